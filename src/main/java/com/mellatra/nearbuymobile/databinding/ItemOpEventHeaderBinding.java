/*
 * Binds the item_op_event_header layout and exposes a title text view, a tvCta text view and a
 * tvCtaCard card as final fields. It declares no bound variables. The static factories inflate or
 * attach the layout through ViewDataBinding, which builds the concrete subclass from the layout
 * ID.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ItemOpEventHeaderBinding extends ViewDataBinding {
    public final NB_TextView title;
    public final NB_TextView tvCta;
    public final CardView tvCtaCard;

    /**
     * Stores the three view references. The subclass passes 0 as the local field count.
     */
    protected ItemOpEventHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, NB_TextView title, NB_TextView tvCta, CardView tvCtaCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.tvCta = tvCta;
        this.tvCtaCard = tvCtaCard;
    }

    /**
     * Uses the default component. With attachToRoot false, root only supplies layout parameters
     * and the caller adds the view itself.
     */
    public static ItemOpEventHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOpEventHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemOpEventHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_op_event_header, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach.
     */
    public static ItemOpEventHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOpEventHeaderBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemOpEventHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_op_event_header, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout. The deprecated overloads take an explicit
     * component instead of the default one.
     */
    public static ItemOpEventHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOpEventHeaderBinding bind(View view, Object component) {
        return (ItemOpEventHeaderBinding) bind(component, view, R.layout.item_op_event_header);
    }
}

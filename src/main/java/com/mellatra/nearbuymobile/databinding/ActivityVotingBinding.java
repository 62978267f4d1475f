/*
 * Abstract data-binding holder for the activity_voting layout, exposing nine views that cover the
 * header controls, the category spinner and the voting list. The concrete subclass fills these
 * through the protected constructor. Callers get instances only through the static inflate and
 * bind methods, which delegate to ViewDataBinding for this layout. Overloads without a component
 * pass DataBindingUtil's default component to their deprecated counterparts.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public abstract class ActivityVotingBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton headerBack;
    @NonNull
    public final View headerDivider;
    @NonNull
    public final ImageButton knowMore;
    @NonNull
    public final ListView lvVoting;
    @NonNull
    public final RelativeLayout rlParentVoting;
    @NonNull
    public final RelativeLayout rlSpinnerHeader;
    @NonNull
    public final Spinner spinnerCategorySelection;
    @NonNull
    public final NB_TextView tvHeading;
    @NonNull
    public final ImageButton votingShare;

    /**
     * The argument order differs from the slot order in the subclass's bindings array. The
     * subclass casts each slot to match this order, so changing one side requires changing the
     * other.
     */
    protected ActivityVotingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageButton headerBack, View headerDivider
            , ImageButton knowMore, ListView lvVoting, RelativeLayout rlParentVoting
            , RelativeLayout rlSpinnerHeader, Spinner spinnerCategorySelection, NB_TextView tvHeading
            , ImageButton votingShare) {
        // The subclass passes 0 because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBack = headerBack;
        this.headerDivider = headerDivider;
        this.knowMore = knowMore;
        this.lvVoting = lvVoting;
        this.rlParentVoting = rlParentVoting;
        this.rlSpinnerHeader = rlSpinnerHeader;
        this.spinnerCategorySelection = spinnerCategorySelection;
        this.tvHeading = tvHeading;
        this.votingShare = votingShare;
    }

    @NonNull
    public static ActivityVotingBinding inflate(@NonNull LayoutInflater   inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        // root supplies layout params and, when attachToRoot is true, receives the inflated view
        // as a child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVotingBinding inflate(@NonNull LayoutInflater   inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVotingBinding>inflateInternal(inflater, R.layout.activity_voting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVotingBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component with no parent, then ends in the null-root overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVotingBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // A null root and false return the tree detached and without parent layout params.
        return ViewDataBinding.<ActivityVotingBinding>inflateInternal(inflater, R.layout.activity_voting, null, false, component);
    }

    public static ActivityVotingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVotingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_voting.
        return (ActivityVotingBinding)bind(component, view, R.layout.activity_voting);
    }
}

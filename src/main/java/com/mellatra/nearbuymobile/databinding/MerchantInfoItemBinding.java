/*
 * Binds the inflated merchant_info_item layout to a typed holder that exposes its RelativeLayout
 * root and one NB_TextView, title. Both inflate overloads inflate without attaching, add the root
 * to the parent if asked, and then call bind, which finds the title view or throws.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

public final class MerchantInfoItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final NB_TextView title;

    private MerchantInfoItemBinding(@NonNull RelativeLayout rootView, @NonNull NB_TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MerchantInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MerchantInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards means the returned root
        // is the layout itself, not the parent. The parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.merchant_info_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MerchantInfoItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump to the shared error path, with id still
        // holding the id that was not found.
        missingId: {
            id = R.id.title;
            NB_TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            // The cast needs the layout's top element to be a RelativeLayout. Any other type
            // throws ClassCastException.
            return new MerchantInfoItemBinding((RelativeLayout) rootView, title);
        }
        // Turns the numeric id into its resource name so the exception message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

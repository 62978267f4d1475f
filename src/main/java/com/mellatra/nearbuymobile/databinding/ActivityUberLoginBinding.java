/*
 * Gives typed access to the activity_uber_login layout: a RelativeLayout root holding an
 * AppProgressBar and a WebView. inflate builds the tree without attaching it, optionally adds it
 * to the parent, and hands it to bind. bind resolves both views in order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.AppProgressBar;

public final class ActivityUberLoginBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppProgressBar uberLoginProgressBar;

    /**
     * Typed as the platform WebView, so callers configure it and load pages directly through this
     * field.
     */
    @NonNull
    public final WebView wvUberLogin;

    private ActivityUberLoginBinding(@NonNull RelativeLayout rootView,
            @NonNull AppProgressBar uberLoginProgressBar, @NonNull WebView wvUberLogin) {
        this.rootView = rootView;
        this.uberLoginProgressBar = uberLoginProgressBar;
        this.wvUberLogin = wvUberLogin;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUberLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUberLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent but with false yields parent-based layout params while still
        // returning the layout root. parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.activity_uber_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUberLoginBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order, progress bar first and WebView second. If both are absent,
        // only the progress bar's id is reported, because the first break ends the search.
        missingId: {
            id = R.id.uber_login_progress_bar;
            AppProgressBar uberLoginProgressBar = rootView.findViewById(id);
            if (uberLoginProgressBar == null) {
                break missingId;
            }

            id = R.id.wv_uber_login;
            WebView wvUberLogin = rootView.findViewById(id);
            if (wvUberLogin == null) {
                break missingId;
            }

            // rootView is cast rather than looked up; a root that is not a RelativeLayout throws
            // ClassCastException.
            return new ActivityUberLoginBinding((RelativeLayout) rootView, uberLoginProgressBar,
                    wvUberLogin);
        }
        // getResourceName gives "package:type/entry", e.g.
        // com.mellatra.nearbuymobile:id/wv_uber_login.
        String missingId = rootView.getResources().getResourceName(id);
        // A failure is thrown rather than returned as null, so a caller never receives a binding
        // with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

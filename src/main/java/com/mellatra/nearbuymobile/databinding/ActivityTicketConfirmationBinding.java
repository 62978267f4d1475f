package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * View binding over R.layout.activity_ticket_confirmation. All six child views are required.
 */
public final class ActivityTicketConfirmationBinding {

    public final AppBarLayout headerParent;
    public final ImageButton ivBack;

    /**
     * The root Constraint Layout.
     */
    private final ConstraintLayout rootView;

    /**
     * The recyler View.
     */
    public final RecyclerView recylerView;

    /**
     * The rl Header.
     */
    public final RelativeLayout rlHeader;

    /**
     * The tv header Sub Txt.
     */
    public final NB_TextView tvHeaderSubTxt;
    public final NB_TextView tvHeaderTxt;

    /**
     * @param rootView       The rootView value
     * @param headerParent   The headerParent value
     * @param ivBack         The ivBack value
     * @param recylerView    The recylerView value
     * @param rlHeader       The rlHeader value
     * @param tvHeaderSubTxt The tvHeaderSubTxt value
     * @param tvHeaderTxt    The tvHeaderTxt value
     */
    private ActivityTicketConfirmationBinding(
            ConstraintLayout rootView,
            AppBarLayout headerParent,
            ImageButton ivBack,
            RecyclerView recylerView,
            RelativeLayout rlHeader,
            NB_TextView tvHeaderSubTxt,
            NB_TextView tvHeaderTxt
    ) {
        this.rootView = rootView;
        this.headerParent = headerParent;
        this.ivBack = ivBack;
        this.recylerView = recylerView;
        this.rlHeader = rlHeader;
        this.tvHeaderSubTxt = tvHeaderSubTxt;
        this.tvHeaderTxt = tvHeaderTxt;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout.
     */
    public ConstraintLayout getRootView() {
        return rootView;
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of {@link ActivityTicketConfirmationBinding}.
     *
     * @param layoutInflater The LayoutInflater value
     * @return The ActivityTicketConfirmationBinding value, never null
     */
    public static ActivityTicketConfirmationBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates {@link ActivityTicketConfirmationBinding} from {@code layoutInflater}, and attaches it to
     * {@code parent} if {@code attachToParent} is true.
     *
     * @param layoutInflater The LayoutInflater value
     * @param parent         The parent value
     * @param attachToParent Whether the inflated view should be added to {@code parent}
     * @return The ActivityTicketConfirmationBinding value, never null
     */
    public static ActivityTicketConfirmationBinding inflate(
        LayoutInflater layoutInflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // The layout is inflated detached so bind receives the layout root rather than parent.
        final View view = layoutInflater.inflate(R.layout.activity_ticket_confirmation, parent, false);

        // attachToParent as true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
           parent.addView(view);
        }

        return bind(view);
    }

    /**
     * Binds the XML view tree described by {@code view}.
     *
     * @param view the view to bind over
     * @return the component bound to {@code view}
     */
    public static ActivityTicketConfirmationBinding bind(View view) {
        // After a break, id names the first absent view in field order.
        int id;
        missingId: {
            id = R.id.header_parent;
            AppBarLayout headerParent = view.findViewById(id);
            if (headerParent == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageButton ivBack = view.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.recyler_view;
            RecyclerView recylerView = view.findViewById(id);
            if (recylerView == null) {
                break missingId;
            }

            id = R.id.rl_header;
            RelativeLayout rlHeader = view.findViewById(id);
            if (rlHeader == null) {
                break missingId;
            }

            id = R.id.tv_header_subTxt;
            NB_TextView tvHeaderSubTxt = view.findViewById(id);
            if (tvHeaderSubTxt == null) {
                break missingId;
            }

            id = R.id.tv_header_txt;
            NB_TextView tvHeaderTxt = view.findViewById(id);
            if (tvHeaderTxt == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ActivityTicketConfirmationBinding((ConstraintLayout) view, headerParent, ivBack, recylerView,
                rlHeader, tvHeaderSubTxt, tvHeaderTxt);
        }
        // Reached only through a break. getResourceName formats the failing id for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Builds, shows and returns the app's pop-up dialogs, and shows toasts and a blocking progress
 * spinner, all through static methods. Each alert-style builder first calls
 * isAlertDialogDismissed, which refuses a context that is not a live Activity and closes the
 * dialog currently held in mDialog. The builder then inflates its layout, fills each view or hides
 * it when its argument is null, and wires click handlers that dismiss the dialog before calling
 * the caller's listener. Finally it shows the dialog, stores it in mDialog and returns it, or
 * returns null when the guard fails. Toasts and the progress dialog keep their own static fields,
 * so at most one of each is tracked at a time.
 */
package com.mellatra.nearbuymobile.manager;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.adapter.DialogListAdapter;
import com.mellatra.nearbuymobile.config.MixpanelConstant;
import com.mellatra.nearbuymobile.databinding.DialogNewBinding;
import com.mellatra.nearbuymobile.databinding.DialogThemeUpdatedBinding;
import com.mellatra.nearbuymobile.feature.discovery.merchantlist.SortOptionListAdpater;
import com.mellatra.nearbuymobile.feature.discovery.merchantlist.SortOptions;
import com.mellatra.nearbuymobile.feature.discovery.storefront.landingPage.LandingActivity;
import com.mellatra.nearbuymobile.model.DialogModel;
import com.mellatra.nearbuymobile.model.Tabs;
import com.mellatra.nearbuymobile.model.apiResponse.CTA;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.util.HtmlTagsHandler.MyTagHandler;
import com.mellatra.nearbuymobile.util.HtmlTagsHandler.URLImageParser;
import com.mellatra.nearbuymobile.util.KotlinUtils;
import com.mellatra.nearbuymobile.view.NB_EditText;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Holds only static state and static methods, so every screen shares the same toast, alert dialog
 * and progress dialog slots.
 */
public class MessageHandler {

    /**
     * Last toast shown; showToast cancels it before making the next one.
     */
    private static Toast mToast;
    /**
     * The one alert-style dialog this class tracks. Every builder overwrites it,
     * isAlertDialogDismissed closes it, and each click handler dismisses through this field rather
     * than through a local variable.
     */
    private static Dialog mDialog;
    /**
     * Kept apart from mDialog, so opening an alert does not close a running progress spinner, and
     * opening a progress spinner does not close an alert.
     */
    private static ProgressDialog mProgressDialog;

    /**
     * Two-button alert. A null dialogTitle hides the title and a null negativeAction hides the
     * cancel button, but the OK button is always shown. Tapping outside does not close it, while
     * the back key does. Returns null when the context is not a usable Activity.
     */
    public static Dialog getAlertDialog(final Context context, String dialogTitle, final String dialogMessage,
                                        final String positiveAction, final View.OnClickListener
                                                positiveActionListener, final String negativeAction, final View.OnClickListener negativeActionListener) {

        // Besides checking the context, this call dismisses any alert already showing, so the new
        // dialog replaces it instead of stacking on top of it.
        if (!MessageHandler.isAlertDialogDismissed(context)) {
            return null;
        }
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(true);

        TextView txtDialogTitle = mDialog.findViewById(R.id.tv_dialog_title);
        TextView txtDialogMessage = mDialog.findViewById(R.id.tv_dialog_message);
        Button btnOk = mDialog.findViewById(R.id.btn_ok);
        Button btnCancel = mDialog.findViewById(R.id.btn_cancel);
        if (dialogTitle != null) {
            txtDialogTitle.setText(dialogTitle);
        } else {
            txtDialogTitle.setVisibility(View.GONE);
        }
        txtDialogMessage.setText(dialogMessage);
        btnOk.setText(positiveAction);
        if (negativeAction == null) {
            btnCancel.setVisibility(View.GONE);
        } else {
            btnCancel.setText(negativeAction);
        }

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog is dismissed before the caller's listener runs. A listener that opens
                // another dialog through this class therefore finds nothing showing.
                mDialog.dismiss();
                if (positiveActionListener != null) {
                    positiveActionListener.onClick(v);
                }
                // Popup tracking records the message together with the label of the pressed
                // button. It runs after the listener, and it runs even when no listener was given.
                AppTracker.getTracker(context).trackPopUp(null, null, dialogMessage, positiveAction);

            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Cancel dismisses first, then tracks, then calls the listener. This is the
                // reverse of the OK order for tracking and listener, so a listener that throws
                // here has already been tracked.
                mDialog.dismiss();
                AppTracker.getTracker(context).trackPopUp(null, null, dialogMessage, negativeAction);
                if (negativeActionListener != null) {
                    negativeActionListener.onClick(v);
                }

            }
        });
        mDialog.show();
        return mDialog;
    }

    /**
     * Themed alert with an optional icon, a header, an HTML message and two text actions; the
     * second action is drawn underlined like a link. isCancellable false blocks both the back key
     * and outside taps. When it is true the dialog keeps Dialog's default cancelable state.
     */
    public static Dialog getThemeAlertDialog(final Context context, final boolean isCancellable, int
            drawableIcon, String iconUrl, String dialogHeader, String dialogMessage, String actionOne,
                                             final View.OnClickListener actionOnePostiveListener,
                                             String actionTwo, final View.OnClickListener actionOneNegativeListener) {

        if (!MessageHandler.isAlertDialogDismissed(context)) {
            return null;
        }
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_theme_updated);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.setCanceledOnTouchOutside(true);
        if (!isCancellable) {
            // Applied after setCanceledOnTouchOutside. Dialog cancels on an outside tap only while
            // it is cancelable, so this one call turns off both ways of cancelling.
            mDialog.setCancelable(false);
        }

        final DialogThemeUpdatedBinding dialogBinding = DataBindingUtil.bind(mDialog.findViewById(R.id.sv_parent));

        //Handle Icon
        if (drawableIcon == 0 && iconUrl == null) {
            // The icon is hidden only when there is neither a resource id nor a URL; a resource id
            // of 0 counts as "no resource".
            dialogBinding.ivIcon.setVisibility(View.GONE);
        } else {
            dialogBinding.ivIcon.setVisibility(View.VISIBLE);
            // The URL takes priority over the resource. For example, drawableIcon set to a real id
            // together with a non-null iconUrl loads the URL through Glide, showing
            // R.drawable.placeholder until the image arrives.
            if (iconUrl != null) {
                AppUtil.getInstance().loadImageGlide(context, iconUrl, dialogBinding.ivIcon, R.drawable.placeholder);
            } else {
                dialogBinding.ivIcon.setImageResource(drawableIcon);
            }
        }

        //Handle Header
        if (dialogHeader != null) {
            dialogBinding.tvDialogHeader.setText(dialogHeader);
        } else {
            dialogBinding.tvDialogHeader.setVisibility(View.GONE);
        }

        //Handle Message
        if (dialogMessage != null) {
            // Only the message is parsed as HTML, so tags in it become styling. The header is
            // shown as plain text.
            dialogBinding.tvDialogMessage.setText(Html.fromHtml(dialogMessage));
        } else {
            dialogBinding.tvDialogMessage.setVisibility(View.GONE);
        }

        //Handle Action One
        if (actionOne == null) {
            dialogBinding.tvDialogAction1.setVisibility(View.GONE);
        } else {
            dialogBinding.tvDialogAction1.setVisibility(View.VISIBLE);
            dialogBinding.tvDialogAction1.setText(actionOne);
        }

        //Handle Action Two
        if (actionTwo == null) {
            dialogBinding.tvDialogAction2.setVisibility(View.GONE);
        } else {
            dialogBinding.tvDialogAction2.setVisibility(View.VISIBLE);
            SpannableString spannableString = new SpannableString(actionTwo);
            // The underline covers the whole label, from index 0 to its length.
            spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
            dialogBinding.tvDialogAction2.setText(spannableString);
        }

        //Handle Listeners
        dialogBinding.tvDialogAction1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both actions close the dialog even when their listener is null, so a null
                // listener still gives a working close button.
                mDialog.dismiss();
                if (actionOnePostiveListener != null) {
                    actionOnePostiveListener.onClick(v);
                }
            }
        });

        dialogBinding.tvDialogAction2.setOnClickListener(v -> {
            mDialog.dismiss();
            if (actionOneNegativeListener != null) {
                actionOneNegativeListener.onClick(v);
            }
        });

        mDialog.show();
        return mDialog;
    }

    /**
     * Same layout and behaviour as the isCancellable overload, except the dialog stays cancelable.
     * Both the back key and an outside tap close it.
     */
    public static Dialog getThemeAlertDialog(final Context context, int drawableIcon, String iconUrl, String dialogHeader, String dialogMessage, String actionOne,
                                             final View.OnClickListener actionOnePostiveListener,
                                             String actionTwo, final View.OnClickListener actionOneNegativeListener) {

        if (!MessageHandler.isAlertDialogDismissed(context)) {
            return null;
        }
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_theme_updated);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.setCanceledOnTouchOutside(true);

        DialogThemeUpdatedBinding dialogBinding = DataBindingUtil.bind(mDialog.findViewById(R.id.sv_parent));

        //Handle Icon
        if (drawableIcon == 0 && iconUrl == null) {
            dialogBinding.ivIcon.setVisibility(View.GONE);
        } else {
            dialogBinding.ivIcon.setVisibility(View.VISIBLE);
            if (iconUrl != null) {
                AppUtil.getInstance().loadImageGlide(context, iconUrl, dialogBinding.ivIcon, R.drawable.placeholder);
            } else {
                dialogBinding.ivIcon.setImageResource(drawableIcon);
            }
        }

        //Handle Header
        if (dialogHeader != null) {
            dialogBinding.tvDialogHeader.setText(dialogHeader);
        } else {
            dialogBinding.tvDialogHeader.setVisibility(View.GONE);
        }

        //Handle Message
        if (dialogMessage != null) {
            // HTML parsing of the message, as in the other themed overload; a null message hides
            // the view.
            dialogBinding.tvDialogMessage.setText(Html.fromHtml(dialogMessage));
        } else {
            dialogBinding.tvDialogMessage.setVisibility(View.GONE);
        }

        //Handle Action One
        if (actionOne == null) {
            dialogBinding.tvDialogAction1.setVisibility(View.GONE);
        } else {
            dialogBinding.tvDialogAction1.setVisibility(View.VISIBLE);
            dialogBinding.tvDialogAction1.setText(actionOne);
        }

        //Handle Action Two
        if (actionTwo == null) {
            dialogBinding.tvDialogAction2.setVisibility(View.GONE);
        } else {
            dialogBinding.tvDialogAction2.setVisibility(View.VISIBLE);
            SpannableString spannableString = new SpannableString(actionTwo);
            spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
            dialogBinding.tvDialogAction2.setText(spannableString);
        }

        //Handle Listeners
        dialogBinding.tvDialogAction1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (actionOnePostiveListener != null) {
                    actionOnePostiveListener.onClick(v);
                }
            }
        });

        dialogBinding.tvDialogAction2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses whichever dialog mDialog holds at click time, then forwards the click.
                mDialog.dismiss();
                if (actionOneNegativeListener != null) {
                    actionOneNegativeListener.onClick(v);
                }
            }
        });

        mDialog.show();
        return mDialog;
    }

    /**
     * Server-driven dialog built from a DialogModel. It shows an image, title, subtitle, an
     * optional bulleted or numbered content list and up to two CTAs. It returns null when the
     * context guard fails, when dialogModel is null or when the layout cannot be bound.
     */
    public static Dialog getThemeAlertDialog(Activity activity, DialogModel dialogModel, View.OnClickListener positiveListener, View.OnClickListener negativeListener) {
        if (!MessageHandler.isAlertDialogDismissed(activity)) {
            return null;
        }

        // The guard above has already closed any showing alert, so a null model still dismisses
        // the current dialog before returning null.
        if (dialogModel == null) {
            return null;
        }

        mDialog = new Dialog(activity);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_new);

        if (mDialog.getWindow() != null) {
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        mDialog.setCanceledOnTouchOutside(true);
        // A temporary value. The isModal check below overwrites it in every case.
        mDialog.setCancelable(false);

        DialogNewBinding dialogBinding = DataBindingUtil.bind(mDialog.findViewById(R.id.ll_root));
        if (dialogBinding == null) {
            // At this point mDialog already holds the new, unshown dialog, which is simply never
            // shown.
            return null;
        }

        Display display = mDialog.getWindow().getWindowManager().getDefaultDisplay();

        // Measuring the icon gives it a non-zero measured width before the dialog has been laid
        // out. That width is passed to the image loader as the target size.
        dialogBinding.ivIcon.measure(display.getWidth(), display.getHeight());
        int imageWidth = dialogBinding.ivIcon.getMeasuredWidth();

        // Only an explicit TRUE makes the dialog modal. Both null and false leave it cancelable by
        // the back key and by outside taps.
        if (dialogModel.isModal() != null && dialogModel.isModal()) {
            mDialog.setCancelable(false);
        } else {
            mDialog.setCancelable(true);
        }

        // The image, title and subtitle are each handed to KotlinUtils together with their target
        // views, rather than being set here.
        KotlinUtils.loadImageFromObject(dialogBinding.ivIcon, dialogModel.getImageObj(), null, true, imageWidth);
        KotlinUtils.safeAssignObject(dialogBinding.tvDialogHeader, dialogModel.getTitleObj(), null, false);
        KotlinUtils.safeAssignObject(dialogBinding.tvDialogMessage, dialogModel.getSubTitleObj(), null, false);

        // A null or empty content list leaves llContentList at its layout visibility. Otherwise
        // one item_dialog_content row is inflated per entry, with attachToRoot false so the row
        // gets the container's layout params, and then added explicitly.
        if (dialogModel.getContentList() != null && dialogModel.getContentList().size() > 0) {
            dialogBinding.llContentList.setVisibility(View.VISIBLE);
            for (int i = 0; i < dialogModel.getContentList().size(); i++) {
                View view = activity.getLayoutInflater().inflate(R.layout.item_dialog_content, dialogBinding.llContentList, false);
                KotlinUtils.safeAssignObject((NB_TextView) view.findViewById(R.id.tvContent), dialogModel.getContentList().get(i), null, false);
                if (AppUtil.isNotNullOrEmpty(dialogModel.getListStyleType())) {
                    TextView tvBullet = view.findViewById(R.id.tvBullet);
                    // NONE hides the bullet. OTHER uses listStyleText, or hides the bullet when
                    // that text is empty. NUMBERED writes a 1-based index. Any other value, and an
                    // empty style type, keep the layout's default bullet.
                    switch (dialogModel.getListStyleType()) {
                        case "NONE":
                            tvBullet.setVisibility(View.GONE);
                            break;
                        case "OTHER":
                            if (AppUtil.isNotNullOrEmpty(dialogModel.getListStyleText())) {
                                tvBullet.setText(dialogModel.getListStyleText());
                            } else {
                                tvBullet.setVisibility(View.GONE);
                            }
                            break;
                        case "NUMBERED":
                            // The index is shifted by one, so the third row (i = 2) shows "3.".
                            tvBullet.setText(String.format(Locale.getDefault(), "%d.", i + 1));
                            break;
                        default:
                            break;
                    }
                }
                dialogBinding.llContentList.addView(view);
            }
        }

        if (dialogModel.getPrimaryCTA() == null) {
            dialogBinding.tvDialogAction1.setVisibility(View.GONE);
        } else {
            dialogBinding.tvDialogAction1.setVisibility(View.VISIBLE);
            dialogBinding.tvDialogAction1.setText(dialogModel.getPrimaryCTA().getTitle());
            // The primary CTA's deep link is stored as the view's tag. The clicked view passed to
            // positiveListener therefore carries it, and the listener can read it with getTag.
            dialogBinding.tvDialogAction1.setTag(dialogModel.getPrimaryCTA().getDeepLink());
        }

        if (dialogModel.getSecondaryCTA() == null) {
            dialogBinding.tvDialogAction2.setVisibility(View.GONE);
        } else {
            dialogBinding.tvDialogAction2.setVisibility(View.VISIBLE);
            // The secondary CTA is shown as an underlined title only; its deep link is not
            // attached to the view.
            SpannableString spannableString = new SpannableString(dialogModel.getSecondaryCTA().getTitle());
            spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
            dialogBinding.tvDialogAction2.setText(spannableString);
        }

        //Handle Listeners
        dialogBinding.tvDialogAction1.setOnClickListener(view -> {
            // Lambda form of the same dismiss-then-forward handler used by the other builders.
            mDialog.dismiss();
            if (positiveListener != null) {
                positiveListener.onClick(view);
            }
        });

        dialogBinding.tvDialogAction2.setOnClickListener(v -> {
            mDialog.dismiss();
            if (negativeListener != null) {
                negativeListener.onClick(v);
            }
        });

        mDialog.show();
        return mDialog;
    }

    /**
     * Same themed layout as getThemeAlertDialog, but the message is not parsed as HTML. It is
     * treated as a java.text.MessageFormat pattern and shown centered.
     */
    public static Dialog getThemeAlertDialogDontShowHTml(final Context context, int drawableIcon, String iconUrl, String dialogHeader, String dialogMessage, String actionOne,
                                                         final View.OnClickListener actionOnePostiveListener,
                                                         String actionTwo, final View.OnClickListener actionOneNegativeListener) {

        if (!MessageHandler.isAlertDialogDismissed(context)) {
            return null;
        }
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_theme_updated);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.setCanceledOnTouchOutside(true);

        DialogThemeUpdatedBinding dialogBinding = DataBindingUtil.bind(mDialog.findViewById(R.id.sv_parent));

        //Handle Icon
        if (drawableIcon == 0 && iconUrl == null) {
            dialogBinding.ivIcon.setVisibility(View.GONE);
        } else {
            dialogBinding.ivIcon.setVisibility(View.VISIBLE);
            if (iconUrl != null) {
                AppUtil.getInstance().loadImageGlide(context, iconUrl, dialogBinding.ivIcon, R.drawable.placeholder);
            } else {
                dialogBinding.ivIcon.setImageResource(drawableIcon);
            }
        }

        //Handle Header
        if (dialogHeader != null) {
            dialogBinding.tvDialogHeader.setText(dialogHeader);
        } else {
            dialogBinding.tvDialogHeader.setVisibility(View.GONE);
        }

        //Handle Message
        if (dialogMessage != null) {
            dialogBinding.tvDialogMessage.setGravity(Gravity.CENTER);
            // Placeholders {0} and {1} are both replaced with the R.string.rightarrow text. For
            // example, "Account {0} Settings {1} Privacy" shows an arrow between each pair of
            // words. MessageFormat consumes single quotes as quoting characters, so an apostrophe
            // must be written twice to appear, and a malformed brace makes format throw
            // IllegalArgumentException.
            dialogBinding.tvDialogMessage.setText(MessageFormat.format(dialogMessage,
                    context.getResources().getString(R.string.rightarrow), context.getResources().getString(R.string.rightarrow)));
        } else {
            dialogBinding.tvDialogMessage.setVisibility(View.GONE);
        }

        //Handle Action One
        if (actionOne == null) {
            dialogBinding.tvDialogAction1.setVisibility(View.GONE);
        } else {
            dialogBinding.tvDialogAction1.setVisibility(View.VISIBLE);
            dialogBinding.tvDialogAction1.setText(actionOne);
        }

        //Handle Action Two
        if (actionTwo == null) {
            dialogBinding.tvDialogAction2.setVisibility(View.GONE);
        } else {
            dialogBinding.tvDialogAction2.setVisibility(View.VISIBLE);
            SpannableString spannableString = new SpannableString(actionTwo);
            spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
            dialogBinding.tvDialogAction2.setText(spannableString);
        }

        //Handle Listeners
        dialogBinding.tvDialogAction1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (actionOnePostiveListener != null) {
                    actionOnePostiveListener.onClick(v);
                }
            }
        });

        dialogBinding.tvDialogAction2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (actionOneNegativeListener != null) {
                    actionOneNegativeListener.onClick(v);
                }
            }
        });

        mDialog.show();
        return mDialog;
    }

    /**
     * Variant whose actions come from CTA objects. Each action is hidden when its CTA or its title
     * is null. The message here is set as plain text, not HTML.
     */
    public static Dialog getThemeAlertDialog(final Context context, final boolean isCancellable, int
            drawableIcon, String iconUrl, String dialogHeader, String dialogMessage, CTA actionOneText,
                                             final View.OnClickListener actionOnePostiveListener,
                                             CTA actionTwoText, final View.OnClickListener actionTwoPositiveListener) {

        if (!MessageHandler.isAlertDialogDismissed(context)) {
            return null;
        }
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_theme_updated);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.setCanceledOnTouchOutside(true);
        if (!isCancellable) {
            mDialog.setCancelable(false);
        }

        DialogThemeUpdatedBinding dialogBinding = DataBindingUtil.bind(mDialog.findViewById(R.id.sv_parent));

        //Handle Icon
        if (drawableIcon == 0 && iconUrl == null) {
            dialogBinding.ivIcon.setVisibility(View.GONE);
        } else {
            dialogBinding.ivIcon.setVisibility(View.VISIBLE);
            if (iconUrl != null) {
                AppUtil.getInstance().loadImageGlide(context, iconUrl, dialogBinding.ivIcon, R.drawable.placeholder);
            } else {
                dialogBinding.ivIcon.setImageResource(drawableIcon);
            }
        }

        //Handle Header
        if (dialogHeader != null) {
            dialogBinding.tvDialogHeader.setText(dialogHeader);
        } else {
            dialogBinding.tvDialogHeader.setVisibility(View.GONE);
        }

        //Handle Message
        if (dialogMessage != null) {
            // Unlike the String-action overloads, HTML tags in the message would appear literally.
            dialogBinding.tvDialogMessage.setText(dialogMessage);
        } else {
            dialogBinding.tvDialogMessage.setVisibility(View.GONE);
        }

        //Handle Action One
        if (actionOneText == null || actionOneText.getTitle() == null) {
            // Only the CTA title is used; nothing else from the CTA object reaches the view.
            dialogBinding.tvDialogAction1.setVisibility(View.GONE);
        } else {
            dialogBinding.tvDialogAction1.setVisibility(View.VISIBLE);
            dialogBinding.tvDialogAction1.setText(actionOneText.getTitle());
        }

        //Handle Action Two
        if (actionTwoText == null || actionTwoText.getTitle() == null) {
            dialogBinding.tvDialogAction2.setVisibility(View.GONE);
        } else {
            dialogBinding.tvDialogAction2.setVisibility(View.VISIBLE);
            SpannableString spannableString = new SpannableString(actionTwoText.getTitle());
            spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
            dialogBinding.tvDialogAction2.setText(spannableString);
        }

        //Handle Listeners
        dialogBinding.tvDialogAction1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (actionOnePostiveListener != null) {
                    actionOnePostiveListener.onClick(v);
                }
            }
        });

        dialogBinding.tvDialogAction2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                // The second action's listener has the same dismiss-first order as the first.
                if (actionTwoPositiveListener != null) {
                    actionTwoPositiveListener.onClick(v);
                }
            }
        });

        mDialog.show();
        return mDialog;
    }

    /**
     * List picker showing Tabs entries. Picking a row dismisses the dialog and then forwards the
     * click unchanged. The cancel row only dismisses.
     */
    public static Dialog getAlertDialogwithList(final Context context, String dialogTitle, ArrayList<Tabs> list,
                                                final android.widget.AdapterView.OnItemClickListener itemclick, Tabs Address) {


        if (!MessageHandler.isAlertDialogDismissed(context)) {
            return null;
        }
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.list_dialog);
        TextView txtTitle = mDialog.findViewById(R.id.txt_dialog_title);
        ListView lstMessage = mDialog.findViewById(R.id.list_dialog);
        if (dialogTitle != null) {
            txtTitle.setText(dialogTitle);
        } else {
            txtTitle.setVisibility(View.GONE);
        }
        // Address is passed straight to DialogListAdapter along with the list.
        DialogListAdapter adapter = new DialogListAdapter(context, list, Address);
        lstMessage.setAdapter(adapter);
        lstMessage.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
                // The same parent, view, position and id are forwarded, so the caller can map
                // position back into its own list.
                mDialog.dismiss();
                if (itemclick != null) {
                    itemclick.onItemClick(parent, view, position, id);
                }
            }
        });
        // The cancel row closes the dialog without calling any callback.
        RelativeLayout rlCancel = mDialog.findViewById(R.id.rl_cancel);
        rlCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mDialog.dismiss();

            }
        });
        mDialog.show();
        return mDialog;
    }

    /**
     * Sort picker over SortOptions, with selectedOption handed to the adapter. Unlike the other
     * list dialogs it reports every dismissal through dismissListener, which must be non-null
     * because it is called without a check.
     */
    public static Dialog showSortOptionsDialog(final Context context, String dialogTitle, ArrayList<SortOptions> list,
                                               final android.widget.AdapterView.OnItemClickListener itemClick,
                                               SortOptions selectedOption, final DialogInterface.OnDismissListener dismissListener) {


        if (!MessageHandler.isAlertDialogDismissed(context)) {
            return null;
        }
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.list_dialog);
        TextView txtTitle = mDialog.findViewById(R.id.txt_dialog_title);
        ListView lstMessage = mDialog.findViewById(R.id.list_dialog);
        if (dialogTitle != null) {
            txtTitle.setText(dialogTitle);
        } else {
            txtTitle.setVisibility(View.GONE);
        }
        // The fourth adapter argument is null here. showCallOptionDialog uses the same adapter
        // with a string list in that position instead.
        SortOptionListAdpater adapter = new SortOptionListAdpater(context, list, selectedOption, null);
        lstMessage.setAdapter(adapter);
        lstMessage.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
                mDialog.dismiss();
                if (itemClick != null)
                    itemClick.onItemClick(parent, view, position, id);
            }
        });
        RelativeLayout rlCancel = mDialog.findViewById(R.id.rl_cancel);
        rlCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                mDialog.dismiss();

            }
        });
        // Set on the dialog itself, so it fires for a row pick, the cancel row, the back key, and
        // also when a later builder closes this dialog through isAlertDialogDismissed.
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dismissListener.onDismiss(dialog);
            }
        });
        mDialog.show();
        return mDialog;
    }

    /**
     * Same list layout and adapter as the sort picker, but fed plain strings and with no selected
     * option and no dismiss callback.
     */
    public static Dialog showCallOptionDialog(final Context context, String dialogTitle,
                                              ArrayList<String> list,
                                              final android.widget.AdapterView.OnItemClickListener itemClick) {


        if (!MessageHandler.isAlertDialogDismissed(context)) {
            return null;
        }
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.list_dialog);
        TextView txtTitle = mDialog.findViewById(R.id.txt_dialog_title);
        ListView lstMessage = mDialog.findViewById(R.id.list_dialog);
        if (dialogTitle != null) {
            txtTitle.setText(dialogTitle);
        } else {
            txtTitle.setVisibility(View.GONE);
        }
        // Only the fourth argument is filled; the sort-option list and selection are null.
        SortOptionListAdpater adapter = new SortOptionListAdpater(context, null, null, list);
        lstMessage.setAdapter(adapter);
        lstMessage.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
                mDialog.dismiss();
                if (itemClick != null)
                    itemClick.onItemClick(parent, view, position, id);
            }
        });
        RelativeLayout rlCancel = mDialog.findViewById(R.id.rl_cancel);
        rlCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                mDialog.dismiss();

            }
        });

        mDialog.show();
        return mDialog;
    }

    /**
     * Single-button dialog whose message is HTML that may contain images and links. positiveAction
     * is a string resource id, not text. Outside taps do not close it, but the back key still
     * does.
     */
    public static Dialog getAlertDialogForHTMLContent(final Context context, String dialogTitle, String dialogMessage,
                                                      int positiveAction,
                                                      final View.OnClickListener positiveActionListener) {


        if (!MessageHandler.isAlertDialogDismissed(context)) {
            return null;
        }
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_footer_button_style);
        mDialog.setCanceledOnTouchOutside(false);

        TextView txtDialogTitle = mDialog.findViewById(R.id.tv_dialog_header);
        TextView txtDialogMessage = mDialog.findViewById(R.id.tv_dialog_message);
        TextView btnOk = mDialog.findViewById(R.id.tv_dialog_action_1);

        // if contains images in html text contents
        URLImageParser imageGetter = new URLImageParser(txtDialogMessage, context);
        // The image getter loads img sources into txtDialogMessage, and MyTagHandler receives the
        // tags that Html does not handle itself.
        Spanned htmlSpan = Html.fromHtml(dialogMessage, imageGetter, new MyTagHandler());

        txtDialogTitle.setText(dialogTitle);
        // LinkMovementMethod makes the links in the HTML tappable; without it they render but do
        // not react to touch.
        txtDialogMessage.setMovementMethod(LinkMovementMethod.getInstance());
        txtDialogMessage.setText(htmlSpan);
        // The resource id is resolved here and again when tracking, so both use the same label.
        btnOk.setText(context.getResources().getString(positiveAction));

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mDialog.dismiss();
                if (positiveActionListener != null) {
                    positiveActionListener.onClick(v);
                }
                // As in getAlertDialog, tracking happens after the caller's listener.
                AppTracker.getTracker(context).trackPopUp(null, null, dialogMessage, context.getResources().getString(positiveAction));

            }
        });
        mDialog.show();
        return mDialog;
    }

    /**
     * Image-topped dialog with up to three text lines, an optional input box and two actions. It
     * cannot be cancelled by the back key or by outside taps, and the positive action does not
     * dismiss it, so only the negative action or the caller closes it.
     */
    public static Dialog getImageThemeDialog(Context context, int drawableImage, String image,
                                             final String title, final String description,
                                             final String error, final String terms,
                                             final String hint, final String positive, final View.OnClickListener
                                                     positiveListener, final String negative,
                                             final View.OnClickListener negativeListener) {

        if (!MessageHandler.isAlertDialogDismissed(context)) {
            return null;
        }
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_image_theme);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.setCancelable(false);

        TextView dialogTitle = mDialog.findViewById(R.id.tv_dialog_title);
        TextView dialogDescription = mDialog.findViewById(R.id.tv_dialog_message_1);
        TextView dialogErrorMessage = mDialog.findViewById(R.id.tv_dialog_message_2);
        TextView dialogTerms = mDialog.findViewById(R.id.tv_dialog_message_3);
        TextView btnOK = mDialog.findViewById(R.id.tv_yes);
        TextView btnCancel = mDialog.findViewById(R.id.tv_cancel);
        ImageView dialogImage = mDialog.findViewById(R.id.iv_popup_image);
        EditText dialogEditBox = mDialog.findViewById(R.id.et_dialog_editbox);
        TextView dialogEditTextError = mDialog.findViewById(R.id.tv_edit_text_error);

        //Handle Icon
        if (drawableImage == 0 && image == null) {
            // Same rule as the themed dialogs: hidden only when there is neither a resource id (0
            // means none) nor a URL, and a URL wins over the resource.
            dialogImage.setVisibility(View.GONE);
        } else {
            if (image != null) {
                AppUtil.getInstance().loadImageGlide(context, image, dialogImage, R.drawable.placeholder);
            } else {
                dialogImage.setImageResource(drawableImage);
            }
        }

        //Handle Header
        if (title != null) {
            dialogTitle.setText(title);
        } else {
            dialogTitle.setVisibility(View.GONE);
        }

        //Handle Description
        if (description != null) {
            dialogDescription.setText(description);
        } else {
            dialogDescription.setVisibility(View.GONE);
        }

        //Handle Error
        if (error != null) {
            // Each text line is independent. A null error hides the second message line even when
            // a description and terms are shown.
            dialogErrorMessage.setText(error);
        } else {
            dialogErrorMessage.setVisibility(View.GONE);
        }

        //Handle Terms
        if (terms != null) {
            dialogTerms.setText(terms);
        } else {
            dialogTerms.setVisibility(View.GONE);
        }

        //Handle EditText
        if (hint != null) {
            dialogEditBox.setVisibility(View.VISIBLE);
            dialogEditBox.setHint(hint);
            // A non-null hint shows the input box and asks for the soft keyboard to open with the
            // dialog.
            mDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        } else {
            dialogEditBox.setVisibility(View.GONE);
            // Without a hint the input's error view is hidden along with the box.
            dialogEditTextError.setVisibility(View.GONE);
        }

        //Handle Action One/Positive Button
        if (positive == null) {
            btnOK.setVisibility(View.GONE);
        } else {
            btnOK.setVisibility(View.VISIBLE);
            btnOK.setText(positive);
        }

        //Handle Action Two/Negative Button
        if (negative == null) {
            btnCancel.setVisibility(View.GONE);
        } else {
            btnCancel.setVisibility(View.VISIBLE);
            SpannableString spannableString = new SpannableString(negative);
            spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
            btnCancel.setText(spannableString);
        }

        //Handle Listeners
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No dismiss here. The dialog stays open after the positive tap, so the listener
                // decides whether to close it.
                if (positiveListener != null) {
                    positiveListener.onClick(v);
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Negative dismisses first, then calls its listener.
                mDialog.dismiss();
                if (negativeListener != null) {
                    negativeListener.onClick(v);
                }
            }
        });


        mDialog.show();
        return mDialog;
    }

    /**
     * Long-duration variant; it does no tracking.
     */
    public static void showLongToast(Context context, String message) {
        showToast(context, message, Toast.LENGTH_LONG);
    }

    /**
     * Tracks a prompt only when actionType equals "prompt_error", ignoring case; a null actionType
     * only shows the toast.
     */
    public static void showShortToast(Context context, String message, String API, String actionType) {
        showToast(context, message, Toast.LENGTH_SHORT);
        if (actionType != null && actionType.equalsIgnoreCase("prompt_error")) {
            AppTracker.getTracker(context).trackPrompt(message, null);
        }
    }

    /**
     * The caller's prop51 map is modified: the message is stored under CD_ERROR before the error
     * event is sent. The event is sent only when both message and API are non-null, and a null
     * prop51 is passed through as null.
     */
    public static void showShortToast(Context context, String message, String API, HashMap<Integer, String> prop51) {
        showToast(context, message, Toast.LENGTH_SHORT);
        if (prop51 != null) {
            prop51.put(MixpanelConstant.CustomDimensionConstants.CD_ERROR, message);
        }
        if (message != null && API != null) {
            AppTracker.getTracker(context).trackEvent("error", API, null, null, prop51, false);
        }
    }

    public static void showShortToast(Context context, String message, String API) {
        showToast(context, message, Toast.LENGTH_SHORT);
        // A fresh map per call, holding only the error message, so nothing leaks between calls. It
        // is filled even when message is null, but the event is still skipped unless both message
        // and API are non-null.
        HashMap<Integer, String> prop51Map = new HashMap<>();
        prop51Map.put(MixpanelConstant.CustomDimensionConstants.CD_ERROR, message);
        if (message != null && API != null) {
            AppTracker.getTracker(context).trackEvent("error", API, null, null, prop51Map, false);
        }
    }

    private static void showToast(Context context, String message, int length) {
        // Cancelling the previous toast makes rapid messages replace each other instead of
        // queueing one after another.
        if (mToast != null) mToast.cancel();
        mToast = Toast.makeText(context, message, length);
        mToast.show();
    }

    /**
     * Always creates a new progress dialog after closing any previous one. setContentView is called
     * after show(), because the framework installs ProgressDialog's own layout while showing.
     */
    public static ProgressDialog getProgressDialog(Context context) {
        // Closes the previous spinner first, so only one tracked progress dialog is on screen; the
        // old reference is then overwritten.
        dismissProgressDialog();
        mProgressDialog = new ProgressDialog(context);
        try {
            // show can throw BadTokenException when the activity's window is no longer valid. It
            // is caught, and the setup below still runs on the unshown dialog, which is still
            // returned.
            mProgressDialog.show();
        } catch (WindowManager.BadTokenException e) {
        }
        // Not cancelable, so the back key does not remove the spinner; callers must close it with
        // dismissProgressDialog.
        mProgressDialog.setCancelable(false);
        mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mProgressDialog.setContentView(R.layout.progress_dialog);
        return mProgressDialog;
    }

    public static void dismissProgressDialog() {
        // Does nothing when no spinner was created or it is already hidden, so repeated calls are
        // harmless. The field keeps pointing at the old dialog.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }


    /**
     * Returns true only when the context is an Activity that is not finishing, and in that case it
     * also dismisses the showing alert in mDialog. A non-Activity context fails the cast, and a
     * null context fails at isFinishing; both exceptions are caught and give false. Every builder
     * returns null on false, so calling a builder with an application context shows nothing.
     */
    public static boolean isAlertDialogDismissed(Context mContext) {
        try {
            Activity activity = (Activity) mContext;
            // A finishing activity returns false without touching mDialog, so any dialog still
            // showing is left alone.
            if (activity.isFinishing()) {
                return false;
            }
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
        } catch (Exception e) {
            // Any failure, including one thrown by dismiss, is reported the same way as a
            // finishing activity.
            return false;
        }
        return true;
    }

    /**
     * Message-only dialog with no buttons; it closes through the back key or an outside tap.
     */
    public static Dialog getSingleMessageDialog(Context context, String messageString) {

        if (!MessageHandler.isAlertDialogDismissed(context)) {
            return null;
        }

        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_single_message);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView message = mDialog.findViewById(R.id.message);

        // A null or empty message leaves whatever text the layout defines.
        if (!TextUtils.isEmpty(messageString)) {
            message.setText(messageString);
        }
        mDialog.show();
        return mDialog;
    }

    /**
     * Single input dialog, pre-filled with the stored primary email when there is one. The
     * positive tap does not dismiss; it hands the error view, progress bar and input box to the
     * listener.
     */
    public static Dialog getSingleEditTextDialog(Context context, String title, String hint, String positive, LandingActivity.OnCustomClickListener positiveListener) {

        if (!MessageHandler.isAlertDialogDismissed(context)) {
            return null;
        }
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_single_edit_text);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.setCancelable(true);

        TextView dialogTitle = mDialog.findViewById(R.id.tv_dialog_title);
        TextView btnOK = mDialog.findViewById(R.id.tv_yes);
        NB_EditText dialogEditBox = mDialog.findViewById(R.id.et_dialog_editbox);
        NB_TextView dialogErrorMessage = mDialog.findViewById(R.id.tv_edit_text_error);
        ProgressBar progressBar = mDialog.findViewById(R.id.progressbar);

        // The email is used only when user details exist and the address is non-empty. The cursor
        // is placed after its last character.
        if (PreferenceKeeper.getUserDetails() != null && AppUtil.isNotNullOrEmpty(PreferenceKeeper.getUserDetails().primaryEmailAddress)) {
            dialogEditBox.setText(PreferenceKeeper.getUserDetails().primaryEmailAddress);
            dialogEditBox.setSelection(PreferenceKeeper.getUserDetails().primaryEmailAddress.length());
        }

        dialogEditBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // mutate gives this box its own background drawable, so the tint does not spread
                // to other views sharing it. Every edit resets the tint to R.color.button and
                // clears the error text, undoing any error state shown earlier.
                dialogEditBox.getBackground().mutate().setColorFilter(context.getResources().getColor(R.color.button), PorterDuff.Mode.SRC_ATOP);
                dialogErrorMessage.setText("");
            }
        });

        //Handle Header
        if (title != null) {
            dialogTitle.setText(title);
        } else {
            dialogTitle.setVisibility(View.GONE);
        }

        //Handle EditText
        if (hint != null) {
            dialogEditBox.setVisibility(View.VISIBLE);
            dialogEditBox.setHint(hint);
            mDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        } else {
            dialogEditBox.setVisibility(View.GONE);
            dialogErrorMessage.setVisibility(View.GONE);
        }

        //Handle Action Positive Button
        if (positive == null) {
            btnOK.setVisibility(View.GONE);
        } else {
            btnOK.setVisibility(View.VISIBLE);
            btnOK.setText(positive);
        }

        //Handle Listeners
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the listener twice in order: first with the clicked view, then with the
                // error text view, the progress bar and the input box. The dialog stays open until
                // something else dismisses it.
                if (positiveListener != null) {
                    positiveListener.onClick(v);
                    positiveListener.onClick(dialogErrorMessage, progressBar, dialogEditBox);
                }
            }
        });

        mDialog.show();
        return mDialog;
    }
}

/*
 * Shows connected accounts as rows of a list view and handles disconnecting them. getView reuses
 * recycled rows through a holder kept in each row view's tag, and the holder shows or hides each
 * part of a row depending on which fields of the account are set. The row button acts by account
 * type. For FACEBOOK it asks for confirmation and then has MyProfileActivity log out. For WALLET
 * it shows the account's own disconnect prompt and calls the delink API from its secondary button.
 * After a successful delink the hosting activity reloads the user details.
 */
package com.mellatra.nearbuymobile.feature.user.profile;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.client.ClientGenerator;
import com.mellatra.nearbuymobile.client.NBResponseListener;
import com.mellatra.nearbuymobile.client.RequestBuilder;
import com.mellatra.nearbuymobile.databinding.ItemConnectedAccountBinding;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.Description;
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.WalletDelinkRequest;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.MessageHandler;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.model.Prompt;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class ConnectedAccountsAdapter extends BaseAdapter {
    /**
     * Must be the hosting activity, because clicks cast it to MyProfileActivity or
     * AppBaseActivity.
     */
    private Context context;
    private ArrayList<Description> connectedAccounts;
    private LayoutInflater inflater;
    /**
     * Heading of the wallet whose button was last clicked. It is shared by all rows and read for
     * tracking when a delink succeeds.
     */
    private String walletName;



    /**
     * The list is kept by reference, so later changes to it appear after notifyDataSetChanged.
     */
    public ConnectedAccountsAdapter(Context context, ArrayList<Description> connectedAccounts) {
        this.context = context;
        this.connectedAccounts = connectedAccounts;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return connectedAccounts.size();
    }

    @Override
    public Object getItem(int i) {
        return connectedAccounts.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so an id does not stay with an account when the list
        // changes.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        ConnectedAccountsViewHolder holder;
        // On first use a new row is inflated and its holder stored in the tag; a recycled row
        // already carries its holder there.
        if (convertView == null) {
            ItemConnectedAccountBinding itemConnectedAccountBinding = DataBindingUtil.inflate(inflater, R.layout.item_connected_account, viewGroup, false);
            holder = new ConnectedAccountsViewHolder(itemConnectedAccountBinding);
            convertView = itemConnectedAccountBinding.getRoot();
            convertView.setTag(holder);
        } else {
            holder = (ConnectedAccountsViewHolder) convertView.getTag();
        }
        // Binding runs on every call because a recycled row still shows the previous account.
        holder.bindTo(connectedAccounts.get(i), i);
        return convertView;
    }

    /**
     * Holds the row binding; getView keeps it in the row view's tag instead of a RecyclerView
     * managing it.
     */
    private class ConnectedAccountsViewHolder extends RecyclerView.ViewHolder {

        ItemConnectedAccountBinding itemConnectedAccountBinding;

        ConnectedAccountsViewHolder(ItemConnectedAccountBinding itemConnectedAccountBinding) {
            super(itemConnectedAccountBinding.getRoot());
            this.itemConnectedAccountBinding = itemConnectedAccountBinding;
        }

        public ViewDataBinding getBinding() {
            return itemConnectedAccountBinding;
        }

        public void bindTo(final Description connectedAccount, int position) {

            // Position 0 hides the divider and every other row shows it.
            if (position == 0) {
                itemConnectedAccountBinding.dividerConnectedAccount.setVisibility(View.GONE);
            } else {
                itemConnectedAccountBinding.dividerConnectedAccount.setVisibility(View.VISIBLE);
            }

            // Each branch sets visibility explicitly because a recycled row may still carry the
            // state of a different account.
            itemConnectedAccountBinding.ivConnectedAccount.setVisibility(View.VISIBLE);
            if (AppUtil.isNotNullOrEmpty(connectedAccount.iconUrl)) {
                AppUtil.getInstance().loadImageGlide(context, connectedAccount.iconUrl, itemConnectedAccountBinding.ivConnectedAccount, 0);
            } else if (AppUtil.isNotNullOrEmpty(connectedAccount.iconName)) {
                AppUtil.getInstance().loadImageGlide(context, "android.resource://" + context.getPackageName() + "/drawable/" + connectedAccount.iconName, itemConnectedAccountBinding.ivConnectedAccount, 0);
            } else {
                itemConnectedAccountBinding.ivConnectedAccount.setVisibility(View.GONE);
            }
            // Only null hides the heading; an empty heading keeps the text visible and blank.
            if (connectedAccount.heading != null) {
                itemConnectedAccountBinding.tvConnectedText.setVisibility(View.VISIBLE);
                itemConnectedAccountBinding.tvConnectedText.setText(connectedAccount.heading);
            } else {
                itemConnectedAccountBinding.tvConnectedText.setVisibility(View.GONE);
            }

            // A null description hides the whole description container, not just its text.
            if (connectedAccount.description != null) {
                itemConnectedAccountBinding.lvDescription.setVisibility(View.VISIBLE);
                itemConnectedAccountBinding.tvDescription.setText(connectedAccount.description);
            } else {
                itemConnectedAccountBinding.lvDescription.setVisibility(View.GONE);
            }

            if (connectedAccount.ctaText != null) {
                itemConnectedAccountBinding.connectedCtaButton.setVisibility(View.VISIBLE);
                itemConnectedAccountBinding.connectedCtaButton.setText(connectedAccount.ctaText);
                // A new listener is set on each bind, replacing the one left by the recycled row's
                // earlier account.
                itemConnectedAccountBinding.connectedCtaButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // type is used without a null check, so an account with a button needs a
                        // non-null type; types other than FACEBOOK and WALLET do nothing.
                        if (connectedAccount.type.equalsIgnoreCase("FACEBOOK")) {
                            // Runs from the dialog's disconnect button and requires the context to
                            // be a MyProfileActivity.
                            View.OnClickListener onRetryClickListener = new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ((MyProfileActivity) context).initiateFBLogout();
                                }
                            };
                            // The confirmation appears only with a network connection; offline, a
                            // toast is shown instead when the context is an AppBaseActivity.
                            if (AppUtil.getInstance().isNetworkAvailable(context)) {
                                MessageHandler.getThemeAlertDialog(context, 0, null, "Are you sure?", "By disconnecting Facebook, you will not be able to view " +
                                        "which of your friends has visited or liked a place", "Go back", null, "Disconnect Facebook", onRetryClickListener);
                            } else {
                                if (context != null && context instanceof AppBaseActivity)
                                    ((AppBaseActivity) context).showToast("No internet connection", null, null);
                            }
                        } else if (connectedAccount.type.equalsIgnoreCase("WALLET")) {
                            // Set before any dialog so that the success tracking in callDeLinkApi
                            // names this wallet.
                            walletName = connectedAccount.heading;
                            // The primary button only records a tracking event; it does not
                            // delink.
                            View.OnClickListener primaryClickListener = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if(connectedAccount!=null && connectedAccount.disconnectPrompt!=null &&  connectedAccount.disconnectPrompt.primaryCTA!=null) {
                                        AppTracker.getTracker(context).trackEvent(connectedAccount.disconnectPrompt.primaryCTA.getGaCategory(), connectedAccount.disconnectPrompt.primaryCTA.getGaAction(), connectedAccount.disconnectPrompt.primaryCTA.getGaLabel(), null, null, false);
                                    }
                                }
                            };
                            View.OnClickListener secondaryClickListener = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if(connectedAccount!=null && connectedAccount.disconnectPrompt!=null && connectedAccount.disconnectPrompt.secondaryCTA!=null) {
                                        AppTracker.getTracker(context).trackEvent(connectedAccount.disconnectPrompt.secondaryCTA.getGaCategory(), connectedAccount.disconnectPrompt.secondaryCTA.getGaAction(), connectedAccount.disconnectPrompt.secondaryCTA.getGaLabel(), null, null, false);
                                    }
                                    // The null checks guard only the tracking, so the delink call
                                    // runs whenever this listener fires.
                                    callDeLinkApi(connectedAccount.payloadForDisconnect);
                                }
                            };
                            // A missing disconnectPrompt takes the same branch as being offline
                            // and shows the no-connection toast.
                            if (connectedAccount.disconnectPrompt != null && AppUtil.getInstance().isNetworkAvailable(context)) {
                                Prompt disconnectPrompt = connectedAccount.disconnectPrompt;
                                MessageHandler.getThemeAlertDialog(context, disconnectPrompt.isDismissible, 0, null, disconnectPrompt.title, disconnectPrompt.subTitle, disconnectPrompt.primaryCTA, primaryClickListener, disconnectPrompt.secondaryCTA, secondaryClickListener);

                            } else {
                                if (context != null && context instanceof AppBaseActivity)
                                    ((AppBaseActivity) context).showToast("No internet connection", null, null);
                            }
                        }
                    }

                });


            } else {
                itemConnectedAccountBinding.connectedCtaButton.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Sends the account's disconnect payload with the stored customer ID and access token; the
     * reply is handled asynchronously.
     */
    private void callDeLinkApi(HashMap<String, String> payload) {
        if (context != null && context instanceof AppBaseActivity)
            ((AppBaseActivity) context).showProgressBar();
        RequestBuilder requestBuilder = ClientGenerator.getInstance().createService(RequestBuilder.class, true);
        WalletDelinkRequest walletDelinkRequest = new WalletDelinkRequest();
        walletDelinkRequest.payload = payload;
        requestBuilder.delinkWallet(PreferenceKeeper.getCustomerID(), walletDelinkRequest, PreferenceKeeper.getAccessToken())
                .enqueue(new NBResponseListener<Object>() {
            @Override
            public void onSuccess(Object response) {
                // The context must be an AppBaseActivity here, because the user-detail reload
                // casts it without the type check used for hiding progress.
                if (context != null) {
                    AppTracker.getTracker(context).trackEvent("wallet deeplink", "delink", walletName, null, null, false);
                    if (context!=null && context instanceof AppBaseActivity)
                        ((AppBaseActivity) context).hideProgressBar();
                    ((AppBaseActivity) context).callUserDetailApi((Activity) context, PreferenceKeeper.getCustomerID());
                }
            }

            @Override
            public void onError(ErrorObject errorObject) {

                // An error hides progress and shows the error message as a toast; nothing is
                // retried.
                if (context != null && context instanceof AppBaseActivity) {
                    ((AppBaseActivity) context).hideProgressBar();
                    ((AppBaseActivity) context).showToast(errorObject.getErrorMessage(), null, "prompt_error");
                }
            }
        });

    }

}

/*
 * Lists a user's orders in a list view with two kinds of row. Vouchers whose type is "MOVIE" get a
 * movie card; all others get a title, subtitle, validity and image row. getItemViewType picks the
 * kind and getViewTypeCount reports two kinds, so a recycled row handed to getView always has the
 * layout of its kind. Tapping a movie row opens the movie voucher detail when the order says
 * detail is available. Tapping any other row opens its deep link if one is set, otherwise a
 * receipt screen for "RECEIPT" vouchers or the general voucher screen for the rest.
 */
package com.mellatra.nearbuymobile.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.activity.MyOrderVoucherActivity;
import com.mellatra.nearbuymobile.feature.movieBooking.MovieDetailsCommonCardKt;
import com.mellatra.nearbuymobile.feature.movieBooking.MovieDetailsCommonCardViewType;
import com.mellatra.nearbuymobile.feature.movieBooking.MovieVoucherDetailActivity;
import com.mellatra.nearbuymobile.feature.user.voucher.VoucherActivity;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.model.MovieInfo;
import com.mellatra.nearbuymobile.model.TicketDetails;
import com.mellatra.nearbuymobile.model.Voucher;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.ArrayList;

public class MyOrderListAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<Voucher> orders;

    public MyOrderListAdapter(Context context, ArrayList<Voucher> orders) {
        this.context = context;
        this.orders = orders;
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is a movie row and type 1 is any other row, and a null voucherType counts as 1.
        // Both values must stay within 0 to getViewTypeCount() minus 1, which is what the list's
        // recycler expects.
        int type = 0;
        if (orders.get(position).voucherType != null && orders.get(position).voucherType.equals("MOVIE")) {
            type = 0;
        } else  {
            type = 1;
        }
        return type;
    }

    // Movie rows and other voucher rows use different layouts
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public Object getItem(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        ChildViewHolder chiledViewHolder = null;
        switch (type) {
            case 0 :
                MovieViewHolder movieViewHolder;
                // The voucher's status text, icon and colour are copied onto its ticket details,
                // so the movie card built from them can show that status.
                TicketDetails ticketDetails = orders.get(position).ticketDetails != null ? orders.get(position).ticketDetails : null;
                if (ticketDetails != null) {
                    ticketDetails.setPendingText(orders.get(position).statusText);
                    ticketDetails.setPendingIcon(orders.get(position).statusIcon);
                    ticketDetails.setPendingColor(orders.get(position).statusColor);
                }
                // On a fresh row, the movie card is built once and added as the only child of
                // movieLayout. On a recycled row, the child at index 0 is refilled through
                // setMovieDetailsCommonCardData instead of adding another card.
                if (convertView == null) {
                    movieViewHolder = new MovieViewHolder();
                    LayoutInflater inflater = (LayoutInflater) LayoutInflater.from(context);
                    convertView = inflater.inflate(R.layout.movie_voucher_list_item_layout, null);
                    movieViewHolder.movieLayout = convertView.findViewById(R.id.movieVoucherListLayout);
                    MovieInfo movieInfo = new MovieInfo(orders.get(position).movieDetails,ticketDetails,null);
                    convertView.setTag(movieViewHolder);
                    View view = MovieDetailsCommonCardKt.getMovieDetailsCommonCard(movieInfo,context,MovieDetailsCommonCardViewType.PURPORATED_VIEW,false,5.0f,false,AppUtil.dpToPx(20.0f,context.getResources()),AppUtil.dpToPx(20.0f,context.getResources()));
                    movieViewHolder.movieLayout.addView(view);
                } else {
                    movieViewHolder = (MovieViewHolder)convertView.getTag();
                    MovieInfo movieInfo = new MovieInfo(orders.get(position).movieDetails,ticketDetails,null);
                    View view = movieViewHolder.movieLayout.getChildAt(0);
                    MovieDetailsCommonCardKt.setMovieDetailsCommonCardData(view,movieInfo,context, MovieDetailsCommonCardViewType.PURPORATED_VIEW,false,5.0f,false,AppUtil.dpToPx(20.0f,context.getResources()),AppUtil.dpToPx(20.0f,context.getResources()));
                }
                // The listener is set again on every call because it captures position. This way a
                // recycled row acts for the order it now shows, not the one it showed before.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (orders.get(position).isDetailAvailable) {
                            redirectToDetail(position);
                        }
                    }
                });
                break;
            case 1:
                if (convertView == null) {

                    chiledViewHolder = new ChildViewHolder();
                    LayoutInflater inflater = (LayoutInflater) LayoutInflater.from(context);
                    convertView = inflater.inflate(R.layout.layout_row_item_my_orders, null);
                    chiledViewHolder.title = convertView.findViewById(R.id.tv_voucher_name);
                    chiledViewHolder.subtitle = convertView.findViewById(R.id.tv_product_name);
                    chiledViewHolder.validityText = convertView.findViewById(R.id.tv_validity);
                    chiledViewHolder.ivVoucher = convertView.findViewById(R.id.iv_voucher_image);
                    convertView.setTag(chiledViewHolder);
                } else {
                    chiledViewHolder = (ChildViewHolder) convertView.getTag();
                }
                // Every field is set on each bind, and the image helper is given a placeholder, so
                // nothing from a recycled row's previous voucher stays visible.
                Voucher voucherObj = orders.get(position);
                chiledViewHolder.title.setText(voucherObj.title);
                chiledViewHolder.subtitle.setText(voucherObj.subTitle);
                chiledViewHolder.validityText.setText(voucherObj.validityText);
                AppUtil.getInstance().loadImageGlide(context,voucherObj.imageUrl, chiledViewHolder.ivVoucher, R.drawable.placeholder);
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppTracker.getTracker(context).setNavigation("voucher");
                        // A deep link takes priority over both screens below. "&showBackButton=1"
                        // is appended unless the link already contains "showBackButton".
                        if (AppUtil.isNotNullOrEmpty(orders.get(position).deeplink)) {
                            String url = orders.get(position).deeplink;
                            if(!orders.get(position).deeplink.contains("showBackButton")){
                                url = url+"&showBackButton=1";
                            }
                            AppUtil.openDeepLink(context,url);
                        } else {
                            // The comparison ignores case, so "receipt" also matches. Receipt
                            // vouchers pass their fields one by one as extras, and the sections
                            // list goes as parcelables. orderId is turned into a string by joining
                            // it to "".
                            if(orders.get(position).voucherType != null && orders.get(position).voucherType.equalsIgnoreCase("RECEIPT")){
                                Intent intent = new Intent(context, VoucherActivity.class);
                                intent.putExtra("orderId", "" + orders.get(position).orderId);
                                intent.putExtra("headerTitle", orders.get(position).headerTitle);
                                intent.putExtra("merchantName", orders.get(position).merchantName);
                                intent.putExtra("merchantAddress", orders.get(position).merchantAddress);
                                intent.putExtra("footerText", orders.get(position).footerText);
                                intent.putExtra("merchantId", orders.get(position).merchantId);
                                intent.putExtra("footerDeepLink", orders.get(position).footerDeepLink);
                                intent.putExtra("imageUrl", orders.get(position).imageUrl);
                                intent.putExtra("showBillPaidStamp", orders.get(position).showBillPaidStamp);

                                intent.putParcelableArrayListExtra("sections",orders.get(position).sections);

                                context.startActivity(intent);
                            }else {
                                // The context must be an Activity here and below, since it is cast
                                // to start the screen for a result and to set the transition; any
                                // other context throws ClassCastException. Other vouchers are
                                // passed whole after a cast to Parcelable, so Voucher must
                                // implement Parcelable.
                                Intent intent = new Intent(context, MyOrderVoucherActivity.class);
                                intent.putExtra("voucherCode", orders.get(position).voucherCode);
                                intent.putExtra("isOffLine", false);
                                intent.putExtra("voucher", (Parcelable) orders.get(position));
                                ((Activity) context).startActivityForResult(intent, 1235);
                            }
                            ((Activity) context).overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                        }


                    }
                });
                break;
        }
        return convertView;
    }

    /**
     * Opens the movie voucher detail by voucher code only, and uses the same Activity cast for the
     * transition as the other rows.
     */
    private void redirectToDetail(int position) {
        Intent intent = new Intent(context, MovieVoucherDetailActivity.class);
        intent.putExtra("movie_voucher_code",orders.get(position).voucherCode);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
    }

    /**
     * Holder for type 1 rows, cached in the row's tag.
     */
    private class ChildViewHolder {
        NB_TextView title, subtitle , validityText;
        ImageView ivVoucher;
    }

    /**
     * Holder for type 0 rows. movieLayout holds the single movie card view.
     */
    private class MovieViewHolder {
        LinearLayout movieLayout;

    }

}

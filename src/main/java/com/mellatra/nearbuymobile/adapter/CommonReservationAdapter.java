/*
 * Lists reservation phone numbers from a CommonReservationDetails object, one row per
 * ReservationNumber, and opens the dialer when a row is tapped. Rows are recycled through a
 * ViewHolder kept in the view tag. The shown text and the dialed text both come from
 * getCompleteNumber, so they always match.
 */
package com.mellatra.nearbuymobile.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.model.CommonReservationDetails;
import com.mellatra.nearbuymobile.model.ReservationNumber;

public class CommonReservationAdapter extends BaseAdapter {

    private static final String SPACE = " ";
    /**
     * Backing data; reservationNumbers is read directly for the count and items, so it must be
     * non-null whenever the list is shown.
     */
    private final CommonReservationDetails commonReservationDetails;
    private final Context context;
    private final String merchantId;
    private final String orderId;

    public CommonReservationAdapter(Context context, CommonReservationDetails commonReservationDetails, String merchantId, String orderId) {
        this.context = context;
        this.commonReservationDetails = commonReservationDetails;
        this.merchantId = merchantId;
        this.orderId = orderId;
    }

    @Override
    public int getCount() {
        return commonReservationDetails.reservationNumbers.size();
    }

    @Override
    public Object getItem(int position) {
        return commonReservationDetails.reservationNumbers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private class ViewHolder {
        TextView phoneNumber;

        ViewHolder(View view) {
            phoneNumber = view.findViewById(R.id.tv_phone);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.adapter_common_reservation, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        setDataInUI(viewHolder, ((ReservationNumber) getItem(position)));

        // The listener is replaced on every bind, so a recycled row dials the number at the
        // position it now shows, not the one it was first created for.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppTracker.getTracker(context).trackEvent("Reservation Number", merchantId, orderId, null, null, false);
                // ACTION_DIAL only opens the dialer with the number filled in; no call is placed
                // until the user confirms.
                Intent intent = new Intent(android.content.Intent.ACTION_DIAL,
                        Uri.parse("tel:" + getCompleteNumber(((ReservationNumber) getItem(position)))));
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    private void setDataInUI(ViewHolder viewHolder, ReservationNumber reservationNumber) {
        viewHolder.phoneNumber.setText(getCompleteNumber(reservationNumber));
    }

    /**
     * Joins countryCode, stdCode and number, each followed by one space, skipping null parts. For
     * example, 91, 22 and 1234567 give "91 22 1234567 " with a trailing space; if all three are
     * null the result is an empty string.
     */
    private String getCompleteNumber(ReservationNumber reservationNumber) {
        return (reservationNumber.countryCode != null ? reservationNumber.countryCode + SPACE : "") +
                (reservationNumber.stdCode != null ? reservationNumber.stdCode + SPACE : "") +
                (reservationNumber.number != null ? reservationNumber.number + SPACE : "");
    }
}

/*
 * Feeds a ListView with one row per add-on, showing its title, subtitle and quantity, plus minus
 * and plus buttons. Taps change the item's quantity in place in the list it shares with
 * AddOnsActivity. Each tap then asks that activity to update the price and recompute limits. That
 * recompute calls notifyDataSetChanged, so rows are rebuilt and their buttons enabled again from
 * the new quantity and maxLimit.
 */
package com.mellatra.nearbuymobile.feature.discovery.workflow.travel;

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
import com.mellatra.nearbuymobile.databinding.ItemAddonsBinding;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.ArrayList;

/*
This is for Add ons adapter
 */

public class AddOnsAdapter extends BaseAdapter {

    /**
     * Same list object the host activity holds, so quantity changes made here are what Done sends
     * back.
     */
    ArrayList<AddOns> addons;
    private Activity activity;
    private LayoutInflater inflater;

    public AddOnsAdapter(Activity activity, ArrayList<AddOns> addons) {
        super();
        this.addons = addons;
        this.activity = activity;
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {

        if (addons == null) {
            return 0;
        }
        return addons.size();
    }

    @Override
    public Object getItem(int position) {
        if (addons == null) return null;
        return addons.get(position);
    }

    /**
     * Ids are just positions; -1 is returned only when there is no list.
     */
    @Override
    public long getItemId(int position) {
        if (addons == null) {
            return -1;
        }
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A fresh row is inflated on every call and convertView is not reused, so each row gets
        // its own listeners bound to its own item.
        ItemAddonsBinding itemCouponVenueBinding = DataBindingUtil.inflate(inflater, R.layout.item_addons,
                parent, false);
        final ViewHolder viewHolder = new ViewHolder(itemCouponVenueBinding);
        AddOns item = addons.get(position);
        viewHolder.bindTo(item);
        setListeners(viewHolder, item);
        // Button state is set after binding, from the item's current quantity and maxLimit.
        disableButtons(viewHolder, item);

        return viewHolder.getBinding().getRoot();
    }

    private void setListeners(final ViewHolder viewHolder, final AddOns item) {

        viewHolder.mBinding.ibMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                decrement(viewHolder, item);
            }
        });

        viewHolder.mBinding.ibPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                increment(viewHolder, item);

            }
        });
    }

    /**
     * Price is updated before limits are recomputed; the recompute's list refresh then disables
     * minus once quantity reaches 0.
     */
    private void decrement(final ViewHolder viewHolder, AddOns item) {

        item.quantity--;
        changeCounterTextColor(item.quantity, viewHolder.mBinding.tvCount);
        if (activity instanceof AddOnsActivity)
            ((AddOnsActivity) activity).updatePrice(item.addonPrice, false);

        viewHolder.mBinding.tvCount.setText("" + item.quantity);
        if (activity instanceof AddOnsActivity)
            ((AddOnsActivity) activity).handleMaxAddonCap();
    }


    /**
     * A count below 1 is shown in the smoke colour and any other count in black_n.
     */
    private void changeCounterTextColor(int quantity, NB_TextView tvCount) {
        if (tvCount != null && activity != null) {
            if (quantity < 1) {
                tvCount.setTextColor(activity.getResources().getColor(R.color.smoke));
            } else {
                tvCount.setTextColor(activity.getResources().getColor(R.color.black_n));
            }
        }
    }

    private void increment(final ViewHolder viewHolder, AddOns item) {
        // No change at the ceiling; for example maxLimit 3 with quantity 3 ignores the tap.
        if (item.maxLimit > item.quantity) {
            item.quantity++;
            changeCounterTextColor(item.quantity, viewHolder.mBinding.tvCount);
            if (activity instanceof AddOnsActivity)
                ((AddOnsActivity) activity).updatePrice(item.addonPrice, true);

            viewHolder.mBinding.tvCount.setText("" + item.quantity);
            if (activity instanceof AddOnsActivity)
                ((AddOnsActivity) activity).handleMaxAddonCap();
        }

    }

    private void disableButtons(ViewHolder viewHolder, AddOns item) {


        // Plus is styled as active only while at least one more unit is allowed.
        AppUtil.setPlusIconBackgroud(viewHolder.mBinding.ibPlus, item.maxLimit > item.quantity, activity);
        viewHolder.mBinding.ibMinus.setEnabled(item.quantity > 0);


    }

    /**
     * Holds the row's binding; bindTo fills in the text and count colour.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemAddonsBinding mBinding;

        public ViewHolder(ItemAddonsBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        public ViewDataBinding getBinding() {
            return mBinding;
        }

        public void bindTo(AddOns item) {
            mBinding.tvTitle.setText(item.addonTitle);
            mBinding.tvSubtitle.setText(item.addonSubTitle);
            mBinding.tvCount.setText("" + item.quantity);
            changeCounterTextColor(item.quantity, mBinding.tvCount);

        }
    }
}

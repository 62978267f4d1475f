/*
 * Shows a bottom-anchored picker where the user sets add-on quantities for one room of a deal
 * option over a number of nights. The intent supplies the room, its list position, the night count
 * and the deal option. The room's add-on list is shared with AddOnsAdapter, which changes
 * quantities in place. After each tap the adapter calls updatePrice and then handleMaxAddonCap.
 * Done returns the room and position with RESULT_OK, while Cancel or back closes the screen
 * without a result.
 */
package com.mellatra.nearbuymobile.feature.discovery.workflow.travel;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.databinding.ActivityAddOnsBinding;
import com.mellatra.nearbuymobile.model.DealOption;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;

/*
This class is for ADD ons Activity
 */


public class AddOnsActivity extends AppBaseActivity {

    private ArrayList<AddOns> addons;
    private ActivityAddOnsBinding binding;
    private Room room;
    private int position, nights;
    private AddOnsAdapter addOnsAdapter;
    /**
     * Price shown for the whole stay, which is the per-night add-on sum times nights when nights
     * is above zero.
     */
    private double totalPrice = 0;
    private DealOption dealOption;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Bottom gravity with full width and wrapped height makes the window sit at the bottom
        // like a sheet.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
        setContentView(R.layout.activity_add_ons);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding = DataBindingUtil.bind(findViewById(R.id.rl_root));
        getDataFromIntent();
        initUI();

    }

    private void getDataFromIntent() {

        dealOption = getIntent().getParcelableExtra("dealOption");
        room = getIntent().getParcelableExtra("roomBundle");
        position = getIntent().getIntExtra("position", 0);
        // A night count of 0, which is also the default, leaves prices unmultiplied and drops the
        // nights suffix from the title.
        nights = getIntent().getIntExtra("nights", 0);
        binding.setDealOption(dealOption);
        addons = room.addons;
        // The stored total is already a whole-stay figure, so it is shown without multiplying
        // again.
        totalPrice = room.addonsTotalPrice;
        setPrice(false);

    }

    private void initUI() {
        addOnsAdapter = new AddOnsAdapter(this, room.addons);
        binding.lvAddOns.setAdapter(addOnsAdapter);
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // With nights = 3 the title reads the footer text followed by " ( for 3 " plus the plural
        // for 3 nights and " )".
        binding.tvTitle.setText(dealOption.addonFooterText + (nights == 0 ? "" : (" ( for " + nights + " " + getResources().getQuantityString(R.plurals.nights, nights) + " )")));
        binding.tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The room and position go back to the caller only through this Done path.
                room.addons = addons;
                room.addonsTotalPrice = totalPrice;
                Intent intent = new Intent();
                intent.putExtra("position", position);
                intent.putExtra("roomBundle", room);
                setResult(RESULT_OK, intent);
                finish();
                overridePendingTransition(0, R.anim.slide_down);
            }
        });

    }


    /**
     * Turns the whole-stay total back into a per-night value, applies one unit price, then
     * multiplies by nights again. Example: with nights 2, total 400 and a 50 unit added, 400/2 =
     * 200, then 200 + 50 = 250, then 250 × 2 = 500.
     */
    public void updatePrice(double price, boolean adding) {

        if (!isFinishing()) {
            if (totalPrice > 0 && nights > 0)
                totalPrice = totalPrice / nights;
            if (adding) {
                totalPrice += price;
            } else {
                totalPrice -= price;
            }

            setPrice(true);
        }
    }

    public void setPrice(boolean multiplywithnights) {

        if (multiplywithnights && nights > 0)
            totalPrice = totalPrice * nights;
        binding.tvLabel.setText(AppUtil.getCurrencySymbol(this) + " " + AppUtil.getFormattedPrice(totalPrice));

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0,R.anim.slide_down);
    }

    /**
     * Remaining cap is addonCap minus quantity × weightage for each item. Each item's maxLimit
     * becomes its quantity plus the whole units that still fit. Example: cap 10, A with quantity 2
     * and weight 2, B with quantity 1 and weight 3 leaves 10 − 4 − 3 = 3, so A's limit is 2 + 1 =
     * 3 and B's is 1 + 1 = 2.
     */
    public void handleMaxAddonCap() {

        double addoncap = dealOption.addonCap;
        for (int i = 0; i < addons.size(); i++) {

            AddOns addOns = addons.get(i);
            addoncap -= (addOns.quantity * addOns.weightage);

        }

        for (int i = 0; i < addons.size(); i++) {

            AddOns addOns = addons.get(i);
            // The sum is done in double and clamped, so a zero weightage with cap still left,
            // which casts Infinity to Integer.MAX_VALUE, ends at Integer.MAX_VALUE.
            addOns.maxLimit=(int)Math.min(Integer.MAX_VALUE, (double)addOns.quantity+(int)(addoncap/addOns.weightage));

        }
        // Refreshing the list reruns getView, which redraws every row's plus and minus state from
        // the new limits.
        if(addOnsAdapter!=null)
            addOnsAdapter.notifyDataSetChanged();

    }
}

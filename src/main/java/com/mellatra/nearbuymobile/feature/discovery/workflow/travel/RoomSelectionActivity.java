/*
 * Runs the room-selection step of a travel booking. It reads the order parameters and the first
 * selected deal option from the intent, then builds one Room per room the guest books. It keeps
 * those rooms in a list that the request object shares, and drives the stepper, the list, the
 * add-ons screen and the price footer from it. Changing the room count or a room's add-ons reruns
 * the label, footer and button updates, and keeps a running add-on total. "Book now" either opens
 * login or goes straight on. Going on stores the quantities on the shared params, records
 * analytics and opens the guest-detail screen.
 */
package com.mellatra.nearbuymobile.feature.discovery.workflow.travel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ScrollView;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.config.AppConstant;
import com.mellatra.nearbuymobile.config.MixpanelConstant;
import com.mellatra.nearbuymobile.databinding.ActivityRoomSelectionBinding;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.discovery.calendar.DateUtil;
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity;
import com.mellatra.nearbuymobile.manager.AppTracker;
import com.mellatra.nearbuymobile.manager.FooterManager;
import com.mellatra.nearbuymobile.manager.HeaderManager;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.model.DealOption;
import com.mellatra.nearbuymobile.model.OrderSummaryParams;
import com.mellatra.nearbuymobile.model.analytics.Product;
import com.mellatra.nearbuymobile.model.analytics.ProductAction;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;

public class RoomSelectionActivity extends AppBaseActivity {


    private ActivityRoomSelectionBinding binding;
    private OrderSummaryParams orderSummaryParams;
    private FooterManager footerManager;
    private HeaderManager headerManager;

    /**
     * Kept equal to rooms.size(): it is incremented before a room is appended and decremented
     * before the last room is removed.
     */
    private int counter = 0;
    private RoomInfoAdapter roomInfoAdapter;
    private ArrayList<Room> rooms;
    /**
     * Request code for the add-ons screen, matched again in onActivityResult.
     */
    private final int REQUEST_CODE_ADDONS = 121;
    private DealOption dealOption;
    /**
     * Running sum of every room's addonsTotalPrice. setLabel adds a room's total, and each removal
     * or replacement subtracts the old room's total first.
     */
    private double addOnTotalPrice;
    private boolean isDealAddedToCart = false;

    private final String ADD_GUESTS = "Add extra adults";
    private final String CHANGE_GUESTS = "Change";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_selection);
        // The binding must exist before getDataFromIntent, which calls
        // binding.setOrderSummaryParams. getDataFromIntent in turn must run before initUI, which
        // reads dealOption and rooms.
        binding = DataBindingUtil.bind(findViewById(R.id.rl_root));
        getDataFromIntent();

        initHeader();
        initFooter();
        initUI();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Posted to the scroll view's queue, so the scroll to the top happens after the current
        // call returns.
        scrollMyListViewToTop();
        // Screen tracking is skipped while isNotToBeTracked is set (onActivityResult sets it on
        // return from login). onStop clears it, so later visits are tracked again.
        if(!isNotToBeTracked){
            trackScreen();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        isNotToBeTracked = false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Drops the request that initUI attached to the shared params, so a stale room list is not
        // carried back.
        orderSummaryParams.travelFormSubmitRequest = null;
        overridePendingTransition(R.anim.anim_left_to_right, R.anim.anim_right_to_left);
    }


    private void trackScreen() {
        HashMap<Integer, String> dimens = new HashMap<Integer, String>();

        // The merchant dimension is added only when a merchant id is present. Otherwise the screen
        // hit is sent with an empty map.
        if (orderSummaryParams != null && AppUtil.isNotNullOrEmpty(orderSummaryParams.merchantId)) {
            dimens.put(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT, orderSummaryParams.merchantId);
        }

        AppTracker.getTracker(this).trackScreen("review order", null, dimens, this);

    }


    private void initHeader() {

        headerManager = new HeaderManager(this);
        headerManager.showCenterHeading(StaticStringPrefHelper.getInstance().getOrderSummaryScreen().primaryTitle);
        headerManager.setContextSpecificHeader(null, R.drawable.ic_arrow, null, 0, 0, 0);
        // The left arrow behaves exactly like the system back button, including clearing the
        // request.
        headerManager.setLeftIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void initFooter() {

        footerManager = new FooterManager(this);
        // Tapping the right icon and tapping the whole footer do the same thing. A logged-in user
        // goes straight to guest details. Otherwise login opens with REQUEST_CODE_DETAILS_FORM,
        // and onActivityResult continues to guest details if the login succeeded.
        footerManager.setRightIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppTracker.getTracker(RoomSelectionActivity.this).setNavigation("book now");

                if(PreferenceKeeper.isUserLogedIn()){
                    startTravelGuestDetailActivity();
                }else{
                    Intent intent = new Intent(RoomSelectionActivity.this, LoginActivity.class);
                    intent.putExtra("isDealDetailScreen",true);
                    intent.putExtra("requestCode",AppConstant.RequestCodes.REQUEST_CODE_DETAILS_FORM);
                    intent.putExtra("donotshowskip",true);
                    startActivityForResult(intent,AppConstant.RequestCodes.REQUEST_CODE_DETAILS_FORM);
                    overridePendingTransition(R.anim.anim_enter,R.anim.anim_exit);
                }
            }
        });
        footerManager.setParentOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppTracker.getTracker(RoomSelectionActivity.this).setNavigation("book now");

                if(PreferenceKeeper.isUserLogedIn()){
                    startTravelGuestDetailActivity();
                }else{
                    Intent intent = new Intent(RoomSelectionActivity.this, LoginActivity.class);
                    intent.putExtra("isDealDetailScreen",true);
                    intent.putExtra("requestCode",AppConstant.RequestCodes.REQUEST_CODE_DETAILS_FORM);
                    intent.putExtra("donotshowskip",true);
                    startActivityForResult(intent,AppConstant.RequestCodes.REQUEST_CODE_DETAILS_FORM);
                    overridePendingTransition(R.anim.anim_enter,R.anim.anim_exit);
                }
            }
        });
    }

    private void initUI() {

        // A deal option with minNights of 0 is booked by the day, so only the check-in date is
        // shown with "(1 day)". Otherwise the label is the range plus the nights count, e.g. "...
        // - ... (2 nights)", with the plural word taken from resources.
        if (dealOption.minNights == 0) {
            binding.tvMerchantDistance.setText(DateUtil.getDayDateAndMonth(orderSummaryParams.checkInDate) +
                    " (1 day)");
        } else {
            binding.tvMerchantDistance.setText(DateUtil.getDayDateAndMonth(orderSummaryParams.checkInDate) +
                    " - " + DateUtil.getDayDateAndMonth(orderSummaryParams.checkOutDate)
                    + " (" + orderSummaryParams.nights
                    + " " + getResources().getQuantityString(R.plurals.nights, orderSummaryParams.nights) + ")");
        }
        binding.lvOffers.setAdapter(new TravelOptionsAdapterForRoomSelection(this, orderSummaryParams.selectedDealOptions));
        // Pre-creates the minimum number of rooms. With a minimum of 2, counter goes 1, 2 and the
        // rooms are titled "Room 1" and "Room 2".
        for (int i = 0; i < dealOption.minimumPurchaseQuantity; i++) {
            counter++;
            createRoomInfoObject(true);
        }
        binding.tvRooms.setText(counter + "");


        // The request holds the same rooms list object, not a copy. Later adds, removes and
        // replacements in rooms are therefore seen through
        // orderSummaryParams.travelFormSubmitRequest.rooms.
        TravelFormSubmitRequest travelFormSubmitRequest = new TravelFormSubmitRequest();
        orderSummaryParams.travelFormSubmitRequest = travelFormSubmitRequest;
        travelFormSubmitRequest.rooms = rooms;
        travelFormSubmitRequest.checkInDate = orderSummaryParams.checkInDate;
        travelFormSubmitRequest.checkOutDate = orderSummaryParams.checkOutDate;
        travelFormSubmitRequest.optionId = dealOption.id;
        travelFormSubmitRequest.dealId = dealOption.dealId;
        if (orderSummaryParams.selectedDealOptions != null && orderSummaryParams.selectedDealOptions.size() > 0) {
            travelFormSubmitRequest.cancellationPolicyShort = orderSummaryParams.selectedDealOptions.get(0).cancellationPolicyShort;
        }

        if (orderSummaryParams.infoText != null) {
            binding.tvInfo.setVisibility(View.VISIBLE);
            binding.tvInfo.setText(orderSummaryParams.infoText);
        } else {
            binding.tvInfo.setVisibility(View.GONE);
        }

        binding.ibMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                decrement();
            }
        });

        binding.ibPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                increment();
            }
        });


        binding.lvRoomsInfo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                // Rooms open the add-ons screen only when the deal option defines add-ons.
                // Otherwise a tap does nothing.
                if (dealOption.addons == null || dealOption.addons.size() == 0) {
                    return;
                }
                startAddOnsActivity(position);
            }
        });


    }

    private void startAddOnsActivity(int i) {

        // Reads the room through the request, which refers to the same list as rooms, so position
        // i matches the list row tapped.
        Room room = orderSummaryParams.travelFormSubmitRequest.rooms.get(i);
        Intent intent = new Intent(RoomSelectionActivity.this, AddOnsActivity.class);
        intent.putExtra("roomBundle", room);
        intent.putExtra("dealOption", dealOption);
        intent.putExtra("position", i);
        intent.putExtra("nights", orderSummaryParams.nights);
        startActivityForResult(intent, REQUEST_CODE_ADDONS);
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);

    }

    private void startTravelGuestDetailActivity() {

        AppTracker.getTracker(this).setNavigation("book now");

        Intent intent = new Intent(RoomSelectionActivity.this, TravelGuestDetailActivity.class);

        ArrayList<String> quantiys = new ArrayList<>();
        // Quantity is rooms for day use and nights times rooms otherwise. For example, 3 rooms for
        // 2 nights gives "6". It is stored as a one-element string list and also parsed back into
        // the first selected option's quantity.
        if (dealOption.minNights == 0) {
            quantiys.add(rooms.size() + "");
        } else {
            quantiys.add(orderSummaryParams.nights * rooms.size() + "");
        }
        if (orderSummaryParams != null && orderSummaryParams.selectedDealOptions != null && orderSummaryParams.selectedDealOptions.size() > 0) {
            orderSummaryParams.selectedDealOptions.get(0).quantity = Integer.parseInt(quantiys.get(0));
        }
        orderSummaryParams.quantity = quantiys;
        // The running add-on total and the room count are copied onto the params here, just before
        // they are passed to the next screen.
        orderSummaryParams.travelFormSubmitRequest.addOnTotalPrice = addOnTotalPrice;
        orderSummaryParams.rooms = rooms.size();


        for(int i=0;i<rooms.size();i++){
            // rooms of a deal option without add-ons carry no add-on list
            if (rooms.get(i).addons == null) {
                continue;
            }
            // Sends one "guest detail" event per add-on with a nonzero quantity. An adult add-on
            // is labelled "extra person" and any other is labelled "children". It counts as
            // "chargeable" when addonPrice is nonzero and "free" when it is 0.
            for(int j=0;j<rooms.get(i).addons.size();j++){
                AddOns addOns =  rooms.get(i).addons.get(j);
                if(addOns.quantity!=0){
                    String type = addOns.isAdult?"extra person":"children";
                    String pricingCategory = addOns.addonPrice != 0?"chargeable":"free";



                    HashMap<Integer, String> dimens = new HashMap<>();
                    dimens.put(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT, orderSummaryParams.merchantId);
                    AppTracker.getTracker(this).trackEvent("guest detail", type, pricingCategory, (long) addOns.quantity, dimens, false);

                }
            }
        }

        // Updates the stored cart product before the params are put into the intent.
        addProductToCart();
        intent.putExtra("orderSummaryParams", orderSummaryParams);
        startActivity(intent);
        overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);

    }

    private void decrement() {
        // The new counter value is the index of the last room. With 3 rooms, counter goes to 2 and
        // createRoomInfoObject removes rooms[2].
        counter--;
        binding.tvRooms.setText(counter + "");
        createRoomInfoObject(false);
    }

    private void increment() {
        // Additions stop at maximumPurchaseQuantity whatever state the plus icon shows.
        if (this.counter < dealOption.maximumPurchaseQuantity) {
            this.counter++;
            binding.tvRooms.setText(counter + "");
            createRoomInfoObject(true);
        }
    }

    private void disableButtons() {

        // Minus is enabled only above the minimum, so the user cannot drop below the pre-created
        // rooms. The plus icon's background reflects whether another room fits under the maximum.
        boolean isEnabledPlus = counter < dealOption.maximumPurchaseQuantity;

        binding.ibMinus.setEnabled(counter > dealOption.minimumPurchaseQuantity);

        AppUtil.setPlusIconBackgroud(binding.ibPlus, isEnabledPlus, this);


    }

    private void getDataFromIntent() {
        orderSummaryParams = getIntent().getParcelableExtra("orderSummaryParams");
        binding.setOrderSummaryParams(orderSummaryParams);
        // dealOption is the first selected option. The rest of the screen assumes it was set here.
        if (orderSummaryParams != null && orderSummaryParams.selectedDealOptions != null && orderSummaryParams.selectedDealOptions.size() > 0)
            dealOption = orderSummaryParams.selectedDealOptions.get(0);
        rooms = new ArrayList<>();
    }

    private void createRoomInfoObject(boolean isIncrement) {

        if (isIncrement) {

            Room room = new Room();
            // counter has already been raised, so the title uses the new room's 1-based number.
            room.title = "Room " + counter;
            setLabel(room);
            rooms.add(room);

        } else {
            // Before removing the last room, subtracts its add-on total so addOnTotalPrice stays
            // the sum over the remaining rooms.
            addOnTotalPrice = addOnTotalPrice - rooms.get(counter).addonsTotalPrice;
            rooms.remove(counter);
        }

        // The adapter is created on the first call, from initUI's loop, and wraps the same rooms
        // list. Later calls only notify it. Only an addition scrolls to the bottom, so the new
        // room is in view.
        if (roomInfoAdapter == null) {
            roomInfoAdapter = new RoomInfoAdapter(this, rooms);
            binding.lvRoomsInfo.setAdapter(roomInfoAdapter);

        } else {
            roomInfoAdapter.notifyDataSetChanged();
            if (isIncrement) {
                scrollMyListViewToBottom();
            }
        }

        // The footer price and the buttons are refreshed after every add or remove, because both
        // depend on the room count.
        updateFooterInTravel();
        disableButtons();


    }


    private void scrollMyListViewToBottom() {
        binding.svParent.post(new Runnable() {
            @Override
            public void run() {
                binding.svParent.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    private void scrollMyListViewToTop() {
        binding.svParent.post(new Runnable() {
            @Override
            public void run() {
                binding.svParent.fullScroll(ScrollView.FOCUS_UP);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_ADDONS && resultCode == Activity.RESULT_OK) {

            int pos = data.getIntExtra("position", 0);
            //update current item in the list
            addOnTotalPrice = addOnTotalPrice - rooms.get(pos).addonsTotalPrice;
            rooms.remove(pos);
            rooms.add(pos, (Room) data.getParcelableExtra("roomBundle"));
            setLabel(rooms.get(pos));
            if (roomInfoAdapter != null) {
                roomInfoAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == AppConstant.RequestCodes.REQUEST_CODE_DETAILS_FORM) {
            isNotToBeTracked = true;
            // Coming back from login, the flow continues only if the user is now logged in. A
            // cancelled login leaves the user on this screen.
            if (PreferenceKeeper.isUserLogedIn()) {
                startTravelGuestDetailActivity();
            }
        }
    }

    private void setLabel(Room room) {
        // Defaults to "Change", for a room that already has extras chosen.
        room.label = "Change";
        room.subTitle = getAddOnsSubTitle(room);
        addOnTotalPrice = addOnTotalPrice + room.addonsTotalPrice;
        // A room with no add-on list, or with a subtitle that shows only the base occupancy (no
        // nonzero quantities), is treated as having no extras. Its label becomes "Add extra
        // adults", or empty when the deal has no add-ons. Its add-on list is pointed at the deal
        // option's own list.
        if (room.addons == null || room.subTitle.equalsIgnoreCase(dealOption.roomOccupancyText)) {

            if (dealOption.addons == null || dealOption.addons.size() == 0) {
                room.label = "";
            } else {
                room.label = ADD_GUESTS;
            }

            room.addons = dealOption.addons;
        }
    }

    private String getAddOnsSubTitle(Room room) {
        int adultCount = 0;
        int childCount = 0;
        String currentTitle = dealOption.roomOccupancyText;

        // Sums the positive quantities, splitting adult add-ons from the rest. Zero and negative
        // quantities are ignored.
        if (room.addons != null && room.addons.size() > 0) {

            for (int i = 0; i < room.addons.size(); i++) {
                AddOns addOns = room.addons.get(i);

                if (addOns.quantity > 0) {
                    if (addOns.isAdult) {
                        adultCount = adultCount + addOns.quantity;
                    } else {
                        childCount = childCount + addOns.quantity;
                    }
                }
            }
        }

        // Appends extras to the base occupancy text. For example, base "2 adults" with 1 extra
        // adult and 2 children gives "2 adults , 1 adult extra , 2 children", with the plural
        // words taken from resources.
        if (adultCount > 0) {
            currentTitle = currentTitle + " , " + adultCount + " " + getResources().getQuantityString(R.plurals.adult, adultCount) + " extra";
        }
        if (childCount > 0) {
            currentTitle = currentTitle + " , " + childCount + " " + getResources().getQuantityString(R.plurals.child, childCount);
        }

        return currentTitle;
    }


    private void updateFooterInTravel() {

        int nights = orderSummaryParams.nights;
        if (dealOption.minNights == 0) {
            // Fills the footer template with the room count, the rooms plural word, and either 1
            // and "day" for day use or the nights count and its plural word.
            String footerText = MessageFormat.format(StaticStringPrefHelper.getInstance().getDealDetailScreen().travelFooterTotalPriceTextOnRoomSelection, rooms.size(), getResources().getQuantityString(R.plurals.rooms_plural, rooms.size()), 1, "day");
            // Passes the per-night prices already multiplied by the room count.
            // setFooterTextPriceInTravel then multiplies by nights unless the booking is for a
            // day.
            setFooterTextPriceInTravel(footerText, StaticStringPrefHelper.getInstance().getDealDetailScreen().travelBookNowText, dealOption.price.amount * rooms.size(), dealOption.value.amount * rooms.size(), nights, R.drawable.scan_card_arrow_ic);
        } else {
            String footerText = MessageFormat.format(StaticStringPrefHelper.getInstance().getDealDetailScreen().travelFooterTotalPriceTextOnRoomSelection, rooms.size(), getResources().getQuantityString(R.plurals.rooms_plural, rooms.size()), nights, getResources().getQuantityString(R.plurals.nights, nights));
            setFooterTextPriceInTravel(footerText, StaticStringPrefHelper.getInstance().getDealDetailScreen().travelBookNowText, dealOption.price.amount * rooms.size(), dealOption.value.amount * rooms.size(), nights, R.drawable.scan_card_arrow_ic);
        }

    }

    private void setFooterTextPriceInTravel(String footerString, String buttonText, Double perNightSellingPrice, Double perNightRetailPrice, int nights, int rightIconRes) {
        footerManager.setContextSpecificFooter(footerString, buttonText, rightIconRes);
        // For example, a price of 1000 with 2 rooms and 3 nights arrives as 2000 and is shown as
        // 6000. With minNights 0 it is shown as 2000.
        footerManager.setLeftSubHeading2Text(AppUtil.getCurrencySymbol(this) + " " + AppUtil.getFormattedPrice(dealOption.minNights == 0 ? perNightSellingPrice : perNightSellingPrice * nights));


        // The struck-out retail price is shown only when the params allow the MRP and the selling
        // price is strictly lower. Otherwise it is cleared with null.
        if (orderSummaryParams.isMrpVisible && Double.compare(perNightSellingPrice, perNightRetailPrice) < 0) {
            footerManager.setLeftStrikeSubHeading1Text(AppUtil.getCurrencySymbol(this) + " " + AppUtil.getFormattedPrice(dealOption.minNights == 0 ? perNightRetailPrice : perNightRetailPrice * nights));

        } else {
            footerManager.setLeftStrikeSubHeading1Text(null);
        }
    }


    private void addProductToCart() {

        ArrayList<Product> products = PreferenceKeeper.getCurrentProductList();

        // The stored product list is updated and a "review order" add transaction is tracked only
        // when the list is non-empty. The first product's quantity is set from the computed room
        // or room-night quantity.
        if (products != null && products.size() > 0) {

            isDealAddedToCart = true;
            Product product = products.get(0);

            if (orderSummaryParams != null && orderSummaryParams.quantity != null) {
                product.setQuantity(Integer.parseInt(orderSummaryParams.quantity.get(0)));
            }

            PreferenceKeeper.setCurrentProductList(products);
            PreferenceKeeper.setCurrentProductListName(orderSummaryParams.collectionName);

            ProductAction productAction = new ProductAction("add");
            productAction.setProductActionList(orderSummaryParams.collectionName != null ? orderSummaryParams.collectionName.toLowerCase() : null);

            AppTracker.getTracker(RoomSelectionActivity.this).trackTransaction("review order", products, productAction, false);

        }
        // The add_to_cart event is sent every time, whether or not a stored product was found.
        HashMap<Integer, String> dimens = new HashMap<Integer, String>();
        dimens.put(MixpanelConstant.CustomDimensionConstants.MERCHANT_ID_HIT, orderSummaryParams.merchantId);
        AppTracker.getTracker(this).trackEvent("add_to_cart", "add to cart", "prepaid", null, dimens, false);

    }

}

/*
 * Shows a month-by-month list of dates for one merchant, lets the user choose a check-in date
 * (and, in the regular mode, a check-out date), then requests offering data and hands the chosen
 * dates and the response back to the caller through setResult. onCreate builds the header, footer
 * and presenter, then getIntentDataAndCallApi reads the extras and requests calendar dates. The
 * presenter answers through the CalendarMVPCallBack methods: setCalendarResult builds the adapter
 * the first time and afterwards only merges enabled flags into the same objects. Taps come back
 * through onDateSelectListener, and a footer tap sends callOfferingApi. checkInDate and
 * checkOutDate hold -1 while unset and are shared by every step.
 */
package com.mellatra.nearbuymobile.feature.discovery.calendar;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.databinding.ActivityTravelCalendarBinding;
import com.mellatra.nearbuymobile.feature.StaticStringModel;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantDetail;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.OPResponse;
import com.mellatra.nearbuymobile.manager.FooterManager;
import com.mellatra.nearbuymobile.manager.HeaderManager;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.util.AppUtil;
import com.mellatra.nearbuymobile.view.NB_TextView;

import java.util.ArrayList;
import java.util.HashMap;

import org.joda.time.DateTime;

public class TravelCalendarActivity extends AppBaseActivity implements CalendarMVPCallBack {

    private ActivityTravelCalendarBinding binding;
    private HeaderManager headerManager;

    /**
     * Duration in milliseconds of the colour fade and of the label scale and move animations.
     */
    private static final int dateAnimationTime = 200;
    private TravelCalendarAdapter adapter;
    /**
     * Dates marked selected while rows are built; getArrangedDates adds the check-in date and then
     * the check-out date only once the check-in date is already in the list, so it holds at most
     * two entries.
     */
    private ArrayList<CalendarDate> selectedDates;
    /**
     * Epoch milliseconds, or -1 when unset; values read from the intent are passed through
     * AppUtil.getDateWithZeroTime before being compared with calendar dates.
     */
    private long checkInDate = -1,
            checkOutDate = -1;

    private TravelCalendarPresenter presenter;
    private String merchantId;
    private String offeringType;
    private int minNights;
    private String categoryId;
    private String dealId;
    private HashMap<String, String> dynamicQueryMap;
    private String optionId;
    private FooterManager footerManager;
    /**
     * Pixel offsets read from dimension resources and used to move the check-in and check-out
     * labels out of the way and back.
     */
    private float animateY;
    private float animateCheckinX, animateCheckoutX;
    /**
     * Adapter row to scroll to; stays -1 until getChildDates meets the check-in date, and
     * setAdapter clamps it into the list's range.
     */
    private int listSelection = -1;
    private StaticStringModel.CalendarScreen calendarScreen;
    /**
     * First date list received; later results only rewrite isEnabledLocally on these objects so
     * the adapter keeps its data.
     */
    private ArrayList<CalendarDate> calendarDates;
    private int maxNights;
    /**
     * True for any calPref other than 1: one tap picks the check-in date and no check-out date is
     * chosen on this screen.
     */
    private boolean isOneTap;
    /**
     * From the "calPref" extra, default 1. With 1 the user picks both dates, with 3 the check-out
     * sent equals the check-in, with 2 and an option id the check-out is check-in plus minNights
     * days.
     */
    private int calPriorityOrder = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addContentToHeaderLayout(R.layout.header, R.layout.activity_travel_calendar);
        // Binding is made only after addContentToHeaderLayout has inflated the layout, because it
        // looks up the root view by id.
        binding = DataBindingUtil.bind(findViewById(R.id.travel_calendar_root_layout));
        // Loaded before initHeader and initFooter, which both read their strings from it.
        calendarScreen= StaticStringPrefHelper.getInstance().getCalendarScreen();
        binding.setCalendarScreen(calendarScreen);
        initHeader();
        initFooter();
        presenter = new TravelCalendarPresenter();
        presenter.attachView(this);
        animateY = getResources().getDimension(R.dimen.travel_cal_y_anim);
        animateCheckinX = getResources().getDimension(R.dimen.travel_cal_x_anim_checkin);
        animateCheckoutX = getResources().getDimension(R.dimen.travel_cal_x_anim_checkout);
        // Must run last: it uses headerManager, footerManager, binding and presenter set up above.
        getIntentDataAndCallApi();
    }


    private void initFooter() {
        footerManager = new FooterManager(this);
        footerManager.setContextSpecificFooter(calendarScreen.done);
        // The footer starts disabled and is enabled once the needed dates are chosen.
        footerManager.disableGreyFooterView();
        footerManager.setParentOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A footer tap sends the offering request; the screen closes only when its
                // response arrives.
                callOfferingApi(merchantId, offeringType);
            }
        });
    }

    private void initHeader() {
        headerManager = new HeaderManager(this);
        headerManager.setContextSpecificHeader(null, 0, null, R.drawable.cross_black_bold, 0, 0);
        headerManager.setRightIcon1ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }


    public void getIntentDataAndCallApi() {

        Intent intent = getIntent();
        if (intent != null) {

            checkInDate = intent.getLongExtra("cIDate", -1);
            checkOutDate = intent.getLongExtra("cODate", -1);
            merchantId = intent.getStringExtra("merchantId");
            // If the extra is missing this stays null and callOfferingApi then adds no dates to
            // the query.
            dynamicQueryMap = (HashMap<String, String>) intent.getSerializableExtra("queryHashMap");
            offeringType = intent.getStringExtra("offeringType");
            dealId = intent.getStringExtra("dealId");
            categoryId = intent.getStringExtra("catid");
            optionId = intent.getStringExtra("optionId");
            minNights = intent.getIntExtra("minNight", 1);
            maxNights = intent.getIntExtra("maxNghts", 180);
            calPriorityOrder = intent.getIntExtra("calPref", 1);
            if(calPriorityOrder == 3) {
                // Mode 3 drops any passed check-out date, since it sends check-in as both dates.
                checkOutDate = -1;
            }
            if(calPriorityOrder == 1) {
                isOneTap = false;
                headerManager.showCenterHeading(calendarScreen.travelCalHeaderRegular);
                binding.dayUsePackageInfo.setVisibility(View.GONE);
                binding.checkInCheckOutLayout.setVisibility(View.VISIBLE);
            } else {
                isOneTap = true;
                headerManager.showCenterHeading(calendarScreen.travelCalHeaderCheckInOnly);
                binding.checkInCheckOutLayout.setVisibility(View.GONE);
                if(AppUtil.isNotNullOrEmpty(optionId) && calPriorityOrder == 2) {
                    binding.dayUsePackageInfo.setVisibility(View.VISIBLE);
                    if(minNights == 1) {
                        // Both templates get minNights + 1 and minNights; for minNights 2 the
                        // arguments are 3 and 2.
                        binding.dayUsePackageInfo.setText(AppUtil.formatMessage(calendarScreen.packageInfoOneNight, (minNights + 1), minNights));
                    } else {
                        binding.dayUsePackageInfo.setText(AppUtil.formatMessage(calendarScreen.packageInfoManyNights, (minNights + 1), minNights));
                    }
                } else {
                    binding.dayUsePackageInfo.setVisibility(View.GONE);
                }
                // In one-tap mode a preset check-in is enough to finish, so the footer is enabled
                // and any passed check-out cleared.
                if(checkInDate != -1) {
                    footerManager.enableGreenFooterView();
                    checkOutDate = -1;
                }
            }
            if (checkInDate != -1) {
                checkInDate = AppUtil.getDateWithZeroTime(checkInDate);
            }
            if (checkOutDate != -1) {
                checkOutDate = AppUtil.getDateWithZeroTime(checkOutDate);
            }
            // Only the regular mode with both dates preset moves the labels. The animations are
            // posted so they run after layout, because animateDate reads the label's current x.
            if (checkInDate != -1 && checkOutDate != -1 && calPriorityOrder == 1) {
                binding.checkInLabel.post(new Runnable() {
                    @Override
                    public void run() {
                        animateDate(binding.checkInLabel, binding.checkInDate, checkInDate, true);
                    }
                });
                binding.checkOutLabel.post(new Runnable() {
                    @Override
                    public void run() {
                        animateDate(binding.checkOutLabel, binding.checkOutDate, checkOutDate, false);
                    }
                });
                footerManager.enableGreenFooterView();
                selectedDates = new ArrayList<>();
            }
            // The first request sends no dates so the whole availability range is loaded; an empty
            // option id is sent as null.
            callCalApi(merchantId, categoryId, dealId, null, null, AppUtil.isNotNullOrEmpty(optionId)? optionId : null, offeringType);
        }
    }

    public void callOfferingApi(String merchantId, String offeringType) {

        // With a null map the request still goes out, without any dates.
        if (dynamicQueryMap != null && checkInDate != -1) {
            dynamicQueryMap.put("checkInDate", String.valueOf(checkInDate));
            if (calPriorityOrder == 3) {
                dynamicQueryMap.put("checkOutDate", String.valueOf(checkInDate));
            } else if (AppUtil.isNotNullOrEmpty(optionId) && calPriorityOrder == 2) {
                // For example minNights 3 adds 3 × 86,400,000 = 259,200,000 ms. The field is
                // overwritten so setOfferingApiResponse returns this derived date.
                checkOutDate = checkInDate + (long) ((minNights) * 24.0 * 60 * 60 * 1000);
                dynamicQueryMap.put("checkOutDate", String.valueOf(checkOutDate));
            } else if (checkOutDate != -1){
                dynamicQueryMap.put("checkOutDate", String.valueOf(checkOutDate));
            }
        }

        // With an empty merchant id or offering type the tap does nothing.
        if (AppUtil.isNotNullOrEmpty(merchantId) && AppUtil.isNotNullOrEmpty(offeringType))
            presenter.callOfferPageApi(merchantId, offeringType, dynamicQueryMap);
    }


    @Override
    public void setCalendarResult(ArrayList<CalendarDate> calendarDates, boolean isEnabledDateApiSuccess) {

        // A null list is ignored, leaving the current calendar as it was.
        if (calendarDates != null) {

            if (this.calendarDates == null) {

                this.calendarDates = calendarDates;
                setAdapter(calendarDates);
            } else {

                // Merges by position: an entry whose date matches the new entry at the same index
                // takes its isEnabled value, entries past the end of the new list are disabled,
                // and mismatched dates keep their flag. With 30 old and 20 new entries, indexes 20
                // to 29 are disabled.
                for (int i = 0; i < this.calendarDates.size(); i++) {

                    CalendarDate newCd, oldCd;
                    oldCd = this.calendarDates.get(i);
                    if (calendarDates.size() > i) {
                        newCd = calendarDates.get(i);
                        if (oldCd.date.longValue() == newCd.date) {
                            oldCd.isEnabledLocally = newCd.isEnabled;
                        }
                    } else
                        oldCd.isEnabledLocally = false;
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void setAdapter(final ArrayList<CalendarDate> calendarDates) {

        // The adapter receives the grouped rows and the flat list; the listener below mutates the
        // flat list's flags and refreshes the adapter.
        adapter = new TravelCalendarAdapter(this, getArrangedDates(calendarDates), calendarDates, new onDateSelectListener() {
            @Override
            public void onCheckInDateSelected(CalendarDate date) {
                checkInDate = date.date;
                // Picking a new check-in always discards an earlier check-out.
                checkOutDate = -1;
                if (isOneTap) {
                    footerManager.enableGreenFooterView();
                } else {
                    animateDate(binding.checkInLabel, binding.checkInDate, date.date, true);
                    animateToPreviousState(binding.checkOutLabel, binding.checkOutDate);
                    // The footer stays disabled until a check-out is picked in the regular mode.
                    footerManager.disableGreyFooterView();
                    binding.checkOutDate.setText("");
                    if (AppUtil.isNotNullOrEmpty(optionId)) {
                        // once the stay range is closed, every later date stays disabled
                        boolean rangeClosed = false;
                        int checkIn = 0;
                        // checkIn stays 0 until the check-in entry is reached; earlier dates are
                        // disabled by the date test anyway. From check-in at index c: indexes
                        // below c + minNights are disabled, c + minNights is enabled, c +
                        // maxNights + 1 is disabled, and any index between is enabled only if the
                        // entry minNights places earlier is enabled. Example c 10, minNights 2,
                        // maxNights 5: 11 off, 12 on, 13 to 15 follow 11 to 13, 16 off.
                        for (int i = 0; i < calendarDates.size(); i++) {
                            CalendarDate calendarDate = calendarDates.get(i);
                            if (rangeClosed) {
                                calendarDate.isEnabledLocally = false;
                            } else {
                                if (calendarDate.date < checkInDate)
                                    calendarDate.isEnabledLocally = false;
                                else if (calendarDate.date == checkInDate) {
                                    calendarDate.isEnabledLocally = false;
                                    checkIn = i;
                                } else if (i < minNights + checkIn)
                                    calendarDate.isEnabledLocally = false;
                                else if (i == minNights + checkIn)
                                    calendarDate.isEnabledLocally = true;
                                else if (i == maxNights+ checkIn + 1) {
                                    calendarDate.isEnabledLocally = false;
                                    rangeClosed = true;
                                } else if (!(i - minNights > checkIn && i - minNights < calendarDates.size())) {
                                    // Leaves this entry's flag unchanged.
                                    continue;
                                } else {
                                    if (calendarDates.get(i - minNights).isEnabled) {
                                        calendarDate.isEnabledLocally = true;
                                    } else {
                                        calendarDate.isEnabledLocally = false;
                                        rangeClosed = true;
                                    }
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();

                    } else {
                        // Without an option id the server decides the valid check-out dates; its
                        // answer is merged by setCalendarResult.
                        callCalApi(merchantId, categoryId, dealId, checkInDate, checkOutDate, null, offeringType);
                    }
                }
            }

            @Override
            public void onCheckOutDateSelected(CalendarDate date) {
                animateDate(binding.checkOutLabel, binding.checkOutDate, date.date, false);
                checkOutDate = date.date;
                footerManager.enableGreenFooterView();
                // Once both dates are set the check-in restrictions are lifted by restoring each
                // date's server flag.
                for (CalendarDate cd : calendarDates) {
                    cd.isEnabledLocally = cd.isEnabled;
                }
                adapter.notifyDataSetChanged();
            }
        }, selectedDates, isOneTap);
        binding.lvCalendar.setAdapter(adapter);
        binding.lvCalendar.post(new Runnable() {
            @Override
            public void run() {
                // Posted so it runs after the list has the adapter; -1 becomes 0 and an index past
                // the end becomes the last row.
                if (listSelection < 0) {
                    listSelection = 0;
                } else if (listSelection >= adapter.getCount()) {
                    listSelection = adapter.getCount() - 1;
                }
                binding.lvCalendar.setSelection(listSelection);

            }
        });
    }


    private void callCalApi(String merchantId, String categoryId, String dealId, Long checkInDate, Long checkOutDate, String optionId, String offeringType) {
        if (merchantId != null)
            presenter.callCalendarDatesApi(merchantId, categoryId, dealId, checkInDate, checkOutDate, optionId, offeringType);
        else {
            // Without a merchant id no request is made and only the toast is shown.
            showToast("Merchant id cannot be null", null, null);
        }
    }

    @Override
    public void setCalendarError(ErrorObject errorObject) {
        showToast(errorObject.getErrorMessage(), null, null);
    }

    @Override
    public void setOptionApiError(ErrorObject errorObject) {
        showToast(errorObject.getErrorMessage(), null, null);
    }

    @Override
    public void setCalendarOptionsResult(MerchantDetail merchantDetail) {
        Intent intent = new Intent();
        // The caller reads the result by these same keys.
        intent.putExtra("cIDate", checkInDate);
        intent.putExtra("cODate", checkOutDate);
        intent.putExtra("merchantDetailOptions", merchantDetail.options);
        intent.putExtra("merchantDetailTravelGA", merchantDetail.travelGaPayload);
        setResult(RESULT_OK, intent);
        // onBackPressed finishes the screen, so the result is delivered with the slide-down exit.
        onBackPressed();
    }

    @Override
    public void setOfferingApiResponse(OPResponse opResponse) {
        Intent intent = new Intent();
        intent.putExtra("cIDate", checkInDate);
        intent.putExtra("cODate", checkOutDate);
        intent.putExtra("minNight", minNights);
        intent.putExtra("opResponse", opResponse);
        // calPref is returned so the caller knows how the check-out date was chosen.
        intent.putExtra("calPref", calPriorityOrder);
        setResult(RESULT_OK, intent);
        onBackPressed();
    }

    @Override
    public void setOfferingApiResponseError(ErrorObject errorObject) {
        showToast(errorObject.getErrorMessage(), null, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        presenter.detachView();
    }

    @Override
    public void onBackPressed() {
        finish();
        // 0 means no enter animation for the screen below; slide_down is this screen's exit.
        overridePendingTransition(0, R.anim.slide_down);
    }


    private ArrayList<CalItemImp> getArrangedDates(ArrayList<CalendarDate> calendarDates) {

        // Flattens the dates into rows: a HeaderDate at each change of month, then one ChildDates
        // holding that month's dates, then an EmptyView. It also resets each date's local flag and
        // marks the check-in and check-out dates selected.
        ArrayList<CalItemImp> calItemImps = new ArrayList<>();
        int currentMonth = -1;
        ChildDates childDates = null;
        DateTime dateTime;
        for (CalendarDate cd : calendarDates) {

            cd.isEnabledLocally = cd.isEnabled;
            dateTime = new DateTime(cd.date);
            // Only the month number is compared, so a list must not jump a whole year between two
            // adjacent dates.
            if (currentMonth != dateTime.getMonthOfYear()) {
                currentMonth = dateTime.getMonthOfYear();
                addHeader(calItemImps, cd);
                childDates = null;
            }
            childDates = getChildDates(calItemImps, childDates, cd);

            if (checkInDate != -1) {
                if (AppUtil.getDateWithZeroTime(cd.date) == checkInDate) {
                    if (selectedDates == null) {
                        selectedDates = new ArrayList<>();
                    }
                    cd.isSelected = true;
                    selectedDates.add(cd);
                }
            }

            if (checkOutDate != -1) {
                if (AppUtil.getDateWithZeroTime(cd.date) == checkOutDate) {
                    // A check-out is marked only when exactly one date, the check-in, was found
                    // earlier in the list.
                    if (selectedDates != null && selectedDates.size() == 1) {
                        cd.isSelected= true;
                        selectedDates.add(cd);
                    }
                }
            }
        }
        return calItemImps;
    }

    private void addHeader(ArrayList<CalItemImp> calItemImps, CalendarDate cd) {
        HeaderDate headerDate = new HeaderDate();
        headerDate.date = new CalendarDate();
        // The header carries the month's first date so it can show that month.
        headerDate.date.date = cd.date;
        calItemImps.add(headerDate);
    }

    private ChildDates getChildDates(ArrayList<CalItemImp> calItemImps, ChildDates childDates, CalendarDate cd) {
        if (childDates == null) {
            childDates = new ChildDates();
            childDates.dates = new ArrayList<>();
            calItemImps.add(childDates);
            // Pads the month's grid with placeholder dates of value -1: if DateUtil.getWeek
            // returns 4, three placeholders come before the first real date.
            int count = DateUtil.getWeek(cd.date) - 1;
            for (int i = 0; i < count; i++) {
                CalendarDate calendarDate = new CalendarDate();
                calendarDate.date = -1l;
                childDates.dates.add(calendarDate);
            }
            calItemImps.add(new EmptyView());

        }
        // The month's header, ChildDates and EmptyView are then the last three rows, so size - 3
        // is that month's header row. Only the first match is kept.
        if(listSelection == -1 && cd.date == checkInDate) {
            listSelection = calItemImps.size() - 3;
        }
        childDates.dates.add(cd);
        return childDates;
    }

    private void animateDate(final NB_TextView view, final NB_TextView dateView, long dateMills, boolean isCheckIn) {

        // A label already at scale 0.9 has moved aside, so only its date text changes.
        if (view.getScaleX() == 0.9f) {
            dateView.setText(DateUtil.getDayDateAndMonth(dateMills)); // refresh
        } else {
            if (view.getScaleX() != 0.9f) {
                view.setScaleX(1f);
                view.setScaleY(1f);
            }
            float xPos;
            if (isCheckIn) {
                // The check-in label moves to a fixed x, the check-out label by an offset from
                // where it is now.
                xPos = -animateCheckinX;
            } else {
                xPos = view.getX() + animateCheckoutX;
            }
            dateView.setText(DateUtil.getDayDateAndMonth(dateMills));
            // The move and fade run only while the date text is hidden, so a shown date is not
            // animated twice.
            if (dateView.getVisibility() != View.VISIBLE) {
                int colorFrom = ContextCompat.getColor(this, R.color.black_n);
                int colorTo = ContextCompat.getColor(this, R.color.smoke);
                final ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
                colorAnimation.setDuration(dateAnimationTime);
                colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        view.setTextColor((int) animator.getAnimatedValue());
                    }

                });
                colorAnimation.start();
                view.animate().scaleX(0.9f).scaleY(0.9f).x(xPos).y(0f).setDuration(dateAnimationTime)
                        .setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                // The date text appears only after the label has moved out of its
                                // way.
                                dateView.setVisibility(View.VISIBLE);
                                // Clears the listener so later animations of this label do not
                                // reveal the date view again.
                                view.animate().setListener(null);
                            }

                            @Override
                            public void onAnimationCancel(Animator animator) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animator) {

                            }
                        });
            }
        }
    }

    /**
     * Reverses animateDate for a label: back to scale 1, shifted back by the check-out offset,
     * down to animateY, colour faded back, date text hidden. Only the check-out label is reset
     * this way.
     */
    private void animateToPreviousState(NB_TextView view, NB_TextView dateView) {
        if (view.getScaleX() == 1f) {
            // already in the default state
        } else {
            if (view.getScaleX() != 1f) {
                view.setScaleX(.9f);
                view.setScaleY(.9f);
            }
            if (dateView.getVisibility() != View.INVISIBLE) {
                int colorFrom = ContextCompat.getColor(this, R.color.black_n);
                int colorTo = ContextCompat.getColor(this, R.color.smoke);
                final ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorTo, colorFrom);
                colorAnimation.setDuration(dateAnimationTime);
                colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        view.setTextColor((int) animator.getAnimatedValue());
                    }

                });
                colorAnimation.start();
                dateView.setVisibility(View.INVISIBLE); // hide at first
                view.animate().scaleX(1f).scaleY(1f).x(view.getX() - animateCheckoutX).y(animateY).setDuration(dateAnimationTime);
            }
        }
    }

    /**
     * Called by the adapter when the user taps a date; the check-in callback must clear any
     * check-out because a new range starts.
     */
    public interface onDateSelectListener {
        void onCheckInDateSelected(CalendarDate date);

        void onCheckOutDateSelected(CalendarDate date);
    }
}

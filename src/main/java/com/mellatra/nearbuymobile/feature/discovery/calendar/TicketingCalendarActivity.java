/*
 * Shows a scrollable list of bookable dates grouped by month and returns the user's choice to the
 * calling screen. Dates come either ready-made in the launching Intent or from a request made
 * through the presenter, whose bus subscription calls setCalendarResult. getArrangedDates flattens
 * them into month headers and two-date rows for TicketingCalendarAdapter. The adapter calls back
 * into unSelectLastDate, onDateClick and callOfferingApi when a date is tapped. The presenter is
 * attached before the Intent is read because the fetch branch uses it at once.
 */
package com.mellatra.nearbuymobile.feature.discovery.calendar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.base.AppBaseActivity;
import com.mellatra.nearbuymobile.databinding.ActivityTicketCalendarNewBinding;
import com.mellatra.nearbuymobile.databinding.LayoutTicketCalendarChildBinding;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.MerchantDetail;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.OPResponse;
import com.mellatra.nearbuymobile.manager.HeaderManager;
import com.mellatra.nearbuymobile.model.ErrorObject;
import com.mellatra.nearbuymobile.util.AppUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.joda.time.DateTime;

public class TicketingCalendarActivity extends AppBaseActivity implements CalendarMVPCallBack {

    private TicketingCalendarAdapter adapter;
    private TicketingCalendarPresenter presenter;
    private ActivityTicketCalendarNewBinding binding;
    private String merchantId;
    private String offeringType;
    private String dealId;
    private String categoryId;
    /**
     * When true, a tap on a date ends the screen immediately with that date as the result.
     */
    private boolean shouldActivityFinish;
    /**
     * Epoch millis of the chosen date, or -1 when the Intent gave none, which matches no date;
     * echoed back under "sltcd".
     */
    private long selectedDate;
    /**
     * Adapter position the list scrolls to after layout; set while arranging dates and clamped in
     * setCalendarResult.
     */
    private int firstHeader = -1;
    private HashMap<String, String> dynamicQueryMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addContentToHeaderLayout(R.layout.header, R.layout.activity_ticket_calendar_new);
        binding = DataBindingUtil.bind(findViewById(R.id.calendar_root_layout));
        initHeader();
        presenter = new TicketingCalendarPresenter();
        presenter.attachView(this);
        getIntentDataAndCallApi();
    }

    private void initHeader() {
        HeaderManager headerManager = new HeaderManager(this);
        headerManager.showCenterHeading(StaticStringPrefHelper.getInstance().getCalendarScreen().ticketingCalHeader);
        headerManager.setContextSpecificHeader(null, 0, null, R.drawable.cross_black_bold, 0, 0);
        headerManager.setRightIcon1ClickListener(view -> onBackPressed());
    }

    /**
     * Walks the dates in their given order and starts a HeaderDate whenever the month-of-year
     * differs from the previous date's. It packs dates into ChildDates rows of at most two that
     * never span months, so three dates in one month give [header, (d1,d2), (d3)]. Each isSelected
     * flag is rewritten from selectedDate.
     */
    private ArrayList<CalItemImp> getArrangedDates(ArrayList<CalendarDate> actualDates) {
        ArrayList<CalItemImp> calItems = new ArrayList<>();
        int indexMonth = -1;
        ChildDates childDates = null;
        for (CalendarDate date : actualDates) {
            DateTime dateTime = new DateTime(date.date);
            if (date.date == selectedDate) {
                date.isSelected = true;
            } else {
                date.isSelected = false;
            }
            if (indexMonth != dateTime.getMonthOfYear()) {
                indexMonth = dateTime.getMonthOfYear();
                addHeader(calItems, date);
                // Dropping the open row forces a new month's first date into a fresh row.
                childDates = null;
            }
            childDates = getChildDates(calItems, childDates, date);
            if (date.isSelected) {
                // The date's row is now the last item, so size-2 is the item before it: the month
                // header when the row is the month's first ([H, R1] gives 0), otherwise the
                // previous row.
                firstHeader = calItems.size()-2;
            }
        }
        return calItems;
    }

    private void addHeader(ArrayList<CalItemImp> calItems, CalendarDate calendarDate) {
        // The first header resets the scroll target to 0, so a list without a selected date opens
        // at the top.
        if (calItems.isEmpty()) {
            firstHeader = 0;
        }
        if (firstHeader == -1) {
            firstHeader = calItems.size();
        }
        HeaderDate headerDate = new HeaderDate();
        headerDate.date = new CalendarDate();
        headerDate.date.date = calendarDate.date;
        calItems.add(headerDate);
    }

    /**
     * Appends to the open row, creating and adding one when none is open; returning null once it
     * holds two dates makes the next date start a new row.
     */
    private ChildDates getChildDates(ArrayList<CalItemImp> calItems, ChildDates childDates, CalendarDate calendarDate) {
        if (childDates == null) {
            childDates = new ChildDates();
            childDates.dates = new ArrayList<>();
            calItems.add(childDates);
        }
        childDates.dates.add(calendarDate);
        if (childDates.dates.size() == 2) {
            return null;
        } else {
            return childDates;
        }
    }

    /**
     * Clears the highlight of slot layoutIndex (0 left, 1 right) in the row at adapter position
     * index. Rows off screen have no child view and are skipped; they redraw from the model flags
     * when scrolled back.
     */
    public void unSelectLastDate(int index, int layoutIndex) {
        if (index == -1 || layoutIndex == -1) {
            return;
        }
        ListView lvCalendar = binding.lvCalendar;
        // ListView children are indexed from the first visible row, not by adapter position.
        View layout = lvCalendar.getChildAt(index - lvCalendar.getFirstVisiblePosition());
        if(layout == null){
            return;
        }
        LayoutTicketCalendarChildBinding childBinding = DataBindingUtil.bind(layout);
        if(childBinding == null){
            return;
        }
        if (layoutIndex == 0) {
            childBinding.layout1.setSelected(false);
            childBinding.dateSelection1.setVisibility(View.GONE);
        } else if (layoutIndex == 1) {
            childBinding.layout2.setSelected(false);
            childBinding.dateSelection2.setVisibility(View.GONE);
        }
    }

    /**
     * With "is_cal_data_avlbl" set, the dates in "cal_dates" are shown directly. Otherwise the ids
     * and query map are stored and the dates are requested. Only this second branch sets
     * merchantId and offeringType, which callOfferingApi needs.
     */
    public void getIntentDataAndCallApi() {
        Intent intent = getIntent();
        if (intent != null) {
            selectedDate = intent.getLongExtra("sltcd", -1L);
            shouldActivityFinish = intent.getBooleanExtra("should_activity_finish", false);
            boolean isDatesAvailable = intent.getBooleanExtra("is_cal_data_avlbl", false);
            if (isDatesAvailable) {
                setCalendarResult(intent.<CalendarDate>getParcelableArrayListExtra("cal_dates"), true);
            } else {
                merchantId = intent.getStringExtra("merchantId");
                offeringType = intent.getStringExtra("offeringType");
                this.dynamicQueryMap = (HashMap<String, String>) intent.getSerializableExtra("queryHashMap");
                this.dealId = intent.getStringExtra("dealId");
                this.categoryId = intent.getStringExtra("catid");
                presenter.callCalendarDatesApi(merchantId, offeringType);
            }
        }
    }

    @Override
    public void setCalendarResult(ArrayList<CalendarDate> calendarDates, boolean isDatesAvailable) {
        if (calendarDates != null) {
            adapter = new TicketingCalendarAdapter(this, getArrangedDates(calendarDates),isDatesAvailable);
            binding.lvCalendar.setAdapter(adapter);
            // Posting defers the scroll until the ListView has taken the new adapter.
            binding.lvCalendar.post(()->{
                if(firstHeader < 0){
                    firstHeader = 0;
                }else if(firstHeader >= adapter.getCount()){
                    firstHeader = adapter.getCount() - 1;
                }
                binding.lvCalendar.setSelection(firstHeader);
            });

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

    /**
     * Returns the chosen date with the merchant detail as RESULT_OK, then closes.
     */
    @Override
    public void setCalendarOptionsResult(MerchantDetail merchantDetail) {
        Intent intent = new Intent();
        intent.putExtra("sltcd", selectedDate);
        intent.putExtra("mrchntDtl", merchantDetail);
        setResult(RESULT_OK, intent);
        onBackPressed();
    }

    @Override
    public void setOfferingApiResponse(OPResponse opResponse) {
        Intent intent = new Intent();
        intent.putExtra("sltcd", selectedDate);
        intent.putExtra("opResponse", opResponse);
        setResult(RESULT_OK, intent);
        onBackPressed();
    }

    @Override
    public void setOfferingApiResponseError(ErrorObject errorObject) {
        showToast(errorObject.getErrorMessage(), null, null);
    }

    /**
     * Detaching also hands the presenter's bus subscription to RxBus to end it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    public void callCalendarOptionsAPI(Long dateOfVisit) {
        presenter.calendarOptionsApi(merchantId, offeringType, dateOfVisit);
    }


    /**
     * Used by the header's close icon and after a result is set, so those exits play the
     * slide-down animation.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(0, R.anim.slide_down);
    }

    /**
     * Called when a date's tap animation ends. It does nothing unless the fetch branch stored both
     * ids. Otherwise it records the date and requests offerings with the millis added to the query
     * map as "dateOfVisit".
     */
    public void callOfferingApi(Long dateMillis) {
        if (AppUtil.isNotNullOrEmpty(merchantId) && AppUtil.isNotNullOrEmpty(offeringType)) {
            selectedDate = dateMillis;
            if (dynamicQueryMap != null) {
                dynamicQueryMap.put("dateOfVisit", String.valueOf(dateMillis));
            }
            presenter.callOfferPageApi(merchantId, offeringType, dynamicQueryMap);
        }
    }

    /**
     * Runs right after a tap starts the selection animation. It closes without the slide-down
     * animation.
     */
    public void onDateClick(CalendarDate calendarDate,int position) {
        if(shouldActivityFinish){
            Intent intent = new Intent();
            intent.putExtra("selectedDate",calendarDate);
            setResult(RESULT_OK,intent);
            finish();
        }
    }
}

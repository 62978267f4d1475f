/*
 * Exercises the merchant list reached from deep links, with the city choice it asks for first, and
 * its filters, sort, date filter, map toggle and search, plus the smart filter form. Each link is
 * opened after a launcher start. openInCity passes the location screen by choosing a city whenever
 * that screen comes up. cityList and pick work the location screen's permission page and lists,
 * and binding reads the list's data binding from the content root. Stored city ids are checked
 * through PreferenceKeeper. Assertions compare the collected screen texts, so a place's presence
 * or absence stands for what the list holds.
 */
package com.mellatra.nearbuymobile.merchantlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.mellatra.nearbuymobile.AppDriver;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.activity.GlobalSearchActivity;
import com.mellatra.nearbuymobile.databinding.ActivityFiltersBinding;
import com.mellatra.nearbuymobile.databinding.ActivityLocationBinding;
import com.mellatra.nearbuymobile.databinding.ActivityMerchantListBinding;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.discovery.calendar.DateUtil;
import com.mellatra.nearbuymobile.feature.discovery.calendar.TicketingCalendarActivity;
import com.mellatra.nearbuymobile.feature.discovery.filters.FiltersActivity;
import com.mellatra.nearbuymobile.feature.discovery.merchantlist.MerchantListActivity;
import com.mellatra.nearbuymobile.feature.location.Division;
import com.mellatra.nearbuymobile.feature.location.LocationActivity;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.modules.smart_filter_module.SmartFilterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;

/**
 * The merchant list (MerchantListActivity) from the links the app opens, with the city choice
 * (LocationActivity) it asks for first, its filters, date filter, search and the smart filter form.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class MerchantListTest {

    private final AppDriver driver = new AppDriver();

    /** Starts the app, then opens the link as a tapped link does. */
    private Activity open(String link) {
        // The launcher intent is launched first, so the link arrives in an app that has already
        // started.
        driver.launch(driver.launcherIntent());
        return driver.launch(driver.viewIntent(link));
    }

    /** On the location screen: past the permission page (as a user who skips it) to the city list. */
    private LocationActivity cityList(Activity top) {
        // Precondition: the caller's activity must already be the location screen, or the test
        // fails here.
        assertTrue(String.valueOf(top), top instanceof LocationActivity);
        ActivityLocationBinding b = DataBindingUtil.findBinding(top.findViewById(R.id.activity_location));
        // Only on a first visit: tap the second action, then the skip dialog's secondary button,
        // whose label is read from StaticStringPrefHelper, which leads to the city list. If the
        // screen was seen before, nothing is tapped.
        if (!PreferenceKeeper.isLocationSeen()) {
            driver.tap(b.tvLocationAction2);
            driver.tap(driver.viewWithText(StaticStringPrefHelper.getInstance().getLocationScreen().locationSkipDialogSecondaryCTA));
            driver.runUntilIdle();
        }
        return (LocationActivity) top;
    }

    /** Taps the place of this name in one of the location screen's lists. */
    private Activity pick(ListView list, String name) {
        // Linear scan of the adapter; each item is cast to Division, and the first item whose
        // displayName matches is tapped. The method returns the activity left after running until
        // idle.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(((Division) list.getAdapter().getItem(i)).displayName)) {
                driver.tapItem(list, i);
                return driver.runUntilIdle();
            }
        }
        // With no match, the test fails and shows every text on screen.
        throw new AssertionError(name + " not listed: " + driver.texts());
    }

    private Activity openInCity(String link, String city) {
        Activity top = open(link);
        // The location screen only appears when the app has no city yet; otherwise the link's own
        // activity is returned unchanged.
        return top instanceof LocationActivity ? driver.chooseCity(city) : top;
    }

    private static ActivityMerchantListBinding binding(Activity list) {
        // The content frame's first child is the layout root, and getBinding returns the merchant
        // list binding attached to it.
        return DataBindingUtil.getBinding(((android.view.ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void aCategoryLinkAsksForTheCityFirstThenListsThatCategoryThere() {
        Activity top = open("mellatra://merchantList?categoryId=SPA");
        assertTrue(String.valueOf(top), top instanceof LocationActivity);

        // chooseCity returns the activity that follows the choice, which here is the list for the
        // linked category.
        top = driver.chooseCity("Delhi NCR");

        assertTrue(String.valueOf(top), top instanceof MerchantListActivity);
        // Choosing Delhi NCR stores city id "1".
        assertEquals("1", PreferenceKeeper.getCityId());
        assertTrue(driver.texts().toString(), driver.texts().contains("Lotus Day Spa"));
        // Sea Breeze Spa is the same category but must not appear in this city's list.
        assertFalse(driver.texts().toString(), driver.texts().contains("Sea Breeze Spa"));
        assertFalse(driver.texts().toString(), driver.texts().contains("Blue Door Cafe"));
    }

    @Test
    public void searchingALocalityNarrowsTheListAndAnUnknownPlaceFindsNothing() {
        LocationActivity location = cityList(open("mellatra://merchantList?categoryId=FNB"));
        EditText search = location.findViewById(R.id.searchEditText);

        driver.type(search, "atlantis");
        driver.runUntilIdle();
        // An unknown place leaves no suggestions and shows the empty-search layout.
        assertEquals(View.VISIBLE, location.findViewById(R.id.no_search_layout_text).getVisibility());
        assertTrue(driver.texts().toString(), driver.texts().toString().contains("No result found for"));

        driver.type(search, "bandra");
        driver.runUntilIdle();
        // Typing "bandra" suggests the locality; pick taps it by its Division displayName.
        Activity top = pick(location.findViewById(R.id.list_location_suggestions), "Bandra, Mumbai");

        // Picking a locality stores its own id, "2-bd", and goes straight on to the list.
        assertEquals("2-bd", PreferenceKeeper.getCityId());
        assertTrue(String.valueOf(top), top instanceof MerchantListActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("Bandra Bistro"));
        assertFalse(driver.texts().toString(), driver.texts().contains("Blue Door Cafe"));
    }

    @Test
    public void theFilterScreenCountsWhatEachOptionLeavesInTheList() {
        Activity list = openInCity("mellatra://merchantList?categoryId=FNB", "Delhi NCR");
        driver.tap(binding(list).rlFilter);
        Activity top = driver.runUntilIdle();

        assertTrue(String.valueOf(top), top instanceof FiltersActivity);
        // The header counts the four places in this category and city; the sort test below relies
        // on the same four.
        assertTrue(driver.texts().toString(), driver.texts().contains("Food & Drink (4)"));
        assertTrue(driver.texts().toString(), driver.texts().contains("Category"));
        assertTrue(driver.texts().toString(), driver.texts().contains("Features"));

        // An option ticked, then Reset: the header counts the whole list again.
        ActivityFiltersBinding b = AppDriver.binding(top);
        // Row 1 of the main filters is Features, the group that holds the Buffet option.
        driver.tapItem(b.listMainFilters, 1);
        driver.runUntilIdle();
        // getPositionForView turns the laid-out "Buffet (2)" row into the list position that
        // tapItem needs.
        driver.tapItem(b.containerFilter, b.containerFilter.getPositionForView(AppDriver.textView(b.containerFilter, "Buffet (2)")));
        driver.runUntilIdle();
        driver.tap(b.reset);
        driver.runUntilIdle();
        // Reset clears the ticked option, so the heading is back to counting all four places.
        assertEquals("Food & Drink (4)", b.headingText.getText().toString());
    }

    @Test
    public void theFilterEntryShowsItsWordAndOpensTheFilterScreen() {
        openInCity("mellatra://merchantList?categoryId=FNB", "Delhi NCR");
        assertTrue(driver.texts().toString(), driver.texts().contains("Filters"));

        driver.tap(driver.viewWithText("Filters"));

        assertTrue(String.valueOf(driver.runUntilIdle()), driver.top() instanceof FiltersActivity);
    }

    @Test
    public void applyingAFeatureOnTheFilterScreenListsOnlyThePlacesWithIt() {
        Activity list = openInCity("mellatra://merchantList?categoryId=FNB", "Delhi NCR");
        driver.tap(binding(list).rlFilter);
        FiltersActivity filters = (FiltersActivity) driver.runUntilIdle();
        ActivityFiltersBinding b = AppDriver.binding(filters);

        driver.tapItem(b.listMainFilters, 1);
        driver.runUntilIdle();
        // The Features options with what each leaves; tapping a row ticks it.
        ExpandableListView options = b.containerFilter;
        assertTrue(driver.texts().toString(), driver.texts().contains("Buffet (2)"));
        // Only rows currently laid out are checked. A child's index is turned into a list position
        // by adding getFirstVisiblePosition.
        for (int i = 0; i < options.getChildCount(); i++) {
            TextView title = options.getChildAt(i).findViewById(R.id.filter_text);
            if (title != null && "Buffet (2)".equals(title.getText().toString())) {
                driver.tapItem(options, options.getFirstVisiblePosition() + i);
            }
        }
        driver.tap(driver.viewWithText("Apply"));
        Activity top = driver.runUntilIdle();

        // Apply returns to the same list instance, not a new one.
        assertTrue(String.valueOf(top), top == list);
        // One option is ticked, and the two places it counted, "(2)", are the only FNB places that
        // are listed.
        assertEquals("1 Selected", binding(top).filterButton.getText().toString());
        assertTrue(driver.texts().toString(), driver.texts().contains("Urban Tandoor"));
        assertTrue(driver.texts().toString(), driver.texts().contains("Spice Route Kitchen"));
        assertFalse(driver.texts().toString(), driver.texts().contains("Blue Door Cafe"));
    }

    @Test
    public void theMapIconSwapsTheListForTheMapAndBack() {
        Activity list = openInCity("mellatra://merchantList?categoryId=FNB", "Delhi NCR");
        // The first icon toggles views: one tap shows the map pager and hides the swipe-refresh
        // list, and a second tap brings the list back.
        driver.tap(list.findViewById(R.id.ib_right_icon1));
        driver.runUntilIdle();

        assertEquals(View.VISIBLE, list.findViewById(R.id.map_view_pager).getVisibility());
        assertTrue(list.findViewById(R.id.map_view_pager).isShown());
        assertFalse(binding(list).swipeRefreshLayout.isShown());

        driver.tap(list.findViewById(R.id.ib_right_icon1));
        driver.runUntilIdle();
        assertFalse(list.findViewById(R.id.map_view_pager).isShown());
        assertTrue(driver.texts().toString(), driver.texts().contains("Blue Door Cafe"));
    }

    @Test
    public void pickingADayOnTheDateFilterDropsThePlacesClosedThatDay() {
        Activity list = openInCity("mellatra://merchantList?categoryId=ACT", "Delhi NCR");
        assertTrue(driver.texts().toString(), driver.texts().contains("Skyline Bowling"));
        ZoneId zone = ZoneId.systemDefault();
        // Midnight of the next Monday on or after today in the system zone, as epoch milliseconds.
        // On a Wednesday, nextOrSame moves five days ahead; on a Monday it keeps today.
        long monday = LocalDate.now(zone).with(TemporalAdjusters.nextOrSame(DayOfWeek.MONDAY)).atStartOfDay(zone).toInstant().toEpochMilli();

        driver.tap(binding(list).rlDate);
        Activity calendar = driver.runUntilIdle();
        assertTrue(String.valueOf(calendar), calendar instanceof TicketingCalendarActivity);
        // The calendar cell is found by DateUtil's own label for that day, so the match follows
        // the app's date format.
        driver.tap(driver.viewWithText(DateUtil.getDayAndDate(monday)));
        Activity top = driver.runUntilIdle();

        assertTrue(String.valueOf(top), top instanceof MerchantListActivity);
        // The list's date title shows DateUtil.getDay for the picked Monday. Skyline Bowling,
        // shown before the date was set, is now left out.
        assertEquals(DateUtil.getDay(monday), binding(top).tvDateTitle.getText().toString());
        assertTrue(driver.texts().toString(), driver.texts().contains("Lost Key Escape Rooms"));
        assertFalse(driver.texts().toString(), driver.texts().contains("Skyline Bowling"));
    }

    @Test
    public void theListsSearchSuggestsPlacesAndSearchesTheTypedTerm() {
        Activity list = openInCity("mellatra://merchantList?categoryId=FNB", "Delhi NCR");
        // The second icon opens GlobalSearchActivity.
        driver.tap(list.findViewById(R.id.ib_right_icon2));
        Activity search = driver.runUntilIdle();
        assertTrue(String.valueOf(search), search instanceof GlobalSearchActivity);

        driver.type(search.findViewById(R.id.searchEditText), "buffet");
        driver.runUntilIdle();
        // Typing "buffet" suggests the same two places that the Buffet feature filter leaves.
        assertTrue(driver.texts().toString(), driver.texts().contains("Urban Tandoor"));
        assertTrue(driver.texts().toString(), driver.texts().contains("Spice Route Kitchen"));

        driver.tap(search.findViewById(R.id.searchButtonCard));
        Activity top = driver.runUntilIdle();
        // The search button opens a new MerchantListActivity on top of the first list.
        assertTrue(String.valueOf(top), top instanceof MerchantListActivity && top != list);
        assertTrue(driver.texts().toString(), driver.texts().contains("Spice Route Kitchen"));
        assertFalse(driver.texts().toString(), driver.texts().contains("Blue Door Cafe"));
    }

    @Test
    public void theSmartFilterFormOpensTheListOfWhatItsChoicesMatch() {
        Activity form = open("mellatra://smartFilter");
        assertTrue(String.valueOf(form), form instanceof SmartFilterActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("What are you looking for?"));

        driver.tap(form.findViewById(R.id.tvPrimaryCta));
        Activity top = driver.runUntilIdle();
        // The form may first ask for a city; if it does, Delhi NCR is chosen.
        if (top instanceof LocationActivity) top = driver.chooseCity("Delhi NCR");

        assertTrue(String.valueOf(top), top instanceof MerchantListActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("Blue Door Cafe"));
        // The default choices match the food place and not the spa.
        assertFalse(driver.texts().toString(), driver.texts().contains("Lotus Day Spa"));
    }

    @Test
    public void theSmartFilterShowsTheCountsToChooseForTheGroup() {
        open("mellatra://smartFilter");
        java.util.List<String> texts = driver.texts();
        // indexOf gives -1 for a missing label, so the next check requires both labels, with the
        // men's label before the women's.
        int men = texts.indexOf("Men in your group"), women = texts.indexOf("Women in your group");

        assertTrue(texts.toString(), men >= 0 && women > men);
        // subList's end is exclusive, so men + 1 to men + 7 is the six texts right after the
        // label. For example, a label at index 3 covers indices 4 to 9.
        assertEquals(java.util.List.of("1", "2", "3", "4", "5", "6"), texts.subList(men + 1, men + 7));
        assertEquals(java.util.List.of("1", "2", "3", "4", "5", "6"), texts.subList(women + 1, women + 7));
    }

    @Test
    public void theSmartFilterFormWithoutACategoryStaysOpenWithItsError() {
        // A link that carries only a feature: the form's category, which it asks for, is left empty.
        Activity form = open("mellatra://smartFilter?smartFilter=" + android.net.Uri.encode("{\"tags\":[\"wifi\"]}"));
        // The primary button is tapped with no category set.
        driver.tap(form.findViewById(R.id.tvPrimaryCta));

        // The form remains on top after the tap, and its error is shown as the latest toast.
        assertEquals(form, driver.runUntilIdle());
        assertEquals("Please choose a category", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSmartFilterLinkWhoseCategoryIsASingleValueOpensTheForm() {
        // A link that carries its category as one value, not as a list of them.
        Activity form = open("mellatra://smartFilter?smartFilter=" + android.net.Uri.encode("{\"categoryId\":\"FNB\"}"));

        // The single-value category still parses, and the form opens.
        assertTrue(String.valueOf(form), form instanceof SmartFilterActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("What are you looking for?"));
    }

    @Test
    public void aSortChosenInTheSortDialogReordersTheList() {
        Activity list = openInCity("mellatra://merchantList?categoryId=FNB", "Delhi NCR");
        // Before any choice, the sort button reads Popularity.
        assertEquals("Popularity", binding(list).sortbyButton.getText().toString());
        driver.tap(binding(list).rlSort);
        // The sort options are in the most recent dialog's list; each item is cast to SortOptions
        // and matched by its title.
        ListView options = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.list_dialog);
        for (int i = 0; i < options.getAdapter().getCount(); i++) {
            if ("Price: low to high".equals(((com.mellatra.nearbuymobile.feature.discovery.merchantlist.SortOptions) options.getAdapter().getItem(i)).title)) {
                driver.tapItem(options, i);
            }
        }
        Activity top = driver.runUntilIdle();

        assertEquals("Price: low to high", binding(top).sortbyButton.getText().toString());
        // the cheapest two of the four, in price order, on top
        java.util.List<String> texts = driver.texts();
        // Green Bowl Salads must be the very first of all collected texts, at index 0, with Blue
        // Door Cafe somewhere after it.
        assertTrue(texts.toString(), texts.indexOf("Green Bowl Salads") == 0 && texts.indexOf("Blue Door Cafe") > 0);
    }
}

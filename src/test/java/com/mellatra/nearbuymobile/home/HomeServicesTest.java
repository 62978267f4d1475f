/*
 * Robolectric tests walk the app's home-services flows on a tall screen through an AppDriver. A
 * deep link opens the category listing, and taps move down a level, on to the professionals free
 * for a service, and then to that professional's offer page. Signed-in runs add, edit and search
 * addresses on the address form. The helpers fill, enterNumber and tapPopupItem wrap a form row,
 * the contact-number dialog and a row's popup menu, so each test reads as a list of user steps.
 */
package com.mellatra.nearbuymobile.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.mellatra.nearbuymobile.AppDriver;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.databinding.AddressFormItemBinding;
import com.mellatra.nearbuymobile.feature.discovery.dealdetail.OPActivity;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.modules.home_services.AddAddressActivity;
import com.mellatra.nearbuymobile.modules.home_services.AddressListingActivity;
import com.mellatra.nearbuymobile.modules.home_services.HomeServicesMerchantListingActivity;
import com.mellatra.nearbuymobile.modules.sf_module.sf.sf_cards.HomeServicesListingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The home-services listing (HomeServicesListingActivity): a category's services, level by level. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class HomeServicesTest {

    /**
     * JUnit 4 builds a new instance of the test class for each test, so every test starts with its
     * own driver.
     */
    private final AppDriver driver = new AppDriver();

    @Test
    public void aServiceWithSubServicesOpensTheNextLevel() {
        // The returned activity is treated as the screen on top. Each failure message is that
        // activity's string form, so a failing run names whatever opened instead.
        Activity top = driver.launch(driver.viewIntent("mellatra://homeServices?category=home"));
        assertTrue(String.valueOf(top), top instanceof HomeServicesListingActivity);
        // texts() is read again for each message, so a failing assertion prints every text that
        // was on screen.
        assertTrue(driver.texts().toString(), driver.texts().contains("Home services"));
        assertTrue(driver.texts().toString(), driver.texts().contains("Appliance repair"));

        driver.tap(driver.viewWithText("Cleaning"));
        // The tests treat runUntilIdle's result as the activity on top once pending work has run;
        // here that is the next level.
        Activity next = driver.runUntilIdle();

        // The check next != top shows that a second listing was started, rather than the first one
        // being refilled in place.
        assertTrue(String.valueOf(next), next instanceof HomeServicesListingActivity && next != top);
        assertTrue(driver.texts().toString(), driver.texts().contains("Cleaning"));
        assertTrue(driver.texts().toString(), driver.texts().contains("Sofa cleaning"));
        // Pest control is a first-level entry, so its absence shows that the new level lists only
        // what sits under Cleaning.
        assertTrue(driver.texts().toString(), !driver.texts().contains("Pest control"));
    }

    @Test
    public void anUnservedCategoryShowsTheMessageAndCloses() {
        Activity top = driver.launch(driver.viewIntent("mellatra://homeServices?category=garden"));

        assertEquals("Home services are not available here yet", ShadowToast.getTextOfLatestToast());
        // A null top also passes, because null is never an instance. The listing may have finished
        // with nothing else on top.
        assertTrue(String.valueOf(top), top == null || !(top instanceof HomeServicesListingActivity));
    }

    @Test
    public void aServiceListsTheProfessionalsFreeAtTheChosenSlot() {
        // A city id and name are stored before the launch; the professionals asserted below are
        // expected for this city.
        PreferenceKeeper.setCityId("1");
        PreferenceKeeper.setCityName("Delhi NCR");
        driver.launch(driver.viewIntent("mellatra://homeServices?category=home"));
        driver.tap(driver.viewWithText("Cleaning"));
        driver.runUntilIdle();
        driver.tap(driver.viewWithText("Sofa cleaning"));
        Activity top = driver.runUntilIdle();
        assertTrue(String.valueOf(top), top instanceof HomeServicesMerchantListingActivity);
        // Before any slot is chosen, Sparkle Home Care is the professional shown.
        assertTrue(driver.texts().toString(), driver.texts().contains("Sparkle Home Care"));

        // at 4 pm other professionals work: the first of them is chosen
        driver.tap(driver.viewWithText("4:00 PM"));
        driver.runUntilIdle();
        // After the slot change, the first professional free at 4 PM and that professional's price
        // replace the earlier one.
        assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.Arrays.asList("FreshNest Services", "₹549")));
        assertTrue(driver.texts().toString(), !driver.texts().contains("Sparkle Home Care"));

        // Urban Shine is tapped without idling first, so the list of the two professionals must
        // already be on screen right after this tap.
        driver.tap(driver.viewWithText("See all 2"));
        driver.tap(driver.viewWithText("Urban Shine"));
        driver.runUntilIdle();
        // Picking Urban Shine changes both the shown name and the price, which is now ₹649.
        assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.Arrays.asList("Urban Shine", "₹649")));

        // Continue opens the chosen professional's offer page with the service
        driver.tap(driver.viewWithText("Continue"));
        top = driver.runUntilIdle();
        assertTrue(String.valueOf(top), top instanceof OPActivity);
        // The offer page shows the service title together with the chosen professional's price, so
        // the choice is carried through Continue.
        assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.Arrays.asList("Sofa cleaning, up to 6 seats", "₹649")));
    }

    @Test
    public void aServiceWithNoProfessionalFreeOffersARetry() {
        // No city is stored here, unlike in the slot test.
        driver.launch(driver.viewIntent("mellatra://homeServices?category=home"));
        // Pest control opens the merchant listing straight from the first level, with no sub-level
        // in between.
        driver.tap(driver.viewWithText("Pest control"));
        Activity top = driver.runUntilIdle();

        assertTrue(String.valueOf(top), top instanceof HomeServicesMerchantListingActivity);
        // The error text and the Try again button are shown in place of the professionals, and the
        // service name stays on screen.
        assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.Arrays.asList(
                "Pest control", "We could not load the professionals for this service", "Try again")));
    }

    /** Types into a row of the address form. */
    private void fill(Activity form, int row, String text) {
        // Each row of the form is an address-form item whose input is etPersonalInfo. Binding the
        // row's view picks out that row's own field, because every row uses the same field id.
        driver.type(AddressFormItemBinding.bind(form.findViewById(row)).etPersonalInfo, text);
    }

    @Test
    public void anAddressAddedOnTheFormIsListed() {
        // Each signed-in test uses its own phone number. The result of signInThrough is treated as
        // the screen reached after signing in through the link.
        Activity top = driver.signInThrough(driver.viewIntent("mellatra://addressList"), "9811100011");
        assertTrue(String.valueOf(top), top instanceof AddressListingActivity);

        driver.tap(top.findViewById(R.id.tv_add_address_cta_2));
        Activity form = driver.runUntilIdle();
        assertTrue(String.valueOf(form), form instanceof AddAddressActivity);
        fill(form, R.id.layout_name, "Home");
        fill(form, R.id.layout_building, "Flat 4B, Lake View Apartments");
        fill(form, R.id.layout_number, "9811100011");
        // tvBottomCta submits the form; only the name, building and number rows are filled.
        driver.tap(form.findViewById(R.id.tvBottomCta));
        top = driver.runUntilIdle();

        assertTrue(String.valueOf(top), top instanceof AddressListingActivity);
        // "Home" is the name given on the form, shown here as the listed address's label.
        assertTrue(driver.texts().toString(), driver.texts().contains("Home"));
        assertTrue(driver.texts().toString(), driver.texts().contains("Flat 4B, Lake View Apartments"));

        // picking it: the address is served, so the listing closes with it chosen
        driver.tap(driver.viewWithText("Home"));
        top = driver.runUntilIdle();
        // A null top passes as well, because null is never an instance of the listing.
        assertTrue(String.valueOf(top), !(top instanceof AddressListingActivity));
    }

    /** On the form: taps the contact number, types it in the dialog that opens, and taps its Done button. */
    private void enterNumber(Activity form, String number) {
        // Tapping the number row opens a dialog rather than taking typed input. getLatestDialog
        // returns the most recently shown dialog, so the dialog must be opened by this tap before
        // it is read.
        driver.tap(form.findViewById(R.id.layout_number).findViewById(R.id.etPersonalInfo));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        driver.type(dialog.findViewById(R.id.et_title), number);
        // cv_cta is the dialog's Done button; the caller checks that the number then shows in the
        // row.
        driver.tap(dialog.findViewById(R.id.cv_cta));
    }

    @Test
    public void twoAddressesAreSavedWithTheContactNumberTypedInItsDialog() {
        Activity list = driver.signInThrough(driver.viewIntent("mellatra://addressList"), "9811100091");
        driver.tap(list.findViewById(R.id.tv_add_address_cta_2));
        Activity form = driver.runUntilIdle();
        fill(form, R.id.layout_name, "Home");
        fill(form, R.id.layout_building, "Flat 2A, Park Street");
        // with the contact number empty the form is refused; the number goes in through its dialog
        driver.tap(form.findViewById(R.id.tvBottomCta));
        // The message is checked without idling, so the refusal must appear directly on the tap.
        assertTrue(driver.texts().toString(), driver.texts().contains("Please enter a valid contact number."));
        enterNumber(form, "9811100091");
        // The number typed in the dialog ends up in the row's own field.
        assertEquals("9811100091", AddressFormItemBinding.bind(form.findViewById(R.id.layout_number)).etPersonalInfo.getText().toString());
        driver.tap(form.findViewById(R.id.tvBottomCta));
        // Saving returns to the very listing instance that was opened first, not to a new one.
        assertEquals(list, driver.runUntilIdle());

        // The second add goes through the "Add new address" text instead of the id used the first
        // time.
        driver.tap(driver.viewWithText("Add new address"));
        form = driver.runUntilIdle();
        fill(form, R.id.layout_name, "Office");
        fill(form, R.id.layout_building, "Tower B, Cyber City");
        // This time the number goes in only through the dialog, with no refused attempt before it.
        enterNumber(form, "9811100092");
        driver.tap(form.findViewById(R.id.tvBottomCta));

        assertEquals(list, driver.runUntilIdle());
        // Both buildings are listed together, so the second save added an entry instead of
        // replacing the first.
        assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.List.of("Flat 2A, Park Street", "Tower B, Cyber City")));
    }

    /** Taps the item with this title in the popup menu that shows (a window of its own). */
    private void tapPopupItem(String title) throws Exception {
        // The popup menu sits in a window of its own, outside the activity's views. Every root
        // view is therefore reached by reflection on WindowManagerGlobal: getInstance, then
        // getViewRootNames, then getRootView for each name.
        Object windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        for (String name : (String[]) windows.getClass().getMethod("getViewRootNames").invoke(windows)) {
            // found collects the views under this root whose text matches the title; only the
            // first match is used.
            java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
            ((android.view.View) windows.getClass().getMethod("getRootView", String.class).invoke(windows, name))
                    .findViewsWithText(found, title, android.view.View.FIND_VIEWS_WITH_TEXT);
            // The loop climbs from the matched view through its parents until it meets one whose
            // parent is a ListView; that view is the menu row whose position is tapped. It stops
            // when the parent is no longer a View.
            for (android.view.View v = found.isEmpty() ? null : found.get(0); v != null && v.getParent() instanceof android.view.View; v = (android.view.View) v.getParent()) {
                if (v.getParent() instanceof android.widget.ListView) {
                    android.widget.ListView list = (android.widget.ListView) v.getParent();
                    driver.tapItem(list, list.getPositionForView(v));
                    // The driver is idled so the menu item's click is handled before the caller
                    // reads the next screen.
                    driver.idle();
                    return;
                }
            }
        }
        // Reached when no window holds a matching view inside a ListView, for example when the
        // menu never opened.
        throw new AssertionError(title + " not in a popup menu");
    }

    @Test
    public void anAddressIsEditedFromItsRowMenuAndABlankBuildingIsRefused() throws Exception {
        Activity list = driver.signInThrough(driver.viewIntent("mellatra://addressList"), "9811100081");
        driver.tap(list.findViewById(R.id.tv_add_address_cta_2));
        Activity form = driver.runUntilIdle();
        fill(form, R.id.layout_name, "Office");
        fill(form, R.id.layout_building, "Tower B, Cyber City");
        fill(form, R.id.layout_number, "9811100081");
        driver.tap(form.findViewById(R.id.tvBottomCta));
        // One address is saved first, so the row menu below belongs to it.
        driver.runUntilIdle();

        // With only one address saved, the iv_actions found by id on the listing is that address's
        // menu button.
        driver.tap(list.findViewById(R.id.iv_actions));
        tapPopupItem("Edit");
        form = driver.runUntilIdle();
        assertTrue(String.valueOf(form), form instanceof AddAddressActivity);
        // a blank building is refused on the form
        fill(form, R.id.layout_building, " ");
        driver.tap(form.findViewById(R.id.tvBottomCta));
        // The refused form stays on top.
        assertEquals(form, driver.runUntilIdle());
        assertTrue(driver.texts().toString(), driver.texts().contains("Please enter your house or building."));

        fill(form, R.id.layout_building, "Tower C, Cyber City");
        driver.tap(form.findViewById(R.id.tvBottomCta));
        assertEquals(list, driver.runUntilIdle());
        assertTrue(driver.texts().toString(), driver.texts().contains("Tower C, Cyber City"));
        // The old building is gone, so the edit replaced the address instead of adding a second
        // one.
        assertTrue(driver.texts().toString(), !driver.texts().contains("Tower B, Cyber City"));
    }

    @Test
    public void aPlaceSearchedOnTheAddressFormIsSuggestedAndFillsItsHeader() {
        Activity list = driver.signInThrough(driver.viewIntent("mellatra://addressList"), "9811100045");
        driver.tap(list.findViewById(R.id.tv_add_address_cta_2));
        Activity form = driver.runUntilIdle();
        // showSearchCTA reveals the search field, which must be shown before anything can be typed
        // into it.
        driver.tap(form.findViewById(R.id.showSearchCTA));
        driver.type(form.findViewById(R.id.etSearch), "Saket");
        // Idling lets the suggestions for the typed text load.
        driver.runUntilIdle();
        assertTrue(driver.texts().toString(), driver.texts().contains("Saket, Delhi NCR"));

        // the suggestion tapped: the search closes and the form's header names the place
        driver.tap(driver.viewWithText("Saket, Delhi NCR"));
        driver.runUntilIdle();
        assertTrue(!form.findViewById(R.id.etSearch).isShown());
        // The place's text stays on screen after the search field is hidden, now in the form's
        // header.
        assertTrue(driver.texts().toString(), driver.texts().contains("Saket, Delhi NCR"));

        // searched again, Cancel closes the search
        driver.tap(form.findViewById(R.id.showSearchCTA));
        // Cancel is tapped with nothing typed; the search must still close.
        driver.tap(form.findViewById(R.id.cancelSearchCTA));
        driver.runUntilIdle();
        assertTrue(!form.findViewById(R.id.etSearch).isShown());
    }
}

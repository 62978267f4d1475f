package com.mellatra.nearbuymobile.user;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.mellatra.nearbuymobile.AppDriver;
import com.mellatra.nearbuymobile.activity.MyOrdersActivity;
import com.mellatra.nearbuymobile.feature.StaticStringPrefHelper;
import com.mellatra.nearbuymobile.feature.discovery.MyPurchasesActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** My purchases: the kinds of purchases, and the orders of one kind. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class PurchasesTest {

    private final AppDriver driver = new AppDriver();

    /** The app is closed after each test, so no screen of it stays subscribed to the app's event bus. */
    @After
    public void closeApp() {
        driver.closeAll();
    }

    @Test
    public void purchasesListsTheKindsAndATappedKindOpensItsOrdersFromTheServer() {
        // The bottom bar's purchases tab opens the screen with an explicit intent.
        Activity purchases = driver.signInThrough(new Intent(RuntimeEnvironment.getApplication(), MyPurchasesActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), "9700000021");
        assertTrue(String.valueOf(purchases), purchases instanceof MyPurchasesActivity);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of(
                "Deals & vouchers", "Movie tickets", "Table reservations")));

        driver.tap(driver.viewWithText("Deals & vouchers"));
        Activity orders = driver.runUntilIdle();

        assertTrue(String.valueOf(orders), orders instanceof MyOrdersActivity);
        // On the emulated 2G network the app offers the orders saved on the phone; the user
        // declines, and the orders are loaded from the server.
        driver.tap(driver.viewWithText("No"));
        driver.runUntilIdle();
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("Active", "Past",
                StaticStringPrefHelper.getInstance().getMyOrdersScreen().noActiveVouchersTitle)));
    }
}

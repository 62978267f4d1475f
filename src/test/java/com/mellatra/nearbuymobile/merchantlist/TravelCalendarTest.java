package com.mellatra.nearbuymobile.merchantlist;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.mellatra.nearbuymobile.AppDriver;
import com.mellatra.nearbuymobile.feature.discovery.calendar.TravelCalendarActivity;

import org.junit.Test;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.List;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The stay calendar (TravelCalendarActivity) as a getaway's page opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class TravelCalendarTest {

    private final AppDriver driver = new AppDriver();

    @Test
    public void theStayCalendarPricesEachNightAndLeavesClosedNightsUnpriced() {
        driver.launch(driver.launcherIntent());
        // The extras MerchantDetailActivity.openTravelCalendarActivity() puts for a getaway.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TravelCalendarActivity.class)
                .putExtra("catid", "TRV").putExtra("merchantId", "108").putExtra("dealId", "108")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Activity top = driver.launch(intent);

        assertTrue(String.valueOf(top), top instanceof TravelCalendarActivity);
        List<String> texts = driver.texts();
        assertTrue(texts.toString(), texts.contains("\u20b94999"));
        assertTrue(texts.toString(), texts.contains("\u20b95998"));
        // The resort is closed on Tuesdays: that night shows no price (the next day follows).
        String tuesday = String.valueOf(LocalDate.now().with(TemporalAdjusters.nextOrSame(DayOfWeek.TUESDAY)).getDayOfMonth());
        String after = texts.get(texts.indexOf(tuesday) + 1);
        assertFalse(texts.toString(), after.startsWith("\u20b9"));
    }
}

package com.mellatra.nearbuymobile.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatra.nearbuymobile.AppDriver;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.location.LocationActivity;
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.LinkedHashSet;
import java.util.Set;

/** The home screen (SFActivity): storefront sections page by page, its cards' links, the side menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class HomeScreenTest {

    private final AppDriver driver = new AppDriver();

    /** The intent the app has just started (not yet brought up). */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /** Home of a signed-in user who has chosen a city (home asks a user without one first). */
    private Activity signedInHome(String phone) {
        driver.signInFromLauncher(phone);
        Activity top = driver.launch(driver.launcherIntent());
        return top instanceof LocationActivity ? driver.chooseCity("Delhi NCR") : top;
    }

    @Test
    public void scrollingDownTheHomeLoadsTheNextPagesOfSections() {
        Activity home = signedInHome("9811111111");
        assertTrue(String.valueOf(home), home instanceof SFActivity);
        RecyclerView list = home.findViewById(R.id.rvSfItems);
        Set<String> seen = new LinkedHashSet<>(driver.texts());

        for (int i = 0; i < 4; i++) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            driver.runUntilIdle();
            seen.addAll(driver.texts());
        }

        assertTrue(seen.toString(), seen.contains("Weekend plans"));
        assertTrue(seen.toString(), seen.contains("New on the app"));
        assertTrue(seen.toString(), seen.contains("Green Bowl Salads"));
    }

    @Test
    public void tappingACategoryOpensItsMerchantList() {
        signedInHome("9811111112");

        driver.tap(driver.viewWithText("Beauty & Spa"));

        assertEquals("mellatra://merchantList?categoryId=SPA", started().getDataString());
    }

}

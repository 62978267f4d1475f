package com.mellatra.nearbuymobile.mdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.mellatra.nearbuymobile.AppDriver;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity;
import com.mellatra.nearbuymobile.modules.mdp_module.MDPActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The merchant detail page, opened by its deep link through DeeplinkHandler (a tall screen: its tabs sit below a tall header). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class MerchantPageTest {

    private final AppDriver driver = new AppDriver();

    @Test
    public void merchantLinkOpensThePageWithTheMerchantsDetailsAndTabs() {
        Activity top = driver.launch(driver.viewIntent("mellatra://merchantDetail/101?source=sf"));

        assertTrue(String.valueOf(top), top instanceof MDPActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("Blue Door Cafe"));
        assertTrue(driver.texts().toString(), driver.texts().contains("Open now, 11 AM - 11 PM, all days"));
        assertTrue(driver.texts().toString(), driver.texts().contains("Hauz Khas Village, Delhi NCR"));
        assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.List.of("Offers", "Reviews")));
    }

    @Test
    public void aGuestTappingFavouriteIsSentToLogin() {
        Activity page = driver.launch(driver.viewIntent("mellatra://merchantDetail/103"));
        driver.tap(page.findViewById(R.id.fab_btn_unliked));

        assertTrue(String.valueOf(driver.runUntilIdle()), driver.top() instanceof LoginActivity);
    }

    @Test
    public void anUnknownMerchantClosesThePage() {
        assertNull(driver.launch(driver.viewIntent("mellatra://merchantDetail/999")));
    }
}

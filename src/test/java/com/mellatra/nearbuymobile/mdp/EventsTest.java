package com.mellatra.nearbuymobile.mdp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.mellatra.nearbuymobile.AppDriver;
import com.mellatra.nearbuymobile.modules.event_module.EventListActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The events listing, opened by its deep link (a tall screen: the header placeholder is tall). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class EventsTest {

    private final AppDriver driver = new AppDriver();

    @Test
    public void theListingShowsTheFirstPageOfEventsUnderTheirSection() {
        Activity list = driver.launch(driver.viewIntent("mellatra://eventList"));

        assertTrue(String.valueOf(list), list instanceof EventListActivity);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(
                List.of("Events near you", "This weekend", "Jazz Night at the Kettle", "Farmers Market")));
        assertFalse(driver.texts().toString(), driver.texts().contains("Stand-up Comedy Open Mic"));
    }

    @Test
    public void aCategoryWithoutEventsShowsTheEmptyMessage() {
        driver.launch(driver.viewIntent("mellatra://eventList?category=SPORTS"));

        assertTrue(driver.texts().toString(), driver.texts().contains("No events around you right now"));
    }
}

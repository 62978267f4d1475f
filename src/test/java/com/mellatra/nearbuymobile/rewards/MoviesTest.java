package com.mellatra.nearbuymobile.rewards;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mellatra.nearbuymobile.AppDriver;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.movieBooking.movieDetails.MovieDetailActivity;
import com.mellatra.nearbuymobile.feature.movieBooking.movieProductListing.MovieProductListingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Movie booking: the listing (mellatra://movies) with its language filters, a movie's showtimes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class MoviesTest {

    private final AppDriver driver = new AppDriver();

    /** The shown view, under root, whose text is this. */
    private static View withText(View root, String text) {
        if (root.isShown() && root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The child of this list or row of tabs that shows this text. */
    private static View child(Activity activity, int parentId, String text) {
        ViewGroup parent = activity.findViewById(parentId);
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (withText(parent.getChildAt(i), text) != null) return parent.getChildAt(i);
        }
        throw new AssertionError(text + " not shown");
    }

    @Test
    public void aMovieFromTheListingShowsItsCinemasAndShowtimes() {
        Activity listing = driver.launch(driver.viewIntent("mellatra://movies"));
        assertTrue(String.valueOf(listing), listing instanceof MovieProductListingActivity);

        driver.tap(child(listing, R.id.movieList, "Orbit Runners"));
        Activity top = driver.runUntilIdle();

        assertTrue(String.valueOf(top), top instanceof MovieDetailActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("Orbit Runners"));
        assertTrue(driver.texts().toString(), driver.texts().contains("Cine Square, Connaught Place"));
        assertTrue(driver.texts().toString(), driver.texts().contains("IMAX 3D"));
    }

    @Test
    public void aLanguageFilterKeepsOnlyTheMoviesInThatLanguage() {
        Activity listing = driver.launch(driver.viewIntent("mellatra://movies"));
        assertTrue(driver.texts().toString(), driver.texts().contains("The Long Monsoon"));

        driver.tap(child(listing, R.id.filtersLayout, "English"));
        driver.runUntilIdle();

        assertFalse(driver.texts().toString(), driver.texts().contains("The Long Monsoon"));
        assertTrue(driver.texts().toString(), driver.texts().contains("Quiet Harbour"));
    }
}

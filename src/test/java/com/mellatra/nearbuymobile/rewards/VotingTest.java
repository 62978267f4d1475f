/*
 * Tests the voting screen opened through a vote/<eventId> deep link: how options are listed, how a
 * vote is cast, and how the per-category allowance switches buttons off. voteButton finds an
 * option's button by its title among the rows currently laid out. Each test signs in with a number
 * of its own, so the votes already cast start from nothing. The @After hook closes the app after
 * every test.
 */
package com.mellatra.nearbuymobile.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.mellatra.nearbuymobile.AppDriver;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity;
import com.mellatra.nearbuymobile.feature.voting.VotingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Voting (mellatra://vote/<eventId>): the event's options, casting votes, the allowance. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class VotingTest {

    /**
     * A new driver for every test method, since JUnit creates a fresh instance of the class for
     * each test.
     */
    private final AppDriver driver = new AppDriver();

    /** The app is closed after each test, so no screen of it stays subscribed to the app's event bus. */
    @After
    public void closeApp() {
        driver.closeAll();
    }

    /** The Vote button of the option with this title, in the list as shown. */
    private TextView voteButton(Activity voting, String option) {
        ListView list = voting.findViewById(R.id.lv_voting);
        // Only laid-out children are searched, so an option scrolled out of view counts as not
        // shown.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(R.id.tv_voting_title);
            // contentEquals compares against any CharSequence, which covers styled title text as
            // well as plain strings.
            if (title != null && option.contentEquals(title.getText())) return row.findViewById(R.id.tv_voting_cta);
        }
        // The failure message lists every text on screen, to show what was there.
        throw new AssertionError(option + " not shown: " + driver.texts());
    }

    @Test
    public void aSignedInUserVotesForAnOptionOfTheEvent() {
        driver.signInFromLauncher("9811100001");
        Activity voting = driver.launch(driver.viewIntent("mellatra://vote/best-cafe"));

        assertTrue(String.valueOf(voting), voting instanceof VotingActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("Best of the city awards"));
        TextView vote = voteButton(voting, "Bean There");
        assertEquals("Vote", vote.getText().toString());

        driver.tap(vote);
        driver.runUntilIdle();

        // The button is looked up again rather than reusing the earlier view, so the check reads
        // the row as it is now shown.
        vote = voteButton(voting, "Bean There");
        assertEquals("Voted", vote.getText().toString());
        assertFalse(vote.isEnabled());
    }

    @Test
    public void votingSignedOutAsksForLogin() {
        // No sign-in beforehand; categoryId=12 opens the event on the category that contains Calm
        // Waters.
        Activity voting = driver.launch(driver.viewIntent("mellatra://vote/best-cafe?categoryId=12"));
        driver.tap(voteButton(voting, "Calm Waters"));

        // The vote is not cast; a login screen is opened on top.
        assertTrue(String.valueOf(driver.runUntilIdle()), driver.top() instanceof LoginActivity);
    }

    @Test
    public void onceTheCategorysVotesAreUsedTheOtherButtonsAreDisabled() {
        driver.signInFromLauncher("9811100002");
        Activity voting = driver.launch(driver.viewIntent("mellatra://vote/best-cafe"));
        driver.tap(voteButton(voting, "Cafe Aroma"));
        driver.runUntilIdle();
        // One vote in this category still leaves another open.
        assertTrue(voteButton(voting, "Brew Lab").isEnabled());

        driver.tap(voteButton(voting, "Brew Lab"));
        driver.runUntilIdle();

        // After two votes the category's allowance is used up, so even options not yet voted for
        // are switched off.
        assertFalse(voteButton(voting, "Bean There").isEnabled());
    }

    @Test
    public void votesInOneCategoryLeaveAnotherCategorysVotesOpen() {
        driver.signInFromLauncher("9811100003");
        Activity voting = driver.launch(driver.viewIntent("mellatra://vote/best-cafe?categoryId=12"));
        driver.tap(voteButton(voting, "Calm Waters"));
        driver.runUntilIdle();
        // In category 12 a single vote already uses up the allowance.
        assertFalse(voteButton(voting, "Green Leaf Spa").isEnabled());

        ListView list = voting.findViewById(R.id.lv_voting);
        ((Spinner) list.getChildAt(0).findViewById(R.id.spinner_category_selection)).setSelection(0);
        // Picking the first entry of the first row's spinner switches the list to the category
        // that holds Cafe Aroma.
        driver.runUntilIdle();
        driver.tap(voteButton(voting, "Cafe Aroma"));
        driver.runUntilIdle();

        // Votes in that category are still open, because category 12's votes are counted on their
        // own.
        assertTrue(voteButton(voting, "Brew Lab").isEnabled());
    }
}

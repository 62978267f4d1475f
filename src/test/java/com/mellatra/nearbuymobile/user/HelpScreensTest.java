/*
 * Exercises the help screen, the key-based and feature info screens, and how the app reacts to
 * server errors. serverAnswering starts a local HTTP server that gives every request the same
 * status and body, then points the app's API host at it. In the error tests the launch runs inside
 * a try, and the finally block restores the normal backend and stops the server before any
 * assertion. That order means anything after the launch, such as the maintenance screen's Refresh,
 * is answered by the normal backend. The @After hook closes the app after each test.
 */
package com.mellatra.nearbuymobile.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ExpandableListView;

import androidx.viewpager.widget.ViewPager;

import com.mellatra.nearbuymobile.AppDriver;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.activity.ContactUsActivity;
import com.mellatra.nearbuymobile.activity.KeyBasedActivity;
import com.mellatra.nearbuymobile.activity.MaintenanceActivity;
import com.mellatra.nearbuymobile.client.ClientGenerator;
import com.mellatra.nearbuymobile.feature.location.LocationActivity;
import com.mellatra.nearbuymobile.modules.sf_module.sf.SFActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** Help (contact us), the key-based and feature info screens, the maintenance screen and the critical-update dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class HelpScreensTest {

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

    @Test
    public void helpShowsTheQuestionsOfEachTabAndOpensTheAnswerOfATappedOne() {
        // A signed-in user's home, then its Menu tab and the menu's "Help" row.
        driver.signInFromLauncher("9700000061");
        // fromTheMenu walks from the signed-in home through the Menu tab to the row with this
        // label, then returns the screen that opens.
        Activity help = driver.fromTheMenu("Help");
        assertTrue(String.valueOf(help), help instanceof ContactUsActivity);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.List.of("Purchases", "Credits", "Contact us")));
        assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.List.of(
                "Vouchers", "Where do I find my voucher?", "Cancellations", "Can I cancel a purchase?")));

        ExpandableListView questions = help.findViewById(R.id.elv_contact_sections);
        // Group 2 is the third section in the list, which this test expects to be Cancellations
        // with its single answer.
        questions.expandGroup(2);
        driver.runUntilIdle();
        assertTrue(driver.texts().toString(), driver.texts().contains(
                "Unused vouchers of cancellable offers can be cancelled from the voucher screen until they expire."));

        ((ViewPager) help.findViewById(R.id.vp_contactPager)).setCurrentItem(1);
        // The pager swaps in the second tab's questions only after the looper runs.
        driver.runUntilIdle();
        assertTrue(driver.texts().toString(), driver.texts().contains("Do credits expire?"));
    }

    @Test
    public void aKeyBasedLinkShowsItsScreenAndItsButtonOpensTheNextLink() {
        // The launcher goes first, so the key-based screen is opened on top of an app that is
        // already running.
        driver.launch(driver.launcherIntent());
        Activity screen = driver.launch(driver.viewIntent("mellatra://keyBased?key=creditsInfo"));
        assertTrue(String.valueOf(screen), screen instanceof KeyBasedActivity);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.List.of(
                "About credits", "Credits make every purchase cheaper", "See my credits", "Terms")));

        driver.tap(driver.viewWithText("See my credits"));
        Activity next = driver.runUntilIdle();

        // Not signed in: the credits screen asks for the login on top of itself, and the key-based
        // screen (maintainHistory) stays below.
        assertTrue(String.valueOf(next), next instanceof com.mellatra.nearbuymobile.feature.user.login.LoginActivity);
        // The key-based screen is still alive below the login screen, so backing out of the login
        // returns to it.
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void aKeyBasedLinkWithAnUnknownKeyClosesTheScreen() {
        driver.launch(driver.launcherIntent());
        // The screen that sits on top before the link is opened.
        Activity below = driver.top();

        Activity top = driver.launch(driver.viewIntent("mellatra://keyBased?key=noSuchScreen"));

        // Getting back that same instance shows the key-based screen closed itself when it met an
        // unknown key.
        assertEquals(below, top);
    }

    /**
     * Points the app at a server that answers every call with this status and body (the service
     * down for maintenance, or asking for a newer app), and returns it; AppDriver.backend() points
     * the app back at the stand-in.
     */
    private static HttpServer serverAnswering(int status, String body) throws IOException {
        // Port 0 has the system pick a free port, and backlog 0 takes the default queue length.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The root context matches every path, so every API call gets the same answer.
        server.createContext("/", exchange -> {
            // The length is taken in bytes and not characters, because sendResponseHeaders needs
            // the exact byte count of the body.
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            // Closing the exchange ends the response, so the client is not left waiting.
            exchange.close();
        });
        server.start();
        // The port read back from the server is the one the system chose.
        System.setProperty(ClientGenerator.API_HOST_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        return server;
    }

    @Test
    public void aCallAnsweredWith503OpensTheMaintenanceScreenWhoseRefreshGoesHomeOnceTheServiceAnswers() throws IOException {
        HttpServer down = serverAnswering(503, "{\"errorMessage\": \"Down for maintenance\"}");
        Activity top;
        try {
            top = driver.launch(driver.viewIntent("mellatra://keyBased?key=creditsInfo"));
        } finally {
            // Restored in finally, so later calls and later tests go to the normal backend even
            // when the launch throws.
            AppDriver.backend();
            // stop(0) shuts down at once, without waiting for open exchanges.
            down.stop(0);
        }
        // The 503 on the first call replaced the requested screen with the maintenance screen.
        assertTrue(String.valueOf(top), top instanceof MaintenanceActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("Under maintenance"));

        driver.tap(driver.viewWithText("Refresh"));
        // By now the normal backend answers, so Refresh goes on towards home.
        top = driver.runUntilIdle();
        // home asks a user who has no city yet for one first
        assertTrue(String.valueOf(top), top instanceof LocationActivity);
        // Choosing a city finishes the location step, and home opens next.
        top = driver.chooseCity("Delhi NCR");

        assertTrue(String.valueOf(top), top instanceof SFActivity);
    }

    @Test
    public void aFeatureLinkExplainsTheFeatureAndItsHowItWorksLinkListsTheSteps() {
        driver.launch(driver.launcherIntent());
        // featureType picks which feature the screen describes.
        Activity feature = driver.launch(driver.viewIntent("mellatra://whatIsFeature?featureType=PAL"));
        assertTrue(String.valueOf(feature), feature instanceof com.mellatra.nearbuymobile.feature.discovery.WhatisFeatureActivity);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.List.of(
                "Pay at the outlet", "Save up to 20%", "Continue", "How it works")));

        driver.tap(driver.viewWithText("How it works"));
        Activity steps = driver.runUntilIdle();

        assertTrue(String.valueOf(steps), steps instanceof com.mellatra.nearbuymobile.feature.discovery.HowItWorkActivity);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(java.util.List.of(
                "Find an offer you can pay for at the outlet", "Get the discount and credits back at once")));
        driver.tap(driver.viewWithText("Got it"));
        // Got it closes the steps screen and brings back the same feature screen instance.
        assertEquals(feature, driver.runUntilIdle());
    }

    @Test
    public void aCallAnsweredWith301ShowsTheBlockingCriticalUpdateDialogWhoseButtonClosesTheScreen() throws IOException {
        // The body marks the update as blocking and gives it a single primary call to action.
        HttpServer old = serverAnswering(301, "{\"inAppResponseType\": \"NATIVE\", \"title\": \"Update required\", "
                + "\"description\": \"This version of the app is no longer supported.\", \"blocking\": true, \"ctas\": "
                + "[{\"title\": \"Update now\", \"ctaTypeEnum\": \"PRIMARY\"}]}");
        Activity screen;
        try {
            screen = driver.launch(driver.viewIntent("mellatra://keyBased?key=creditsInfo"));
        } finally {
            AppDriver.backend();
            old.stop(0);
        }
        // With a 301 the requested screen still opens, with the dialog shown above it.
        assertTrue(String.valueOf(screen), screen instanceof KeyBasedActivity);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertTrue(driver.viewWithText("This version of the app is no longer supported.") != null);
        dialog.onBackPressed();
        // A blocking dialog ignores back and stays on screen.
        assertTrue(dialog.isShowing());

        driver.tap(driver.viewWithText("Update now"));
        driver.runUntilIdle();
        // The primary button closes the screen beneath the dialog.
        assertTrue(screen.isFinishing());
    }
}

/*
 * Robolectric tests cover the events listing and detail and the story screens, opened by deep
 * links or from home. The story tests move between sub-stories and stories with taps at a fraction
 * of a pager's width. The helpers touch, subStoriesOf and subStoryShown reach into ViewPager2's
 * inner RecyclerView to find the page on screen. Some tests replace the class's tall screen with a
 * smaller one through their own Config, and each signed-in test uses its own phone number.
 */
package com.mellatra.nearbuymobile.mdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.mellatra.nearbuymobile.AppDriver;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.feature.location.LocationActivity;
import com.mellatra.nearbuymobile.modules.buzz.story_detail.StoryDetailActivity;
import com.mellatra.nearbuymobile.modules.buzz.story_list.StoryListActivity;
import com.mellatra.nearbuymobile.modules.event_module.EventDetailActivity;
import com.mellatra.nearbuymobile.modules.event_module.EventListActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The events listing, opened by its deep link (a tall screen: the header placeholder is tall). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class EventsTest {

    /**
     * JUnit 4 builds a new instance for each test, so every test starts with its own driver.
     */
    private final AppDriver driver = new AppDriver();

    @Test
    public void theListingShowsTheFirstPageOfEventsUnderTheirSection() {
        Activity list = driver.launch(driver.viewIntent("mellatra://eventList"));

        assertTrue(String.valueOf(list), list instanceof EventListActivity);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(
                List.of("Events near you", "This weekend", "Jazz Night at the Kettle", "Farmers Market")));
        // This event is expected beyond the first page, so its absence shows that only the first
        // page was loaded.
        assertFalse(driver.texts().toString(), driver.texts().contains("Stand-up Comedy Open Mic"));
    }

    @Test
    public void anEventTappedOnTheListingOpensItsDetails() {
        driver.launch(driver.viewIntent("mellatra://eventList"));
        driver.tap(driver.viewWithText("Jazz Night at the Kettle"));

        // The result of runUntilIdle serves only as the failure message; the check itself reads
        // driver.top().
        assertTrue(String.valueOf(driver.runUntilIdle()), driver.top() instanceof EventDetailActivity);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of(
                "The Copper Kettle, Indiranagar", "8 PM onwards", "About the event", "Live jazz with a three-course dinner.")));
    }

    /**
     * The Config on this method replaces the class's tall screen with a smaller one, for this test
     * only.
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void theEventDetailShowsItsDescriptionOnAScreenOfTheDefaultSize() {
        driver.launch(driver.viewIntent("mellatra://eventList"));
        driver.tap(driver.viewWithText("Jazz Night at the Kettle"));
        TextView description = driver.runUntilIdle().findViewById(R.id.eventDetailDescription);

        // scrolled to, as a user would
        description.requestRectangleOnScreen(new Rect(0, 0, description.getWidth(), description.getHeight()), true);
        assertEquals("Live jazz with a three-course dinner.", description.getText().toString());
        // getGlobalVisibleRect returns true only if some part of the view is on screen, so with a
        // nonzero height this shows the description is really visible.
        assertTrue(description.getHeight() > 0 && description.getGlobalVisibleRect(new Rect()));
    }

    @Test
    public void anEventThatIsOverSaysSoAndGoesBackToTheListing() {
        driver.launch(driver.viewIntent("mellatra://eventList"));

        // The detail link for an event that is over is opened on top of the listing. Finding the
        // listing on top afterwards shows that the detail closed itself.
        assertTrue(String.valueOf(driver.launch(driver.viewIntent("mellatra://eventDetail?eventId=e9"))), driver.top() instanceof EventListActivity);
        assertEquals("This event is over", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aStoryCardOnHomeOpensTheStoryWithItsTitleAndATapOnEitherHalfMovesBetweenItsSubStories() {
        driver.signInFromLauncher("9822233371");
        // The launcher may first show the location screen; a city is chosen only in that case.
        if (driver.launch(driver.launcherIntent()) instanceof LocationActivity) driver.chooseCity("Delhi NCR");
        // the story carousel comes on a later page of home's sections, as the user scrolls down
        driver.tap(driver.scrollHomeTo(driver.top(), "Brunch spots"));
        Activity story = driver.runUntilIdle();

        assertTrue(String.valueOf(story), story instanceof StoryDetailActivity);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("Weekend brunch picks", "Blue Door Cafe")));
        // A progress bar that is gone shows the first sub-story has finished loading.
        assertEquals(View.GONE, story.findViewById(R.id.vpSubStory).findViewById(R.id.progressBar).getVisibility());
        ViewPager2 subStories = story.findViewById(R.id.vpSubStory);
        assertEquals(0, subStoryShown(subStories));

        // 0.75 lands in the right half; on a 360 px wide pager the tap falls at x 270.
        touch(subStories, 0.75f);
        assertEquals("a tap on the right half shows the next sub-story", 1, subStoryShown(subStories));
        touch(subStories, 0.25f);
        assertEquals("a tap on the left half shows the previous one", 0, subStoryShown(subStories));
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void theRightHalfAtAStorysLastSubStoryOpensTheNextStoryWithItsPictureAndABookmarkTapKeepsTheSubStoryArea() {
        driver.signInFromLauncher("9822233372"); // a bookmark is kept for a signed-in user
        // Pressing back on a linked story leads to the story list, which is the route used here to
        // reach Brunch spots.
        driver.launch(driver.viewIntent("mellatra://storyDetail?storyIds=s2")).onBackPressed(); // to the story list
        driver.runUntilIdle();
        driver.tap(driver.viewWithText("Brunch spots"));
        ViewPager2 stories = driver.runUntilIdle().findViewById(R.id.vpStory);
        touch(subStoriesOf(stories), 0.75f); // Brunch spots' second and last sub-story
        // A right-half tap on the last sub-story moves the story pager on to the next story.
        touch(subStoriesOf(stories), 0.75f);

        // Read again, because the story pager now shows another page with its own sub-story pager.
        ViewPager2 subStories = subStoriesOf(stories);
        // The title sits in the story page, which is the sub-story pager's parent.
        assertEquals("the next story", "Unwind this week", ((TextView) ((View) subStories.getParent()).findViewById(R.id.tvTitle)).getText().toString());
        ImageView picture = subStories.findViewById(R.id.ivStoryImage);
        assertTrue("its sub-story's picture is shown", picture != null && picture.isShown() && picture.getHeight() > 0 && picture.getDrawable() != null);
        touch(subStories, 0.75f);
        // Index 2 is the third story in the pager.
        assertEquals("its right half moves on", 2, stories.getCurrentItem());

        subStories = subStoriesOf(stories); // Live music's
        // The height is recorded before the bookmark tap so it can be compared afterwards.
        int height = subStories.getHeight();
        View bookmark = ((View) subStories.getParent()).findViewById(R.id.ivBookmark);
        driver.tap(bookmark);
        driver.idle(); // the bookmark's animation
        // A selected bookmark view marks the story as kept.
        assertTrue("the bookmark is kept", bookmark.isSelected());
        assertEquals("the sub-story area keeps its size", height, subStories.getHeight());
        touch(subStories, 0.75f);
        // One tap from position 0 must reach position 1, so the bookmark did not block taps on the
        // sub-story area.
        assertEquals("the right half still moves on", 1, subStoryShown(subStories));
    }

    @Test
    public void leavingALinkedStoryOpensTheStoryList() {
        driver.launch(driver.viewIntent("mellatra://storyDetail?storyIds=s2")).onBackPressed();

        assertTrue(String.valueOf(driver.runUntilIdle()), driver.top() instanceof StoryListActivity);
        assertTrue(driver.texts().toString(), driver.texts().containsAll(List.of("Brunch spots", "Spa days", "Live music")));
        // findViewByPosition returns null for a position that is not laid out, and that would
        // throw here instead of failing with the card message.
        for (int i = 1; i <= 3; i++) assertNotNull("card " + i + " has no cover", ((ImageView) ((RecyclerView) driver.top().findViewById(R.id.rvStories)).getLayoutManager().findViewByPosition(i).findViewById(R.id.bgImage)).getDrawable());
    }

    @Test
    public void aStoryLikedByTheUserShowsLikedWithItsCountWhenOpenedAgain() {
        driver.signInFromLauncher("9822233348");
        Activity story = driver.launch(driver.viewIntent("mellatra://storyDetail?storyIds=s3"));
        // The like count is hidden before any reaction.
        assertEquals(View.GONE, story.findViewById(R.id.llLikeCount).getVisibility());
        // The second reaction in the row is tapped; the test later calls it love.
        driver.tap(((RecyclerView) story.findViewById(R.id.rvReactions)).getChildAt(1));
        driver.runUntilIdle();
        // Everything is closed, so the second launch builds the story again instead of reusing
        // this screen.
        driver.closeAll();

        Activity again = driver.launch(driver.viewIntent("mellatra://storyDetail?storyIds=s3"));

        assertEquals(View.VISIBLE, again.findViewById(R.id.llLikeCount).getVisibility());
        // A single like from this user makes the count 1.
        assertEquals("1", ((TextView) again.findViewById(R.id.tvLikeCount)).getText().toString());
        View love = ((RecyclerView) again.findViewById(R.id.rvReactions)).getChildAt(1);
        assertEquals(View.VISIBLE, love.findViewById(R.id.ivreactedReaction).getVisibility());
    }

    @Test
    public void aCategoryWithoutEventsShowsTheEmptyMessage() {
        driver.launch(driver.viewIntent("mellatra://eventList?category=SPORTS"));

        assertTrue(driver.texts().toString(), driver.texts().contains("No events around you right now"));
    }

    @Test
    public void aSubStoryWhosePictureDidNotLoadSaysSoAndItsRetryAsksForThePictureAgain() {
        // ShadowLog records a tag's messages only once the tag is made loggable; VERBOSE lets the
        // image loader's "Engine" messages be counted.
        ShadowLog.setLoggable("Engine", Log.VERBOSE); // Glide's word when it starts fetching a picture
        // Each call counts the load messages for this picture logged so far, so it can be read
        // before and after the retry.
        java.util.function.LongSupplier picturesAsked = () -> ShadowLog.getLogsForTag("Engine").stream()
                .filter(l -> l.msg.startsWith("Started new load") && l.msg.contains("/v5/images/live-music-stage.png")).count();
        Activity story = driver.launch(driver.viewIntent("mellatra://storyDetail?storyIds=s3"));
        driver.tap(driver.viewWithText("Got it")); // the story screen's first-time coachmark
        ViewPager2 subStories = story.findViewById(R.id.vpSubStory);
        touch(subStories, 0.75f); // to the second sub-story, whose picture the stand-in does not have
        assertEquals(1, subStoryShown(subStories));
        // The page at adapter position 1 comes from the pager's inner RecyclerView;
        // findViewHolderForAdapterPosition returns null if that position is not bound.
        View page = ((RecyclerView) subStories.getChildAt(0)).findViewHolderForAdapterPosition(1).itemView;
        TextView title = page.findViewById(R.id.tvErrorTitle);
        assertTrue("the config's error title is shown", title.isShown());
        assertEquals("This story did not load", title.getText().toString());
        // The count before the retry. For example, 1 here must become 2 after RETRY.
        long asked = picturesAsked.getAsLong();

        driver.tap(AppDriver.textView(page, "RETRY"));
        driver.runUntilIdle();

        assertEquals("a tap on RETRY asks for the picture again", asked + 1, picturesAsked.getAsLong());
        // After the retry the error view and its title are still shown.
        assertTrue("the picture is still missing", page.findViewById(R.id.llErrorView).isShown() && title.isShown());
    }

    /** A finger's tap at this fraction of the width, half way down, of the sub-story the pager shows. */
    private void touch(ViewPager2 pager, float across) {
        // Fails with a message when the pager is hidden or not laid out, instead of sending a tap
        // that could not land.
        assertTrue("the sub-story is not shown", pager.isShown() && pager.getWidth() > 0 && pager.getHeight() > 0);
        // x is measured from the pager's left edge; 0.25 on a 320 px wide pager gives 80.
        float x = pager.getWidth() * across;
        driver.touch(pager, x);
        driver.runUntilIdle();
    }

    /** The sub-story pager of the story page that the story pager shows. */
    private static ViewPager2 subStoriesOf(ViewPager2 stories) {
        // ViewPager2's first child is its RecyclerView. The holder at the current item is the
        // story page on screen, and its vpSubStory is returned; a page that is not bound makes
        // this throw.
        return ((RecyclerView) stories.getChildAt(0)).findViewHolderForAdapterPosition(stories.getCurrentItem()).itemView.findViewById(R.id.vpSubStory);
    }

    /** The position of the sub-story whose page fills the pager on screen, or -1. */
    private static int subStoryShown(ViewPager2 pager) {
        // Neighbouring pages can be laid out beside the current one, so only a page whose visible
        // part spans the pager's full width counts.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        Rect seen = new Rect();
        for (int i = 0; i < pages.getChildCount(); i++) {
            View page = pages.getChildAt(i);
            // During a swipe, two pages that are each partly visible both fail the width test, and
            // the method returns -1.
            if (page.isShown() && page.getGlobalVisibleRect(seen) && seen.width() == pager.getWidth()) return pages.getChildAdapterPosition(page);
        }
        return -1;
    }
}

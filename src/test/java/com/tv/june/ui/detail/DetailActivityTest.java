/*
 * Drives the video detail screen and its player with remote keys in Robolectric, against a test
 * backend that the rule starts fresh before each test and stops after it. Every test reaches Star
 * Harbor's detail through openStarHarbor, and the player tests go on through
 * playFullScreenWithSettings and pick settings with choose. The media-info provider set before
 * each test records each data source the player asks for, so a test can tell which stream started
 * last and whether a setting opened a new one. Each key goes through ScreenDriver.press, which
 * idles the main looper after it.
 */
package com.tv.june.ui.detail;

import static com.tv.june.ui.main.HomeCardsTest.root;
import static com.tv.june.ui.main.HomeCardsTest.shownTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.kk.taurus.playerbase.subtitle.widget.SimpleSubtitleView;
import com.tv.june.ScreenDriver;
import com.tv.june.player.core.XPort;
import com.tv.june.ui.history.HistoryActivity;
import com.tv.june.ui.main.HomeCardsTest;
import com.tv.june.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Video detail and its player: Play and Favorite, then the player's covers (subtitles, speed),
 * on a series reached from the home screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
public class DetailActivityTest {

    /**
     * Data sources in the order the shadow player asked for their media info; JUnit builds a new
     * instance per test, so each test starts with an empty list.
     */
    private final List<DataSource> played = new ArrayList<>();

    @Rule
    public final TestRule backend = ScreenDriver.backend();

    @Before
    public void playEveryStream() {
        // every stream plays for a minute
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(60000, 0);
        });
    }

    /**
     * Play starts focused: Right to Favorite and OK marks the series, then Down into the episode
     * row and Right to episode 2, whose OK starts that stream.
     */
    @Test
    public void playStartsTheChosenEpisodeAndAFavouriteShowsOnFavorites() {
        DetailActivity detail = openStarHarbor();
        ScreenDriver.press(detail, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals("Favorite", shownTexts(ScreenDriver.focused(detail)).get(0));
        ScreenDriver.press(detail, KeyEvent.KEYCODE_ENTER);
        ScreenDriver.press(detail, KeyEvent.KEYCODE_DPAD_DOWN);
        ScreenDriver.press(detail, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals("2", shownTexts(ScreenDriver.focused(detail)).get(0));

        ScreenDriver.press(detail, KeyEvent.KEYCODE_ENTER);

        ScreenDriver.waitFor(() -> detail.binding.videoView.isPlaying());
        String episode2 = "http://127.0.0.1:" + XPort.getInstance().getmXQLivePort() + "/vod/p10502/index.m3u8?src=n10502";
        assertEquals(episode2, detail.binding.videoView.getDataSource().getData());
        // Only the last entry is compared, because streams started before episode 2 stay in the
        // list.
        assertEquals(DataSource.toDataSource(episode2), played.get(played.size() - 1));

        // The favorites list is opened straight from its intent, with the favorite type as extra,
        // rather than by keys from home.
        Intent favorites = new Intent(RuntimeEnvironment.getApplication(), HistoryActivity.class)
                .putExtra(HistoryActivity.KEY_TYPE, HistoryActivity.TYPE_FAVORITE);
        HistoryActivity favoritesScreen = ScreenDriver.open(HistoryActivity.class, favorites);
        ScreenDriver.waitFor(() -> shownTexts(root(favoritesScreen)).contains("Star Harbor"));
    }

    @Test
    public void aSubtitleLineFromTheServedFileShowsAtItsTime() {
        DetailActivity detail = playFullScreenWithSettings();
        // Subtitles: Settings, Close, English
        choose(detail, 5, "Subtitles", 2, "English");
        // up through the group's own options to the groups, back to the first, Episodes, and
        // episode 2 from its start
        ScreenDriver.press(detail, KeyEvent.KEYCODE_DPAD_UP);
        // From the first group, five Lefts come back from Subtitles to Episodes, where choose is
        // then called with no group move.
        ScreenDriver.press(detail, KeyEvent.KEYCODE_DPAD_UP);
        for (int i = 0; i < 5; i++) {
            ScreenDriver.press(detail, KeyEvent.KEYCODE_DPAD_LEFT);
        }
        choose(detail, 0, "Episodes", 1, "2");
        ScreenDriver.waitFor(() -> detail.binding.videoView.getDataSource().getData().contains("p10502"));

        // Depth-first search for the player's subtitle view; the calls below would fail with null
        // if none is on screen.
        SimpleSubtitleView subtitle = find(root(detail), SimpleSubtitleView.class);
        // Blanks at 500 ms and 4500 ms show that nothing is displayed before the first line and in
        // the gap between the two lines.
        assertEquals("", subtitleAt(detail, subtitle, 500));
        assertEquals("Episode 2", subtitleAt(detail, subtitle, 2000));
        assertEquals("", subtitleAt(detail, subtitle, 4500));
        assertEquals("The crew of a station at the edge of the map receives a signal from home.",
                subtitleAt(detail, subtitle, 6000));
    }

    @Test
    public void subtitlesClosedAndOpenedAgainListTheirEntryOnce() {
        DetailActivity detail = playFullScreenWithSettings();
        // Subtitles: Settings, Close, English; Close turns into Open, focus back on Settings
        choose(detail, 5, "Subtitles", 1, "Close");
        // The items row is taken as the parent of the focused item, so the same view can be read
        // again after the second choice.
        View items = (View) ScreenDriver.focused(detail).getParent();
        assertEquals(Arrays.asList("Settings", "Open"), shownTexts(items));
        // From Settings, Right lands on Open; choosing it must rebuild the row with English once,
        // not add a second English entry.
        ScreenDriver.press(detail, KeyEvent.KEYCODE_DPAD_RIGHT);
        ScreenDriver.press(detail, KeyEvent.KEYCODE_ENTER);
        assertEquals(Arrays.asList("Settings", "Close", "English"), shownTexts(items));
    }

    @Test
    public void thePauseKeyLeavesAPausedEpisodePaused() {
        DetailActivity detail = openStarHarbor();
        ScreenDriver.press(detail, KeyEvent.KEYCODE_ENTER);
        ScreenDriver.waitFor(() -> detail.binding.videoView.isPlaying());
        ScreenDriver.press(detail, KeyEvent.KEYCODE_MEDIA_PAUSE);
        assertFalse(detail.binding.videoView.isPlaying());
        // the controller that the pause showed hides again, then pause once more
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        ScreenDriver.press(detail, KeyEvent.KEYCODE_MEDIA_PAUSE);
        assertFalse(detail.binding.videoView.isPlaying());
    }

    @Test
    public void afterChoosingOneAndAHalfTheEpisodeKeepsPlaying() {
        DetailActivity detail = playFullScreenWithSettings();
        // URL and stream count are taken before the speed change, to show afterwards that no new
        // stream was prepared.
        String url = detail.binding.videoView.getDataSource().getData();
        int streams = played.size();

        // Speed: 0.5x, 0.75x, 1.0x (the one in use, where Down lands), 1.25x, 1.5x
        choose(detail, 3, "Speed", 2, "1.5x");

        int position = detail.binding.videoView.getCurrentPosition();
        // Ten steps of 300 ms move the looper clock 3000 ms; a position at least 2500 ms further
        // on shows playback kept running and did not restart.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        }
        assertTrue(detail.binding.videoView.isPlaying());
        assertEquals(url, detail.binding.videoView.getDataSource().getData());
        assertEquals(streams, played.size());
        assertTrue(detail.binding.videoView.getCurrentPosition() >= position + 2500);
        assertEquals("1.5x", detail.viewModel.playSpeed.get());
    }

    /** Home, the Series tab, OK on its first card: Star Harbor's detail, Play focused. */
    private static DetailActivity openStarHarbor() {
        // The Series tab with Star Harbor as its first card; Down moves from the tab into the
        // cards.
        MainActivity home = HomeCardsTest.openTab(1, "Star Harbor(2024)");
        ScreenDriver.press(home, KeyEvent.KEYCODE_DPAD_DOWN);
        ScreenDriver.press(home, KeyEvent.KEYCODE_ENTER);
        DetailActivity detail = ScreenDriver.follow(home, DetailActivity.class);
        // The episode count appears only once the detail data has come back, so focus is checked
        // after it.
        ScreenDriver.waitFor(() -> shownTexts(root(detail)).contains("4 episodes"));
        assertEquals("Play", shownTexts(ScreenDriver.focused(detail)).get(0));
        return detail;
    }

    /** Star Harbor playing in full screen with the player's settings open on their first group. */
    private static DetailActivity playFullScreenWithSettings() {
        DetailActivity detail = openStarHarbor();
        // OK on the focused Play button starts the episode.
        ScreenDriver.press(detail, KeyEvent.KEYCODE_ENTER);
        ScreenDriver.waitFor(() -> detail.binding.videoView.isPlaying());
        // Play goes full screen
        assertEquals(Boolean.TRUE, detail.viewModel.fullScreen.get());
        // Menu opens the settings with their first group, Episodes, focused.
        ScreenDriver.press(detail, KeyEvent.KEYCODE_MENU);
        assertEquals("Episodes", shownTexts(ScreenDriver.focused(detail)).get(0));
        return detail;
    }

    /** In the open settings: right to a group, down into its items, right to one and OK. */
    private static void choose(DetailActivity detail, int groupsRight, String group, int itemsRight, String item) {
        for (int i = 0; i < groupsRight; i++) {
            ScreenDriver.press(detail, KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        // Each assertion fails early with the text actually focused, so a wrong count of presses
        // shows where navigation went off.
        assertEquals(group, shownTexts(ScreenDriver.focused(detail)).get(0));
        // Down lands on whichever item the group focuses first (Settings for Subtitles, the speed
        // in use for Speed), and itemsRight counts from there.
        ScreenDriver.press(detail, KeyEvent.KEYCODE_DPAD_DOWN);
        for (int i = 0; i < itemsRight; i++) {
            ScreenDriver.press(detail, KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        assertEquals(item, shownTexts(ScreenDriver.focused(detail)).get(0));
        ScreenDriver.press(detail, KeyEvent.KEYCODE_ENTER);
    }

    /** The subtitle shown once the player has reached the position (ms), the clock moving on. */
    private static String subtitleAt(DetailActivity detail, SimpleSubtitleView subtitle, int position) {
        // At most 200 rounds: each sleeps 50 ms real time so other threads can post back, then
        // moves the looper clock 100 ms, stopping once the player reaches the position.
        for (int i = 0; i < 200 && detail.binding.videoView.getCurrentPosition() < position; i++) {
            ScreenDriver.idle();
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // 300 ms more of clock lets the subtitle view take the line due at that position before
        // its text is read.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        return subtitle.getText().toString();
    }

    /**
     * Preorder depth-first search returning the first view of the type, the given view itself
     * included, or null when none matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // The instanceof check in the condition ends the loop at once for views that are not
        // groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

/*
 * Drives the live screen under Robolectric with remote-control key presses, then checks which
 * address the video view plays, what the category grid lists and which toast appears. Each test
 * starts with open(), which waits until playback has begun. The helpers then press keys and
 * advance the main looper by fixed delays so the screen's timed reactions run, and they read texts
 * back depth-first from the view tree. The favourites test needs its marked channel to persist
 * across two activity instances within one test.
 */
package com.tv.june.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kk.taurus.playerbase.widget.BaseVideoView;
import com.seajoy.app.R;
import com.tv.june.ScreenDriver;
import com.tv.june.player.core.XPort;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The live TV job: the stand-in's channels play, hidden channels open with the password typed on
 * the remote, and favourites are kept.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
public class LiveActivityTest {

    /**
     * Every test here runs inside this rule, and the channel ids, names and numbers asserted below
     * are the ones expected from the backend it provides.
     */
    @Rule
    public final TestRule backend = ScreenDriver.backend();

    @Test
    public void channelsFromTheStandInPlay() {
        LiveActivity activity = open();
        // Right after opening, the first channel played is World News.
        assertTrue(playing(activity, "world-news"));

        focusBusinessNow(activity);
        // The grid's texts alternate number and name for each channel in the order texts() walks
        // them, so three channels give six strings.
        assertEquals(List.of("1", "World News", "2", "Business Now", "3", "Weather 24"),
                texts(activity.getLiveBinding().categoryGrid));
        ScreenDriver.press(activity, KeyEvent.KEYCODE_ENTER);

        // This is polled rather than asserted at once, because the switch to the new channel is
        // not finished when the key press returns.
        ScreenDriver.waitFor(() -> playing(activity, "business-now"));
    }

    @Test
    public void theHiddenChannelPasswordOpensHiddenChannelsAndTheNextNumberPlaysOne() {
        LiveActivity activity = open();
        assertTrue(playing(activity, "world-news"));

        // The wrong code is followed by a number: no toast and World News still playing show that
        // channel 22 stays out of reach while hidden channels are closed.
        type(activity, "1234");
        type(activity, "22");
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(playing(activity, "world-news"));

        type(activity, "0000");
        // Here the accepted code raises the hidden-programmes toast, and only after it does typing
        // 22 reach Late Night Cinema.
        assertEquals(activity.getString(R.string.open_hidden_programs), ShadowToast.getTextOfLatestToast());
        type(activity, "22");
        assertTrue(playing(activity, "late-night-cinema"));

        ScreenDriver.press(activity, KeyEvent.KEYCODE_ENTER);
        // ENTER brings up the channel lists and LEFT moves focus to the category column; the 300
        // ms idle lets the grid follow that focus before it is read.
        ScreenDriver.press(activity, KeyEvent.KEYCODE_DPAD_LEFT);
        wait(Duration.ofMillis(300));
        // The focused category view shows the name twice, and its grid holds only the two cinema
        // channels, 21 and 22.
        assertEquals(List.of("Cinema", "Cinema"), texts(ScreenDriver.focused(activity)));
        assertEquals(List.of("21", "Classic Cinema", "22", "Late Night Cinema"),
                texts(activity.getLiveBinding().categoryGrid));
    }

    @Test
    public void aFavouriteShowsInTheFavoriteCategoryAfterReopening() {
        LiveActivity activity = open();
        focusBusinessNow(activity);
        // The long ENTER press on the focused Business Now row marks it as a favourite; the idle
        // after finish() lets the first activity tear down before the second opens.
        longPress(activity, KeyEvent.KEYCODE_ENTER);
        activity.finish();
        ScreenDriver.idle();

        LiveActivity reopened = open();
        assertTrue(playing(reopened, "business-now"));
        // On reopening, Business Now plays first and focus lands on the Favorite category, whose
        // grid lists just that one channel.
        assertEquals(List.of("Favorite", "Favorite"), texts(ScreenDriver.focused(reopened)));
        assertEquals(List.of("2", "Business Now"), texts(reopened.getLiveBinding().categoryGrid));
    }

    /** Opens the live screen and waits until its first channel plays. */
    private static LiveActivity open() {
        LiveActivity activity = ScreenDriver.open(LiveActivity.class);
        ScreenDriver.waitFor(() -> activity.getLiveBinding().videoView.isPlaying());
        return activity;
    }

    /** Once the lists have settled, right from the first category (News) into its channels, down to the second. */
    private static void focusBusinessNow(LiveActivity activity) {
        // The assertion at the end fails at once if focus lands anywhere else, so callers never
        // act on the wrong channel.
        wait(Duration.ofMillis(300));
        ScreenDriver.press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        ScreenDriver.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(List.of("2", "Business Now"), texts(ScreenDriver.focused(activity)));
    }

    /** Whether the screen plays the channel through the local streaming port, as the app builds it. */
    private static boolean playing(LiveActivity activity, String channelId) {
        BaseVideoView videoView = activity.getLiveBinding().videoView;
        return videoView.isPlaying() && videoView.getDataSource().getData()
                .equals("http://127.0.0.1:" + XPort.getInstance().getmXQLivePort() + "/" + channelId);
    }

    /** Types a number on the remote and waits out the pause after which the app acts on it. */
    private static void type(LiveActivity activity, String digits) {
        for (char c : digits.toCharArray()) {
            // Digit key codes are consecutive, so '7' maps to KEYCODE_0 + 7, which is KEYCODE_7;
            // only the characters 0 to 9 map to digit keys.
            ScreenDriver.press(activity, KeyEvent.KEYCODE_0 + (c - '0'));
        }
        // Each call waits 3 s, so two calls in a row reach the app as two separate numbers rather
        // than one longer one.
        wait(Duration.ofSeconds(3));
    }

    private static void longPress(LiveActivity activity, int keyCode) {
        View root = activity.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        // The key events go straight to the view root, and the looper clock is advanced past the
        // long-press timeout between down and up.
        root.getViewRootImpl().dispatchInputEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, keyCode, 0));
        wait(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        long later = SystemClock.uptimeMillis();
        // The up event keeps the down time of the first event, with a later event time, so the
        // framework sees one held press rather than two taps.
        root.getViewRootImpl().dispatchInputEvent(new KeyEvent(now, later, KeyEvent.ACTION_UP, keyCode, 0));
        ScreenDriver.idle();
    }

    private static void wait(Duration duration) {
        // idleFor moves Robolectric's main-looper clock forward and runs every message that falls
        // due within that time.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
        ScreenDriver.idle();
    }

    /** The texts shown in a view and its children, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A shown TextView adds its text, including an empty one, and is not walked further. A
        // TextView with a hidden ancestor fails isShown and is skipped. A null or plain view
        // yields an empty list.
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}

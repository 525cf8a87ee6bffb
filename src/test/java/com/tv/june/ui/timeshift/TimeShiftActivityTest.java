package com.tv.june.ui.timeshift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;

import com.tv.june.ScreenDriver;
import com.tv.june.player.core.XPort;
import com.tv.june.ui.live.LiveActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The time-shift job: LEFT on the live picture opens time-shift for the playing channel; holding
 * LEFT moves the time ruler back, and the channel's replay plays from the chosen time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
public class TimeShiftActivityTest {

    @Rule
    public final TestRule backend = ScreenDriver.backend();

    @Test
    public void holdingLeftMovesTheRulerBackAndPlaysTheReplayForThatTime() {
        LiveActivity live = ScreenDriver.open(LiveActivity.class);
        ScreenDriver.waitFor(() -> live.binding.videoView.isPlaying());
        // BACK closes the channel list; LEFT over the picture starts time-shift of the channel
        ScreenDriver.press(live, KeyEvent.KEYCODE_BACK);
        wait(Duration.ofMillis(500));
        ScreenDriver.press(live, KeyEvent.KEYCODE_DPAD_LEFT);
        TimeShiftActivity timeShift = ScreenDriver.follow(live, TimeShiftActivity.class);
        assertEquals(View.VISIBLE, timeShift.binding.timeRulerView.getVisibility());

        hold(timeShift, KeyEvent.KEYCODE_DPAD_LEFT, Duration.ofSeconds(1));
        // two seconds after the key is let go the ruler's time is chosen
        wait(Duration.ofSeconds(2));

        assertEquals(View.GONE, timeShift.binding.timeRulerView.getVisibility());
        assertTrue(timeShift.binding.videoView.isPlaying());
        Matcher url = Pattern.compile(Pattern.quote("http://127.0.0.1:" + XPort.getInstance().getmXQLivePort()
                        + "/media/replay/world-news?start=") + "(.+)&end=(.+)&server=127\\.0\\.0\\.1:4001")
                .matcher(timeShift.binding.videoView.getDataSource().getData());
        assertTrue(timeShift.binding.videoView.getDataSource().getData(), url.matches());
        LocalDateTime start = LocalDateTime.parse(url.group(1));
        LocalDateTime end = LocalDateTime.parse(url.group(2));
        // the window ends now and starts where the ruler was moved to: a minute for each 100 ms held
        assertTrue(Math.abs(Duration.between(end, LocalDateTime.now()).toMinutes()) < 2);
        long minutesBack = Duration.between(start, end).toMinutes();
        assertTrue(String.valueOf(minutesBack), minutesBack >= 10 && minutesBack <= 12);
    }

    /** Holds a key down as a remote does: the key repeats every 50 ms until it is let go. */
    private static void hold(TimeShiftActivity activity, int keyCode, Duration duration) {
        View root = activity.getWindow().getDecorView();
        long down = SystemClock.uptimeMillis();
        for (int repeat = 0; repeat * 50L <= duration.toMillis(); repeat++) {
            if (repeat > 0) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            root.getViewRootImpl().dispatchInputEvent(
                    new KeyEvent(down, SystemClock.uptimeMillis(), KeyEvent.ACTION_DOWN, keyCode, repeat));
        }
        root.getViewRootImpl().dispatchInputEvent(
                new KeyEvent(down, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, keyCode, 0));
        ScreenDriver.idle();
    }

    private static void wait(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
        ScreenDriver.idle();
    }
}

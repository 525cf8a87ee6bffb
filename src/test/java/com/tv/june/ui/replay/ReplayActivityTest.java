package com.tv.june.ui.replay;

import static org.junit.Assert.assertEquals;
import static com.tv.june.ui.live.LiveActivityTest.texts;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;

import com.tv.june.ScreenDriver;
import com.tv.june.player.core.XPort;
import com.tv.june.ui.live.LiveActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowViewRootImpl;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

/**
 * The EPG and replay job: from the live screen's Replay category a channel's programme guide
 * opens; a finished programme opens the replay screen for its times.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
public class ReplayActivityTest {

    private LiveActivity live;
    private Dialog epg;

    @Rule
    public final TestRule backend = ScreenDriver.backend();

    @Before
    public void openTheProgrammeGuide() {
        live = ScreenDriver.open(LiveActivity.class);
        ScreenDriver.waitFor(() -> live.binding.videoView.isPlaying());
        // Replay category, its first replay group (News Replay), its first channel (World News)
        ScreenDriver.press(live, KeyEvent.KEYCODE_DPAD_UP);
        settle();
        ScreenDriver.press(live, KeyEvent.KEYCODE_DPAD_RIGHT);
        settle();
        ScreenDriver.press(live, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(List.of("", "World News"), texts(ScreenDriver.focused(live)));
        ScreenDriver.press(live, KeyEvent.KEYCODE_ENTER);

        epg = ShadowDialog.getLatestDialog();
        // the guide's window takes the focus, as a shown dialog's window does
        ((ShadowViewRootImpl) Shadow.extract(epg.getWindow().getDecorView().getViewRootImpl()))
                .callWindowFocusChanged(true);
        // the first date (yesterday) takes focus and its programmes come in
        ScreenDriver.waitFor(() -> texts(epg.getWindow().getDecorView()).contains("Morning Briefing (Rerun)"));
        assertEquals("Yesterday", texts(focused()).get(0));
    }

    @Test
    public void upFromTheFirstProgrammeReachesTheDates() {
        press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(List.of("06:00", "Morning Briefing (Rerun)"), texts(focused()));

        press(KeyEvent.KEYCODE_DPAD_UP);

        assertEquals("Yesterday", texts(focused()).get(0));
    }

    @Test
    public void aPastProgrammeOpensReplayWithItsStartAndEndTimes() {
        press(KeyEvent.KEYCODE_DPAD_DOWN);
        press(KeyEvent.KEYCODE_ENTER);

        ReplayActivity replay = ScreenDriver.follow(live, ReplayActivity.class);
        String yesterday = LocalDate.now().minusDays(1).toString();
        // the channel's replay address on the local streaming port, with the programme's times
        assertEquals("http://127.0.0.1:" + XPort.getInstance().getmXQLivePort() + "/media/replay/world-news"
                        + "?start=" + yesterday + "T06:00:00&end=" + yesterday + "T08:00:00&server=127.0.0.1:4001",
                replay.binding.videoview.getDataSource().getData());
    }

    private View focused() {
        return epg.getWindow().getDecorView().findFocus();
    }

    /** Presses a key in the guide's window. */
    private void press(int keyCode) {
        View root = epg.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        root.getViewRootImpl().dispatchInputEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, keyCode, 0));
        root.getViewRootImpl().dispatchInputEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, keyCode, 0));
        ScreenDriver.idle();
    }

    /** Lets the live screen's lists follow the focus (they wait 200 ms). */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ScreenDriver.idle();
    }
}

/*
 * Checks that OK on a card in the home screen's short-video row starts the explanation screen on
 * that card's video, against a test backend the rule starts fresh for the test. The test follows
 * the intent the click started, waits for the card's title to show, then lets the page's delayed
 * start run and reads the first page's player source.
 */
package com.tv.june.ui.explanation;

import static com.tv.june.ui.main.HomeCardsTest.root;
import static com.tv.june.ui.main.HomeCardsTest.shownTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.tv.june.ScreenDriver;
import com.tv.june.player.core.XPort;
import com.tv.june.ui.main.HomeCardsTest;
import com.tv.june.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The explanation screen: a card of a short-video row opens it on that card's video.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
public class ExplanationActivityTest {

    @Rule
    public final TestRule backend = ScreenDriver.backend();

    @Test
    public void opensFromItsCardAndShowsTheFirstVideosTitle() {
        MainActivity home = HomeCardsTest.openTab(2, "Shorts");
        // Three Downs from the tab reach the row whose focused card is Beyond the Ocean.
        for (int i = 0; i < 3; i++) {
            ScreenDriver.press(home, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        assertTrue(shownTexts(ScreenDriver.focused(home)).contains("Beyond the Ocean(2023)"));

        ScreenDriver.press(home, KeyEvent.KEYCODE_ENTER);

        ExplanationVideoActivity explanation = ScreenDriver.follow(home, ExplanationVideoActivity.class);
        ScreenDriver.waitFor(() -> shownTexts(root(explanation)).contains("Beyond the Ocean(2023)"));
        // the current page starts its video half a second after it shows: the stream its play_url names
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The first page's fragment is found by its tag f0; its player holds the stream address
        // checked below.
        ExplanationFragment first = (ExplanationFragment) explanation.getSupportFragmentManager().findFragmentByTag("f0");
        assertEquals("http://127.0.0.1:" + XPort.getInstance().getmXQLivePort() + "/vod/p10201/index.m3u8?src=n10201",
                first.binding.videoView.getDataSource().getData());
    }
}

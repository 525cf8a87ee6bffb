package com.tv.june.ui.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tv.june.ScreenDriver;
import com.tv.june.base.BaseLazyLoadFragment;
import com.tv.june.ui.detail.DetailActivity;
import com.tv.june.ui.series.SeriesActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Home cards open what they show: a video card its detail, a sub-category card its series.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
public class HomeCardsTest {

    @Rule
    public final TestRule backend = ScreenDriver.backend();

    @Test
    public void okOnAVideoCardOpensItsDetail() {
        MainActivity home = openHome();
        ScreenDriver.press(home, KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(shownTexts(ScreenDriver.focused(home)).contains("Red Canyon(2024)"));

        ScreenDriver.press(home, KeyEvent.KEYCODE_ENTER);

        DetailActivity detail = ScreenDriver.follow(home, DetailActivity.class);
        ScreenDriver.waitFor(() -> shownTexts(root(detail)).contains("Pete Rowe"));
        assertTrue(shownTexts(root(detail)).contains("Red Canyon"));
    }

    @Test
    public void okOnASubCategoryCardOpensItsSeries() {
        MainActivity home = openTab(2, "From the UK");
        ScreenDriver.press(home, KeyEvent.KEYCODE_DPAD_DOWN);
        ScreenDriver.press(home, KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(shownTexts(ScreenDriver.focused(home)).contains("From the UK"));

        ScreenDriver.press(home, KeyEvent.KEYCODE_ENTER);

        SeriesActivity series = ScreenDriver.follow(home, SeriesActivity.class);
        ScreenDriver.waitFor(() -> shownTexts(root(series)).contains("Quiet Forest(2021)"));
        assertFalse(shownTexts(root(series)).contains("Mountain Echo(2024)"));
    }

    /** The home screen with its first tab's rows loaded and the tab focused. */
    public static MainActivity openHome() {
        MainActivity home = ScreenDriver.open(MainActivity.class);
        ScreenDriver.waitFor(() -> shownTexts(root(home)).contains("Red Canyon(2024)"));
        return home;
    }

    /** The home screen moved right to tab number {@code tab}, once a text of it shows. */
    public static MainActivity openTab(int tab, String text) {
        MainActivity home = openHome();
        for (int i = 0; i < tab; i++) {
            ScreenDriver.press(home, KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        // the tab's page fetches its rows once it has shown for DATA_DELAY_TIME ms
        ShadowLooper.idleMainLooper(BaseLazyLoadFragment.DATA_DELAY_TIME, TimeUnit.MILLISECONDS);
        ScreenDriver.waitFor(() -> shownTexts(root(home)).contains(text));
        return home;
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The texts of the shown text views under a view, in layout order. */
    public static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view != null && view.isShown()) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}

/*
 * Drives the category screen and its filter with remote keys against a test backend that the rule
 * starts fresh before each test. Each test starts from openMovies, which opens the first home
 * tab's category and waits for its first cards. The waits check both a card that must appear and
 * one that must go, so a list not yet refreshed cannot pass them. OK on a card is followed to the
 * detail screen, which must show a name from that video's data.
 */
package com.tv.june.ui.filter;

import static com.tv.june.ui.main.HomeCardsTest.root;
import static com.tv.june.ui.main.HomeCardsTest.shownTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.google.gson.Gson;
import com.tv.june.ScreenDriver;
import com.tv.june.bean.VideoCategory;
import com.tv.june.ui.detail.DetailActivity;
import com.tv.june.ui.main.HomeCardsTest;
import com.tv.june.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Category detail and filter: OK on a home tab opens its category, Menu there its filter; a
 * sub-category or a filter option chosen changes the cards the server computes, and OK on a card
 * opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
public class FilterActivityTest {

    @Rule
    public final TestRule backend = ScreenDriver.backend();

    @Test
    public void aSubCategoryChangesTheCardsAndOkOnACardOpensItsDetail() {
        CategoryDetailAcitivity category = openMovies();
        // Only focus moves here, with no OK: the wait below shows that focusing a sub-category is
        // enough to reload the cards.
        ScreenDriver.press(category, KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals("Action", shownTexts(ScreenDriver.focused(category)).get(0));

        ScreenDriver.waitFor(() -> shownTexts(root(category)).contains("Night Runner(2022)")
                && !shownTexts(root(category)).contains("Ocean Drift(2021)"));
        // Right from the sub-category list moves into its cards.
        ScreenDriver.press(category, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(shownTexts(ScreenDriver.focused(category)).contains("Night Runner(2022)"));
        ScreenDriver.press(category, KeyEvent.KEYCODE_ENTER);

        DetailActivity detail = ScreenDriver.follow(category, DetailActivity.class);
        ScreenDriver.waitFor(() -> shownTexts(root(detail)).contains("Leo Marsh"));
    }

    @Test
    public void aFilterOptionChangesTheCardsAndOkOnACardOpensItsDetail() {
        CategoryDetailAcitivity category = openMovies();
        // Menu on the category screen starts the filter, whose intent follow then opens.
        ScreenDriver.press(category, KeyEvent.KEYCODE_MENU);
        FilterActivity filter = ScreenDriver.follow(category, FilterActivity.class);
        ScreenDriver.waitFor(() -> shownTexts(root(filter)).contains("Night Runner(2022)"));

        // Style: Action, Drama, Comedy
        ScreenDriver.press(filter, KeyEvent.KEYCODE_DPAD_DOWN);
        // Two Downs reach the Style row; three Rights from where Down lands reach Comedy.
        ScreenDriver.press(filter, KeyEvent.KEYCODE_DPAD_DOWN);
        for (int i = 0; i < 3; i++) {
            ScreenDriver.press(filter, KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        assertEquals("Comedy", shownTexts(ScreenDriver.focused(filter)).get(0));
        ScreenDriver.press(filter, KeyEvent.KEYCODE_ENTER);

        ScreenDriver.waitFor(() -> shownTexts(root(filter)).contains("Laugh Track(2020)")
                && !shownTexts(root(filter)).contains("Night Runner(2022)"));
        // Ocean Drift stays out as well, so the cards are the filtered set and not the category's
        // first list.
        assertFalse(shownTexts(root(filter)).contains("Ocean Drift(2021)"));
        // Two Downs leave the option rows and land on the first card.
        ScreenDriver.press(filter, KeyEvent.KEYCODE_DPAD_DOWN);
        ScreenDriver.press(filter, KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(shownTexts(ScreenDriver.focused(filter)).contains("Laugh Track(2020)"));
        ScreenDriver.press(filter, KeyEvent.KEYCODE_ENTER);

        DetailActivity detail = ScreenDriver.follow(filter, DetailActivity.class);
        ScreenDriver.waitFor(() -> shownTexts(root(detail)).contains("Noah Pratt"));
    }

    @Test
    public void aCustomListKeepsItsOwnTagAndTheTypeChosen() {
        // a category opened from a custom list: its diy list is hidden, its Type row is shown
        VideoCategory picks = new Gson().fromJson("{\"name_en\": \"Picks\", \"param_main\": \"diy\", \"param\": {"
                + "\"type\": [{\"name_en\": \"Movie\", \"tagId\": 1}, {\"name_en\": \"Series\", \"tagId\": 2}],"
                + " \"diy\": [{\"name_en\": \"Staff Picks\", \"tagId\": 41}]}}", VideoCategory.class);
        CategoryDetailAcitivity category = openMovies();
        // The filter is started from the category activity with this list, so follow reads that
        // started intent.
        FilterActivity.newInstance(category, picks);
        FilterActivity filter = ScreenDriver.follow(category, FilterActivity.class);
        // At first both a movie and a series show, so no type is applied yet.
        ScreenDriver.waitFor(() -> shownTexts(root(filter)).contains("Night Runner(2022)")
                && shownTexts(root(filter)).contains("Star Harbor(2024)"));

        // Type: Movie, Series
        for (int i = 0; i < 2; i++) {
            ScreenDriver.press(filter, KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        assertEquals("Series", shownTexts(ScreenDriver.focused(filter)).get(0));
        ScreenDriver.press(filter, KeyEvent.KEYCODE_ENTER);

        ScreenDriver.waitFor(() -> shownTexts(root(filter)).containsAll(List.of("Star Harbor(2024)", "Harbor Lights(2020)"))
                && !shownTexts(root(filter)).contains("Night Runner(2022)"));
        // Tokyo Lanterns must stay out too, which the test takes as the list's own tag still
        // applying together with the Type chosen.
        assertFalse(shownTexts(root(filter)).contains("Tokyo Lanterns(2023)"));
    }

    /** OK on the home screen's first tab: the Movies category with its first sub-category's cards. */
    private static CategoryDetailAcitivity openMovies() {
        MainActivity home = HomeCardsTest.openHome();
        // OK on the home screen's focused first tab starts its category.
        ScreenDriver.press(home, KeyEvent.KEYCODE_ENTER);
        CategoryDetailAcitivity category = ScreenDriver.follow(home, CategoryDetailAcitivity.class);
        ScreenDriver.waitFor(() -> shownTexts(root(category)).contains("Ocean Drift(2021)"));
        return category;
    }
}

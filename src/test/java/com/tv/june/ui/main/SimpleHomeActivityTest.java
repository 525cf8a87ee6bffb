/*
 * Opens the simple home screen and waits for its category data, so the tiles are laid out. It then
 * checks that each of the eight tile roots has a non-empty rectangle lying wholly within the decor
 * view. Finally, pressing centre on the focused Movies tile must start the category screen titled
 * Movies.
 */
package com.tv.june.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;

import com.tv.june.ScreenDriver;
import com.tv.june.databinding.ActivitySimpleHomeBinding;
import com.tv.june.databinding.LayoutSimpleHomeItemBinding;
import com.tv.june.ui.filter.CategoryDetailAcitivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The simple home job: its eight tiles show on screen, and the Movies tile opens the stand-in's
 * movie category.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
public class SimpleHomeActivityTest {

    @Rule
    public final TestRule backend = ScreenDriver.backend();

    @Test
    public void theTilesLieOnScreenAndMoviesOpensItsCategory() {
        SimpleHomeActivity activity = ScreenDriver.open(SimpleHomeActivity.class);
        ActivitySimpleHomeBinding binding = activity.binding;
        ScreenDriver.waitFor(() -> activity.viewModel.categoryLiveData.getValue() != null);

        View root = activity.getWindow().getDecorView();
        // The screen rectangle is the decor view's size in pixels; 960x540 dp at xhdpi gives
        // 1920x1080.
        Rect screen = new Rect(0, 0, root.getWidth(), root.getHeight());
        for (LayoutSimpleHomeItemBinding tile : new LayoutSimpleHomeItemBinding[]{binding.clLive, binding.clMovie,
                binding.clTv, binding.clReplay, binding.clSearch, binding.clHistory, binding.clFavorite, binding.clSettings}) {
            View view = tile.getRoot();
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            Rect bounds = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
            // contains() needs the whole tile inside, so a 200 px wide tile at x 1800 ends at 2000
            // and fails; isEmpty() rejects a tile laid out with zero size.
            assertTrue(bounds.toString(), !bounds.isEmpty() && screen.contains(bounds));
        }

        // Focus is set on the Movies tile directly so that the centre press acts on it.
        binding.clMovie.getRoot().requestFocus();
        ScreenDriver.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        CategoryDetailAcitivity category = ScreenDriver.follow(activity, CategoryDetailAcitivity.class);
        assertEquals("Movies", category.viewModel.title.get());
    }
}

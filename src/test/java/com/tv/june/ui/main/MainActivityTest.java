/*
 * Checks the home tab strip and lazy tab loading. The test waits for the tabs LiveData and
 * compares the tab titles. It then takes the next page's fragment from the pager adapter, confirms
 * its grid is empty, moves right, and advances the looper by the lazy-load delay until a row
 * header appears. Screen coordinates finally show that the first row title starts at or below the
 * strip's bottom edge.
 */
package com.tv.june.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentStatePagerAdapter;

import com.seajoy.app.R;
import com.tv.june.ScreenDriver;
import com.tv.june.base.BaseLazyLoadFragment;
import com.tv.june.databinding.ActivityMainBinding;
import com.tv.june.presenter.tabs.TabViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The home job: the tab strip lists the stand-in's categories, a move along it loads that tab's
 * rows, and the first row's title shows below the strip.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
public class MainActivityTest {

    @Rule
    public final TestRule backend = ScreenDriver.backend();

    @Test
    public void aMoveAlongTheTabsLoadsTheNextTabsRowsBelowTheStrip() {
        MainActivity activity = ScreenDriver.open(MainActivity.class);
        ActivityMainBinding binding = activity.binding;
        ScreenDriver.waitFor(() -> activity.viewModel.tabsEvent.getValue() != null);
        List<String> titles = new ArrayList<>();
        for (TabViewModel tab : activity.viewModel.tabsEvent.getValue()) {
            titles.add(tab.title.get());
        }
        assertEquals(Arrays.asList("Live", "Movies", "Series", "Documentaries"), titles);

        int next = binding.viewPager.getCurrentItem() + 1;
        ContentFragment page = (ContentFragment) ((FragmentStatePagerAdapter) binding.viewPager.getAdapter()).getItem(next);
        // An empty grid before the move shows that the rows are fetched only once the tab is
        // selected.
        assertEquals(0, page.binding.verticalGrid.getAdapter().getItemCount());
        ScreenDriver.press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        // Advancing the clock by DATA_DELAY_TIME lets the page's delayed fetch fire; without it
        // waitFor would see no rows.
        ShadowLooper.idleMainLooper(BaseLazyLoadFragment.DATA_DELAY_TIME, TimeUnit.MILLISECONDS);
        ScreenDriver.waitFor(() -> page.binding.verticalGrid.findViewById(R.id.row_header) != null);
        assertEquals(next, binding.viewPager.getCurrentItem());

        View rowTitle = page.binding.verticalGrid.findViewById(R.id.row_header);
        assertTrue(rowTitle.isShown());
        // If the strip starts at y 0 and is 60 px high, it ends at 60, so a row title at y 72
        // passes and one at y 40 fails; the message reports both values.
        assertTrue("first row title at " + top(rowTitle) + ", tab strip ends at " + bottom(binding.magicIndicator),
                top(rowTitle) >= bottom(binding.magicIndicator));
    }

    private static int top(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Index 1 of getLocationOnScreen's output is the y coordinate.
        return location[1];
    }

    private static int bottom(View view) {
        return top(view) + view.getHeight();
    }
}

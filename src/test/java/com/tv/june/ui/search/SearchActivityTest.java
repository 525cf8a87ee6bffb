package com.tv.june.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.VerticalGridView;

import com.seajoy.app.R;
import com.tv.june.ScreenDriver;
import com.tv.june.databinding.ActivitySearchBinding;
import com.tv.june.ui.detail.DetailActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClassicCardViewModel;

/**
 * The search job: keys pressed on the on-screen keyboard search the stand-in's videos, and OK on
 * a result opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
public class SearchActivityTest {
    /** Positions on the full keyboard (letters A-Z, then digits), six to a row. */
    private static final int KEY_C = 2;
    private static final int KEY_O = 14;
    private static final int KEY_X = 23;
    private static final int COLUMNS = 6;
    /** ㄢ, the first key of the zhuyin keyboard's seventh and last row. */
    private static final int ZHUYIN_AN = 36;

    private SearchActivity activity;
    private ActivitySearchBinding binding;

    @Rule
    public final TestRule backend = ScreenDriver.backend();

    @Before
    public void openSearch() {
        activity = ScreenDriver.open(SearchActivity.class);
        binding = activity.binding;
    }

    @Test
    public void typedKeysGiveTheServersResultsAndOkOpensTheDetail() {
        pressKey(KEY_O);
        pressKey(KEY_C);

        assertEquals("OC", binding.searchInput.getText().toString());
        ScreenDriver.waitFor(() -> titles().size() == 2);
        assertEquals(List.of("Ocean Drift(2021)", "Beyond the Ocean(2023)"), titles());

        // right from the keyboard's right edge until the results take the focus
        focusKey(COLUMNS - 1);
        for (int i = 0; i < 3 && !binding.searchGridView.hasFocus(); i++) {
            ScreenDriver.press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        assertEquals(0, binding.searchGridView.getSelectedPosition());
        assertTrue(binding.searchGridView.hasFocus());
        ScreenDriver.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);

        DetailActivity detail = ScreenDriver.follow(activity, DetailActivity.class);
        assertEquals("Ocean Drift", detail.viewModel.getVideo().getName());
    }

    @Test
    public void aQueryWithNoResultShowsTheEmptyState() {
        pressKey(KEY_X);

        ScreenDriver.waitFor(() -> binding.layoutViewStatus.errorHint.isShown());
        assertEquals(activity.getString(R.string.no_data), binding.layoutViewStatus.errorHint.getText().toString());
        assertEquals(0, titles().size());
    }

    @Test
    public void zhuyinKeysFromTheLastRowComposeAndDeleteWithTheWholeKeyboardOnScreen() {
        // from the search field's buttons down to the keyboard choice, then right to Zhuyin
        for (int i = 0; i < 5 && !binding.zhuyinKeyboardButton.hasFocus(); i++) {
            ScreenDriver.press(activity, binding.fullKeyboardButton.hasFocus() ? KeyEvent.KEYCODE_DPAD_RIGHT : KeyEvent.KEYCODE_DPAD_DOWN);
        }
        assertTrue(binding.zhuyinKeyboardButton.hasFocus());
        pressKey(0);
        pressKey(ZHUYIN_AN);
        TextView preview = activity.findViewById(R.id.tv_zhuyin_input_preview);
        ScreenDriver.waitFor(() -> "ㄅㄢ".equals(preview.getText().toString()));

        VerticalGridView keys = activity.findViewById(R.id.vertical_gridview_keyboard);
        View delete = binding.keyboardView.findViewById(R.id.btn_backspace);
        int screenBottom = activity.getWindow().getDecorView().getHeight();
        assertTrue(bottomOnScreen(keys.findViewHolderForAdapterPosition(ZHUYIN_AN).itemView) <= screenBottom);
        assertTrue(bottomOnScreen(delete) <= screenBottom);
        int[] previewTop = new int[2];
        preview.getLocationOnScreen(previewTop);
        assertTrue(previewTop[1] >= bottomOnScreen(binding.zhuyinKeyboardButton));

        // down from ㄡ, the last key of the sixth row, which has no key below it
        focusKey(ZHUYIN_AN - 1);
        ScreenDriver.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(delete.hasFocus());
        ScreenDriver.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        ScreenDriver.waitFor(() -> "ㄅ".equals(preview.getText().toString()));
    }

    private static int bottomOnScreen(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1] + view.getHeight();
    }

    private void pressKey(int position) {
        focusKey(position);
        ScreenDriver.press(activity, KeyEvent.KEYCODE_DPAD_CENTER);
    }

    /**
     * Moves the focus to a key of the keyboard by its position, with arrows as a remote does
     * (down into the keyboard first when it has no focus yet).
     */
    private void focusKey(int position) {
        VerticalGridView keys = activity.findViewById(R.id.vertical_gridview_keyboard);
        for (int i = 0; i < 10 && !keys.hasFocus(); i++) {
            ScreenDriver.press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        assertTrue(keys.hasFocus());
        for (int i = 0; i < 10 && keys.getSelectedPosition() / COLUMNS != position / COLUMNS; i++) {
            ScreenDriver.press(activity, keys.getSelectedPosition() < position ? KeyEvent.KEYCODE_DPAD_DOWN : KeyEvent.KEYCODE_DPAD_UP);
        }
        for (int i = 0; i < 10 && keys.getSelectedPosition() != position; i++) {
            ScreenDriver.press(activity, keys.getSelectedPosition() < position ? KeyEvent.KEYCODE_DPAD_RIGHT : KeyEvent.KEYCODE_DPAD_LEFT);
        }
        assertEquals(position, keys.getSelectedPosition());
    }

    private List<String> titles() {
        return titles(binding.searchGridView);
    }

    /** The titles of a grid's result cards, in grid order. */
    public static List<String> titles(VerticalGridView grid) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            ItemBridgeAdapter.ViewHolder holder = (ItemBridgeAdapter.ViewHolder) grid.getChildViewHolder(grid.getChildAt(i));
            titles.add(((ClassicCardViewModel) holder.getItem()).title.get());
        }
        return titles;
    }
}

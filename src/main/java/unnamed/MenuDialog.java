/*
 * Shows a full-screen dialog holding a horizontal row of menu items that slides in on show and out
 * on dismiss. The items come from the view model's menuItems LiveData and go into an
 * ArrayObjectAdapter, which is wrapped in an ItemBridgeAdapter with a small zoom focus highlight.
 * Releasing a touch on the root view, pressing D-pad down or calling dismiss directly all lead to
 * the same dismiss path. On API 26 and above, the dialog is closed only after the row finishes its
 * upward slide.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Build;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.FocusHighlight;
import androidx.leanback.widget.FocusHighlightHelper;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.lifecycle.Observer;

import com.seajoy.app.R;
import com.tv.june.databinding.DialogMenuBinding;
import com.tv.june.presenter.menu.MenuPresenter;
import com.tv.june.presenter.menu.MenuViewModel;
import com.tv.june.ui.menu.MenuDialogViewModel;

import java.util.List;

public class MenuDialog extends BaseDialog<DialogMenuBinding, MenuDialogViewModel> {

    public MenuDialog(Context context, MenuDialogViewModel viewModel) {
        super(context, viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_menu;
    }

    @Override
    public int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void initView2() {
        ArrayObjectAdapter menuAdapter = new ArrayObjectAdapter(new MenuPresenter());
        ItemBridgeAdapter adapterWrapper = new ItemBridgeAdapter(menuAdapter);
        FocusHighlightHelper.setupBrowseItemFocusHighlight(adapterWrapper, FocusHighlight.ZOOM_FACTOR_SMALL, false);
        binding.horizontalGridviewTabs.setHorizontalSpacing(context.getResources().getDimensionPixelSize(R.dimen.item_spacing));

        binding.horizontalGridviewTabs.setAdapter(adapterWrapper);
        viewModel.menuItems.observe(lifecycleOwner, new Observer<List<MenuViewModel>>() {
            @Override
            public void onChanged(List<MenuViewModel> twoHourModelList) {
                // Each emission is inserted at index 0, in front of whatever is already in the
                // adapter, so earlier items are not cleared. For example, a 3-item list arriving
                // after a 5-item list leaves 8 items, with the new 3 first.
                menuAdapter.addAll(0, twoHourModelList);
            }
        });
        binding.getRoot().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Logger2.d("MenuDialog", "onTouch() called with: v = [" + v + "], event = [" + event + "]");
                    MenuDialog.this.dismiss();
                }
                // Returning false leaves the touch unconsumed, so normal dispatch continues after
                // dismiss starts.
                return false;
            }
        });
    }

    @Override
    public void dismiss() {
        // On API level 25 or lower the row is hidden and the dialog dismissed right away.
        if (isAndroid7OrLower()) {
            binding.horizontalGridviewTabs.setVisibility(View.GONE);
            super.dismiss();
            return;
        }
        // The end value is negative so the row moves up by its own full height. A 120 px row ends
        // at -120.
        int height = -binding.horizontalGridviewTabs.getHeight();
        AnimatorUtils.togetherTranslationY(0, height, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(@NonNull Animator animation, boolean isReverse) {
                super.onAnimationEnd(animation, isReverse);
                binding.horizontalGridviewTabs.setVisibility(View.GONE);
                // The qualified super call closes the dialog without re-entering this override,
                // which would start the animation again.
                MenuDialog.super.dismiss();
            }

            @Override
            public void onAnimationStart(@NonNull Animator animation, boolean isReverse) {
                super.onAnimationStart(animation, isReverse);
            }
        }, binding.horizontalGridviewTabs, binding.tvData);
    }

    @Override
    public int getVariableId() {
        return 1;
    }


    public boolean isAndroid7OrLower() {
        // N_MR1 is API level 25, so the check is true for Android 7.1 and below.
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1;
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            // The key is still passed to super afterwards, so base handling runs and its result is
            // returned.
            dismiss();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void show() {
        super.show();
        // On API 25 or lower, the row is made visible and focused at once, but the slide animation
        // below still runs afterwards.
        if (isAndroid7OrLower()) {
            binding.horizontalGridviewTabs.setVisibility(View.VISIBLE);
            binding.horizontalGridviewTabs.scrollToPosition(0);
            binding.horizontalGridviewTabs.setSelectedPosition(0);
            binding.horizontalGridviewTabs.requestFocus();
        }
        // The row starts one menu-button size above its resting place and slides down to 0.
        int menuButtonHeight = context.getResources().getDimensionPixelSize(R.dimen.menu_button_size);
        AnimatorUtils.togetherTranslationY(-menuButtonHeight, 0, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(@NonNull Animator animation, boolean isReverse) {
                super.onAnimationEnd(animation, isReverse);
                binding.horizontalGridviewTabs.scrollToPosition(0);
                binding.horizontalGridviewTabs.setSelectedPosition(0);
                binding.horizontalGridviewTabs.requestFocus();
            }

            @Override
            public void onAnimationStart(@NonNull Animator animation, boolean isReverse) {
                super.onAnimationStart(animation, isReverse);
                // Visibility is restored here because dismiss leaves the row GONE. Selection is
                // reset to the first item at both start and end, so the first item is focused
                // during and after the slide.
                binding.horizontalGridviewTabs.setVisibility(View.VISIBLE);
                binding.horizontalGridviewTabs.scrollToPosition(0);
                binding.horizontalGridviewTabs.setSelectedPosition(0);
                binding.horizontalGridviewTabs.requestFocus();
            }
        }, binding.horizontalGridviewTabs);
    }
}

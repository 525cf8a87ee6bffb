/*
 * Shows either watch history or favorites, chosen by the intent extra under KEY_TYPE, which
 * defaults to history. History fills a shared adapter with ListRows through a title-row presenter.
 * Favorites fills a six-column grid of cards that can be deleted by long press or the menu key.
 * View model events replace the adapter's contents or open delete prompts. One confirmation dialog
 * is built on first use and reused, its confirm action reset before each show. The adapter is
 * created in initData, and the observers and delete actions all write to it.
 */
package com.tv.june.ui.history;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.FocusHighlight;
import androidx.leanback.widget.FocusHighlightHelper;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.ListRow;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seajoy.app.R;
import com.tv.june.BR;
import com.tv.june.app.AppViewModelFactory;
import com.tv.june.base.BaseCustomActivity;
import com.tv.june.databinding.ActivityHistoryBinding;
import com.tv.june.dialog.AlertDialogViewModel;
import com.tv.june.presenter.TitleListRowPresenter;
import com.tv.june.presenter.history.HistoryClassicCardPresenter;

import java.util.List;

import unnamed.AlertDialog;
import unnamed.AnimatedGradientDrawable;
import unnamed.AppConfig;
import unnamed.HistoryClassicCardViewModel;

public class HistoryActivity extends BaseCustomActivity<ActivityHistoryBinding, HistoryViewModel> {
    private static final String TAG = "HistoryActivity";
    /**
     * Intent extra key whose value is TYPE_HISTORY or TYPE_FAVORITE.
     */
    public static final String KEY_TYPE = "type";
    public static final int TYPE_HISTORY = 0;
    public static final int TYPE_FAVORITE = 1;
    /**
     * Its presenter depends on the type, so it holds ListRows for history and card view models for
     * favorites.
     */
    private ArrayObjectAdapter mArrayObjectAdapter;
    /**
     * Shared by the delete-all and single-item prompts.
     */
    private AlertDialog mAlertDialog;

    private void initFavoriteList() {
        binding.historyGrid.setPadding(getResources().getDimensionPixelSize(R.dimen.margin_hori_safe), 0, getResources().getDimensionPixelSize(R.dimen.margin_hori_safe), 0);
        binding.historyGrid.setHorizontalSpacing(getResources().getDimensionPixelSize(R.dimen.item_spacing));
        binding.historyGrid.setVerticalSpacing(getResources().getDimensionPixelSize(R.dimen.item_spacing));
        // Six columns, matching the span of 6 used by the mobile grid layout.
        binding.historyGrid.setNumColumns(6);
        HistoryClassicCardPresenter classicCardPresenter = new HistoryClassicCardPresenter();
        // Long press and the menu key both lead to the same confirmation for that card.
        classicCardPresenter.setListener(new HistoryClassicCardPresenter.CardListener() {
            @Override
            public void onLongClick(HistoryClassicCardViewModel item) {
                showDeleteDialog(item);
            }

            @Override
            public void onMenuKeyDown(HistoryClassicCardViewModel data) {
                showDeleteDialog(data);
            }
        });
        mArrayObjectAdapter = new ArrayObjectAdapter(classicCardPresenter);
        ItemBridgeAdapter bridgeAdapter = new ItemBridgeAdapter(mArrayObjectAdapter);
        // Focused cards zoom slightly; false turns off dimming of the unfocused ones.
        FocusHighlightHelper.setupBrowseItemFocusHighlight(bridgeAdapter, FocusHighlight.ZOOM_FACTOR_SMALL, false);
        binding.historyGrid.setAdapter(bridgeAdapter);
    }

    private void initHistoryList() {
        // Each history item is a full row, so only vertical spacing is set and no column count.
        binding.historyGrid.setVerticalSpacing(getResources().getDimensionPixelSize(R.dimen.listrow_item_spacing));
        final TitleListRowPresenter titleListRowPresenter = new TitleListRowPresenter();
        // Row shadows and select effects are switched off for the history rows.
        titleListRowPresenter.setShadowEnabled(false);
        titleListRowPresenter.setSelectEffectEnabled(false);
        titleListRowPresenter.setKeepChildForeground(false);
        mArrayObjectAdapter = new ArrayObjectAdapter(titleListRowPresenter);
        ItemBridgeAdapter bridgeAdapter = new ItemBridgeAdapter(mArrayObjectAdapter);
        binding.historyGrid.setAdapter(bridgeAdapter);
    }

    /**
     * Static launcher; the caller picks the list type.
     */
    public static void newInstance(Context context, int type) {
        Intent intent = new Intent(context, HistoryActivity.class);
        intent.putExtra(KEY_TYPE, type);
        context.startActivity(intent);
    }

    private void showDeleteAllDialog() {
        //弹出删除对话框
        if (mAlertDialog == null) {
            AlertDialogViewModel alertDialogViewModel = new AlertDialogViewModel(getApplication());
            mAlertDialog = new AlertDialog(HistoryActivity.this, alertDialogViewModel);
        }
        // The dialog is reused, so the confirm action must be replaced each time or it would run
        // the previous prompt's action.
        mAlertDialog.getAlertDialogViewModel().positiveListener.set(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.deleteAllRecord();
                // The adapter is cleared here as well, so the screen empties without waiting for a
                // reload from the view model.
                mArrayObjectAdapter.clear();
                mAlertDialog.dismiss();
            }
        });
        // The headline and the hint text both switch between history and favorite strings on the
        // current type.
        boolean isHistory = viewModel.getType() == TYPE_HISTORY;
        mAlertDialog.setHeadline(getResources().getString(isHistory ? R.string.delete_history : R.string.delete_favorite));
        // The trailing space separates this name from the hint format text; the identical string
        // is passed again below.
        String allFavorite = getResources().getString(isHistory ? R.string.all_history : R.string.all_favorite) + " ";
        String[] hintParts = new String[]{allFavorite, getResources().getString(R.string.delete_hint_format)};
        mAlertDialog.setSpanableHint(hintParts, allFavorite);
        mAlertDialog.show();
    }

    private void showDeleteDialog(HistoryClassicCardViewModel item) {
        //弹出删除对话框
        if (mAlertDialog == null) {
            AlertDialogViewModel alertDialogViewModel = new AlertDialogViewModel(getApplication());
            mAlertDialog = new AlertDialog(HistoryActivity.this, alertDialogViewModel);
        }
        mAlertDialog.getAlertDialogViewModel().positiveListener.set(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter is passed in so the view model can take the item out of the shown
                // list along with the stored record.
                viewModel.delete(mArrayObjectAdapter, item);
                mAlertDialog.dismiss();
            }
        });
        boolean isHistory = viewModel.getType() == TYPE_HISTORY;
        mAlertDialog.setHeadline(getResources().getString(isHistory ? R.string.delete_history : R.string.delete_favorite));
        // The card's title takes the place of the "all" label used in the delete-all prompt.
        String[] hintParts = new String[]{item.title.get() + " ", getResources().getString(R.string.delete_hint_format)};
        mAlertDialog.setSpanableHint(hintParts, item.title.get() + " ");
        mAlertDialog.show();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_history;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Falls back to TYPE_HISTORY when the extra is absent.
        int type = getIntent().getIntExtra(KEY_TYPE, TYPE_HISTORY);
        viewModel.setType(type);
        // The animated background's look comes from the app config's show model.
        AnimatedGradientDrawable background = new AnimatedGradientDrawable(AppConfig.getInstance().getCustom().getShowModel());
        viewModel.background.set(background);
        // Builds the matching adapter for the type just stored.
        if (viewModel.getType() == TYPE_HISTORY) {
            initHistoryList();
        } else {
            initFavoriteList();
        }
    }

    @Override
    public void initMobileLayout() {
        super.initMobileLayout();
        // On mobile, history is a vertical list of rows and favorites is a six-span grid.
        if (viewModel.getType() == TYPE_HISTORY) {
            binding.historyGrid.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        } else {
            binding.historyGrid.setLayoutManager(new GridLayoutManager(this, 6));
        }
        binding.historyGrid.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds item_spacing below every item, whatever the layout.
                outRect.bottom = getResources().getDimensionPixelSize(R.dimen.item_spacing);
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.rowsEvent.observe(this, new Observer<List<ListRow>>() {
            @Override
            public void onChanged(List<ListRow> listRows) {
                // Each emission replaces the whole list, not appending to it.
                mArrayObjectAdapter.clear();
                mArrayObjectAdapter.addAll(0, listRows);
            }
        });
        viewModel.favoritesEvent.observe(this, new Observer<List<HistoryClassicCardViewModel>>() {
            @Override
            public void onChanged(List<HistoryClassicCardViewModel> historyItems) {
                mArrayObjectAdapter.clear();
                mArrayObjectAdapter.addAll(0, historyItems);
            }
        });
        // This event opens the prompt to delete every record of the current type.
        viewModel.clickEvent2.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                showDeleteAllDialog();
            }
        });
        // The view model can also request a single-item delete prompt for a given card.
        viewModel.itemEvent.observe(this, new Observer<HistoryClassicCardViewModel>() {
            @Override
            public void onChanged(HistoryClassicCardViewModel historyItem) {
                showDeleteDialog(historyItem);
            }
        });
    }

    @Override
    public HistoryViewModel initViewModel() {
        // The factory supplies the view model's dependencies; the instance is scoped to this
        // activity.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(HistoryViewModel.class);
    }
}

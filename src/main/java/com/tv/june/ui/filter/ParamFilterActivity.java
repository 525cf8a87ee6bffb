/*
 * Shows search results for a set of parameters as a six-column grid of compact cards. newInstance
 * packs a title and a HashMap of parameters into the Intent. initData reads them back, passes the
 * title to the ViewModel's keyword and starts ParamFilterViewModel.newSearch with the map. Each
 * page the ViewModel posts is appended to the grid's adapter, and reaching the end of the grid
 * asks for the next page. A clickEvent clears the grid and runs the search again with the
 * ViewModel's stored parameters.
 */
package com.tv.june.ui.filter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.FocusHighlightHelper;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seajoy.app.R;
import com.tv.june.BR;
import com.tv.june.app.AppViewModelFactory;
import com.tv.june.base.BaseCustomActivity;
import com.tv.june.databinding.ActivityParamFilterBinding;
import com.tv.june.presenter.card.CompactCardPresenter;
import com.tv.june.view.BaseVerticalGridView;
import com.tv.june.view.SearchVerticalGridView;

import java.util.HashMap;
import java.util.List;

import unnamed.ClassicCardViewModel;

public class ParamFilterActivity extends BaseCustomActivity<ActivityParamFilterBinding, ParamFilterViewModel> {

    private ArrayObjectAdapter mArrayObjectAdapter;

    public static final String KEY_PARAMS = "PARAMS";
    public static final String KEY_TITLE = "TITLE";

    private void initSearchGridView() {
        // Six columns with equal spacing in both directions. The focused card gets leanback's
        // medium zoom (factor 2) without dimming.
        binding.gridView.setNumColumns(6);
        binding.gridView.setVerticalSpacing(getResources().getDimensionPixelSize(R.dimen.item_spacing));
        binding.gridView.setHorizontalSpacing(getResources().getDimensionPixelSize(R.dimen.item_spacing));
        mArrayObjectAdapter = new ArrayObjectAdapter(new CompactCardPresenter());
        ItemBridgeAdapter itemBridgeAdapter = new ItemBridgeAdapter(mArrayObjectAdapter);
        FocusHighlightHelper.setupBrowseItemFocusHighlight(itemBridgeAdapter, 2, false);
        binding.gridView.setAdapter(itemBridgeAdapter);
        binding.gridView.setListener(new SearchVerticalGridView.SearchGridListener() {
            @Override
            public void focusOutFromLeft() {

            }

            @Override
            public void levaingToTop() {

            }

            @Override
            public void loadMore() {
                // Reaching the end of the grid asks the ViewModel for the next page.
                viewModel.nextPage();
            }

            @Override
            public void loadPreview() {

            }

            @Override
            public void scrollToTop() {

            }
        });
        binding.gridView.setOnItemSelectedListener(new BaseVerticalGridView.OnItemSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                // Passes the selected card's position to the ViewModel's updateHint.
                viewModel.updateHint(position);
            }
        });
    }

    /**
     * The map travels as a Serializable extra, so its values must themselves be serializable for
     * the Intent to be delivered.
     */
    public static void newInstance(Context context, String s, HashMap<String, Object> params) {
        Intent intent = new Intent();
        intent.setClass(context, ParamFilterActivity.class);
        intent.putExtra(KEY_TITLE, s);
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_PARAMS, params);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_param_filter;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        // Without extras no search starts and only the grid is set up; a missing title becomes an
        // empty string.
        if (bundle != null) {
            String title = bundle.getString(KEY_TITLE, "");
            HashMap<String, Object> params = (HashMap<String, Object>) bundle.getSerializable(KEY_PARAMS);
            viewModel.keyword.set(title);
            viewModel.newSearch(params);
        }
        initSearchGridView();
    }

    @Override
    public void initMobileLayout() {
        super.initMobileLayout();
        // On the mobile layout the grid uses a six-span GridLayoutManager and adds the item
        // spacing below each card.
        binding.gridView.setLayoutManager(new GridLayoutManager(this, 6));
        binding.gridView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = getResources().getDimensionPixelSize(R.dimen.item_spacing);
            }
        });
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ParamFilterViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(ParamFilterViewModel.class);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.cardsLiveData.observe(this, new Observer<List<ClassicCardViewModel>>() {
            @Override
            public void onChanged(List<ClassicCardViewModel> classicCardViewModels) {
                // Appends at the current end instead of replacing, so pages accumulate; a fresh
                // search relies on clickEvent clearing the adapter first.
                mArrayObjectAdapter.addAll(mArrayObjectAdapter.size(), classicCardViewModels);
            }
        });

        viewModel.clickEvent.observe(this, new Observer<View>() {
            @Override
            public void onChanged(View view) {
                // Clears the grid before searching again so the new results are not appended after
                // the old ones.
                mArrayObjectAdapter.clear();
                viewModel.newSearch(viewModel.getParams());
            }
        });
    }
}

/*
 * Hosts the simple home screen, binding activity_simple_home to a SimpleHomeViewModel obtained
 * through AppViewModelFactory. initData stores the scroll-message view, gives the fixed home tiles
 * a scale-on-focus effect, and sets up a leanback grid for categories. initViewObservable refills
 * that grid's adapter on each categoryLiveData emission and shows the marquee on each
 * scrollMessageEvent. The category observer uses mArrayObjectAdapter, which is created only in
 * initCategoryList. The activity opts into the base class's upgrade check and exit dialog.
 */
package com.tv.june.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.lifecycle.ViewModelProviders;

import com.seajoy.app.R;
import com.tv.june.BR;
import com.tv.june.app.AppViewModelFactory;
import com.tv.june.base.BaseCustomActivity;
import com.tv.june.databinding.ActivitySimpleHomeBinding;
import com.tv.june.presenter.card.SimpleHomeCardPresenter;

import unnamed.AnimatorUtils;

public class SimpleHomeActivity extends BaseCustomActivity<ActivitySimpleHomeBinding, SimpleHomeViewModel> {
    /**
     * Backs the category grid; it is created in initCategoryList, and its contents are replaced on
     * every categoryLiveData emission.
     */
    private ArrayObjectAdapter mArrayObjectAdapter;

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, SimpleHomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_simple_home;
    }

    @Override
    public int initVariableId() {
        // The binding variable that receives the view model in the layout.
        return BR.viewModel;
    }

    @Override
    public boolean needCheckUpgrade() {
        return true;
    }

    @Override
    public boolean needShowExitDialog() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public SimpleHomeViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // Scoped to this activity, so the same instance is returned for it; the factory supplies
        // the constructor arguments.
        return ViewModelProviders.of(this, factory).get(SimpleHomeViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Stores the layout's scrollMessage view in the inherited mTvScrollMessage field.
        mTvScrollMessage = binding.scrollMessage;
        initHomeItem();
        // 初始化分类列表
        initCategoryList();
    }

    @Override
    public void initMobileLayout() {
        super.initMobileLayout();
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    private void initCategoryList() {
        binding.categoryGridView.setItemSpacing(getResources().getDimensionPixelSize(R.dimen.item_spacing));
        SimpleHomeCardPresenter presenter = new SimpleHomeCardPresenter();
        mArrayObjectAdapter = new ArrayObjectAdapter(presenter);
        // ItemBridgeAdapter turns the presenter-based ArrayObjectAdapter into the RecyclerView
        // adapter that the grid view accepts.
        ItemBridgeAdapter itemBridgeAdapter = new ItemBridgeAdapter(mArrayObjectAdapter);
        binding.categoryGridView.setAdapter(itemBridgeAdapter);
    }

    private void initHomeItem() {
        // A single listener is shared by all the tiles; AnimatorUtils.scale receives the view and
        // whether it gained or lost focus.
        View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                AnimatorUtils.scale(v, hasFocus);
            }
        };


        binding.clFavorite.getRoot().setOnFocusChangeListener(focusChangeListener);
        binding.clTv.getRoot().setOnFocusChangeListener(focusChangeListener);
        binding.clSettings.getRoot().setOnFocusChangeListener(focusChangeListener);


        binding.clLive.getRoot().setOnFocusChangeListener(focusChangeListener);
        binding.clMovie.getRoot().setOnFocusChangeListener(focusChangeListener);
        binding.clSearch.getRoot().setOnFocusChangeListener(focusChangeListener);
        binding.clHistory.getRoot().setOnFocusChangeListener(focusChangeListener);
        binding.clReplay.getRoot().setOnFocusChangeListener(focusChangeListener);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.categoryLiveData.observe(this, categoryViewModels -> {
            // Clearing first and then adding at index 0 replaces the grid's whole contents, so
            // each emission must carry the full category list.
            mArrayObjectAdapter.clear();
            mArrayObjectAdapter.addAll(0, categoryViewModels);
        });
        // The emitted value is ignored; any emission calls showMarqueeText.
        viewModel.scrollMessageEvent.observe(this, visible -> showMarqueeText());
    }
}

/*
 * Shows the TV profile screen, binding ProfileViewModel to the profile layout. Every card and the
 * settings button animate on focus: the six included card layouts share one listener that passes
 * the view and its new focus state to AnimatorUtils.scale. The view model supplies each card's
 * content and click behaviour.
 */
package com.tv.june.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.seajoy.app.R;
import com.tv.june.BR;
import com.tv.june.app.AppViewModelFactory;
import com.tv.june.app.JuneTvApplication;
import com.tv.june.base.BaseCustomActivity;
import com.tv.june.databinding.ActivityProfileBinding;

import unnamed.AnimatorUtils;

public class ProfileActivity extends BaseCustomActivity<ActivityProfileBinding, ProfileViewModel> {

    public static void newInstance(Context context) {
        Intent starter = new Intent(context, ProfileActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_profile;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ProfileViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(JuneTvApplication.getInstance());
        // The factory comes from the application singleton and supplies the repository argument
        // that ProfileViewModel's constructor requires.
        return new ViewModelProvider(this, factory).get(ProfileViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();

        View.OnFocusChangeListener focusChangeListener = (v, hasFocus) -> AnimatorUtils.scale(v, hasFocus);

        binding.userCardThree.getRoot().setOnFocusChangeListener(focusChangeListener);
        binding.userCardOne.getRoot().setOnFocusChangeListener(focusChangeListener);
        binding.userCardTwo.getRoot().setOnFocusChangeListener(focusChangeListener);
        binding.userCardFour.getRoot().setOnFocusChangeListener(focusChangeListener);
        binding.userCardFive.getRoot().setOnFocusChangeListener(focusChangeListener);
        binding.userCardSix.getRoot().setOnFocusChangeListener(focusChangeListener);

        // The settings button gets the same scale-on-focus behaviour as the cards, written as its
        // own lambda.
        binding.btnSettings.setOnFocusChangeListener((v, hasFocus) -> AnimatorUtils.scale(v, hasFocus));

        // Focus is requested after all listeners are attached, so userCardThree starts focused and
        // already gets its focus animation.
        binding.userCardThree.getRoot().requestFocus();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

}

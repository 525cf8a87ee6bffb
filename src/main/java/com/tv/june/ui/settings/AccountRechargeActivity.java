/*
 * Opens the account recharge screen: newInstance starts it, the layout binds
 * AccountRechargeViewModel through the viewModel variable, and its init hooks only call their base
 * versions.
 */
package com.tv.june.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.seajoy.app.R;
import com.tv.june.BR;
import com.tv.june.app.AppViewModelFactory;
import com.tv.june.base.BaseCustomActivity;
import com.tv.june.databinding.ActivityAccountMigrationBinding;

/**
 * 帐户充值
 */
public class AccountRechargeActivity extends BaseCustomActivity<ActivityAccountMigrationBinding, AccountRechargeViewModel> {

    /**
     * Takes no arguments, because the view model reads everything it displays from DeviceConfig.
     */
    public static void newInstance(Context context) {
        Intent starter = new Intent(context, AccountRechargeActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_account_recharge;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public AccountRechargeViewModel initViewModel() {
        // The shared factory supplies the repository argument that the view model constructor
        // needs, and ViewModelProviders keeps one instance per activity across configuration
        // changes.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(AccountRechargeViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void initMobileLayout() {
        super.initMobileLayout();
    }
}

package com.tv.june.ui.migration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.google.gson.JsonObject;
import com.seajoy.app.R;
import com.tv.june.BR;
import com.tv.june.app.AppViewModelFactory;
import com.tv.june.base.BaseCustomActivity;
import com.tv.june.bean.MobileAccount;
import com.tv.june.databinding.ActivityAccountMigrationBinding;

import unnamed.QRCodeUtil;

/**
 * Account migration: shows the account and password to enter on the new device (transfer login),
 * a QR code holding both, and a QR code of the app's download address.
 */
public class AccountMigrationActivity extends BaseCustomActivity<ActivityAccountMigrationBinding, AccountMigrationViewModel> {

    private static final int QRCODE_SIZE = 400;

    public static void newInstance(Context context) {
        Intent starter = new Intent(context, AccountMigrationActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_account_migration;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public AccountMigrationViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(AccountMigrationViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mobileAccountEvent.observe(this, mobileAccount -> showQRCodes(mobileAccount));
    }

    /**
     * The account QR code holds the account as JSON, {"user":..., "pwd":...}; the download QR code
     * is drawn only when the server gives an address.
     */
    private void showQRCodes(MobileAccount mobileAccount) {
        JsonObject content = new JsonObject();
        content.addProperty("user", mobileAccount.getUser());
        content.addProperty("pwd", mobileAccount.getPwd());
        binding.qrcode.setImageBitmap(QRCodeUtil.createQRCode(content.toString(), QRCODE_SIZE, QRCODE_SIZE));
        if (!TextUtils.isEmpty(mobileAccount.getDownurl())) {
            binding.appUrlQrcode.setImageBitmap(QRCodeUtil.createQRCode(mobileAccount.getDownurl(), QRCODE_SIZE, QRCODE_SIZE));
        }
    }
}

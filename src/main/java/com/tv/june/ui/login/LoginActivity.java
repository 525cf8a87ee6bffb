/*
 * Login screen with three login-mode views: scan (also used for MAC login), transfer and auth.
 * initData selects and focuses the starting mode from DeviceConfig. Focusing or clicking a mode
 * view calls switchLoginType with a numeric code and keeps that view as the only selected one. The
 * transfer view asks for camera permission and opens ScanActivity, and onActivityResult decrypts
 * the scanned text, reads mac, tk and mkey from JSON and passes them to bindPhone. A VIP password
 * request opens a dialog that cannot be cancelled, and its result calls initLogin again.
 */
package com.tv.june.ui.login;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tv.june.BR;
import com.tv.june.app.AppViewModelFactory;
import com.tv.june.base.BaseCustomActivity;
import com.tv.june.databinding.ActivityLoginBinding;
import com.tv.june.dialog.PasswordViewModel;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.functions.Consumer;

import unnamed.AppConfig;
import unnamed.CryptoUtils;
import unnamed.DeviceConfig;
import unnamed.Logger2;
import unnamed.PasswordDialog;

public class LoginActivity extends BaseCustomActivity<ActivityLoginBinding,LoginViewModel> {
    private static final String TAG = "LoginActivity";
    /**
     * Links the startActivityForResult call for the scanner to the check in onActivityResult.
     */
    public static final int REQUEST_CODE = 111;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return com.seajoy.app.R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LoginViewModel initViewModel() {
        //使用自定的ViewModelFactory来创建LoginViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // The factory supplies LoginViewModel's constructor arguments, and the instance is scoped
        // to this activity.
        return ViewModelProviders.of(this,factory).get(LoginViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        //判断登录方式
        boolean scanSelected = DeviceConfig.isScanLoginType() || DeviceConfig.isMacLoginType();
        boolean transferSelected = DeviceConfig.isTransferLoginType();
        boolean authSelected = DeviceConfig.isAuthLoginType();
        //接受跳转过来的界面
        String initActivity = getIntent().getStringExtra("initactivity");
        if(initActivity != null){
            viewModel.setInitActicity(initActivity);
        }
        //Cplus版本隐藏部分登录方式
        if (AppConfig.getInstance().isCplus()){
            binding.scanTypeView.setVisibility(View.GONE);
            binding.transferTypeView.setVisibility(View.GONE);
            binding.passwordLayout.setVisibility(View.GONE);
        }

        binding.scanTypeView.setSelected(scanSelected);
        if(scanSelected){
            // Focus is requested in a posted Runnable, so it runs later on the UI thread after the
            // view is attached. If more than one flag is true, the request that runs last wins
            // focus.
            binding.scanTypeView.post(new Runnable() {
                @Override
                public void run() {
                    binding.scanTypeView.requestFocus();
                }
            });
        }

        binding.transferTypeView.setSelected(transferSelected);
        if(transferSelected){
            binding.transferTypeView.post(new Runnable() {
                @Override
                public void run() {
                    binding.transferTypeView.requestFocus();
                }
            });
        }

        binding.authTypeView.setSelected(authSelected);
        if(authSelected){
            binding.authTypeView.post(new Runnable() {
                @Override
                public void run() {
                    binding.authTypeView.requestFocus();
                }
            });
        }
    }

    @Override
    public boolean needShowExitDialog() {
        //需要退出对话框
        return true;
    }

    @Override
    public void initMobileLayout() {
        super.initMobileLayout();
    }

    /**
     * 登陆方式选择时的操作
     * @param view 被选中的
     * @param isSelect 是否是选中操作
     */
    private void selectUniqueType(View view, boolean isSelect){
        // Code 3 is used on phones and 2 elsewhere. Losing focus, when isSelect is false, changes
        // nothing, so the last mode chosen stays selected while focus moves on to the input fields
        // or the login button.
        if (isSelect){
            viewModel.switchLoginType(DeviceConfig.isPhone() ? 3 : 2);
            view.setSelected(true);
            binding.authTypeView.setSelected(false);
            binding.transferTypeView.setSelected(false);
        }
    }

    private void selectTransferType(View view, boolean isSelect){
        if (isSelect){
            // Code 4 picks transfer login and deselects the other two mode views.
            viewModel.switchLoginType(4);
            view.setSelected(true);
            binding.scanTypeView.setSelected(false);
            binding.authTypeView.setSelected(false);
        }
    }

    private void selectAuthType(View view, boolean isSelect){
        if (isSelect){
            // Code 1 picks auth login and deselects the other two mode views.
            viewModel.switchLoginType(1);
            view.setSelected(true);
            binding.scanTypeView.setSelected(false);
            binding.transferTypeView.setSelected(false);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //Scan Type focus operator
        binding.scanTypeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectUniqueType(v,true);
            }
        });
        binding.scanTypeView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                selectUniqueType(v,hasFocus);
            }
        });

        //Auth Type focus operator
        binding.authTypeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectAuthType(v,true);
            }
        });
        binding.authTypeView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                selectAuthType(v,hasFocus);
            }
        });

        //Transfer Type focus operator
        binding.transferTypeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTransferType(v,true);
            }
        });
        binding.transferTypeView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                selectTransferType(v,hasFocus);
            }
        });

        binding.loginButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

            }
        });

        //Transfer View
        binding.transferView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

            }
        });
        binding.transferView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //扫描二维码
                new RxPermissions(LoginActivity.this)
                        .request(Manifest.permission.CAMERA)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                Logger2.d(TAG, "accept: "+aBoolean);
                                if (aBoolean){
                                    Intent intent = new Intent(LoginActivity.this,
                                            ScanActivity.class);
                                    startActivityForResult(intent,REQUEST_CODE);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Logger2.d(TAG, "accept: "+throwable);
                            }
                        });
            }
        });

        // Each request builds a new PasswordViewModel for the given flag. Any result value calls
        // initLogin again, so login resumes however the dialog resolves.
        viewModel.vipPasswordRequest.observe(this, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean enable) {
                PasswordViewModel passwordViewModel = new PasswordViewModel(getApplication());
                passwordViewModel.initVipModelPassword(enable);
                passwordViewModel.resultEvent.observe(LoginActivity.this, new androidx.lifecycle.Observer<Integer>() {
                    @Override
                    public void onChanged(Integer result) {
                        viewModel.initLogin();
                    }
                });

                PasswordDialog dialog = new PasswordDialog(LoginActivity.this, passwordViewModel);
                // The dialog cannot be cancelled, so back presses reach only the key listener
                // below, which passes them to the activity.
                dialog.setCancelable(false);
                dialog.setListener(new PasswordDialog.KeyListener() {
                    @Override
                    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
                        // Only the ACTION_DOWN of the back key is consumed. Every other event
                        // returns false and gets the dialog's default handling.
                        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK){
                            LoginActivity.this.onBackPressed();
                            return true;
                        }
                        return false;
                    }
                });
                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                    }
                });
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                    }
                });
                dialog.show();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果
        if (requestCode == REQUEST_CODE && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                // The decrypted text must be JSON that has mac, tk and mkey as strings. If any of
                // them is missing, getString throws JSONException and the toast is shown.
                String msg = CryptoUtils.getIns().AES_CBC_DECRYPT(result, "AES_KEY_PLACEHOLDER");
                //mac;tk;mkey
                try {
                    JSONObject object = new JSONObject(msg);
                    String mac = object.getString("mac");
                    String tk = object.getString("tk");
                    String mkey = object.getString("mkey");
                    Logger2.d(TAG, "onActivityResult mac: "+mac);
                    viewModel.bindPhone(mac,tk,mkey);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "解析二维码失败", Toast.LENGTH_LONG).show();
                }
            } else if (bundle.getInt("result_type") == 2) {
                Toast.makeText(this, "解析二维码失败", Toast.LENGTH_LONG).show();
            }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // D-pad up is redirected so focus returns to the mode view that is currently selected.
        // From the login button this happens only when neither the account nor the transfer flag
        // is FALSE-free, that is, when both are FALSE, which is the scan mode. From the account
        // input, the transfer flag is checked before the account flag. A null flag matches neither
        // TRUE nor FALSE, so it causes no redirect. Returning true consumes the key, and every
        // other key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP){
            if (binding.loginButton.isFocused()) {
                if (Boolean.FALSE.equals(viewModel.accountLoginSelected.get()) && Boolean.FALSE.equals(viewModel.transferLoginSelected.get())){
                    //选中Scan类型，转向上键
                    binding.scanTypeView.requestFocus();
                    return true;
                }
            }
            if (binding.accountInput.isFocused()){
                if (Boolean.TRUE.equals(viewModel.transferLoginSelected.get())){
                    //选中Transfer类型，转向上键
                    binding.transferTypeView.requestFocus();
                    return true;
                }
                if (Boolean.TRUE.equals(viewModel.accountLoginSelected.get())){
                    //选中Auth类型，转向上键
                    binding.authTypeView.requestFocus();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}

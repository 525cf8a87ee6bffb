/*
 * Drives the login screen. It picks a login mode: account and password, transfer, scan, or the
 * device's UUID or MAC. It keeps the bound form fields in step with values stored in DeviceConfig
 * and runs the matching chain of repository calls. onCreate first asks the server for a login type
 * when none is stored, then login() either emits vipPasswordRequest or calls initLogin, which
 * fills the form and can start startLogin automatically. A click runs checkInput, which saves
 * typed credentials, then startLogin, which stores the chosen type and calls bind, loginAuth or
 * auth. On success bind, loginAuth and bindPhone hand over to auth, whose success opens the first
 * screen and finishes.
 */
package com.tv.june.ui.login;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.seajoy.app.R;
import com.tv.june.base.BaseCustomViewModel;
import com.tv.june.bean.Authorize;
import com.tv.june.bean.Bind;
import com.tv.june.bean.BindPhoneBody;
import com.tv.june.ui.live.LiveActivity;
import com.tv.june.ui.main.MainActivity;
import com.tv.june.ui.main.SimpleHomeActivity;
import com.tv.june.ui.settings.AccountRechargeActivity;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import unnamed.AppConfig;
import unnamed.AppManager;
import unnamed.DataRepository;
import unnamed.DeviceConfig;
import unnamed.DeviceUtils;
import unnamed.Logger2;
import unnamed.NavigationConfig;
import unnamed.ObjectUtils;
import unnamed.Observer2;
import unnamed.ToastUtils;

/**
 * State lives in two places: the observable fields below, which the layout binds to, and
 * DeviceConfig, which the request methods read, so most steps copy values between them.
 */
public class LoginViewModel extends BaseCustomViewModel<DataRepository> {

    /**
     * These three flags mark the selected mode. When none is true, startLogin treats it as MAC
     * login on a box and keeps the stored type on a phone.
     */
    public final ObservableField<Boolean> accountLoginSelected = new ObservableField<>(false);
    public final ObservableField<Boolean> transferLoginSelected = new ObservableField<>(false);
    public final ObservableField<Boolean> scanLoginSelected = new ObservableField<>(false);
    public final ObservableField<Boolean> passwordVisible = new ObservableField<>(false);
    /**
     * Read once when the model is built.
     */
    public final ObservableField<Boolean> isPhoneDevice = new ObservableField<>(DeviceConfig.isPhone());
    /**
     * Starts true only when the stored login type is 1. updateLoginInfo later also turns it off
     * whenever AppConfig reports isCplus.
     */
    public final ObservableField<Boolean> accountLoginEnabled = new ObservableField<>(DeviceConfig.getLoginType() == 1);
    /**
     * The recharge button shows in account mode only, where the typed account is what it recharges.
     */
    public final ObservableField<Boolean> isRechargeBtnVisible = new ObservableField<>(false);

    public final ObservableField<String> loginTitle = new ObservableField<>();
    public final ObservableField<String> accountLabel = new ObservableField<>();
    /**
     * updateLoginInfo overwrites accountText and passwordText from DeviceConfig on every call, so
     * typed input survives only after checkInput has saved it.
     */
    public final ObservableField<String> accountText = new ObservableField<>();
    public final ObservableField<String> passwordLabel = new ObservableField<>();
    public final ObservableField<String> passwordText = new ObservableField<>();
    public final ObservableField<String> loginButtonText = new ObservableField<>();

    /**
     * Carries whether a VIP model password is configured. When this fires, login() does not call
     * initLogin, so the flow goes on only if its observer calls it.
     */
    public final SingleLiveEvent<Boolean> vipPasswordRequest = new SingleLiveEvent<>();
    /**
     * The mode the form shows. It can differ from DeviceConfig's login type, which startLogin and
     * bindPhone write without touching this field. auth uses it to decide whether to save
     * remaining days.
     */
    public int loginType;
    public String vodActivityName = "vod";
    public String liveInitActivity = "live";
    /**
     * Compared with liveInitActivity after a successful auth. Equal values open LiveActivity;
     * otherwise the value goes to MainActivity as the initactivity extra. With the defaults, "vod"
     * differs from "live", so MainActivity gets "vod".
     */
    public String initActivity = "vod";
    /**
     * Set only by showFocusLogin after a box login fails with code -13. While true, the device-id
     * button shows the forced text and startLogin calls auth(true). startLogin clears it.
     */
    public boolean forceLogin; // 强制登录

    public final ObservableField<View.OnClickListener> loginClickListener = new ObservableField<>(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A missing field shows a toast and stops here, so no request is sent.
            if (validateInput(LoginViewModel.this)) {
                launchLogin(LoginViewModel.this);
            }
        }
    });

    public final ObservableField<View.OnClickListener> rechargeClickListener = new ObservableField<>(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (TextUtils.isEmpty(accountText.get())) {
                ToastUtils.showShort(getString(R.string.account_empty_hint));
                return;
            }
            // The typed account replaces the stored account before the recharge screen opens, even
            // if no login follows.
            DeviceConfig.setAccount(accountText.get());
            AccountRechargeActivity.newInstance(AppManager.getAppManager().currentActivity());
        }
    });

    public LoginViewModel(@NonNull Application application, DataRepository dataRepository) {
        super(application, dataRepository);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The screen opens without an error logo or retry button. The loginType field is still 0
        // unless set before onCreate, so the UUID or MAC layout shows first.
        statusModel.showErrorLogo.set(false);
        statusModel.showRetryBtn.set(false);
        updateLoginInfo(loginType);
        // With no stored login type (0), the server's bind answer supplies one before the normal
        // login path runs. Otherwise login starts right away.
        if (DeviceConfig.getLoginType() == 0) {
            repository.bind().subscribe(new Observer2<Bind>() {
                @Override
                public void onSubscribe(Disposable d) {
                    setLoadingStatus(getString(R.string.logging_in));
                }

                @Override
                public void onNext(Bind bind) {
                    if (bind.isOk()) {
                        // The server's authType becomes the stored type, which initLogin then
                        // turns into the selected mode.
                        DeviceConfig.setLoginType(bind.getAuthType());
                        if (bind.getData() != null) {
                            // Only type 1 answers carry credentials. They are stored so
                            // updateLoginInfo shows them and auth can take the token path.
                            if (bind.getAuthType() == 1) {
                                DeviceConfig.setToken(bind.getData().getToken());
                                DeviceConfig.setAccount(bind.getData().getUser()); // 记住账号密码
                                DeviceConfig.setPassword(bind.getData().getPwd());
                                DeviceConfig.setUserId(bind.getData().getUserId());
                            }
                            runLogin(LoginViewModel.this);
                        } else {
                            // With no data, the login flow is not started and only the error
                            // status remains.
                            setErrorStatus("b1 data null");
                        }
                    } else {
                        setErrorStatus(bind.getMsg());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    setErrorStatus(e);
                }

                @Override
                public void onComplete() {
                    // Empty: the follow-up login or the error status ends the loading state, and
                    // completing here would hide the refusal message.
                }
            });
        } else {
            login();
        }
    }

    private boolean checkInput() {
        // Only account and transfer modes need typed values. Scan and device-id modes always
        // return true.
        if (Boolean.TRUE.equals(accountLoginSelected.get()) || Boolean.TRUE.equals(transferLoginSelected.get())) {
            if (ObjectUtils.isEmpty(accountText.get())) {
                ToastUtils.showShort(getString(R.string.account_empty_hint));
                return false;
            } else if (ObjectUtils.isEmpty(passwordText.get())) {
                ToastUtils.showShort(getString(R.string.password_empty_hint));
                return false;
            }

            // Saving here lets the typed pair outlive startLogin, whose updateLoginInfo refills
            // the fields from DeviceConfig. Account mode writes the main pair; transfer mode
            // writes the mobile pair that auth sends to bindPhone.
            if (Boolean.TRUE.equals(accountLoginSelected.get())) {
                DeviceConfig.setAccount(accountText.get()); // 记住账号密码
                DeviceConfig.setPassword(passwordText.get());
            }

            if (Boolean.TRUE.equals(transferLoginSelected.get())) { // 转移账号密码
                DeviceConfig.setMobileAccount(accountText.get());
                DeviceConfig.setMobilePassword(passwordText.get());
            }
        }

        return true;
    }

    private void startLogin() {
        // The fields are refreshed from stored values; checkInput has already saved the typed
        // pair, so they keep what was entered.
        updateLoginInfo(loginType);
        // The mode is written to DeviceConfig because auth reads the stored type, not loginType.
        // On a phone with nothing selected, the stored type stays. A stored 0 or 2 then gives auth
        // no request, only a completed status.
        if (DeviceConfig.isPhone()) {
            Logger2.d("LoginViewModel", "startLogin: 手机设备");

            if (Boolean.TRUE.equals(accountLoginSelected.get())) {
                Logger2.d("LoginViewModel", "startLogin: 手机-账号密码登录");
                DeviceConfig.setLoginType(1);
            } else if (Boolean.TRUE.equals(transferLoginSelected.get())) {
                Logger2.d("LoginViewModel", "startLogin: 手机-转移登录");
                DeviceConfig.setLoginType(4);
            } else if (Boolean.TRUE.equals(scanLoginSelected.get())) {
                Logger2.d("LoginViewModel", "startLogin: 手机-扫码登录");
                DeviceConfig.setLoginType(3);
            }
            Logger2.d("LoginViewModel", "startLogin: 手机-登录");
            auth();
        } else {
            Logger2.d("LoginViewModel", "startLogin: 盒子设备");

            if (Boolean.TRUE.equals(accountLoginSelected.get())) {
                Logger2.d("LoginViewModel", "startLogin: 盒子-账号密码登录");
                DeviceConfig.setLoginType(1);
            } else if (Boolean.TRUE.equals(transferLoginSelected.get())) {
                Logger2.d("LoginViewModel", "startLogin: 盒子-转移登录");
                DeviceConfig.setLoginType(4);
            } else {
                Logger2.d("LoginViewModel", "startLogin: 盒子-MAC登录");
                DeviceConfig.setLoginType(2);
            }

            // Box order: an unbound device in MAC mode binds first. Account mode with no stored
            // token but filled fields logs in by password first. Everything else goes to auth. A
            // pending forced login skips these checks.
            if (!forceLogin) {
                if (!DeviceConfig.isBind() && Boolean.FALSE.equals(accountLoginSelected.get()) && Boolean.FALSE.equals(transferLoginSelected.get())) {
                    Logger2.d("LoginViewModel", "startLogin: 盒子-MAC登录,MAC未绑定.调用b1接口");
                    bind();
                } else if (TextUtils.isEmpty(DeviceConfig.getToken()) && !TextUtils.isEmpty(accountText.get())
                        && !TextUtils.isEmpty(passwordText.get()) && Boolean.TRUE.equals(accountLoginSelected.get())) {
                    Logger2.d("LoginViewModel", "startLogin: 盒子-账号密码登录,token为空.调用login接口");
                    loginAuth();
                } else {
                    Logger2.d("LoginViewModel", "startLogin: 盒子-登录");
                    auth();
                }
            } else {
                Logger2.d("LoginViewModel", "startLogin: 盒子-强制登录");
                auth(true);
            }
        }

        // Cleared after the request starts, and the form is redrawn so the button shows the normal
        // login text again.
        forceLogin = false;
        updateLoginInfo(loginType);
    }

    private void login() {
        // With the VIP model on, the flow waits on vipPasswordRequest instead of calling
        // initLogin.
        if (AppConfig.getInstance().getCustom().isOpenVipModel()) {
            // 仅当支持VIP模式时，才进行密码判断
            vipPasswordRequest.setValue(!TextUtils.isEmpty(NavigationConfig.getVipModelPassword()));
        } else {
            initLogin();
        }
    }

    /**
     * Copies the stored login type into the selection flags and loginType, then redraws the form.
     */
    public void initLogin() {
        statusModel.showErrorLogo.set(false);
        statusModel.showRetryBtn.set(false);

        accountLoginSelected.set(DeviceConfig.isAuthLoginType());
        transferLoginSelected.set(DeviceConfig.isTransferLoginType());
        // On a box, scan mode is never selected, but loginType can still be 3.
        scanLoginSelected.set(DeviceConfig.isScanLoginType() && DeviceConfig.isPhone());
        loginType = DeviceConfig.getLoginType();

        Logger2.d("LoginViewModel", "onCreate: 登录初始化");
        updateLoginInfo(loginType);
        Logger2.d("LoginViewModel", "onCreate: 是否自动登录: " + DeviceConfig.isAutoLogin());
        // Without auto login, the screen shows a finished status, checks for an upgrade and waits
        // for a click.
        if (DeviceConfig.isAutoLogin()) {
            startLogin();
        } else {
            setCompleteStatus();
            checkUpgrade();
        }
    }

    /**
     * scanLoginSelected is left as it was. Types 2 and 3 clear both other flags and show the UUID
     * or MAC form.
     */
    public void switchLoginType(int type) {
        loginType = type;

        accountLoginSelected.set(type == 1);
        transferLoginSelected.set(type == 4);
        updateLoginInfo(type);
    }

    private void updateLoginInfo(int type) {
        loginTitle.set(getString(DeviceConfig.isPhone() ? R.string.uuid_login : R.string.mac_login));
        // The account form is enabled only for type 1, and never when AppConfig reports isCplus.
        accountLoginEnabled.set(type == 1 && !AppConfig.getInstance().isCplus());
        isRechargeBtnVisible.set(type == 1);

        // Device-id modes put the Android ID (phone) or MAC (box) into the account field and leave
        // the password fields as an earlier mode set them. After showFocusLogin on a box, the
        // button shows the forced text instead of the login string.
        if (type == 0 || type == 2 || type == 3) {
            if (DeviceConfig.isPhone()) {
                Logger2.d("LoginViewModel", "updateLoginInfo: 更新-扫码登录-布局");
            } else {
                Logger2.d("LoginViewModel", "updateLoginInfo: 更新-MAC登录-布局");
            }

            accountLabel.set(DeviceConfig.isPhone() ? "UUID" : "MAC");
            accountText.set(DeviceConfig.isPhone() ? DeviceUtils.getAndroidID() : DeviceConfig.getMac());
            loginButtonText.set(!forceLogin ? getString(R.string.login) : "强制登录");
        } else if (type == 1) {
            Logger2.d("LoginViewModel", "updateLoginInfo: 更新-账号密码登录-布局");

            accountLabel.set(getString(R.string.account));
            passwordLabel.set(getString(R.string.password));
            accountText.set(DeviceConfig.getAccount());
            passwordText.set(DeviceConfig.getPassword());
            loginButtonText.set(getString(R.string.login));
        } else if (type == 4) {
            Logger2.d("LoginViewModel", "updateLoginInfo: 更新-转移登录-布局");

            accountLabel.set(getString(R.string.transfer_account));
            passwordLabel.set(getString(R.string.transfer_password));
            accountText.set(DeviceConfig.getMobileAccount());
            passwordText.set(DeviceConfig.getMobilePassword());
            loginButtonText.set(getString(R.string.transfer_login));
        }
    }

    public void togglePasswordVisibility() {
        // Null counts as not false, so true becomes false, false becomes true, and null becomes
        // false.
        passwordVisible.set(Boolean.FALSE.equals(passwordVisible.get()));
    }

    /**
     * Used on a box in MAC mode that is not bound yet. Success marks it bound and continues in
     * auth; failure clears the flag, shows "code : message" and checks for an upgrade.
     */
    private void bind() {
        Logger2.d("LoginViewModel", "bind: 开始盒子绑定");
        repository.bind().subscribe(new Observer2<Bind>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoadingStatus(getString(R.string.logging_in));
            }

            @Override
            public void onNext(Bind bind) {
                if (bind.isOk()) {
                    Logger2.d("LoginViewModel", "onNext: 盒子绑定成功");
                    DeviceConfig.setBind(true);
                    runAuth(LoginViewModel.this);
                } else {
                    Logger2.d("LoginViewModel", "onNext: 盒子绑定失败：" + bind.getCode() + " : " + bind.getMsg());
                    DeviceConfig.setBind(false);
                    setErrorStatus(bind.getCode() + " : " + bind.getMsg());
                    checkUpgrade();
                }
            }

            @Override
            public void onError(Throwable e) {
                setErrorStatus(e);
                DeviceConfig.setBind(false);
                checkUpgrade();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Password login for account mode. The returned token is saved, so the following auth sees a
     * token and uses loginToken. A failure clears the token and bound flag, so the next try starts
     * from the password again.
     */
    private void loginAuth() {
        repository.authLogin().subscribe(new Observer2<Authorize>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoadingStatus(getString(R.string.logging_in));
            }

            @Override
            public void onNext(Authorize authorize) {
                if (authorize.isOk()) {
                    Logger2.d("LoginViewModel", "onNext: 账号密码登录成功");
                    DeviceConfig.setRemainingDays(authorize.getDay());
                    if (authorize.getData() != null) {
                        DeviceConfig.setToken(authorize.getData().getToken());
                        DeviceConfig.setUserId(authorize.getData().getUserId());
                    }
                    runAuth(LoginViewModel.this);
                } else {
                    Logger2.d("LoginViewModel", "onNext: 账号密码登录失败：" + authorize.getCode() + " : " + authorize.getMsg());
                    DeviceConfig.setBind(false);
                    DeviceConfig.setToken("");
                    setErrorStatus(authorize.getCode() + " : " + authorize.getMsg());
                    checkUpgrade();
                }
            }

            @Override
            public void onError(Throwable e) {
                setErrorStatus(e);
                DeviceConfig.setBind(false);
                DeviceConfig.setToken("");
                checkUpgrade();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Binds using the caller's mac, token and mkey plus this device's Android ID. Success stores
     * type 3 and bound, so the following auth requests scanAthorize.
     */
    public void bindPhone(String mac, String token, String mkey) {
        BindPhoneBody body = new BindPhoneBody();
        body.setMac(mac);
        body.setTk(token);
        body.setMkey(mkey);
        body.setUuid(DeviceUtils.getAndroidID());
        repository.bindPhone(body)
                .subscribe(new Observer2<Authorize>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        setLoadingStatus(getString(R.string.logging_in));
                    }

                    @Override
                    public void onNext(Authorize authorize) {
                        if (authorize.isOk()) {
                            DeviceConfig.setBind(true);
                            DeviceConfig.setLoginType(3);
                            runAuth(LoginViewModel.this);
                        } else {
                            DeviceConfig.setBind(false);
                            setErrorStatus(authorize.getCode() + " : " + authorize.getMsg());
                            checkUpgrade();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        setErrorStatus(e);
                        DeviceConfig.setBind(false);
                        checkUpgrade();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void auth() {
        auth(false);
    }

    /**
     * Chooses one request from the stored login type; forceAuth matters only in the box device-id
     * branch. If no branch matches, as on a phone with stored type 0 or 2, nothing is sent and the
     * status becomes complete.
     */
    private void auth(boolean forceAuth) {
        Observable<Authorize> api = null;

        // Account mode: no token but filled fields hands off to loginAuth and returns here later.
        // A stored token uses loginToken; with neither, the device authorize request is used.
        if (DeviceConfig.getLoginType() == 1) {
            if (TextUtils.isEmpty(DeviceConfig.getToken()) && !TextUtils.isEmpty(accountText.get()) && !TextUtils.isEmpty(passwordText.get())) {
                Logger2.d("LoginViewModel", "startLogin: 账号密码登录-token为空-调用login接口");
                loginAuth();
                return;
            } else if (!TextUtils.isEmpty(DeviceConfig.getToken())) {
                Logger2.d("LoginViewModel", "startLogin: 账号密码登录-token不为空-调用login_token接口");
                api = repository.loginToken();
            } else { // token为空,账号密码也为空
                Logger2.d("LoginViewModel", "startLogin: 盒子-账号密码登录,token为空,账号密码也为空,调a1接口");
                api = repository.authorize();
            }
        } else if (DeviceConfig.getLoginType() == 4) {
            // Transfer mode takes two passes. While unbound, the mobile pair goes through
            // bindPhone; its success handler below marks the device bound and calls auth again,
            // which then takes the scanAthorize branch.
            if (!DeviceConfig.isBind()) {
                Logger2.d("LoginViewModel", "startLogin: 转移登录-未绑定-调用bqr接口");
                BindPhoneBody body = new BindPhoneBody();
                body.setUser(DeviceConfig.getMobileAccount());
                body.setPwd(DeviceConfig.getMobilePassword());
                body.setUuid(DeviceUtils.getAndroidID());
                api = repository.bindPhone(body);
            } else {
                Logger2.d("LoginViewModel", "auth: 转移登录-已绑定-调用qra1接口");
                api = repository.scanAthorize();
            }
        } else if (DeviceConfig.getLoginType() == 3) {
            Logger2.d("LoginViewModel", "auth: 扫码登录-调qra1接口");
            api = repository.scanAthorize();
        } else if (!DeviceConfig.isPhone()) {
            if (!forceAuth) {
                Logger2.d("LoginViewModel", "auth: 盒子-MAC登录,调a1接口");
                api = repository.authorize();
            } else { // 强制登录
                Logger2.d("LoginViewModel", "auth: 盒子-强制登录,调b1接口");
                BindPhoneBody body = new BindPhoneBody();
                body.setStyle(1); // 强制登录
                api = repository.focusBind(body);
            }
        }

        if (api == null) {
            setCompleteStatus();
            return;
        }

        api.subscribe(new Observer2<Authorize>() {
            @Override
            public void onSubscribe(Disposable d) {
                setLoadingStatus(getString(R.string.logging_in));
            }

            @Override
            public void onNext(Authorize authorize) {
                if (authorize.isOk()) {
                    // Checks the loginType field, not the stored type, so days are saved only
                    // while the form is in account mode.
                    if (getLoginType(LoginViewModel.this) == 1) { // 账号密码登录
                        DeviceConfig.setRemainingDays(authorize.getDay());
                    }
                    // Tells the first transfer pass (the bindPhone answer) apart from the final
                    // authorization. Only the final one navigates.
                    if (!DeviceConfig.isBind() && DeviceConfig.getLoginType() == 4) {
                        DeviceConfig.setBind(true);
                        Logger2.d("LoginViewModel", "onNext: 转移登录-调用bqr接口成功");
                        runAuth(LoginViewModel.this);
                    } else {
                        Logger2.d("LoginViewModel", "onNext: 登录成功");
                        DeviceConfig.setBind(true);
                        if (!TextUtils.isEmpty(authorize.getUserId())) {
                            DeviceConfig.setUserId(authorize.getUserId());
                        }
                        // Navigation order: the live-first setting wins, then an initActivity
                        // equal to liveInitActivity, then MainActivity with the initactivity extra
                        // unless the simple home is open. finish then closes the login screen in
                        // every case.
                        if (AppConfig.getInstance().getCustom().isFirstPageToLive()) {
                            LiveActivity.newInstance(AppManager.getAppManager().currentActivity());
                        } else {
                            String initActivity = getInitActicity();
                            if (initActivity.equals(getLiveInitActivity(LoginViewModel.this))) {
                                LiveActivity.newInstance(AppManager.getAppManager().currentActivity());
                            } else if (!NavigationConfig.isSimpleHomeOpen()) {
                                Bundle mBundle = new Bundle();
                                mBundle.putString("initactivity", initActivity);
                                startActivity(MainActivity.class, mBundle);
                            } else {
                                SimpleHomeActivity.newInstance(AppManager.getAppManager().currentActivity());
                            }
                        }
                        finish();
                    }
                } else {
                    Logger2.d("LoginViewModel", "onNext: 登录失败： " + authorize.toString());
                    // A refused login clears the bound flag and token, so the next attempt binds
                    // or authenticates again. showFocusLogin may switch a box to forced login.
                    DeviceConfig.setBind(false);
                    DeviceConfig.setToken("");
                    setErrorStatus(authorize.getCode() + " : " + authorize.getMsg());
                    onFocusLoginResult(LoginViewModel.this, authorize.getCode());
                    checkUpgrade();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A request error clears the same state but never offers forced login.
                setErrorStatus(e);
                DeviceConfig.setBind(false);
                DeviceConfig.setToken("");
                checkUpgrade();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public String getInitActicity() {
        return initActivity;
    }

    public void setInitActicity(String initActicity) {
        this.initActivity = initActicity;
    }

    private void showFocusLogin(Integer code) {
        // Only code -13 on a box enables forced login. Phones and other codes leave the form
        // unchanged.
        if (!DeviceConfig.isPhone() && code == -13) {
            forceLogin = true;
            updateLoginInfo(loginType);
        }
    }

    /**
     * These static helpers let the listeners and observers above reach private members through the
     * model passed in; each one only forwards the call.
     */
    public static boolean validateInput(LoginViewModel model) {
        return model.checkInput();
    }

    public static void launchLogin(LoginViewModel model) {
        model.startLogin();
    }

    public static void runLogin(LoginViewModel model) {
        model.login();
    }

    public static void runAuth(LoginViewModel model) {
        model.auth();
    }

    /**
     * Returns the field, not DeviceConfig's stored type.
     */
    public static int getLoginType(LoginViewModel model) {
        return model.loginType;
    }

    public static String getLiveInitActivity(LoginViewModel model) {
        return model.liveInitActivity;
    }

    public static void onFocusLoginResult(LoginViewModel model, Integer code) {
        model.showFocusLogin(code);
    }
}

/*
 * Backs the recharge form. onCreate fills the current account and remaining-days labels from
 * DeviceConfig and installs the button listener, which checks both inputs before calling
 * repository.accountRecharge. A successful reply stores the new day count in DeviceConfig and
 * refreshes the same labels, so the screen and the stored config stay in step. Server messages go
 * to responseMessage, and request errors go to the inherited hint field.
 */
package com.tv.june.ui.settings;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.seajoy.app.R;
import com.tv.june.base.BaseCustomViewModel;
import com.tv.june.bean.RechargeBody;

import me.goldze.mvvmhabit.http.BaseResponse;

import io.reactivex.disposables.Disposable;
import unnamed.DeviceConfig;
import unnamed.DataRepository;
import unnamed.ObjectUtils;
import unnamed.Observer2;
import unnamed.ToastUtils;

public class AccountRechargeViewModel extends BaseCustomViewModel<DataRepository> {

    public final ObservableField<String> currentAccount = new ObservableField<>();
    public final ObservableField<String> remainingDays = new ObservableField<>();
    /**
     * True when the stored day count is zero or more: 0 gives true and -1 gives false. It is set
     * here so bindings have a value before onCreate recomputes it.
     */
    public final ObservableField<Boolean> remainingDaysValid = new ObservableField<>(DeviceConfig.getRemainingDays() >= 0);


    public final ObservableField<String> accountInput = new ObservableField<>();
    public final ObservableField<String> passwordInput = new ObservableField<>();

    public final ObservableField<String> responseMessage = new ObservableField<>();

    public final ObservableField<View.OnClickListener> rechargeClick = new ObservableField<>();

    public AccountRechargeViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        currentAccount.set(getString(R.string.current_account, DeviceConfig.getAccount()));
        remainingDays.set(getString(R.string.remaining_days, DeviceConfig.getRemainingDays()));
        remainingDaysValid.set(DeviceConfig.getRemainingDays() >= 0);
        rechargeClick.set(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkInput()) {
                    recharge();
                }
            }
        });
    }


    /**
     * Checks the account first, so when both fields are empty only the account hint is shown.
     * Returns true only when both fields are non-empty.
     */
    private boolean checkInput() {
        if (ObjectUtils.isEmpty(accountInput.get())) {
            ToastUtils.showShort(getString(R.string.account_empty_hint));
            return false;
        } else if (ObjectUtils.isEmpty(passwordInput.get())) {
            ToastUtils.showShort(getString(R.string.password_empty_hint));
            return false;
        } else {
            return true;
        }
    }

    private void recharge() {

        RechargeBody rechargeBody = new RechargeBody();
        // Re_user carries the account saved on this device, while user and pwd carry what was
        // typed into the form.
        rechargeBody.setRe_user(DeviceConfig.getAccount());
        rechargeBody.setUser(accountInput.get());
        rechargeBody.setPwd(passwordInput.get());

        repository.accountRecharge(rechargeBody).subscribe(new Observer2<BaseResponse>() {

            @Override
            public void onSubscribe(Disposable d) {
                // Clears the previous reply before the new request runs, so an old message does
                // not stay on screen.
                responseMessage.set("");
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                responseMessage.set(baseResponse.getMsg());
                // The message is shown for failures too, but the day count is replaced only when
                // the reply reports success.
                if (baseResponse.isOk()) {
                    DeviceConfig.setRemainingDays(baseResponse.getDay());
                    remainingDays.set(getString(R.string.remaining_days, DeviceConfig.getRemainingDays()));
                    remainingDaysValid.set(DeviceConfig.getRemainingDays() >= 0);
                }
            }

            @Override
            public void onError(Throwable e) {
                hint.set(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}

/*
 * Fetches the migration account once, when onCreate runs, through the repository's
 * getMobileAccount stream. A successful response fills the account and password fields for data
 * binding and then fires mobileAccountEvent for the activity. Any other outcome switches the
 * screen to an error status and shows a toast. The subscription is handed to addSubscription when
 * it starts.
 */
package com.tv.june.ui.migration;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.seajoy.app.R;
import com.tv.june.base.BaseCustomViewModel;
import com.tv.june.bean.MobileAccount;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;

import io.reactivex.disposables.Disposable;
import unnamed.DataRepository;
import unnamed.Observer2;
import unnamed.ToastUtils;

/**
 * Account migration: loads the account and password that another device enters in its transfer
 * login, and the app's download address. The activity draws the QR codes from mobileAccountEvent.
 */
public class AccountMigrationViewModel extends BaseCustomViewModel<DataRepository> {

    public final ObservableField<String> account = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>();

    /**
     * It is a SingleLiveEvent, so each account is delivered to the observer once instead of being
     * replayed to a new observer.
     */
    public final SingleLiveEvent<MobileAccount> mobileAccountEvent = new SingleLiveEvent<>();

    public AccountMigrationViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getMobileAccount();
    }

    /**
     * A refused or failed request leaves both values empty and shows the server's message.
     */
    public void getMobileAccount() {
        model.getMobileAccount().subscribe(new Observer2<BaseResponse<MobileAccount>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The loading status goes up as soon as the request is subscribed, and onNext or
                // onError replaces it with a complete or error status.
                addSubscription(d);
                setLoadingStatus(getString(R.string.getting_data));
            }

            @Override
            public void onNext(BaseResponse<MobileAccount> response) {
                // A response counts as a success only when it is ok and carries data. An ok
                // response with null data takes the error branch and shows the server's message.
                if (response.isOk() && response.getData() != null) {
                    MobileAccount mobileAccount = response.getData();
                    account.set(mobileAccount.getUser());
                    password.set(mobileAccount.getPwd());
                    // The fields are set before the event fires, so the bound text is already
                    // current when the activity draws the QR codes.
                    mobileAccountEvent.setValue(mobileAccount);
                    setCompleteStatus();
                } else {
                    setErrorStatus(response.getMsg());
                    ToastUtils.showShort(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                setErrorStatus(e);
                ToastUtils.showShort(e.getMessage());
            }

            // Completion needs no handling, because onNext has already set the final status.
            @Override
            public void onComplete() {

            }
        });
    }
}

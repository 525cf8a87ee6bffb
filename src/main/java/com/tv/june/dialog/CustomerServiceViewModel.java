/*
 * Copies the ad URL of the application's stored customer-service entry into the observable
 * serviceContent once, at construction. When no entry is stored the field stays null, and later
 * changes to the entry do not reach this view model.
 */
package com.tv.june.dialog;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.tv.june.app.JuneTvApplication;
import com.tv.june.base.BaseCustomViewModel;
import com.tv.june.bean.Login;

public class CustomerServiceViewModel extends BaseCustomViewModel {

    public final ObservableField<String> serviceContent = new ObservableField();

    public CustomerServiceViewModel(@NonNull Application application) {
        super(application);
        // The picture of the customer-service entry that sign-in handed on, for every caller.
        Login.AdsBean customerServiceBean = JuneTvApplication.getInstance().getCustomerServiceBean();
        if (customerServiceBean != null) {
            serviceContent.set(customerServiceBean.getAd_url());
        }
    }
}

/*
 * Declares the abstract data binding for the login layout. It holds final references to the
 * layout's buttons, tabs, inputs, labels and included status binding, plus the bindable
 * LoginViewModel, and leaves setViewModel abstract. Static inflate and bind methods create or
 * attach a binding for R.layout.activity_login. The short forms fill in DataBindingUtil's default
 * component and delegate to the forms that take an explicit component.
 */
package com.tv.june.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seajoy.app.R;
import com.tv.june.ui.login.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {

	/**
	 * Left abstract; getViewModel only returns the stored mViewModel field.
	 */
	public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

        @NonNull
            public final com.tv.june.view.md.button.TabButton authTypeView;

            
    @NonNull
    public final com.tv.june.view.md.button.FilledButton loginButton;

            
    @NonNull
    public final com.tv.june.view.md.button.FilledButton rechargeButton;

            
    @NonNull
    public final com.tv.june.view.md.button.FilledButton transferView;

            
    @NonNull
    public final android.widget.ImageButton passwordToggleButton;

            
    @NonNull
    public final com.tv.june.view.md.button.TabButton transferTypeView;

            
    @NonNull
    public final com.tv.june.view.md.button.TabButton scanTypeView;

            
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

            
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout passwordLayout;

            
    @NonNull
    public final android.widget.EditText accountInput;

            
    @NonNull
    public final android.widget.EditText passwordInput;

            
    @NonNull
    public final com.tv.june.view.md.HeadlineSmall loginTitleView;

            
    @NonNull
    public final com.tv.june.view.md.TitleMedium passwordLabelView;

            
    @NonNull
    public final com.tv.june.view.md.TitleMedium accountLabelView;

            
    @NonNull
    public final com.tv.june.view.md.BodyMedium macTextView;

            
    @NonNull
    public final com.tv.june.view.md.BodyMedium versionTextView;

            
                
        @NonNull
        public final com.tv.june.databinding.LayoutViewStatusBinding viewStatus;

            
            /**
             * Bindable field returned by getViewModel; this class never assigns it.
             */
            @Bindable public com.tv.june.ui.login.LoginViewModel mViewModel;

        /**
         * _localFieldCount is forwarded to ViewDataBinding as the number of observable slots.
         * Fields are filled by parameter position, not by name: transferTypeView receives scanTab,
         * scanTypeView receives transferTab, rechargeButton receives forceLoginButton and
         * contentLayout receives accountLayout, so callers must pass views in this order.
         */
        public ActivityLoginBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.tv.june.view.md.button.TabButton accountTab
        , com.tv.june.view.md.button.FilledButton loginButton
        , com.tv.june.view.md.button.FilledButton forceLoginButton
        , com.tv.june.view.md.button.FilledButton nextButton
        , android.widget.ImageButton passwordToggle
        , com.tv.june.view.md.button.TabButton scanTab
        , com.tv.june.view.md.button.TabButton transferTab
        , androidx.constraintlayout.widget.ConstraintLayout accountLayout
        , androidx.constraintlayout.widget.ConstraintLayout passwordLayout
        , android.widget.EditText accountInput
        , android.widget.EditText passwordInput
        , com.tv.june.view.md.HeadlineSmall titleText
        , com.tv.june.view.md.TitleMedium accountLabelText
        , com.tv.june.view.md.TitleMedium passwordLabelText
        , com.tv.june.view.md.BodyMedium accountValueText
        , com.tv.june.view.md.BodyMedium passwordValueText
        , com.tv.june.databinding.LayoutViewStatusBinding statusView
        ) {
            super(_bindingComponent, _root, _localFieldCount);
        
        this.authTypeView = accountTab;
        this.loginButton = loginButton;
        this.rechargeButton = forceLoginButton;
        this.transferView = nextButton;
        this.passwordToggleButton = passwordToggle;
        this.transferTypeView = scanTab;
        this.scanTypeView = transferTab;
        this.contentLayout = accountLayout;
        this.passwordLayout = passwordLayout;
        this.accountInput = accountInput;
        this.passwordInput = passwordInput;
        this.loginTitleView = titleText;
        // Labels cross over too: passwordLabelView holds accountLabelText and accountLabelView
        // holds passwordLabelText, while macTextView and versionTextView take the two value texts.
        this.passwordLabelView = accountLabelText;
        this.accountLabelView = passwordLabelText;
        this.macTextView = accountValueText;
        this.versionTextView = passwordValueText;
        this.viewStatus = statusView;
        }
    
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
    		DataBindingUtil.getDefaultComponent());
    }

    
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,
    		DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to a view tree already inflated from activity_login, using the default component.
     */
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
	    return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater,
    		R.layout.activity_login, root,
    		attachToRoot, component);
    }
    
    @Deprecated @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater,
    		R.layout.activity_login, null,
    		false, component);
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginBinding) ViewDataBinding.bind(component, view,
    		R.layout.activity_login);
    }
	
        }

/*
 * Stand-in for MVVMHabit's BaseActivity (me.goldze.mvvmhabit.base), which is not served: the
 * template of a data-bound screen with its view model.
 */
package me.goldze.mvvmhabit.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import java.util.Map;

/**
 * In onCreate: initParam, then the content view is set through DataBindingUtil from
 * initContentView, the view model from initViewModel is bound to the variable initVariableId with
 * this activity as lifecycle owner and added as a lifecycle observer, its UI events are wired
 * (start an activity, finish), then initData and initViewObservable run.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    public V binding;
    public VM viewModel;
    private int viewModelId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        initViewDataBinding(savedInstanceState);
        registerUIChangeLiveDataCallBack();
        initData();
        initViewObservable();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.unbind();
        }
    }

    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModelId = initVariableId();
        viewModel = initViewModel();
        binding.setVariable(viewModelId, viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
    }

    @SuppressWarnings("unchecked")
    private void registerUIChangeLiveDataCallBack() {
        viewModel.getUC().startActivityEvent.observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> params) {
                Class<?> clz = (Class<?>) params.get(BaseViewModel.CLASS);
                Bundle bundle = (Bundle) params.get(BaseViewModel.BUNDLE);
                Intent intent = new Intent(BaseActivity.this, clz);
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                startActivity(intent);
            }
        });
        viewModel.getUC().finishEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                finish();
            }
        });
    }

    /**
     * Layout resource id of the content view.
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * Binding variable id that receives the view model.
     */
    public abstract int initVariableId();

    /**
     * The view model of this screen.
     */
    public abstract VM initViewModel();

    /**
     * Reads the screen's parameters, before the content view is set.
     */
    public void initParam() {
    }

    /**
     * Fills the screen, after the binding is set up.
     */
    public void initData() {
    }

    /**
     * Wires the observers of the view model's events, after initData.
     */
    public void initViewObservable() {
    }
}

/*
 * Stand-in for MVVMHabit's BaseFragment (me.goldze.mvvmhabit.base), which is not served: the
 * template of a data-bound fragment with its view model.
 */
package me.goldze.mvvmhabit.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * The view is inflated through DataBindingUtil from initContentView; once it is created the view
 * model from initViewModel is bound to initVariableId with the view's lifecycle owner and observes
 * this fragment's lifecycle, then initData and initViewObservable run.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    public V binding;
    public VM viewModel;
    private int viewModelId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState),
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModelId = initVariableId();
        viewModel = initViewModel();
        binding.setVariable(viewModelId, viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        getLifecycle().addObserver(viewModel);
        initData();
        initViewObservable();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewModel != null) {
            getLifecycle().removeObserver(viewModel);
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    /**
     * Layout resource id of the fragment's view.
     */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                                        @Nullable Bundle savedInstanceState);

    /**
     * Binding variable id that receives the view model.
     */
    public abstract int initVariableId();

    /**
     * The view model of this fragment.
     */
    public abstract VM initViewModel();

    /**
     * Fills the view, after the binding is set up.
     */
    public void initData() {
    }

    /**
     * Wires the observers of the view model's events, after initData.
     */
    public void initViewObservable() {
    }
}

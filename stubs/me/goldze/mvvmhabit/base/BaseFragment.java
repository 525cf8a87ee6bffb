/*
 * Stand-in for MVVMHabit's BaseFragment (me.goldze.mvvmhabit.base), which is not served: the
 * template of a data-bound fragment with its view model.
 */
package me.goldze.mvvmhabit.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import java.util.Map;

/**
 * The view is inflated through DataBindingUtil from initContentView; once it is created the view
 * model from initViewModel is bound to initVariableId with the view's lifecycle owner and observes
 * this fragment's lifecycle, its UI events are wired (start an activity, finish the activity),
 * then initData and initViewObservable run.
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
        registerUIChangeLiveDataCallBack();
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

    @SuppressWarnings("unchecked")
    private void registerUIChangeLiveDataCallBack() {
        viewModel.getUC().startActivityEvent.observe(getViewLifecycleOwner(), new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> params) {
                Class<?> clz = (Class<?>) params.get(BaseViewModel.CLASS);
                Bundle bundle = (Bundle) params.get(BaseViewModel.BUNDLE);
                Intent intent = new Intent(requireContext(), clz);
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                startActivity(intent);
            }
        });
        viewModel.getUC().finishEvent.observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                requireActivity().finish();
            }
        });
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

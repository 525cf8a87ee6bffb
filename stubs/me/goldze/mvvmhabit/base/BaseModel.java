/*
 * Stand-in for MVVMHabit's BaseModel (me.goldze.mvvmhabit.base), which is not served: the base of
 * the data repositories that a BaseViewModel holds.
 */
package me.goldze.mvvmhabit.base;

/**
 * Base of a view model's data source. onCleared runs when the owning view model is cleared.
 */
public class BaseModel {

    public BaseModel() {
    }

    /**
     * Called when the view model holding this model is cleared; releases nothing by default.
     */
    public void onCleared() {
    }
}

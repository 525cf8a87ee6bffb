/*
 * Binds a tab item, a ConstraintLayout that holds a TabButton, to a TabViewModel and puts on the
 * button either viewModel.title or viewModel.subtitle, depending on the observable
 * viewModel.isChinese. The setter and the field-change callbacks OR bits into mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits, always rereads isChinese, and then
 * reads and registers only the text field of the branch it picks. Listeners sit at local ids 0
 * (subtitle), 1 (title) and 2 (isChinese), and onFieldChange maps each id back to a flag bit.
 */
package com.tv.june.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tv.june.presenter.tabs.TabViewModel;
import com.tv.june.view.md.button.TabButton;

public class ItemTabBindingImpl extends ItemTabBinding  {

    /**
     * Nothing is included and no view is mapped by id, so mapBindings finds both views through
     * their binding tags.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final TabButton tabButton;

    // flag mapping
    //        flag 0 (0x1L): viewModel.subtitle
    //        flag 1 (0x2L): viewModel.title
    //        flag 2 (0x4L): viewModel.isChinese
    //        flag 3 (0x8L): viewModel
    //        flag 4 (0x10L): invalidate all
    //        flag 5 (0x20L): viewModel.isChinese is false
    //        flag 6 (0x40L): viewModel.isChinese is true
    public long mDirtyFlags = -1L;

    public ItemTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: bindings[0] is the root and bindings[1] is the TabButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 3 observable slots, matching the three local ids used in executeBindings.
        super(bindingComponent, root, 3);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabButton = (TabButton) bindings[1];
        this.tabButton.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass computes the button text; with no view
        // model yet, isChinese counts as false and the text comes out null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 lies inside the 0x1f mask that gates every step of executeBindings, so this one
            // bit is enough to redo all of them.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is handled; other ids return false and leave the binding unchanged.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((TabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TabViewModel ViewModel) {
        // Bit 0x8 falls inside 0x1f, so a new model reruns the isChinese read and the choice of
        // text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls: 0 is subtitle, 1 is title and 2 is
        // isChinese.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleEn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsChinese((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 marks a subtitle change; it lies within 0x1f, so the whole button text is
     * recomputed.
     */
    private boolean onChangeViewModelTitleEn(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleEn, int fieldId) {
        // 0 means the whole field changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * isChinese gets bit 0x4; a flip reruns the branch choice, so the button can switch between
     * title and subtitle.
     */
    private boolean onChangeViewModelIsChinese(androidx.databinding.ObservableField ViewModelIsChinese, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so bits set during this pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsChineseGet = null;
        java.lang.String viewModelTitleEnGet = null;
        boolean viewModelIsChineseValue = false;
        java.lang.String viewModelTitleGet = null;
        TabViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleEn = null;
        java.lang.String tabButtonTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField viewModelIsChinese = null;

        // 0x1f covers all five source bits, so any change at all rereads isChinese before a text
        // is chosen.
        if ((dirtyFlags & 0x1fL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isChinese
                        viewModelIsChinese = viewModel.isChinese;
                    }
                    updateRegistration(2, viewModelIsChinese);


                    if (viewModelIsChinese != null) {
                        // read viewModel.isChinese.get()
                        viewModelIsChineseGet = (java.lang.Boolean) viewModelIsChinese.get();
                    }


                    // A null model, a null field or a null value all leave viewModelIsChineseValue
                    // false, which selects the subtitle.
                    if (viewModelIsChineseGet != null) {
                        viewModelIsChineseValue = viewModelIsChineseGet;
                    }


                    // The branch bit is OR-ed only into the local copy: 0x40 when isChinese is
                    // true and 0x20 when it is false. Example: isChinese is true and only the
                    // title changed (0x2), giving 0x42, so the title field is read and the
                    // subtitle block is skipped.
                    if((dirtyFlags & 0x1fL) != 0) {
                        if(viewModelIsChineseValue) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelTitleEn = viewModel.subtitle;
                    }
                    // Only the field on the chosen branch is re-registered in this pass; the slot
                    // of the other branch is left as it was.
                    updateRegistration(0, viewModelTitleEn);


                    if (viewModelTitleEn != null) {
                        // read viewModel.subtitle.get()
                        viewModelTitleEnGet = viewModelTitleEn.get();
                    }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
        }

        // tabButtonTitle takes the string read on the chosen branch; the other string stays null
        // and is not shown.
        if ((dirtyFlags & 0x1fL) != 0) {
                // read viewModel.isChinese ? viewModel.title : viewModel.subtitle
                tabButtonTitle = ((viewModelIsChineseValue) ? (viewModelTitleGet) : (viewModelTitleEnGet));
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // Because the guard is 0x1f, the text is set on every pass that has any dirty bit, and
            // it is null when the chosen field or its value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabButton, tabButtonTitle);
        }
    }
}

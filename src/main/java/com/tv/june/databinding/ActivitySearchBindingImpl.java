/*
 * Keeps the search layout's views in step with a SearchViewModel. A change to one of the model's
 * observable fields sets a bit in mDirtyFlags through onFieldChange. setViewModel sets the model
 * bit, and invalidateAll sets the setup bit. requestRebind then leads to executeBindings, which
 * takes and clears the bits under the object's lock and updates only the views those bits cover.
 * Typing in searchInput flows the other way, through searchTextListener into viewModel.keyword.
 * The included status binding is refreshed at the end of every pass.
 */
package com.tv.june.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that code reads, but that no expression binds, to its slot so mapBindings
     * can place the view at that index. The constructor casts from fixed indices, so an index here
     * and the matching one there must agree.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 binding slots. Slots 0 to 5 are the root, searchInput, clRoot, the two titles and the
        // included status layout. Slots 6 to 25 are the id-only views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // Declares that the view in slot 2 (clRoot) includes layout_view_status and that its
        // binding goes into slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"layout_view_status"},
            new int[] {5},
            new int[] {com.seajoy.app.R.layout.layout_view_status});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.seajoy.app.R.id.tv_switch_input_type_title, 6);
        sViewsWithIds.put(com.seajoy.app.R.id.ll_keyboard_type, 7);
        sViewsWithIds.put(com.seajoy.app.R.id.btn_keyboard_inner, 8);
        sViewsWithIds.put(com.seajoy.app.R.id.btn_keyboard_scan, 9);
        sViewsWithIds.put(com.seajoy.app.R.id.btn_keyboard_system, 10);
        sViewsWithIds.put(com.seajoy.app.R.id.ll_et_search, 11);
        sViewsWithIds.put(com.seajoy.app.R.id.btn_space, 12);
        sViewsWithIds.put(com.seajoy.app.R.id.btn_empty, 13);
        sViewsWithIds.put(com.seajoy.app.R.id.btn_backspace, 14);
        sViewsWithIds.put(com.seajoy.app.R.id.keyboard_search, 15);
        sViewsWithIds.put(com.seajoy.app.R.id.ll_inner_input_type, 16);
        sViewsWithIds.put(com.seajoy.app.R.id.btn_inner_full_keyboard, 17);
        sViewsWithIds.put(com.seajoy.app.R.id.btn_inner_phonetic_notation, 18);
        sViewsWithIds.put(com.seajoy.app.R.id.fl_qrcode, 19);
        sViewsWithIds.put(com.seajoy.app.R.id.iv_qrcode, 20);
        sViewsWithIds.put(com.seajoy.app.R.id.tv_qrcode_tip, 21);
        sViewsWithIds.put(com.seajoy.app.R.id.btn_aosp, 22);
        sViewsWithIds.put(com.seajoy.app.R.id.vertical_gridview_search, 23);
        sViewsWithIds.put(com.seajoy.app.R.id.cl_top_head, 24);
        sViewsWithIds.put(com.seajoy.app.R.id.iv_arrow_left, 25);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These two title views are bound only by expressions and have no field in the base class, so
     * they are kept here. mboundView3 shows resultHint and mboundView4 shows hint.
     */
    @NonNull
    public final com.tv.june.view.md.TitleLarge mboundView3;
    @NonNull
    public final com.tv.june.view.md.TitleLarge mboundView4;

    /**
     * Walks the root view tree once with mapBindings, filling a 26-element array from the include
     * and id tables above, then hands the array to the private constructor.
     */
    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observer slots, matching local field ids 0 to 4 in onFieldChange.
        // Each array index picks one view; for example bindings[22] becomes inputMethodButton and
        // bindings[1] becomes searchInput.
        super(bindingComponent, root, 5
            , (com.tv.june.view.md.button.NoRadianButton) bindings[22]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[13]
            , (com.tv.june.view.md.button.LeftRadianButton) bindings[17]
            , (com.tv.june.view.md.button.RightRadianButton) bindings[18]
            , (com.tv.june.view.md.button.LeftRadianButton) bindings[8]
            , (com.tv.june.view.md.button.NoRadianButton) bindings[9]
            , (com.tv.june.view.md.button.RightRadianButton) bindings[10]
            , (android.widget.ImageButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.EditText) bindings[1]
            , (com.tv.june.view.QRCodeConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[20]
            , (com.tv.june.view.keyboard.SimpleKeyboardView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.tv.june.view.md.BodyLarge) bindings[21]
            , (com.tv.june.view.md.TitleSmall) bindings[6]
            , (com.tv.june.view.SearchVerticalGridView) bindings[23]
            , (com.tv.june.databinding.LayoutViewStatusBinding) bindings[5]
            );
        // Clears the tags that mapBindings used to find expression-bound views, so no binding
        // markers are left on them before the root receives this binding's tag.
        this.clRoot.setTag(null);
        this.searchInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.tv.june.view.md.TitleLarge) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.tv.june.view.md.TitleLarge) bindings[4];
        this.mboundView4.setTag(null);
        // Registers the included binding as a child, so a rebind requested by it is routed through
        // this binding.
        setContainedBinding(this.layoutViewStatus);
        setRootTag(root);
        // Starts with the setup bit set, so the first pass binds every view and installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x40 alone already selects every block in
                // executeBindings. Every mask checked there (0x7d, 0x61, 0x60, 0x64, 0x68, 0x70,
                // 0x40) contains it, so older bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own flags apart from mDirtyFlags, so it has to be
        // invalidated separately.
        layoutViewStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since executeBindings runs
        // it through executeBindingsOn.
        if (layoutViewStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled; any other id returns false and changes nothing. For id 1,
        // null is accepted and clears the model, while an object that is not a SearchViewModel
        // makes the cast throw ClassCastException.
        if (1 == variableId) {
            setViewModel((com.tv.june.ui.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tv.june.ui.search.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every read mask, so a new model rereads all four observable fields
            // and re-registers their observers. For example, 0x20 & 0x68 is non-zero, so the
            // keyword block runs. The text watcher block (mask 0x40) is not rerun.
            mDirtyFlags |= 0x20L;
        }
        // Notifies this binding's own observers under property id 1, the same id that setVariable
        // accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included binding so the status layout observes with the same
        // lifecycle.
        layoutViewStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each handler marks its bit only
        // for fieldId 0, the whole-value change an ObservableField reports when set. Returning
        // false for any other id means no rebind is started.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewStatus((com.tv.june.databinding.LayoutViewStatusBinding) object, fieldId);
            case 2 :
                return onChangeViewModelMainbg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelKeywords((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelResultHint((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is in masks 0x7d and 0x61 only, so a hint change rereads hint and resets mboundView4
     * and nothing else.
     */
    private boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is not in 0x7d or in any update mask. On its own it skips every read and view
     * update, leaving only executeBindingsOn(layoutViewStatus) at the end of the pass.
     */
    private boolean onChangeViewStatus(com.tv.june.databinding.LayoutViewStatusBinding ViewStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 meets masks 0x7d and 0x64, so only the root's background is reread and reset.
     */
    private boolean onChangeViewModelMainbg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelMainbg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 meets masks 0x7d and 0x68, so keyword is reread and written into searchInput.
     */
    private boolean onChangeViewModelKeywords(androidx.databinding.ObservableField<java.lang.String> ViewModelKeywords, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 meets masks 0x7d and 0x70, so mboundView3 is updated from resultHint.
     */
    private boolean onChangeViewModelResultHint(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelResultHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelKeywordsGet = null;
        com.tv.june.bean.StatusModel viewStatusModel = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelMainbg = null;
        android.text.SpannableStringBuilder viewModelResultHintGet = null;
        java.lang.String viewModelHintGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKeywords = null;
        com.tv.june.ui.search.SearchViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelHint = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelResultHint = null;
        android.graphics.drawable.Drawable viewModelMainbgGet = null;

        // 0x7d covers every bit that needs a model read; it leaves out 0x2, which has no field to
        // read.
        if ((dirtyFlags & 0x7dL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint = viewModel.hint;
                    }
                    // Called even when viewModelHint is null, so switching to a model without a
                    // hint, or to no model, drops the observer on the old field. Slot 0 must match
                    // the case in onFieldChange.
                    updateRegistration(0, viewModelHint);


                    if (viewModelHint != null) {
                        // read viewModel.hint.get()
                        viewModelHintGet = viewModelHint.get();
                    }
            }
            if ((dirtyFlags & 0x60L) != 0) {

                    // statusModel is read as a plain field with no observer, so it is reread only
                    // when bit 0x20 or 0x40 is set.
                    if (viewModel != null) {
                        // read viewModel.statusModel
                        viewStatusModel = viewModel.statusModel;
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.background
                        viewModelMainbg = viewModel.background;
                    }
                    updateRegistration(2, viewModelMainbg);


                    if (viewModelMainbg != null) {
                        // read viewModel.background.get()
                        viewModelMainbgGet = viewModelMainbg.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keyword
                        viewModelKeywords = viewModel.keyword;
                    }
                    updateRegistration(3, viewModelKeywords);


                    if (viewModelKeywords != null) {
                        // read viewModel.keyword.get()
                        viewModelKeywordsGet = viewModelKeywords.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resultHint
                        viewModelResultHint = viewModel.resultHint;
                    }
                    updateRegistration(4, viewModelResultHint);


                    if (viewModelResultHint != null) {
                        // read viewModel.resultHint.get()
                        viewModelResultHintGet = viewModelResultHint.get();
                    }
            }
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text already matches, so a
        // keyword that searchTextListener just stored does not start another round.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelKeywordsGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Installed only on the setup pass, since the listener object stays the same; the
            // adapter calls searchTextListener when the text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewModelMainbgGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelResultHintGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelHintGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.layoutViewStatus.setViewModel(viewStatusModel);
        }
        // Runs after setViewModel on the included binding, so the status layout applies its new
        // model in this same pass.
        executeBindingsOn(layoutViewStatus);
    }
    /**
     * Reads mViewModel at the moment of each edit rather than at bind time, so it targets the
     * current model. With no model, or a null keyword field, the typed text is not stored.
     */
    public androidx.databinding.InverseBindingListener searchTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.get()
            //         is viewModel.keyword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // viewModel.keyword
            androidx.databinding.ObservableField<java.lang.String> viewModelKeywords = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.tv.june.ui.search.SearchViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelKeywords = viewModel.keyword;

                boolean viewModelKeywordsJavaLangObjectNull = false;
                viewModelKeywordsJavaLangObjectNull = (viewModelKeywords) != (null);
                if (viewModelKeywordsJavaLangObjectNull) {




                    // Storing the text notifies keyword's observers, including this binding
                    // through slot 3, which schedules the 0x68 blocks.
                    viewModelKeywords.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hint
        flag 1 (0x2L): viewStatus
        flag 2 (0x4L): viewModel.background
        flag 3 (0x8L): viewModel.keyword
        flag 4 (0x10L): viewModel.resultHint
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}

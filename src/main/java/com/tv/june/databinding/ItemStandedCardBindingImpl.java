/*
 * Binds a ClassicCardViewModel to a card layout: an image view, a title view and four included
 * sub-layouts (more, image quality, track, score). The view model's four observable fields are
 * registered in listener slots 0 to 3. Each change ORs one bit into mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits and writes only the views they affect.
 * Setting the view model or calling invalidateAll marks everything dirty, and the view model is
 * also handed to each included binding, which then runs its own pass. The flags are read and
 * written under the instance lock.
 */
package com.tv.june.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemStandedCardBindingImpl extends ItemStandedCardBinding  {

    /**
     * Describes the four layouts included inside the view at slot 0. They fill slots 3 to 6 of the
     * 8-slot array that mapBindings builds.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_item_more", "layout_item_image_quality", "layout_item_track", "layout_item_score"},
            new int[] {3, 4, 5, 6},
            new int[] {com.seajoy.app.R.layout.layout_item_more, com.seajoy.app.R.layout.layout_item_image_quality,
                com.seajoy.app.R.layout.layout_item_track, com.seajoy.app.R.layout.layout_item_score});
        // Maps the outline view's id to slot 7. That view is passed to the superclass as its third
        // view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.seajoy.app.R.id.view_outline, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Included bindings for slots 3 to 6. This binding forwards invalidation, pending-work checks,
     * the lifecycle owner and the view model to each of them.
     */
    @Nullable
    public final com.tv.june.databinding.LayoutItemMoreBinding mboundView3;
    @Nullable
    public final com.tv.june.databinding.LayoutItemImageQualityBinding mboundView4;
    @Nullable
    public final com.tv.june.databinding.LayoutItemTrackBinding mboundView5;
    @Nullable
    public final com.tv.june.databinding.LayoutItemScoreBinding mboundView6;

    /**
     * mapBindings walks the tree under root and fills 8 slots: 0 root, 1 image, 2 title, 3 to 6
     * includes, 7 outline. The private constructor then unpacks those slots by index.
     */
    public ItemStandedCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemStandedCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable listener slots. It matches the cases in onFieldChange and
        // the updateRegistration ids 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (com.tv.june.view.md.TitleSmall) bindings[2]
            , (android.view.View) bindings[7]
            );
        // Clearing the tag on each mapped view removes the binding marker that mapBindings used to
        // find it.
        this.cardImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.tv.june.databinding.LayoutItemMoreBinding) bindings[3];
        // setContainedBinding makes this binding the owner of the include, so the include's
        // rebinds run as part of this binding's pass.
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.tv.june.databinding.LayoutItemImageQualityBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (com.tv.june.databinding.LayoutItemTrackBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (com.tv.june.databinding.LayoutItemScoreBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.titleView.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view returns it
        // instead of mapping the tree again.
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x20. The first executeBindings therefore
        // writes every view, even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((unnamed.ClassicCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.ClassicCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackground((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowTitle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelImagePriority((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    // field id 0 means any property of the observable changed
    private boolean onChangeViewModelBackground(androidx.databinding.ObservableField<java.lang.String> ViewModelBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 1, which only mask 0x32 includes, so the next pass rewrites just the title text.
     */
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
     * Sets flag 2, which only mask 0x34 includes, so the next pass recomputes just the title
     * visibility.
     */
    private boolean onChangeViewModelShowTitle(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 3, which also lies in mask 0x39. A priority change therefore reloads the image
     * together with the background string.
     */
    private boolean onChangeViewModelImagePriority(androidx.databinding.ObservableField<java.lang.Integer> ViewModelImagePriority, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBackgroundGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBackground = null;
        // The field is read once, so the whole pass works on a single instance.
        unnamed.ClassicCardViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGet = null;
        int viewModelShowTitleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelImagePriority = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        int viewModelImagePriorityViewModelImagePriority0 = 0;
        java.lang.Boolean viewModelShowTitleGet = null;
        boolean viewModelShowTitleUnboxed = false;
        java.lang.Integer viewModelImagePriorityGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowTitle = null;

        // 0x3f covers flags 0 to 5, every reason to read from the view model. Each nested mask is
        // one field bit plus flags 4 and 5.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x39L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.background
                        viewModelBackground = viewModel.background;
                        // read viewModel.imagePriority
                        viewModelImagePriority = viewModel.imagePriority;
                    }
                    // Re-registering slots 0 and 3 moves the listeners onto the current
                    // observables. When the view model is null, null is passed and the old
                    // listeners are dropped.
                    updateRegistration(0, viewModelBackground);
                    updateRegistration(3, viewModelImagePriority);


                    // A missing observable leaves the string null and the priority at 0, because
                    // safeUnbox turns a null Integer into 0.
                    if (viewModelBackground != null) {
                        // read viewModel.background.get()
                        viewModelBackgroundGet = viewModelBackground.get();
                    }
                    if (viewModelImagePriority != null) {
                        // read viewModel.imagePriority.get()
                        viewModelImagePriorityGet = viewModelImagePriority.get();
                    }


                    // read safeUnbox(viewModel.imagePriority.get())
                    viewModelImagePriorityViewModelImagePriority0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImagePriorityGet);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Slot 1 tracks the title observable. A null observable or a null value
                    // reaches setText as null.
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showTitle
                        viewModelShowTitle = viewModel.showTitle;
                    }
                    // Slot 2 tracks showTitle. A null observable or a null value unboxes to false,
                    // which hides the title with GONE.
                    updateRegistration(2, viewModelShowTitle);


                    if (viewModelShowTitle != null) {
                        // read viewModel.showTitle.get()
                        viewModelShowTitleGet = viewModelShowTitle.get();
                    }


                    // read safeUnbox(viewModel.showTitle.get())
                    viewModelShowTitleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTitleGet);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelShowTitleUnboxed) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read safeUnbox(viewModel.showTitle.get()) ? View.VISIBLE : View.GONE
                    viewModelShowTitleViewVISIBLEViewGONE = viewModelShowTitleUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // Gets the background string and the unboxed priority. The remaining six arguments are
            // constants for this layout.
            unnamed.ImageBindingAdapters.setImageUri(this.cardImage, viewModelBackgroundGet, viewModelImagePriorityViewModelImagePriority0, 0, 0, 0, false, false, false, false);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Runs only on flag 4 or 5, so a change to a single field never re-sends the view
            // model to the includes.
            this.mboundView3.setViewModel(viewModel);
            this.mboundView4.setViewModel(viewModel);
            this.mboundView5.setViewModel(viewModel);
            this.mboundView6.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.titleView.setVisibility(viewModelShowTitleViewVISIBLEViewGONE);
        }
        // After this binding's own views are written, executeBindingsOn runs any pending work in
        // each included binding, in slot order.
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.background
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.showTitle
        flag 3 (0x8L): viewModel.imagePriority
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.showTitle.get()?View.VISIBLE:View.GONE
        flag 7 (0x80L): viewModel.showTitle.get()?View.VISIBLE:View.GONE
    flag mapping end*/
}

/*
 * Binds a compact card layout (root ConstraintLayout, an image, a title text and a mask view) to a
 * ClassicCardViewModel whose background, title, showTitle and imagePriority are ObservableFields.
 * Setting the view model or calling set() on any of those fields ORs a bit into mDirtyFlags under
 * the instance lock and leads to a rebind request. executeBindings later takes and clears the
 * bits, re-reads only the fields whose masks were hit, moves its listeners onto the current fields
 * and pushes the values into the views. Background and image priority feed the image together, the
 * title string feeds the title text, and showTitle drives the title's visibility.
 */
package com.tv.june.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.seajoy.app.R;

import unnamed.ImageBindingAdapters;

public class ItemImmersiveCompactCardBindingImpl extends ItemImmersiveCompactCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the mask view is listed here, keyed by its id; mapBindings places it at index 3 of
        // the bindings array, and the private constructor passes that slot to the base class as
        // its third view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_mask, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemImmersiveCompactCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 4-slot array: root layout at 0, image at
        // 1, title at 2 and the mask view at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemImmersiveCompactCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 4 is the number of observable fields the binding can listen to, not a view count;
        // it matches onFieldChange cases 0 to 3 and the updateRegistration slots used in
        // executeBindings.
        super(bindingComponent, root, 4
            , (ImageView) bindings[1]
            , (com.tv.june.view.md.TitleMedium) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning only bit 0x20 is enough because every view mask in executeBindings
                // (0x39, 0x32, 0x34) includes it; mDirtyFlags starts with all bits set, and this
                // call from the constructor narrows it to 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any change is recorded until executeBindings takes the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the viewModel variable, the same id passed to notifyPropertyChanged in
        // setViewModel; a value of another type throws ClassCastException, and any other id
        // returns false.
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
            // Bit 0x10 is in all three view masks, so a new view model, even null or the same
            // object, makes the next pass re-read and re-register every field.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 background, 1 title, 2
        // showTitle, 3 imagePriority; any other id returns false and triggers no rebind.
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
    private boolean onChangeViewModelBackground(androidx.databinding.ObservableField<java.lang.String> ViewModelBackground, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that fieldId marks the field dirty;
        // returning true tells the base class to schedule a rebind.
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTitle(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowTitle, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImagePriority(androidx.databinding.ObservableField<java.lang.Integer> ViewModelImagePriority, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized (this) {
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
            // Reading and clearing the bits in one locked step means a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.ClassicCardViewModel viewModel = mViewModel;
        String viewModelTitleGet = null;
        String viewModelBackgroundGet = null;
        Integer viewModelImagePriorityGet = null;
        int safeUnboxViewModelImagePriorityGet = 0;
        Boolean viewModelShowTitleGet = null;
        boolean safeUnboxViewModelShowTitleGet = false;
        int viewModelShowTitleVisibility = 0;
        ObservableField<Boolean> viewModelShowTitle = null;
        ObservableField<Integer> viewModelImagePriority = null;
        ObservableField<String> viewModelBackground = null;
        ObservableField<String> viewModelTitle = null;

            // 0x3f covers bits 0 to 5, the four fields, the view model and the all bit; bits 6 and
            // 7 are only set inside this pass.
            if ((dirtyFlags & 0x3fL) != 0) {
            // 0x39 is background, imagePriority, viewModel and the all bit, so a change to either
            // image input re-reads both. For example, set() on imagePriority ORs 0x8: 0x8 & 0x39
            // is nonzero, while 0x8 & 0x32 and 0x8 & 0x34 are zero, so only the image is rebound.
            if ((dirtyFlags & 0x39L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.background
                        viewModelBackground = viewModel.background;
                        // read viewModel.imagePriority
                        viewModelImagePriority = viewModel.imagePriority;
                    }
                    // updateRegistration moves the listener in each slot onto the current field,
                    // or drops it when the field is null, so a replaced view model stops driving
                    // these views.
                    updateRegistration(0, viewModelBackground);
                    updateRegistration(3, viewModelImagePriority);


                    if (viewModelBackground != null) {
                        // read viewModel.background.get()
                        viewModelBackgroundGet = viewModelBackground.get();
                    }
                    // With no view model or an empty field the priority stays null, and safeUnbox
                    // below turns it into 0.
                    if (viewModelImagePriority != null) {
                        // read viewModel.imagePriority.get()
                        viewModelImagePriorityGet = viewModelImagePriority.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.imagePriority.get())
                    safeUnboxViewModelImagePriorityGet = ViewDataBinding.safeUnbox(viewModelImagePriorityGet);
            }
            if ((dirtyFlags & 0x32L) != 0) {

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
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showTitle
                        viewModelShowTitle = viewModel.showTitle;
                    }
                    updateRegistration(2, viewModelShowTitle);


                    // A null showTitle unboxes to false, so a missing view model or field leaves
                    // the title GONE.
                    if (viewModelShowTitle != null) {
                        // read viewModel.showTitle.get()
                        viewModelShowTitleGet = viewModelShowTitle.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showTitle.get())
                    safeUnboxViewModelShowTitleGet = ViewDataBinding.safeUnbox(viewModelShowTitleGet);
                if((dirtyFlags & 0x34L) != 0) {
                    if(safeUnboxViewModelShowTitleGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.showTitle.get() ? View.VISIBLE : View.GONE
                viewModelShowTitleVisibility = ((safeUnboxViewModelShowTitleGet) ? (View.VISIBLE) : (View.GONE));
            }
            }
        if ((dirtyFlags & 0x39L) != 0) {
            // The background string and the unboxed priority are passed together, with the
            // remaining arguments fixed at zero or false.
            ImageBindingAdapters.setImageUri(this.imageView, viewModelBackgroundGet, safeUnboxViewModelImagePriorityGet, 0, 0, 0, false, false, false, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // A null title, from a missing view model or field, is passed through to the title
            // view as is.
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.titleView.setVisibility(viewModelShowTitleVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.background
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.showTitle
        flag 3 (0x8L): viewModel.imagePriority
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.showTitle ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.showTitle ? View.VISIBLE : View.GONE
    flag mapping end*/
}

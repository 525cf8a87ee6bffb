/*
 * Fills a carousel item's background image, title and subtitle from the three observable strings
 * of a CarouselViewModel. setViewModel and the per-field callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears the bits under the lock, re-registers
 * listeners on the fields it rereads, and updates only the views whose bits were set. The mask
 * view, watch button, indicator and view pager are located by id for the base class but get no
 * values here.
 */
package com.tv.june.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.seajoy.app.R;

public class ItemCarouselBindingImpl extends ItemCarouselBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 4 to 7. Slots 0 to 3 hold the root, background image, title and
        // subtitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_mask, 4);
        sViewsWithIds.put(R.id.btn_watch, 5);
        sViewsWithIds.put(R.id.indictor_carousel, 6);
        sViewsWithIds.put(R.id.viewpager_carousel, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemCarouselBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, read by index in the private constructor: 0 root, 1 image, 2 title, 3
        // subtitle, 4 mask, 5 watch button, 6 indicator, 7 view pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemCarouselBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 background, 1 title, 2 subtitle. These match onFieldChange and
        // the updateRegistration calls.
        super(bindingComponent, root, 3
                , (com.tv.june.view.md.button.CarouselButton) bindings[5]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (com.tv.june.view.md.LableLarge) bindings[3]
                , (com.tv.june.view.md.TitleLarge) bindings[2]
                , (android.view.View) bindings[4]
                , (androidx.viewpager.widget.ViewPager) bindings[7]
        );
        this.imageBackground.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subTitleLabel.setTag(null);
        this.titleLabel.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x10. Every mask includes that bit, so the
        // first pass writes all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any unprocessed bit, from a model change or a field change, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Other ids return false and change nothing.
        if (1 == variableId) {
            setViewModel((unnamed.CarouselViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.CarouselViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in masks 0x19, 0x1a and 0x1c, so a new model rereads all three fields and
            // moves all three registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls: 0 background, 1 title, 2 subtitle.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackground((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSubTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBackground(androidx.databinding.ObservableField<java.lang.String> ViewModelBackground, int fieldId) {
        // Only field id 0, the id ObservableField uses when its value is set, marks the background
        // dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot, then clear, under the lock. A change during this pass sets new bits and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubTitle = null;
        java.lang.String viewModelBackground = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBackground1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubTitle1 = null;
        java.lang.String viewModelTitle = null;
        unnamed.CarouselViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x19 means background, model or full refresh. Example: only the title changes,
            // so flags are 0x2. 0x2 & 0x19 and 0x2 & 0x1c are 0, while 0x2 & 0x1a is 2, so only
            // the title is reread and set.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.background
                    viewModelBackground1 = viewModel.background;
                }
                // Moves the slot-0 listener to the current field. With a null model the slot holds
                // no field, so changes on the old field are no longer seen.
                updateRegistration(0, viewModelBackground1);

                if (viewModelBackground1 != null) {
                    // read viewModel.background.get()
                    viewModelBackground = viewModelBackground1.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle1 = viewModel.title;
                }
                updateRegistration(1, viewModelTitle1);

                if (viewModelTitle1 != null) {
                    // read viewModel.title.get()
                    viewModelTitle = viewModelTitle1.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.subTitle
                    viewModelSubTitle1 = viewModel.subTitle;
                }
                updateRegistration(2, viewModelSubTitle1);

                if (viewModelSubTitle1 != null) {
                    // read viewModel.subTitle.get()
                    viewModelSubTitle = viewModelSubTitle1.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // Called with a null URI when the model or its field is null. The remaining fixed
            // arguments are interpreted inside ImageBindingAdapters.
            unnamed.ImageBindingAdapters.setImageUri(this.imageBackground, viewModelBackground, 0, 0xffffffff, 0, 0, false, false, false, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.subTitleLabel, viewModelSubTitle);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null model leaves the title null, which clears the label.
            TextViewBindingAdapter.setText(this.titleLabel, viewModelTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.background
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.subTitle
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

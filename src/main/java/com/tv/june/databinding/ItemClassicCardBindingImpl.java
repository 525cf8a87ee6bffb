/*
 * Drives a classic card from a ClassicCardViewModel: an image loaded from its background URI with
 * an image priority, the title and subtitle texts, and the visibility of both labels. It also
 * hands the same model to two included layouts. Observable-field callbacks and setViewModel set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits, rereads
 * only the fields whose masks match, updates the matching views and then runs the included
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also reach both included
 * bindings, so they refresh, report and observe together with this one.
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

public class ItemClassicCardBindingImpl extends ItemClassicCardBinding  {

    /**
     * Seven slots, matching the count given to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Inside the root (slot 0), the layout_item_more include fills slot 4 and the
        // layout_item_track include fills slot 5. Each is stored as its own binding rather than as
        // a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"layout_item_more", "layout_item_track"},
            new int[] {4, 5},
            new int[] {com.seajoy.app.R.layout.layout_item_more,
                com.seajoy.app.R.layout.layout_item_track});
        // Only the background view is looked up by id, into slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_background, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Binding of the included layout_item_more, which receives this card's model in
     * executeBindings.
     */
    @Nullable
    public final com.tv.june.databinding.LayoutItemMoreBinding layoutItemMore;
    @Nullable
    public final com.tv.june.databinding.LayoutItemTrackBinding layoutItemTrack;

    public ItemClassicCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 image, 2 title, 3 subtitle, 4 and 5 included bindings, 6 background
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemClassicCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots: 0 background, 1 subtitle, 2 title, 3 showTitle, 4 imagePriority, 5
        // showSubTitle.
        super(bindingComponent, root, 6
                , (android.widget.ImageView) bindings[1]
                , (com.tv.june.view.md.LableMedium) bindings[3]
                , (com.tv.june.view.md.TitleSmall) bindings[2]
                , (android.view.View) bindings[6]
        );
        this.imageView.setTag(null);
        this.subTitleLabel.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutItemMore = (com.tv.june.databinding.LayoutItemMoreBinding) bindings[4];
        // Records the included binding as a child of this binding.
        setContainedBinding(this.layoutItemMore);
        this.layoutItemTrack = (com.tv.june.databinding.LayoutItemTrackBinding) bindings[5];
        setContainedBinding(this.layoutItemTrack);
        this.titleLabel.setTag(null);
        setRootTag(root);
        // Must run after both included bindings are assigned, because invalidateAll calls methods
        // on them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask (0xd1, 0xc2, 0xc4, 0xc8, 0xe0, 0xc0). A full refresh
            // therefore rewrites every view and reassigns the model to both includes.
            mDirtyFlags = 0x80L;
        }
        // The included bindings are invalidated too, so their own views are refreshed in the same
        // pass.
        layoutItemMore.invalidateAll();
        layoutItemTrack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for the card.
        if (layoutItemMore.hasPendingBindings()) {
            return true;
        }
        if (layoutItemTrack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Other ids return false and change nothing.
        if (1 == variableId) {
            setViewModel((unnamed.ClassicCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.ClassicCardViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x40 is in every mask, so a new model rereads all six fields and is pushed to both
            // includes.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to both included bindings so that they follow the card's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutItemMore.setLifecycleOwner(lifecycleOwner);
        this.layoutItemTrack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls in executeBindings, and each cast must match
        // the field type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackground((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowTitle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelImagePriority((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelShowSubTitle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBackground(androidx.databinding.ObservableField<java.lang.String> ViewModelBackground, int fieldId) {
        // Only field id 0, the id ObservableField uses when its value is set, is treated as a
        // change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTitle(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImagePriority(androidx.databinding.ObservableField<java.lang.Integer> ViewModelImagePriority, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSubTitle(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes arriving meanwhile set new bits and
            // schedule another pass.
            mDirtyFlags = 0;
        }
        int viewModelShowSubTitleViewVISIBLEViewGONE = 0;
        int viewModelShowTitleViewVISIBLEViewGON = 0;
        java.lang.String viewModelSubTitle = null;
        java.lang.String viewModelBackground = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowSubTitle1 = null;
        java.lang.String viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBackground1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowTitle1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelImagePriority1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubTitle1 = null;
        java.lang.Integer viewModelImagePriorityGet = null;
        int viewModelImagePriority = 0;
        unnamed.ClassicCardViewModel viewModel = this.viewModel;
        boolean viewModelShowTitle = false;
        java.lang.Boolean viewModelShowTitleGet = null;
        java.lang.Boolean viewModelShowSubTitleGet = null;
        boolean viewModelShowSubTitle = false;

        if ((dirtyFlags & 0xffL) != 0) {


            // Background and imagePriority share mask 0xd1 because both feed the single image
            // call. A change in either one rereads and re-registers both.
            if ((dirtyFlags & 0xd1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.background
                        viewModelBackground1 = viewModel.background;
                        // read viewModel.imagePriority
                        viewModelImagePriority1 = viewModel.imagePriority;
                    }
                updateRegistration(0, viewModelBackground1);
                updateRegistration(4, viewModelImagePriority1);


                    if (viewModelBackground1 != null) {
                        // read viewModel.background.get()
                        viewModelBackground = viewModelBackground1.get();
                    }
                    // A missing model, field or value leaves the priority null, and safeUnbox then
                    // turns it into 0.
                    if (viewModelImagePriority1 != null) {
                        // read viewModel.imagePriority.get()
                        viewModelImagePriorityGet = viewModelImagePriority1.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.imagePriority.get())
                    viewModelImagePriority = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImagePriorityGet);
            }
            // Example: only the subtitle text changes, so flags are 0x2. Only 0xc2 matches, so the
            // subtitle text is set and its visibility is left as it was.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subTitle
                        viewModelSubTitle1 = viewModel.subTitle;
                    }
                updateRegistration(1, viewModelSubTitle1);


                    if (viewModelSubTitle1 != null) {
                        // read viewModel.subTitle.get()
                        viewModelSubTitle = viewModelSubTitle1.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle1 = viewModel.title;
                    }
                updateRegistration(2, viewModelTitle1);


                    if (viewModelTitle1 != null) {
                        // read viewModel.title.get()
                        viewModelTitle = viewModelTitle1.get();
                    }
            }
            // The title's visibility follows showTitle. True gives VISIBLE. False or null gives
            // GONE, because safeUnbox turns null into false.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showTitle
                        viewModelShowTitle1 = viewModel.showTitle;
                    }
                updateRegistration(3, viewModelShowTitle1);


                    if (viewModelShowTitle1 != null) {
                        // read viewModel.showTitle.get()
                        viewModelShowTitleGet = viewModelShowTitle1.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showTitle.get())
                    viewModelShowTitle = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTitleGet);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelShowTitle) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showTitle.get()) ? View.VISIBLE : View.GONE
                    viewModelShowTitleViewVISIBLEViewGON = ((viewModelShowTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The subtitle follows the same rule: a null showSubTitle field or value hides the
            // label.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSubTitle
                        viewModelShowSubTitle1 = viewModel.showSubTitle;
                    }
                updateRegistration(5, viewModelShowSubTitle1);


                    if (viewModelShowSubTitle1 != null) {
                        // read viewModel.showSubTitle.get()
                        viewModelShowSubTitleGet = viewModelShowSubTitle1.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSubTitle.get())
                    viewModelShowSubTitle = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSubTitleGet);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelShowSubTitle) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSubTitle.get()) ? View.VISIBLE : View.GONE
                    viewModelShowSubTitleViewVISIBLEViewGONE = ((viewModelShowSubTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd1L) != 0) {
            // The image view receives the card's priority and the top-corner placeholder. The
            // remaining fixed arguments are interpreted inside ImageBindingAdapters.
            unnamed.ImageBindingAdapters.setImageUri(this.imageView, viewModelBackground, viewModelImagePriority, R.drawable.placeholder_top_corner, 0, 0, false, false, true, true);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.subTitleLabel, viewModelSubTitle);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.subTitleLabel.setVisibility(viewModelShowSubTitleViewVISIBLEViewGONE);
        }
        // Runs only for a new model or a full refresh. Field changes on their own do not resend
        // the model to the includes.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.layoutItemMore.setViewModel(viewModel);
            this.layoutItemTrack.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.titleLabel, viewModelTitle);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.titleLabel.setVisibility(viewModelShowTitleViewVISIBLEViewGON);
        }
        // The included bindings run after receiving the model, so they bind against it in this
        // same pass.
        executeBindingsOn(layoutItemMore);
        executeBindingsOn(layoutItemTrack);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.background
        flag 1 (0x2L): viewModel.subTitle
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.showTitle
        flag 4 (0x10L): viewModel.imagePriority
        flag 5 (0x20L): viewModel.showSubTitle
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.showTitle ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.showTitle ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.showSubTitle ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.showSubTitle ? View.VISIBLE : View.GONE
    flag mapping end*/
}

/*
 * Binds a ClassicCardViewModel to a history card. Its background and image priority drive the
 * image view, and its title and subtitle fill two text views whose visibility follows showTitle
 * and showSubTitle. The same view model is handed to four included layouts: more, image quality,
 * track and score. Each observable field has a local id from 0 to 5 and a dirty bit from 0x1 to
 * 0x20; setViewModel adds 0x40 and invalidateAll sets 0x80. Field changes and setters only set
 * bits and request a rebind, and executeBindings later takes the bits under the lock, re-reads
 * just the affected fields, re-registers their listeners, updates the matching views and then runs
 * the included bindings.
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
import androidx.lifecycle.LifecycleOwner;

import com.seajoy.app.R;
import com.tv.june.view.md.LableMedium;
import com.tv.june.view.md.TitleSmall;

import unnamed.ClassicCardViewModel;
import unnamed.ImageBindingAdapters;

public class ItemHistoryClassicCardBindingImpl extends ItemHistoryClassicCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // All four included layouts hang under slot 0, the root, and take slots 4 to 7; their
        // layout names and resource ids are paired by position.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"layout_item_more", "layout_item_image_quality", "layout_item_track", "layout_item_score"},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.layout_item_more, R.layout.layout_item_image_quality, R.layout.layout_item_track,
                R.layout.layout_item_score});
        sViewsWithIds = new SparseIntArray();
        // view_outline is found by id rather than by tag and lands in slot 8, which the
        // constructor passes to the superclass as its last view.
        sViewsWithIds.put(R.id.view_outline, 8);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Child bindings for the included layouts, filled from slots 4 to 7; invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings each forward to all four of them.
     */
    @Nullable
    public final LayoutItemMoreBinding moreBinding;
    @Nullable
    public final LayoutItemImageQualityBinding imageQualityBinding;
    @Nullable
    public final LayoutItemTrackBinding trackBinding;
    @Nullable
    public final LayoutItemScoreBinding scoreBinding;
    // Bit set of pending changes; all bits set until the first binding pass
    public long mDirtyFlags = -1L;

    public ItemHistoryClassicCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 9-slot array using the include and id
        // tables above, which the private constructor then unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemHistoryClassicCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable fields this binding listens to, matching local ids 0 to 5
        // in onFieldChange; slots 1, 3, 2 and 8 become the image, subtitle label, title and
        // outline views.
        super(bindingComponent, root, 6
            , (ImageView) bindings[1]
            , (LableMedium) bindings[3]
            , (TitleSmall) bindings[2]
            , (View) bindings[8]
            );
        // Clears the lookup tags left on bound views once mapBindings has found them.
        this.imageView.setTag(null);
        this.labelMedium.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moreBinding = (LayoutItemMoreBinding) bindings[4];
        // Registers each included binding as a child of this one.
        setContainedBinding(this.moreBinding);
        this.imageQualityBinding = (LayoutItemImageQualityBinding) bindings[5];
        setContainedBinding(this.imageQualityBinding);
        this.trackBinding = (LayoutItemTrackBinding) bindings[6];
        setContainedBinding(this.trackBinding);
        this.scoreBinding = (LayoutItemScoreBinding) bindings[7];
        setContainedBinding(this.scoreBinding);
        this.titleSmall.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass, so the card is
        // filled even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x80 replaces the initial -1; 0x80 appears in every mask in
            // executeBindings, so every view is rewritten on the next pass.
            mDirtyFlags = 128L;
        }
        // The included bindings are invalidated too, otherwise they would keep their previous
        // output.
        moreBinding.invalidateAll();
        imageQualityBinding.invalidateAll();
        trackBinding.invalidateAll();
        scoreBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (moreBinding.hasPendingBindings()) {
            return true;
        }
        if (imageQualityBinding.hasPendingBindings()) {
            return true;
        }
        if (trackBinding.hasPendingBindings()) {
            return true;
        }
        if (scoreBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is accepted and cast to ClassicCardViewModel, so a value of another
        // type throws ClassCastException; any other id changes nothing and returns false.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((ClassicCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ClassicCardViewModel ViewModel) {
        // The model is stored before bit 0x40 is set, so the pass that the rebind request triggers
        // reads it. Because 0x40 is in every field mask, all fields are re-read and re-registered
        // even when the same instance is passed again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Propagates the owner to the four included bindings so they observe under the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        moreBinding.setLifecycleOwner(lifecycleOwner);
        imageQualityBinding.setLifecycleOwner(lifecycleOwner);
        trackBinding.setLifecycleOwner(lifecycleOwner);
        scoreBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id identifies the field in the order updateRegistration uses in
        // executeBindings: 0 background, 1 subTitle, 2 title, 3 showTitle, 4 imagePriority, 5
        // showSubTitle; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackground((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubTitle((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowTitle((ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelImagePriority((ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelShowSubTitle((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBackground(ObservableField<java.lang.String> ViewModelBackground, int fieldId) {
        // Only fieldId 0, the id an ObservableField reports for a change of its whole value, marks
        // the field dirty; other ids return false. The five handlers below follow the same pattern
        // with bits 0x2, 0x4, 0x8, 0x10 and 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubTitle(ObservableField<java.lang.String> ViewModelSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTitle(ObservableField<java.lang.Boolean> ViewModelShowTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImagePriority(ObservableField<java.lang.Integer> ViewModelImagePriority, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSubTitle(ObservableField<java.lang.Boolean> ViewModelShowSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a change arriving during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClassicCardViewModel viewModel = mViewModel;
        java.lang.String viewModelSubTitleGet;
        java.lang.String viewModelTitleGet;
        int viewModelShowTitleVisibility;
        java.lang.String viewModelBackgroundGet;
        int viewModelImagePriority;
        int viewModelShowSubTitleVisibility;

        // 0xff covers all eight bits. The placeholder values assigned in the else branches are
        // never written to views, because each view update below is guarded by the same mask as
        // its read.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xd1 is 0x80, 0x40, 0x10 and 0x1. The image depends on both background and
            // imagePriority, so a change in either re-reads both.
            if ((dirtyFlags & 0xd1L) != 0) {
                ObservableField<java.lang.String> viewModelBackground = null;
                ObservableField<java.lang.Integer> viewModelImagePriorityField = null;
                if (viewModel != null) {
                    // read viewModel.background
                    viewModelBackground = viewModel.background;
                    // read viewModel.imagePriority
                    viewModelImagePriorityField = viewModel.imagePriority;
                }
                // updateRegistration moves the listener for local id 0 or 4 onto the current
                // field; passing null when there is no view model drops the old listener.
                updateRegistration(0, viewModelBackground);
                updateRegistration(4, viewModelImagePriorityField);

                viewModelBackgroundGet = viewModelBackground != null ? viewModelBackground.get() : null;
                // safeUnbox turns a null Integer into 0, so a missing priority reaches the image
                // adapter as 0.
                viewModelImagePriority = ViewDataBinding.safeUnbox(viewModelImagePriorityField != null ? viewModelImagePriorityField.get() : null);
            } else {
                viewModelBackgroundGet = null;
                viewModelImagePriority = 0;
            }
            // 0xc2 is the subtitle bit 0x2 plus the two global bits; 0xc4 below does the same for
            // the title bit 0x4.
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<java.lang.String> viewModelSubTitle = null;
                if (viewModel != null) {
                    // read viewModel.subTitle
                    viewModelSubTitle = viewModel.subTitle;
                }
                updateRegistration(1, viewModelSubTitle);

                viewModelSubTitleGet = viewModelSubTitle != null ? viewModelSubTitle.get() : null;
            } else {
                viewModelSubTitleGet = null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<java.lang.String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(2, viewModelTitle);

                viewModelTitleGet = viewModelTitle != null ? viewModelTitle.get() : null;
            } else {
                viewModelTitleGet = null;
            }
            // 0xc8 pairs showTitle (0x8) with the global bits. A null view model or unset field
            // unboxes to false and hides the title with GONE, so it takes no space.
            long showTitleFlags = dirtyFlags & 0xc8L;
            if (showTitleFlags != 0) {
                ObservableField<java.lang.Boolean> viewModelShowTitle = null;
                if (viewModel != null) {
                    // read viewModel.showTitle
                    viewModelShowTitle = viewModel.showTitle;
                }
                updateRegistration(3, viewModelShowTitle);

                boolean showTitle = ViewDataBinding.safeUnbox(viewModelShowTitle != null ? viewModelShowTitle.get() : null);
                if (showTitleFlags != 0) {
                    dirtyFlags |= showTitle ? 0x200L : 0x100L;
                }
                viewModelShowTitleVisibility = showTitle ? View.VISIBLE : View.GONE;
            } else {
                viewModelShowTitleVisibility = 0;
            }
            // 0xe0 pairs showSubTitle (0x20) with the global bits and applies the same VISIBLE or
            // GONE rule to the subtitle label.
            long showSubTitleFlags = dirtyFlags & 0xe0L;
            if (showSubTitleFlags != 0) {
                ObservableField<java.lang.Boolean> viewModelShowSubTitle = null;
                if (viewModel != null) {
                    // read viewModel.showSubTitle
                    viewModelShowSubTitle = viewModel.showSubTitle;
                }
                updateRegistration(5, viewModelShowSubTitle);

                boolean showSubTitle = ViewDataBinding.safeUnbox(viewModelShowSubTitle != null ? viewModelShowSubTitle.get() : null);
                if (showSubTitleFlags != 0) {
                    dirtyFlags |= showSubTitle ? 0x800L : 0x400L;
                }
                viewModelShowSubTitleVisibility = showSubTitle ? View.VISIBLE : View.GONE;
            } else {
                viewModelShowSubTitleVisibility = 0;
            }
        } else {
            viewModelShowTitleVisibility = 0;
            viewModelShowSubTitleVisibility = 0;
            viewModelSubTitleGet = null;
            viewModelTitleGet = null;
            viewModelBackgroundGet = null;
            viewModelImagePriority = 0;
        }
        if ((dirtyFlags & 0xd1L) != 0) {
            // Background and priority feed this single call together, which is why either bit
            // triggers it.
            ImageBindingAdapters.setImageUri(this.imageView, viewModelBackgroundGet, viewModelImagePriority, 0, 0, 0, false, false, false, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.labelMedium, viewModelSubTitleGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.labelMedium.setVisibility(viewModelShowSubTitleVisibility);
        }
        // 0xc0 holds only the two global bits, so the included layouts get the view model when it
        // is replaced or everything is invalidated, not on single field changes.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.moreBinding.setViewModel(viewModel);
            this.imageQualityBinding.setViewModel(viewModel);
            this.trackBinding.setViewModel(viewModel);
            this.scoreBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.titleSmall, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.titleSmall.setVisibility(viewModelShowTitleVisibility);
        }
        // Runs pending work in each included binding at the end of every pass, after their view
        // model may have just been set above.
        ViewDataBinding.executeBindingsOn(moreBinding);
        ViewDataBinding.executeBindingsOn(imageQualityBinding);
        ViewDataBinding.executeBindingsOn(trackBinding);
        ViewDataBinding.executeBindingsOn(scoreBinding);
    }
}

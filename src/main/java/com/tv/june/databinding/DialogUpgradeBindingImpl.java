/*
 * Implements the upgrade dialog's binding: it pulls the views out of the mapped layout, tracks
 * which model values changed in a bit mask, and writes only the affected views. setViewModel and
 * the seven field-change handlers set bits in mDirtyFlags. When a handler returns true, the base
 * class schedules a rebind, which runs executeBindings. That method takes the mask under the lock
 * and clears it. It then re-reads and re-registers each field whose own bit, the model bit 0x80 or
 * the invalidate bit 0x100 is set, and finally updates the matching views. Observable fields use
 * local ids 0 to 6, matching both the switch in onFieldChange and bits 0x1 to 0x40.
 */
package com.tv.june.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seajoy.app.R;

public class DialogUpgradeBindingImpl extends DialogUpgradeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry only an id and no binding expression go to slots 8 and 9 of the
        // bindings array. The private constructor reads those slots as tvHeadline and btnCancel.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_headline, 8);
        sViewsWithIds.put(R.id.btn_cancel, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views are reachable only through their slots: mboundView5 shows progressStr and
     * mboundView6 shows fileSizeProgress.
     */
    @NonNull
    public final com.tv.june.view.md.BodyLarge mboundView5;
    @NonNull
    public final com.tv.june.view.md.BodyLarge mboundView6;

    public DialogUpgradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 10-slot array. Slots 0 to 7 come from
        // views tagged for binding, and slots 8 and 9 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogUpgradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable fields registered, ids 0 to 6. Each slot index here must
        // match where mapBindings placed that view.
        super(bindingComponent, root, 7
            , (com.tv.june.view.md.button.DialogButton) bindings[9]
            , (com.tv.june.view.md.button.DialogButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (com.tv.june.view.md.HeadlineMedium) bindings[8]
            , (com.tv.june.view.md.BodyMedium) bindings[1]
            , (com.tv.june.view.md.BodyMedium) bindings[2]
            );
        // Clears the tags mapBindings used to locate the views that have expressions. btnCancel
        // and tvHeadline were found by id, so they are not touched here.
        this.btnConfirm.setTag(null);
        this.layoutContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.tv.june.view.md.BodyLarge) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.tv.june.view.md.BodyLarge) bindings[6];
        this.mboundView6.setTag(null);
        this.progressBar.setTag(null);
        this.tvVersionHint.setTag(null);
        this.tvUpgradeDetail.setTag(null);
        // Stores this binding on the root view so that a later bind(root) returns this same
        // instance.
        setRootTag(root);
        // Forces a first pass even with no model. In that pass loading unboxes to false, so
        // layoutContent becomes INVISIBLE and btnConfirm shows R.string.upgrade.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask executeBindings tests (for example 0x181 = 0x100 |
                // 0x80 | 0x1), so all views are refreshed. A plain assignment is enough because
                // this one bit already covers everything.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own mask counts here, since it contains no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id this method accepts, the same id setViewModel reports through
        // notifyPropertyChanged. Any other id returns false and changes nothing. A non-null value
        // of another type fails the cast.
        if (1 == variableId) {
            setViewModel((com.tv.june.upgrade.UpgradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tv.june.upgrade.UpgradeViewModel ViewModel) {
        // The model is assigned before bit 0x80 is set, so the scheduled pass reads the new model.
        // Bit 0x80 is in every mask, so all seven fields are re-read and re-registered against the
        // new model's observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells property listeners on this binding that the model changed, then schedules a rebind
        // instead of binding immediately.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, and that fixes
        // each field's value type. The casts below hold only while the two stay in step.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelFileSizeProgress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelProgressStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMax((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelUpgradeDetail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelVersionHint((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 6 :
                return onChangeViewModelDownloading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.databinding.ObservableField<java.lang.Integer> ViewModelProgress, int fieldId) {
        // fieldId 0 means the field's whole value changed. Any other property id returns false, so
        // no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFileSizeProgress(androidx.databinding.ObservableField<java.lang.String> ViewModelFileSizeProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressStr(androidx.databinding.ObservableField<java.lang.String> ViewModelProgressStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMax(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMax, int fieldId) {
        // Bit 0x8 makes the next pass re-read maxProgress and call progressBar.setMax again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpgradeDetail(androidx.databinding.ObservableField<java.lang.String> ViewModelUpgradeDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVersionHint(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelVersionHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownloading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelDownloading, int fieldId) {
        // Bit 0x40 re-evaluates both layoutContent's visibility and btnConfirm's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock. A change arriving during the pass
            // then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works on one model. Each read below is guarded against a
        // null model, which leaves values null, 0 or false.
        com.tv.june.upgrade.UpgradeViewModel viewModel = mViewModel;
        java.lang.String viewModelFileSizeProgressGet = null;
        java.lang.Integer viewModelMaxGet = null;
        android.text.SpannableStringBuilder viewModelVersionHintGet = null;
        java.lang.String viewModelProgressStrGet = null;
        java.lang.String viewModelUpgradeDetailGet = null;
        java.lang.Integer viewModelProgressGet = null;
        int safeUnboxViewModelMax = 0;
        int viewModelDownloadingViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean viewModelDownloadingGet = null;
        java.lang.String btnConfirmText = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelVersionHint = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFileSizeProgress = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUpgradeDetail = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProgressStr = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelProgress = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMax = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelDownloading = null;
        int safeUnboxViewModelProgress = 0;
        boolean viewModelDownloadingGetInvert = false;
        boolean viewModelDownloadingBoolean = false;

        // 0x1ff covers bits 0 to 8: any field, the model or invalidate-all. When none is set,
        // nothing needs reading.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each block tests its own field bit plus 0x180, for example 0x181 for progress. A
            // progress change alone therefore re-reads only this field.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.progress
                        viewModelProgress = viewModel.progress;
                    }
                    // Registering the current observable, or null, moves the id-0 listener to the
                    // new model's field and drops the old one. A replaced model then stops
                    // triggering this binding.
                    updateRegistration(0, viewModelProgress);

                    // safeUnbox turns a null Integer into 0, so a missing model or empty field
                    // gives progress 0 instead of throwing.
                    if (viewModelProgress != null) {
                        // read ViewModel.progress.get()
                        viewModelProgressGet = viewModelProgress.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.progress.get())
                    safeUnboxViewModelProgress = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGet);
                }

            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.fileSizeProgress
                        viewModelFileSizeProgress = viewModel.fileSizeProgress;
                    }
                    updateRegistration(1, viewModelFileSizeProgress);

                    if (viewModelFileSizeProgress != null) {
                        // read ViewModel.fileSizeProgress.get()
                        viewModelFileSizeProgressGet = viewModelFileSizeProgress.get();
                    }
                }

            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.progressStr
                        viewModelProgressStr = viewModel.progressStr;
                    }
                    updateRegistration(2, viewModelProgressStr);

                    if (viewModelProgressStr != null) {
                        // read ViewModel.progressStr.get()
                        viewModelProgressStrGet = viewModelProgressStr.get();
                    }
                }

            if ((dirtyFlags & 0x188L) != 0) {
                    // The field actually read is maxProgress. Its value feeds progressBar.setMax.
                    if (viewModel != null) {
                        // read ViewModel.max
                        viewModelMax = viewModel.maxProgress;
                    }
                    updateRegistration(3, viewModelMax);

                    // As with progress, a null value unboxes to 0.
                    if (viewModelMax != null) {
                        // read ViewModel.max.get()
                        viewModelMaxGet = viewModelMax.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.max.get())
                    safeUnboxViewModelMax = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaxGet);
                }

            if ((dirtyFlags & 0x190L) != 0) {
                    // The field actually read is description, and its text goes to
                    // tvUpgradeDetail.
                    if (viewModel != null) {
                        // read ViewModel.upgradeDetail
                        viewModelUpgradeDetail = viewModel.description;
                    }
                    updateRegistration(4, viewModelUpgradeDetail);

                    if (viewModelUpgradeDetail != null) {
                        // read ViewModel.upgradeDetail.get()
                        viewModelUpgradeDetailGet = viewModelUpgradeDetail.get();
                    }
                }

            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.versionHint
                        viewModelVersionHint = viewModel.versionHint;
                    }
                    updateRegistration(5, viewModelVersionHint);

                    if (viewModelVersionHint != null) {
                        // read ViewModel.versionHint.get()
                        viewModelVersionHintGet = viewModelVersionHint.get();
                    }
                }

            if ((dirtyFlags & 0x1c0L) != 0) {
                    // The field actually read is loading. One boolean from it drives both
                    // layoutContent's visibility and btnConfirm's text.
                    if (viewModel != null) {
                        // read ViewModel.downloading
                        viewModelDownloading = viewModel.loading;
                    }
                    updateRegistration(6, viewModelDownloading);

                    // A null model or null value unboxes to false, giving INVISIBLE, which keeps
                    // the layout's space, and R.string.upgrade. A value of true gives VISIBLE and
                    // R.string.bacground.
                    if (viewModelDownloading != null) {
                        // read ViewModel.downloading.get()
                        viewModelDownloadingGet = viewModelDownloading.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.downloading.get())
                    viewModelDownloadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDownloadingGet);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelDownloadingBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.downloading.get())
                viewModelDownloadingGetInvert = !viewModelDownloadingBoolean;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.downloading.get()) ? View.VISIBLE : View.INVISIBLE
                    viewModelDownloadingViewVISIBLEViewINVISIBLE = ((viewModelDownloadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelDownloadingGetInvert) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.downloading.get()) ? @string/upgrade : @string/bacground
                    btnConfirmText = btnConfirm.getResources().getString((viewModelDownloadingGetInvert) ? (R.string.upgrade) : (R.string.bacground));
                }
        }
        // batch finished


        if ((dirtyFlags & 0x1c0L) != 0) {

            // The writes come after all reads, each guarded by the same mask as its read block.
            // Both of these views depend on loading, so they share 0x1c0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnConfirm, btnConfirmText);
            this.layoutContent.setVisibility(viewModelDownloadingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text has the same
            // content as the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelProgressStrGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelFileSizeProgressGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // setMax runs before setProgress in the same pass. Suppose the old max is 10 and the
            // new values are max 100 and progress 50. Setting progress first would clamp it to 10;
            // this order keeps 50.
            this.progressBar.setMax(safeUnboxViewModelMax);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.progressBar.setProgress(safeUnboxViewModelProgress);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // tvVersionHint receives a SpannableStringBuilder, so any spans it carries are
            // displayed along with the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersionHint, viewModelVersionHintGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpgradeDetail, viewModelUpgradeDetailGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): viewModel.fileSizeProgress
        flag 2 (0x4L): viewModel.progressStr
        flag 3 (0x8L): viewModel.maxProgress
        flag 4 (0x10L): viewModel.description
        flag 5 (0x20L): viewModel.versionHint
        flag 6 (0x40L): viewModel.loading
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.get()) ? @string/upgrade : @string/bacground
        flag 10 (0x400L): !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.get()) ? @string/upgrade : @string/bacground
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.get()) ? View.VISIBLE : View.INVISIBLE
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.get()) ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}

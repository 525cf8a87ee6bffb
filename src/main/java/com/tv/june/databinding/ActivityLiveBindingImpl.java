/*
 * Binds the live-TV screen layout to a LiveViewModel. Each observable field of the view model
 * reports changes through onFieldChange, which sets one bit in mDirtyFlags. executeBindings later
 * reads those bits to decide which fields to re-read and which views to update. setViewModel and
 * invalidateAll set the high bits that force every field to be re-read. Two included layouts are
 * bound as child bindings whose invalidation, lifecycle owner and pending state follow this one,
 * and whose own bindings run at the end of every executeBindings pass. The dirty bits are the
 * shared state and are only changed inside synchronized(this) blocks.
 */
package com.tv.june.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.seajoy.app.R;
import com.tv.june.bean.StatusModel;
import com.tv.june.ui.live.LiveViewModel;

import unnamed.ImageBindingAdapters;

/**
 * Concrete binding for the live screen; the parent class holds the public view fields and
 * mViewModel that the constructor fills, while this class keeps the root, the included hint
 * binding, the slot-4 container and the input display view.
 */
public class ActivityLiveBindingImpl extends ActivityLiveBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // bits 0x1-0x2000 track the observed fields, 0x4000 the view model, 0x8000 a full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final com.tv.june.databinding.LiveInfoHintLayoutBinding mboundView12;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    public final com.tv.june.view.md.DisplayLarge tvDisplay;

    static {
        // 21 is the total number of view slots, indices 0 to 20, and the same count is passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The root, slot 0, includes live_info_hint_layout in slot 12 and layout_view_status in
        // slot 13, which the constructor reads back as child bindings.
        sIncludes.setIncludes(0, new String[] {"live_info_hint_layout", "layout_view_status"}, new int[] {12, 13}, new int[] {R.layout.live_info_hint_layout, R.layout.layout_view_status});
        // Views reached only by id and never written by binding expressions get slots 14 to 20 so
        // the constructor can hand them to the parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoview, 14);
        sViewsWithIds.put(R.id.view_mask, 15);
        sViewsWithIds.put(R.id.vertical_gridview_category, 16);
        sViewsWithIds.put(R.id.vertical_gridview_replay_category, 17);
        sViewsWithIds.put(R.id.cl_category_info, 18);
        sViewsWithIds.put(R.id.vertical_gridview_channel, 19);
        sViewsWithIds.put(R.id.tips_img, 20);
    }

    public ActivityLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 21 views and child bindings by
        // slot; the private constructor then casts each entry by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable local fields, matching ids 0 to 13 in onFieldChange; the
        // remaining arguments are slots given in the parent's parameter order.
        super(bindingComponent, root, 14
            , (com.tv.june.view.md.button.FilledButton) bindings[10]
            , (com.tv.june.view.md.button.FilledButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (com.tv.june.view.md.BodyLarge) bindings[7]
            , (com.tv.june.view.md.TitleLarge) bindings[6]
            , (android.widget.TextClock) bindings[1]
            , (com.tv.june.view.md.BodyMedium) bindings[3]
            , (com.tv.june.view.md.TitleMedium) bindings[2]
            , (androidx.leanback.widget.VerticalGridView) bindings[16]
            , (androidx.leanback.widget.VerticalGridView) bindings[19]
            , (androidx.leanback.widget.VerticalGridView) bindings[17]
            , (com.tv.june.player.JuneVideoView) bindings[14]
            , (android.view.View) bindings[15]
            , (com.tv.june.databinding.LayoutViewStatusBinding) bindings[13]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.ivLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (com.tv.june.databinding.LiveInfoHintLayoutBinding) bindings[12];
        // Links the included hint binding to this one as its container, as is done for viewtStatus
        // below.
        setContainedBinding(this.mboundView12);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDisplay = (com.tv.june.view.md.DisplayLarge) bindings[8];
        this.tvDisplay.setTag(null);
        this.tvPlayInfo.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitleChannelNumber.setTag(null);
        this.tvTitleTime.setTag(null);
        this.tvTitleWeek.setTag(null);
        this.tvTitleWeekDate.setTag(null);
        setContainedBinding(this.viewtStatus);
        // Stores this binding on the root view so later lookups from the root return it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: pending field bits can be dropped because every mask
                // in executeBindings includes 0x8000, so all fields are re-read anyway.
                mDirtyFlags = 0x8000L;
        }
        // Child bindings are invalidated as well so the next pass rebinds them fully.
        mboundView12.invalidateAll();
        viewtStatus.invalidateAll();
        // Schedules a later executeBindings instead of updating views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are read under the lock; the children are asked only when none
        // are pending here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (viewtStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view model variable, the same id given to notifyPropertyChanged; any other
        // id returns false so the caller knows this layout lacks it, and a value of another type
        // fails the cast.
        if (1 == variableId) {
            setViewModel((com.tv.june.ui.live.LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tv.june.ui.live.LiveViewModel ViewModel) {
        // The reference is stored outside the lock and only the flag update is synchronized;
        // 0x4000 makes every field check in executeBindings pass, so all fields of the new model
        // are re-read and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Lets observers of this binding's property 1 learn that the view model changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both child bindings get the same owner so their observation follows this screen's
        // lifecycle.
        mboundView12.setLifecycleOwner(lifecycleOwner);
        viewtStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that updateRegistration gave the changed observable; a true
        // result makes the base class request a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLogo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelChannelNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewStatus((com.tv.june.databinding.LayoutViewStatusBinding) object, fieldId);
            case 3 :
                return onChangeViewModelCategoryInfoSubTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowInputNumber((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelChannelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelShowHiddenChannel((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelCategoryInfoTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelShowRemoteTip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelShowSettings((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelShowTime((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelShowChannelInfo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelIsPhone((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelInputNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observable changed, as ObservableField.set reports; each handler
     * then sets its own bit, here 0x1 for the logo, and ignores other property ids.
     */
    private boolean onChangeViewModelLogo(androidx.databinding.ObservableField<java.lang.String> ViewModelLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChannelNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelChannelNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 belongs to the included status binding; executeBindings masks it out of its first
     * check, so this bit alone reads no view-model field.
     */
    private boolean onChangeViewStatus(com.tv.june.databinding.LayoutViewStatusBinding ViewStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategoryInfoSubTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelCategoryInfoSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowInputNumber(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowInputNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChannelName(androidx.databinding.ObservableField<java.lang.String> ViewModelChannelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowHiddenChannel(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowHiddenChannel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategoryInfoTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelCategoryInfoTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowRemoteTip(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowRemoteTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSettings(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTime(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowChannelInfo(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowChannelInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is the phone flag, an ObservableBoolean; it is part of both button masks, 0xd240
     * and 0xd200.
     */
    private boolean onChangeViewModelIsPhone(androidx.databinding.ObservableBoolean ViewModelIsPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelInputNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, then works in three stages. It re-reads
     * each field whose own bit, 0x4000 or 0x8000 is set and re-points its listener. It derives
     * both button visibilities through extra bits set on the local copy. Last, it writes only the
     * views whose mask matched. Changes arriving during the pass set bits on the cleared field and
     * are handled in a later pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every branch uses the same model; with a null model each field lookup
        // yields null, so texts become null and each boolean reads false through safeUnbox, hiding
        // its view.
        LiveViewModel viewModel = mViewModel;
        // Visibility values start at 0, which is View.VISIBLE, but each is written to a view only
        // under the same mask that assigned it.
        int viewModelShowChannelInfoViewGONE = 0;
        boolean viewModelShowSettings = false;
        int viewModelShowChannelInfoViewINVISIBLE = 0;
        String viewModelLogo = null;
        String viewModelInputNumber = null;
        int viewModelShowTimeViewINVISIBLE = 0;
        int viewModelShowRemoteTipViewINVISIBLE = 0;
        String viewModelCategoryInfoTitle = null;
        String viewModelChannelName = null;
        int viewModelShowInputNumberViewINVISIBLE = 0;
        String viewModelCategoryInfoSubTitle = null;
        StatusModel viewtStatusViewModel = null;
        String viewModelChannelNumber = null;

        // 0xfffb is every low bit except 0x4, so a pass caused only by the status binding skips
        // all field reads.
        if ((dirtyFlags & 0xfffbL) != 0) {
            // 0xc001 means a full rebind (0x8000), a new view model (0x4000) or a logo change
            // (0x1); each check in this block follows the same pattern with its own bit.
            if ((dirtyFlags & 0xc001L) != 0) {
                ObservableField<String> viewModelLogoField = null;
                if (viewModel != null) {
                    viewModelLogoField = viewModel.channelLogo;
                }
                // Points listener slot 0 at the current logo field, or releases it when null, so a
                // later set() on that field reaches onFieldChange as id 0.
                updateRegistration(0, viewModelLogoField);
                if (viewModelLogoField != null) {
                    viewModelLogo = viewModelLogoField.get();
                }
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                ObservableField<String> viewModelChannelNumberField = null;
                if (viewModel != null) {
                    viewModelChannelNumberField = viewModel.channelTidText;
                }
                updateRegistration(1, viewModelChannelNumberField);
                if (viewModelChannelNumberField != null) {
                    viewModelChannelNumber = viewModelChannelNumberField.get();
                }
            }
            // The status model is not observed; it is re-read only on a full rebind or a new view
            // model.
            if ((dirtyFlags & 0xc000L) != 0 && viewModel != null) {
                viewtStatusViewModel = viewModel.statusModel;
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                ObservableField<String> viewModelCategoryInfoSubTitleField = null;
                if (viewModel != null) {
                    viewModelCategoryInfoSubTitleField = viewModel.categoryCountText;
                }
                updateRegistration(3, viewModelCategoryInfoSubTitleField);
                if (viewModelCategoryInfoSubTitleField != null) {
                    viewModelCategoryInfoSubTitle = viewModelCategoryInfoSubTitleField.get();
                }
            }
            long showInputNumberFlags = dirtyFlags & 0xc010L;
            if (showInputNumberFlags != 0) {
                ObservableField<Boolean> viewModelShowInputNumberField = null;
                if (viewModel != null) {
                    viewModelShowInputNumberField = viewModel.showLock;
                }
                updateRegistration(4, viewModelShowInputNumberField);
                // safeUnbox turns a null Boolean into false, so an unset showLock makes tvDisplay
                // INVISIBLE.
                boolean viewModelShowInputNumber = safeUnbox(viewModelShowInputNumberField != null ? viewModelShowInputNumberField.get() : null);
                if (showInputNumberFlags != 0) {
                    dirtyFlags |= viewModelShowInputNumber ? 0x20000L : 0x10000L;
                }
                viewModelShowInputNumberViewINVISIBLE = viewModelShowInputNumber ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                ObservableField<String> viewModelChannelNameField = null;
                if (viewModel != null) {
                    viewModelChannelNameField = viewModel.channelName;
                }
                updateRegistration(5, viewModelChannelNameField);
                if (viewModelChannelNameField != null) {
                    viewModelChannelName = viewModelChannelNameField.get();
                }
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                ObservableField<String> viewModelCategoryInfoTitleField = null;
                if (viewModel != null) {
                    viewModelCategoryInfoTitleField = viewModel.categoryTitle;
                }
                updateRegistration(7, viewModelCategoryInfoTitleField);
                if (viewModelCategoryInfoTitleField != null) {
                    viewModelCategoryInfoTitle = viewModelCategoryInfoTitleField.get();
                }
            }
            long showRemoteTipFlags = dirtyFlags & 0xc100L;
            if (showRemoteTipFlags != 0) {
                ObservableField<Boolean> viewModelShowRemoteTipField = null;
                if (viewModel != null) {
                    // The value read is showEpgInfo, and it sets tvPlayInfo's visibility.
                    viewModelShowRemoteTipField = viewModel.showEpgInfo;
                }
                updateRegistration(8, viewModelShowRemoteTipField);
                boolean viewModelShowRemoteTip = safeUnbox(viewModelShowRemoteTipField != null ? viewModelShowRemoteTipField.get() : null);
                if (showRemoteTipFlags != 0) {
                    dirtyFlags |= viewModelShowRemoteTip ? 0x20000000L : 0x10000000L;
                }
                viewModelShowRemoteTipViewINVISIBLE = viewModelShowRemoteTip ? View.VISIBLE : View.INVISIBLE;
            }
            // 0xd240 covers the phone bit 0x1000, the playing bit 0x200 and the hidden-channel bit
            // 0x40, because playing feeds both button visibilities and must be re-read when any of
            // them changes.
            if ((dirtyFlags & 0xd240L) != 0) {
                ObservableField<Boolean> viewModelShowSettingsField = null;
                if (viewModel != null) {
                    viewModelShowSettingsField = viewModel.playing;
                }
                updateRegistration(9, viewModelShowSettingsField);
                viewModelShowSettings = safeUnbox(viewModelShowSettingsField != null ? viewModelShowSettingsField.get() : null);
                // When phone or playing changed (0xd200), bit 0x2000000 records playing as true,
                // which tells the secondary-button step to read the phone flag.
                if ((dirtyFlags & 0xd200L) != 0) {
                    if (viewModelShowSettings) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                // For the primary button, bit 0x80000000 records playing as true, which is what
                // makes the hidden-channel field get read below; otherwise 0x40000000 is set.
                if ((dirtyFlags & 0xd240L) != 0) {
                    if (viewModelShowSettings) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
            }
            long showTimeFlags = dirtyFlags & 0xc400L;
            if (showTimeFlags != 0) {
                ObservableField<Boolean> viewModelShowTimeField = null;
                if (viewModel != null) {
                    viewModelShowTimeField = viewModel.showLiveTime;
                }
                updateRegistration(10, viewModelShowTimeField);
                boolean viewModelShowTime = safeUnbox(viewModelShowTimeField != null ? viewModelShowTimeField.get() : null);
                if (showTimeFlags != 0) {
                    dirtyFlags |= viewModelShowTime ? 0x8000000L : 0x4000000L;
                }
                viewModelShowTimeViewINVISIBLE = viewModelShowTime ? View.VISIBLE : View.INVISIBLE;
            }
            long showChannelInfoFlags = dirtyFlags & 0xc800L;
            if (showChannelInfoFlags != 0) {
                ObservableField<Boolean> viewModelShowChannelInfoField = null;
                if (viewModel != null) {
                    viewModelShowChannelInfoField = viewModel.showChannelInfo;
                }
                updateRegistration(11, viewModelShowChannelInfoField);
                boolean viewModelShowChannelInfo = safeUnbox(viewModelShowChannelInfoField != null ? viewModelShowChannelInfoField.get() : null);
                if (showChannelInfoFlags != 0) {
                    if (viewModelShowChannelInfo) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000000L;
                    }
                }
                // One flag hides two views differently: the slot-4 container turns INVISIBLE and
                // keeps its space, while the info hint root turns GONE.
                viewModelShowChannelInfoViewINVISIBLE = viewModelShowChannelInfo ? View.VISIBLE : View.INVISIBLE;
                viewModelShowChannelInfoViewGONE = viewModelShowChannelInfo ? View.VISIBLE : View.GONE;
            }
            // 0xe000 is the full-rebind, view-model and input bits together.
            if ((dirtyFlags & 0xe000L) != 0) {
                ObservableField<String> viewModelInputNumberField = null;
                if (viewModel != null) {
                    viewModelInputNumberField = viewModel.passwordInput;
                }
                updateRegistration(13, viewModelInputNumberField);
                if (viewModelInputNumberField != null) {
                    viewModelInputNumber = viewModelInputNumberField.get();
                }
            }
        }

        // primary button: shown when settings are shown, the hidden channel is not and the device is a phone
        boolean showSettingsAndNotHiddenChannel = false;
        // Runs only when playing was read as true, so with playing false the hidden-channel field
        // is not read in this pass.
        if ((dirtyFlags & 0x80000000L) != 0) {
            ObservableField<Boolean> viewModelShowHiddenChannelField = null;
            if (viewModel != null) {
                viewModelShowHiddenChannelField = viewModel.showHiddenChannels;
            }
            updateRegistration(6, viewModelShowHiddenChannelField);
            // Negated, so true means hidden channels are not shown; a null field reads false and
            // gives true.
            showSettingsAndNotHiddenChannel = !safeUnbox(viewModelShowHiddenChannelField != null ? viewModelShowHiddenChannelField.get() : null);
        }
        ObservableBoolean viewModelIsPhone = null;
        boolean viewModelIsPhoneGet = false;
        // The phone flag is read here only when playing is true (bit 0x2000000).
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (viewModel != null) {
                viewModelIsPhone = viewModel.phone;
            }
            updateRegistration(12, viewModelIsPhone);
            if (viewModelIsPhone != null) {
                viewModelIsPhoneGet = viewModelIsPhone.get();
            }
        }
        long secondaryButtonFlags = dirtyFlags & 0xd200L;
        int btnSecondaryVisibility = 0;
        if (secondaryButtonFlags != 0) {
            // Worked case: playing true and phone true give VISIBLE; playing false short-circuits
            // to false and GONE without reading phone.
            boolean showSettingsAndIsPhone = viewModelShowSettings ? viewModelIsPhoneGet : false;
            if (secondaryButtonFlags != 0) {
                dirtyFlags |= showSettingsAndIsPhone ? 0x200000L : 0x100000L;
            }
            btnSecondaryVisibility = showSettingsAndIsPhone ? View.VISIBLE : View.GONE;
        }
        long hiddenChannelFlags = dirtyFlags & 0xd240L;
        // If playing is false the combined flag becomes false whatever the hidden-channel field
        // held; when no button input changed, the else branch also sets it false, but the primary
        // button is then not written.
        if (hiddenChannelFlags != 0) {
            if (!viewModelShowSettings) {
                showSettingsAndNotHiddenChannel = false;
            }
            if (hiddenChannelFlags != 0) {
                if (showSettingsAndNotHiddenChannel) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        } else {
            showSettingsAndNotHiddenChannel = false;
        }
        // Phone is read for the primary button only when the combined flag is true; it may already
        // hold the value read for the secondary button.
        if ((dirtyFlags & 0x800000L) != 0) {
            if (viewModel != null) {
                viewModelIsPhone = viewModel.phone;
            }
            updateRegistration(12, viewModelIsPhone);
            if (viewModelIsPhone != null) {
                viewModelIsPhoneGet = viewModelIsPhone.get();
            }
        }
        long primaryButtonFlags = dirtyFlags & 0xd240L;
        int btnPrimaryVisibility = 0;
        if (primaryButtonFlags != 0) {
            // Folds the combined flag into viewModelIsPhoneGet; trace: playing true, hidden
            // channels off and phone true give VISIBLE, and any one of them failing gives GONE.
            if (!showSettingsAndNotHiddenChannel) {
                viewModelIsPhoneGet = false;
            }
            if (primaryButtonFlags != 0) {
                dirtyFlags |= viewModelIsPhoneGet ? 0x200000000L : 0x100000000L;
            }
            btnPrimaryVisibility = viewModelIsPhoneGet ? View.VISIBLE : View.GONE;
        }

        // Each view is written only when its mask matched, so views tied to unchanged fields are
        // left alone.
        if ((dirtyFlags & 0xd240L) != 0) {

            this.primaryButton.setVisibility(btnPrimaryVisibility);
        }
        if ((dirtyFlags & 0xd200L) != 0) {

            this.secondaryButton.setVisibility(btnSecondaryVisibility);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            // Passes the logo string to the image adapter with fixed zero and false options on a
            // full rebind, a new model or a logo change.
            ImageBindingAdapters.setImageUri(this.ivLogo, viewModelLogo, 0, 0, 0, 0, false, false, false, false);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            // Uses the GONE variant for the hint root and the INVISIBLE variant for the container.
            this.mboundView12.getRoot().setVisibility(viewModelShowChannelInfoViewGONE);
            this.mboundView4.setVisibility(viewModelShowChannelInfoViewINVISIBLE);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            // tvDisplay text comes from passwordInput, while its visibility below comes from
            // showLock, under a separate mask.
            TextViewBindingAdapter.setText(this.tvDisplay, viewModelInputNumber);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            this.tvDisplay.setVisibility(viewModelShowInputNumberViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            this.tvPlayInfo.setVisibility(viewModelShowRemoteTipViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, viewModelChannelName);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitleChannelNumber, viewModelChannelNumber);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            this.tvTitleTime.setVisibility(viewModelShowTimeViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitleWeek, viewModelCategoryInfoSubTitle);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitleWeekDate, viewModelCategoryInfoTitle);
        }
        if ((dirtyFlags & 0xc000L) != 0) {

            // The status child receives statusModel, or null when there is no view model.
            this.viewtStatus.setViewModel(viewtStatusViewModel);
        }
            // Both child bindings are flushed on every pass whatever bits were set, so their own
            // pending changes run now.
            executeBindingsOn(mboundView12);
            executeBindingsOn(viewtStatus);
    }
}

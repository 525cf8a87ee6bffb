/*
 * Concrete binding for cover_controller that keeps the overlay's views in step with observable
 * fields of ControllerCoverViewModel. The long mDirtyFlags records what changed: bits 0-9 are set
 * by onFieldChange when one of ten registered observables fires, bit 10 by setViewModel and bit 11
 * by invalidateAll. executeBindings snapshots and clears that word under the lock and re-reads
 * only the fields whose bit, or bit 10 or 11, is set. It registers each observable it reads so
 * later changes return through onFieldChange, then pushes text, visibility and the play/pause
 * drawable to the views under the same masks.
 */
package com.tv.june.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seajoy.app.R;

public class CoverControllerBindingImpl extends CoverControllerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views that carry an id but no bound expression get slots 11 to 14. Slots 0 to 10 hold
        // the root and the views the layout binds values to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_controller_bottom, 11);
        sViewsWithIds.put(R.id.seekbar_controller, 12);
        sViewsWithIds.put(R.id.iv_arrow_down, 13);
        sViewsWithIds.put(R.id.cl_controller_top, 14);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.tv.june.view.md.LableSmall tvSelectEpisodeHint;

    public CoverControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 15-element array (slots 0 to 14) in one walk of the tree. Each cast in the
        // private constructor must use the slot of the right view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CoverControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten local observable slots, ids 0 to 9, match the cases of onFieldChange and the
        // updateRegistration calls in executeBindings. View slots passed here: ivPlayPause 1,
        // tvCurrentTime 2, tvTotalTime 3, layoutSelectEpisode 4, ivFullscreen 6, tvTitle 7,
        // tvMenuHint 8, btnSetting 9 and btnMenu 10, plus the id-only views 11 to 14.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[6]
            , (com.tv.june.view.md.button.FilledButton) bindings[10]
            , (com.tv.june.view.md.button.FilledButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[12]
            , (com.tv.june.view.md.BodyLarge) bindings[2]
            , (com.tv.june.view.md.LableSmall) bindings[8]
            , (com.tv.june.view.md.TitleLarge) bindings[7]
            , (com.tv.june.view.md.BodyLarge) bindings[3]
            );
        // Clears the tag each bound view carried in the inflated layout, so that tag slot is free
        // once binding has located the views.
        this.ivFullscreen.setTag(null);
        this.btnMenu.setTag(null);
        this.btnSetting.setTag(null);
        this.layoutSelectEpisode.setTag(null);
        this.ivPlayPause.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvSelectEpisodeHint is kept only in this subclass. It shows viewModel.controllerHint but
        // has no field in the base class.
        this.tvSelectEpisodeHint = (com.tv.june.view.md.LableSmall) bindings[5];
        this.tvSelectEpisodeHint.setTag(null);
        this.tvCurrentTime.setTag(null);
        this.tvMenuHint.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTotalTime.setTag(null);
        setRootTag(root);
        // Sets flag 11 so the first executeBindings pass reads every field and registers every
        // observable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning just 0x800 is enough: every guard in executeBindings includes bit 11
                // (0xc00 covers bits 10 and 11), so all values are recomputed. For example, 0x800
                // & 0xc01 is nonzero, so btnSetting's visibility is refreshed.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is owed; executeBindings zeroes the word when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of viewModel
        if (1 == variableId) {
            setViewModel((com.tv.june.player.cover.controller.ControllerCoverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.tv.june.player.cover.controller.ControllerCoverViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 10 marks a new model. Every section's mask includes 0x400, so all fields are re-read
        // from it and each observable slot is re-registered against the new model's fields.
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells property-change listeners that the @Bindable viewModel changed, then asks for a
        // rebind of this binding.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot id given to updateRegistration: 0 phoneLayout, 1 hintEnabled, 2
        // title, 3 controllerHint, 4 totalTime, 5 currentTime, 6 phone, 7 loading, 8 locked, 9
        // menuHint. A true return tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowSettingButton((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowMenuHint((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectEpisodeHint((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 4 :
                return onChangeViewModelTotalTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCurrentTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsPhone((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelIsPlaying((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelShowSelectEpisodeHint((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelMenuHint((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 stands for a change of the whole observable
    private boolean onChangeViewModelShowSettingButton(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowSettingButton, int fieldId) {
        // Any other fieldId is ignored and returns false. The nine handlers below follow the same
        // pattern, each ORing bit 1 << slot, here 0x1 for slot 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMenuHint(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowMenuHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectEpisodeHint(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelSelectEpisodeHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentTime(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * phone is an ObservableBoolean rather than an ObservableField<Boolean>, so executeBindings
     * reads it with get() and needs no unboxing.
     */
    private boolean onChangeViewModelIsPhone(androidx.databinding.ObservableBoolean ViewModelIsPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPlaying(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSelectEpisodeHint(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowSelectEpisodeHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMenuHint(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelMenuHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock: a field change that arrives while the views are being
        // updated sets a fresh bit in mDirtyFlags and is handled by the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts empty, so with a null viewModel or a null observable the views get
        // null text and the false branch of each boolean.
        java.lang.String viewModelTotalTimeGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowSettingButton = null;
        int viewModelShowSettingButtonVisibility = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowMenuHint = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelSelectEpisodeHint = null;
        android.text.SpannableStringBuilder viewModelSelectEpisodeHintGet = null;
        android.graphics.drawable.Drawable viewModelIsPlayingGetDrawableIvPlayPauseAndroidxAppcompatContentResResAndroidRDrawableIconPauseViewModelIsPlayingGetDrawableIvPlayPauseAndroidxAppcompatContentResResAndroidRDrawableIconPlayViewModelIsPlaying = null;
        java.lang.String viewModelCurrentTimeGet = null;
        androidx.databinding.ObservableBoolean viewModelIsPhone = null;
        int viewModelShowMenuHintVisibility = 0;
        boolean viewModelShowSettingButtonGet = false;
        android.text.SpannableStringBuilder viewModelMenuHintGet = null;
        int viewModelIsPhoneVisibility = 0;
        com.tv.june.player.cover.controller.ControllerCoverViewModel viewModel = mViewModel;
        boolean viewModelIsPhoneGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsPlaying = null;
        boolean viewModelShowMenuHintGet = false;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelMenuHint = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentTime = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowSelectEpisodeHint = null;
        boolean viewModelShowSelectEpisodeHintGet = false;
        boolean viewModelIsPhoneInverseViewModelIsPhoneGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalTime = null;
        boolean viewModelIsPlayingGet2 = false;
        boolean viewModelShowSelectEpisodeHintAndIsPhone = false;
        boolean viewModelShowSelectEpisodeHintAndNotIsPhone = false;
        int viewModelShowSelectEpisodeHintAndIsPhoneVisibility = 0;
        int viewModelShowSelectEpisodeHintAndNotIsPhoneVisibility = 0;

        // 0xfff covers bits 0-11, every flag that code outside this method can set; if none is
        // set, the whole read phase is skipped.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each section's guard is the field's own bit plus 0xc00, meaning a new model or
            // invalidateAll. For example, 0xc01 runs when phoneLayout fires, after setViewModel,
            // or after invalidateAll. phoneLayout drives btnSetting: VISIBLE when true, GONE when
            // false or null.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneLayout
                        viewModelShowSettingButton = viewModel.phoneLayout;
                    }
                    // Re-registers slot 0 on each run of this section, so after a model swap the
                    // new model's phoneLayout becomes the field watched under that slot.
                    updateRegistration(0, viewModelShowSettingButton);


                    if (viewModelShowSettingButton != null) {
                        // read viewModel.phoneLayout.get()
                        viewModelShowSettingButtonGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSettingButton.get());
                    }
                // Records which branch was taken in bits above 0xfff. These bits exist only in the
                // local copy and never reach mDirtyFlags.
                if((dirtyFlags & 0xc01L) != 0) {
                    if(viewModelShowSettingButtonGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read viewModel.phoneLayout.get() ? View.VISIBLE : View.GONE
                    viewModelShowSettingButtonVisibility = ((viewModelShowSettingButtonGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    // Slot 1, hintEnabled, drives only tvMenuHint's visibility: VISIBLE when true,
                    // GONE when false or null.
                    if (viewModel != null) {
                        // read viewModel.hintEnabled
                        viewModelShowMenuHint = viewModel.hintEnabled;
                    }
                    updateRegistration(1, viewModelShowMenuHint);


                    if (viewModelShowMenuHint != null) {
                        // read viewModel.hintEnabled.get()
                        viewModelShowMenuHintGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowMenuHint.get());
                    }
                if((dirtyFlags & 0xc02L) != 0) {
                    if(viewModelShowMenuHintGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.hintEnabled.get() ? View.VISIBLE : View.GONE
                    viewModelShowMenuHintVisibility = ((viewModelShowMenuHintGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // title, controllerHint, totalTime and currentTime are passed through as text
            // unchanged; a null field leaves the text null.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    updateRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.controllerHint
                        viewModelSelectEpisodeHint = viewModel.controllerHint;
                    }
                    updateRegistration(3, viewModelSelectEpisodeHint);


                    if (viewModelSelectEpisodeHint != null) {
                        // read viewModel.controllerHint.get()
                        viewModelSelectEpisodeHintGet = viewModelSelectEpisodeHint.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalTime
                        viewModelTotalTime = viewModel.totalTime;
                    }
                    updateRegistration(4, viewModelTotalTime);


                    if (viewModelTotalTime != null) {
                        // read viewModel.totalTime.get()
                        viewModelTotalTimeGet = viewModelTotalTime.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentTime
                        viewModelCurrentTime = viewModel.currentTime;
                    }
                    updateRegistration(5, viewModelCurrentTime);


                    if (viewModelCurrentTime != null) {
                        // read viewModel.currentTime.get()
                        viewModelCurrentTimeGet = viewModelCurrentTime.get();
                    }
            }
            // phone sets ivFullscreen's visibility through !phone ? GONE : VISIBLE, so the icon
            // shows only when phone is true. The negated value is also kept for the locked
            // combination below.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelIsPhone = viewModel.phone;
                    }
                    updateRegistration(6, viewModelIsPhone);


                    if (viewModelIsPhone != null) {
                        // read viewModel.phone.get()
                        viewModelIsPhoneGet = viewModelIsPhone.get();
                    }
                    // read !viewModel.phone.get()
                    viewModelIsPhoneInverseViewModelIsPhoneGet = !viewModelIsPhoneGet;
                if((dirtyFlags & 0xc40L) != 0) {
                    if(viewModelIsPhoneInverseViewModelIsPhoneGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read !viewModel.phone.get() ? View.GONE : View.VISIBLE
                    viewModelIsPhoneVisibility = ((viewModelIsPhoneInverseViewModelIsPhoneGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // This section reads viewModel.loading into the viewModelIsPlaying locals. True
            // selects icon_pause, false or null selects icon_play, resolved through
            // AppCompatResources with ivPlayPause's context.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelIsPlaying = viewModel.loading;
                    }
                    updateRegistration(7, viewModelIsPlaying);


                    if (viewModelIsPlaying != null) {
                        // read viewModel.loading.get()
                        viewModelIsPlayingGet2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPlaying.get());
                    }
                if((dirtyFlags & 0xc80L) != 0) {
                    if(viewModelIsPlayingGet2) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read viewModel.loading.get() ? @drawable/icon_pause : @drawable/icon_play
                    viewModelIsPlayingGetDrawableIvPlayPauseAndroidxAppcompatContentResResAndroidRDrawableIconPauseViewModelIsPlayingGetDrawableIvPlayPauseAndroidxAppcompatContentResResAndroidRDrawableIconPlayViewModelIsPlaying = ((viewModelIsPlayingGet2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPlayPause.getContext(), R.drawable.icon_pause)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPlayPause.getContext(), R.drawable.icon_play)));
            }
            // Mask 0xd40 adds phone's bit 0x40 to locked's 0x100, because the two menu views
            // depend on both. This section only reads locked and records the branch: true sets
            // 0x80000 and 0x200000, false sets 0x40000 and 0x100000.
            if ((dirtyFlags & 0xd40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.locked
                        viewModelShowSelectEpisodeHint = viewModel.locked;
                    }
                    updateRegistration(8, viewModelShowSelectEpisodeHint);


                    if (viewModelShowSelectEpisodeHint != null) {
                        // read viewModel.locked.get()
                        viewModelShowSelectEpisodeHintGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSelectEpisodeHint.get());
                    }
                if((dirtyFlags & 0xd40L) != 0) {
                    if(viewModelShowSelectEpisodeHintGet) {
                            dirtyFlags = dirtyFlags | 0x80000L | 0x200000L;
                    }
                    else {
                            dirtyFlags = dirtyFlags | 0x40000L | 0x100000L;
                    }
                }
            }
            // menuHint's mask 0xe00 is bit 9 plus 0xc00. The text goes to tvMenuHint, whose
            // visibility comes from hintEnabled in an earlier section.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.menuHint
                        viewModelMenuHint = viewModel.menuHint;
                    }
                    updateRegistration(9, viewModelMenuHint);


                    if (viewModelMenuHint != null) {
                        // read viewModel.menuHint.get()
                        viewModelMenuHintGet = viewModelMenuHint.get();
                    }
            }
        }
        // isPhone is only needed here when showSelectEpisodeHint is set
        if ((dirtyFlags & 0x280000L) != 0) {

                // Because locked was true in this pass, phone is read and slot 6 registered even
                // if the phone section above was skipped. For example, if only locked flips to
                // true, dirtyFlags is 0x100: the 0xc40 section is skipped, the locked section sets
                // 0x280000, and this block reads phone and, through bit 0x200000, its negation.
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelIsPhone = viewModel.phone;
                }
                updateRegistration(6, viewModelIsPhone);


                if (viewModelIsPhone != null) {
                    // read viewModel.phone.get()
                    viewModelIsPhoneGet = viewModelIsPhone.get();
                }

            if ((dirtyFlags & 0x200000L) != 0) {
                    // read !viewModel.phone.get()
                    viewModelIsPhoneInverseViewModelIsPhoneGet = !viewModelIsPhoneGet;
                // True only if phone's own section also ran this pass; it then sets the same
                // branch bits that section set.
                if((dirtyFlags & 0xc40L) != 0) {
                    if(viewModelIsPhoneInverseViewModelIsPhoneGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
        }

        // Combines locked and phone, short-circuiting on locked: when locked is false both results
        // are false, so phone need not be read. For example, locked true and phone false give
        // AndIsPhone false and AndNotIsPhone true, so btnMenu becomes GONE and layoutSelectEpisode
        // VISIBLE.
        if ((dirtyFlags & 0xd40L) != 0) {

                // read viewModel.locked.get() && viewModel.phone.get()
                viewModelShowSelectEpisodeHintAndIsPhone = ((viewModelShowSelectEpisodeHintGet) ? (viewModelIsPhoneGet) : (false));
                // read viewModel.locked.get() && !viewModel.phone.get()
                viewModelShowSelectEpisodeHintAndNotIsPhone = ((viewModelShowSelectEpisodeHintGet) ? (viewModelIsPhoneInverseViewModelIsPhoneGet) : (false));
            if((dirtyFlags & 0xd40L) != 0) {
                if(viewModelShowSelectEpisodeHintAndIsPhone) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0xd40L) != 0) {
                if(viewModelShowSelectEpisodeHintAndNotIsPhone) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // Exactly one of the two views is VISIBLE when locked is true; both are GONE when
                // locked is false or the model is null.
                viewModelShowSelectEpisodeHintAndIsPhoneVisibility = ((viewModelShowSelectEpisodeHintAndIsPhone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelShowSelectEpisodeHintAndNotIsPhoneVisibility = ((viewModelShowSelectEpisodeHintAndNotIsPhone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The write phase uses the same masks as the read phase, so a view is touched only when
        // one of its inputs, the model or invalidateAll changed.
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectEpisodeHint, viewModelSelectEpisodeHintGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentTime, viewModelCurrentTimeGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMenuHint, viewModelMenuHintGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalTime, viewModelTotalTimeGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            this.ivFullscreen.setVisibility(viewModelIsPhoneVisibility);
        }
        if ((dirtyFlags & 0xd40L) != 0) {

            // Both views share mask 0xd40 and are written together, so a change to locked or phone
            // updates the pair in one pass.
            this.btnMenu.setVisibility(viewModelShowSelectEpisodeHintAndIsPhoneVisibility);
            this.layoutSelectEpisode.setVisibility(viewModelShowSelectEpisodeHintAndNotIsPhoneVisibility);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.btnSetting.setVisibility(viewModelShowSettingButtonVisibility);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // The chosen drawable is applied as ivPlayPause's background through
            // ViewBindingAdapter, leaving its image source untouched.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivPlayPause, viewModelIsPlayingGetDrawableIvPlayPauseAndroidxAppcompatContentResResAndroidRDrawableIconPauseViewModelIsPlayingGetDrawableIvPlayPauseAndroidxAppcompatContentResResAndroidRDrawableIconPlayViewModelIsPlaying);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Visibility is written separately from the text: a hintEnabled change alone (0x2)
            // updates visibility but leaves the text, whose guard 0xe00 does not include 0x2.
            this.tvMenuHint.setVisibility(viewModelShowMenuHintVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneLayout
        flag 1 (0x2L): viewModel.hintEnabled
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.controllerHint
        flag 4 (0x10L): viewModel.totalTime
        flag 5 (0x20L): viewModel.currentTime
        flag 6 (0x40L): viewModel.phone
        flag 7 (0x80L): viewModel.loading
        flag 8 (0x100L): viewModel.locked
        flag 9 (0x200L): viewModel.menuHint
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): invalidateAll
    flag mapping end*/
}

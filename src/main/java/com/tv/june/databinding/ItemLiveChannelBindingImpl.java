/*
 * Binds one live-channel list item to a LiveChannelViewModel. Seven observable fields drive the
 * logo image, the two text views, the visibility and look of the three icon views, and the root's
 * selected state. Changes reach the views in two steps. First, setViewModel and the per-field
 * listeners only set bits in mDirtyFlags and request a rebind. Later, executeBindings takes and
 * clears those bits and updates only the views whose inputs changed. Text colours and icon
 * drawables come from two flags together: focused wins with its own focused resources, and
 * otherwise isPlaying chooses between selected and default resources.
 */
package com.tv.june.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.seajoy.app.R;
import com.tv.june.view.md.BodyLarge;
import com.tv.june.view.md.TitleLarge;

import unnamed.ImageBindingAdapters;
import unnamed.LiveChannelViewModel;

/**
 * The view references live in the superclass, and the dirty-bit state lives here. Every read or
 * write of mDirtyFlags happens under synchronized(this), while executeBindings works on a local
 * copy.
 */
public class ItemLiveChannelBindingImpl extends ItemLiveChannelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings looks for no included layouts and no id-only views;
        // every bound view comes through the bindings array.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemLiveChannelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the seven bound views in the order the private constructor reads
        // them: 0 root, 1 logo, 2 title, 3 body, 4 favourite, 5 time-shift, 6 playing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemLiveChannelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // This 7 is the local field count, one slot per observable watched in onFieldChange. It
        // must cover the slots 0 to 6 that updateRegistration uses in executeBindings.
        super(bindingComponent, root, 7
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (TitleLarge) bindings[2]
            , (BodyLarge) bindings[3]
            );
        // Clears the tags mapBindings used to find these views; setRootTag then ties the root to
        // this binding.
        this.rootLayout.setTag(null);
        this.favoriteIcon.setTag(null);
        this.logoImage.setTag(null);
        this.playingIcon.setTag(null);
        this.timeShiftIcon.setTag(null);
        this.titleView.setTag(null);
        this.bodyView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first full bind, so the views show the view
        // model before any field changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the invalidate-all bit, and every field mask in executeBindings
                // includes it (for example 0x181 for the logo), so all views are rebound. Plain
                // assignment is enough because this bit already covers every other.
                mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the invalidate-all bit, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id of viewModel
        if (1 == variableId) {
            setViewModel((LiveChannelViewModel) variable);
        }
        else {
            // Unknown variable ids are reported as not set and leave the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveChannelViewModel ViewModel) {
        // Raising 0x80 touches every field mask, so on the next pass all seven fields are re-read
        // and re-registered against the new object. A null model leaves every field null: the
        // Booleans unbox to false and the texts are set to null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that viewModel changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so 0 is logo and 6 is isPlaying,
        // and each handler maps its slot to bits 0x1 to 0x40. A true result asks for a rebind;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLogo((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelFocused((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelNumber((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsTimeShift((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsFav((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsPlaying((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLogo(ObservableField<String> ViewModelLogo, int fieldId) {
        // Only fieldId 0, the id sent when the ObservableField's value is set, marks the logo
        // dirty; other ids return false. The six handlers below follow the same rule, each with
        // its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is also in the 0x1c2 mask, so a focus change recomputes the text colours and icon
     * drawables as well as the selected state.
     */
    private boolean onChangeViewModelFocused(ObservableField<Boolean> ViewModelFocused, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumber(ObservableField<String> ViewModelNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTimeShift(ObservableField<Boolean> ViewModelIsTimeShift, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFav(ObservableField<Boolean> ViewModelIsFav, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is in both 0x1c0 and 0x1c2, so a playing change updates the playing icon's
     * visibility and also the colours and drawables.
     */
    private boolean onChangeViewModelIsPlaying(ObservableField<Boolean> ViewModelIsPlaying, int fieldId) {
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
        // Copying and clearing the flags in one locked step means a change that arrives during
        // this pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every block below works on the same object even if
        // setViewModel runs meanwhile.
        LiveChannelViewModel viewModel = mViewModel;
        ObservableField<String> viewModelLogo = null;
        String viewModelLogoGet = null;
        ObservableField<Boolean> viewModelFocused = null;
        Boolean viewModelFocusedGet = null;
        boolean viewModelFocusedUnbox = false;
        ObservableField<String> viewModelTitle = null;
        String viewModelTitleGet = null;
        ObservableField<String> viewModelNumber = null;
        String viewModelNumberGet = null;
        ObservableField<Boolean> viewModelIsTimeShift = null;
        Boolean viewModelIsTimeShiftGet = null;
        boolean viewModelIsTimeShiftUnbox = false;
        int viewModelIsTimeShiftViewVISIBLEViewGONE = 0;
        ObservableField<Boolean> viewModelIsFav = null;
        Boolean viewModelIsFavGet = null;
        boolean viewModelIsFavUnbox = false;
        int viewModelIsFavViewVISIBLEViewGONE = 0;
        ObservableField<Boolean> viewModelIsPlaying = null;
        Boolean viewModelIsPlayingGet = null;
        boolean viewModelIsPlayingUnbox = false;
        int viewModelIsPlayingViewVISIBLEViewINVISIBLE = 0;
        Drawable favoriteIconDrawable = null;
        Drawable playingIconBackground = null;
        Drawable timeShiftIconBackground = null;
        int titleViewTextColor = 0;
        int bodyViewTextColor = 0;

        // 0x1ff covers the nine low bits. The higher bits are set below, on the local copy only,
        // to record which branch of focused or isPlaying was taken.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each field block runs when its own bit, 0x80 or 0x100 is set; here 0x181 = 0x100 |
            // 0x80 | 0x1.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logo
                        viewModelLogo = viewModel.logo;
                    }
                    // Points slot 0's listener at the current logo field, so a later set on it
                    // reaches onFieldChange as localFieldId 0.
                    updateRegistration(0, viewModelLogo);


                    if (viewModelLogo != null) {
                        // read viewModel.logo.get()
                        viewModelLogoGet = viewModelLogo.get();
                    }
            }
            // This block also runs on 0x40, because the isPlaying look applies only when the item
            // is not focused, so focus must be known whenever playing changes.
            if ((dirtyFlags & 0x1c2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.focused
                        viewModelFocused = viewModel.focused;
                    }
                    updateRegistration(1, viewModelFocused);


                    if (viewModelFocused != null) {
                        // read viewModel.focused.get()
                        viewModelFocusedGet = viewModelFocused.get();
                    }


                    // safeUnbox turns a null Boolean (no model or an unset field) into false, so a
                    // missing value counts as not focused.
                    viewModelFocusedUnbox = ViewDataBinding.safeUnbox(viewModelFocusedGet);
                if((dirtyFlags & 0x1c2L) != 0) {
                    // The true branch sets the focused-resource bits. The false branch sets
                    // 0x20000, 0x800000, 0x2000000, 0x80000000 and 0x200000000, which together
                    // make the 0x282820000 mask that gates the isPlaying-look block below.
                    if(viewModelFocusedUnbox) {
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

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
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.number
                        viewModelNumber = viewModel.number;
                    }
                    updateRegistration(3, viewModelNumber);


                    if (viewModelNumber != null) {
                        // read viewModel.number.get()
                        viewModelNumberGet = viewModelNumber.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTimeShift
                        viewModelIsTimeShift = viewModel.isTimeShift;
                    }
                    updateRegistration(4, viewModelIsTimeShift);


                    if (viewModelIsTimeShift != null) {
                        // read viewModel.isTimeShift.get()
                        viewModelIsTimeShiftGet = viewModelIsTimeShift.get();
                    }


                    // A null or unset isTimeShift reads as false, which sets the time-shift icon
                    // to GONE.
                    viewModelIsTimeShiftUnbox = ViewDataBinding.safeUnbox(viewModelIsTimeShiftGet);
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelIsTimeShiftUnbox) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.isTimeShift.get() ? View.VISIBLE : View.GONE
                    viewModelIsTimeShiftViewVISIBLEViewGONE = viewModelIsTimeShiftUnbox ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFav
                        viewModelIsFav = viewModel.isFav;
                    }
                    updateRegistration(5, viewModelIsFav);


                    if (viewModelIsFav != null) {
                        // read viewModel.isFav.get()
                        viewModelIsFavGet = viewModelIsFav.get();
                    }


                    // Same rule for isFav: null reads as false, and the favourite icon becomes
                    // GONE and takes no space.
                    viewModelIsFavUnbox = ViewDataBinding.safeUnbox(viewModelIsFavGet);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelIsFavUnbox) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read viewModel.isFav.get() ? View.VISIBLE : View.GONE
                    viewModelIsFavViewVISIBLEViewGONE = viewModelIsFavUnbox ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPlaying
                        viewModelIsPlaying = viewModel.isPlaying;
                    }
                    updateRegistration(6, viewModelIsPlaying);


                    if (viewModelIsPlaying != null) {
                        // read viewModel.isPlaying.get()
                        viewModelIsPlayingGet = viewModelIsPlaying.get();
                    }


                    // isPlaying sets the playing icon's visibility here and, through the branch
                    // bits, which isPlaying-look resources apply.
                    viewModelIsPlayingUnbox = ViewDataBinding.safeUnbox(viewModelIsPlayingGet);
                if((dirtyFlags & 0x800000L) != 0) {
                    if(viewModelIsPlayingUnbox) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x2000000L) != 0) {
                    if(viewModelIsPlayingUnbox) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x20000L) != 0) {
                    if(viewModelIsPlayingUnbox) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x80000000L) != 0) {
                    if(viewModelIsPlayingUnbox) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelIsPlayingUnbox) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x200000000L) != 0) {
                    if(viewModelIsPlayingUnbox) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read viewModel.isPlaying.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelIsPlayingViewVISIBLEViewINVISIBLE = viewModelIsPlayingUnbox ? View.VISIBLE : View.INVISIBLE;
            }
        }

        // not focused: the item look follows viewModel.isPlaying
        if ((dirtyFlags & 0x282820000L) != 0) {

                // isPlaying is read again because a focus change alone (bit 0x2) sets the branch
                // bits but skips the 0x1c0 block, which leaves viewModelIsPlayingUnbox false.
                // Without this read, an unfocused playing item would show the default look.
                if (viewModel != null) {
                    // read viewModel.isPlaying
                    viewModelIsPlaying = viewModel.isPlaying;
                }
                updateRegistration(6, viewModelIsPlaying);


                if (viewModelIsPlaying != null) {
                    // read viewModel.isPlaying.get()
                    viewModelIsPlayingGet = viewModelIsPlaying.get();
                }


                // Example: with focused false and isPlaying true, bit 0x800000 is set, so the
                // playing icon gets icon_play_arrow_selected and the title turns primary. With
                // isPlaying false they become transparent_bg and default_textcolor.
                viewModelIsPlayingUnbox = ViewDataBinding.safeUnbox(viewModelIsPlayingGet);
            if((dirtyFlags & 0x800000L) != 0) {
                if(viewModelIsPlayingUnbox) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x2000000L) != 0) {
                if(viewModelIsPlayingUnbox) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x20000L) != 0) {
                if(viewModelIsPlayingUnbox) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x80000000L) != 0) {
                if(viewModelIsPlayingUnbox) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x1c0L) != 0) {
                if(viewModelIsPlayingUnbox) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x200000000L) != 0) {
                if(viewModelIsPlayingUnbox) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }


                // read isPlaying ? @drawable/icon_play_arrow_selected : @drawable/transparent_bg
                playingIconBackground = ((dirtyFlags & 0x800000L) != 0) ? AppCompatResources.getDrawable(this.playingIcon.getContext(), viewModelIsPlayingUnbox ? R.drawable.icon_play_arrow_selected : R.drawable.transparent_bg) : null;
                // read isPlaying ? @color/primary : @color/default_textcolor
                titleViewTextColor = ((dirtyFlags & 0x2000000L) != 0) ? getColorFromResource(this.titleView, viewModelIsPlayingUnbox ? R.color.primary : R.color.default_textcolor) : 0;
                // read isPlaying ? @drawable/icon_favorite_selected : @drawable/icon_favorite_default
                favoriteIconDrawable = ((dirtyFlags & 0x20000L) != 0) ? AppCompatResources.getDrawable(this.favoriteIcon.getContext(), viewModelIsPlayingUnbox ? R.drawable.icon_favorite_selected : R.drawable.icon_favorite_default) : null;
                // read isPlaying ? @color/primary : @color/default_textcolor
                bodyViewTextColor = ((dirtyFlags & 0x80000000L) != 0) ? (viewModelIsPlayingUnbox ? getColorFromResource(this.bodyView, R.color.primary) : getColorFromResource(this.bodyView, R.color.default_textcolor)) : 0;
                // read isPlaying ? @drawable/icon_timeshift_selected : @drawable/icon_timeshift
                timeShiftIconBackground = ((dirtyFlags & 0x200000000L) != 0) ? AppCompatResources.getDrawable(this.timeShiftIcon.getContext(), viewModelIsPlayingUnbox ? R.drawable.icon_timeshift_selected : R.drawable.icon_timeshift) : null;
        }

        // When focused is true, each value is replaced by its focused resource; when false, the
        // isPlaying-look value from above is kept. For example, focused true gives
        // default_textcolor_focused to both texts, whatever isPlaying is.
        if ((dirtyFlags & 0x1c2L) != 0) {

                // read viewModel.focused.get() ? @drawable/icon_favorite_focused : isPlaying look
                favoriteIconDrawable = viewModelFocusedUnbox ? AppCompatResources.getDrawable(this.favoriteIcon.getContext(), R.drawable.icon_favorite_focused) : favoriteIconDrawable;
                // read viewModel.focused.get() ? @drawable/icon_play_arrow_focused : isPlaying look
                playingIconBackground = viewModelFocusedUnbox ? AppCompatResources.getDrawable(this.playingIcon.getContext(), R.drawable.icon_play_arrow_focused) : playingIconBackground;
                // read viewModel.focused.get() ? @color/default_textcolor_focused : isPlaying look
                titleViewTextColor = viewModelFocusedUnbox ? getColorFromResource(this.titleView, R.color.default_textcolor_focused) : titleViewTextColor;
                // read viewModel.focused.get() ? @color/default_textcolor_focused : isPlaying look
                bodyViewTextColor = viewModelFocusedUnbox ? getColorFromResource(this.bodyView, R.color.default_textcolor_focused) : bodyViewTextColor;
                // read viewModel.focused.get() ? @drawable/icon_timeshift_focused : isPlaying look
                timeShiftIconBackground = viewModelFocusedUnbox ? AppCompatResources.getDrawable(this.timeShiftIcon.getContext(), R.drawable.icon_timeshift_focused) : timeShiftIconBackground;
        }

            // Visibility follows isFav alone; the favourite drawable itself is set in the next
            // block.
            if ((dirtyFlags & 0x1a0L) != 0) {

                this.favoriteIcon.setVisibility(viewModelIsFavViewVISIBLEViewGONE);
            }
            // All five look values are written under the same mask they were computed for, so the
            // texts and icons change look in the same pass.
            if ((dirtyFlags & 0x1c2L) != 0) {

                ImageViewBindingAdapter.setImageDrawable(this.favoriteIcon, favoriteIconDrawable);
                ViewBindingAdapter.setBackground(this.playingIcon, playingIconBackground);
                ViewBindingAdapter.setBackground(this.timeShiftIcon, timeShiftIconBackground);
                this.titleView.setTextColor(titleViewTextColor);
                this.bodyView.setTextColor(bodyViewTextColor);
            }
            if ((dirtyFlags & 0x181L) != 0) {

                // Reloads the logo from the logo string when that field, the model or the
                // invalidate bit changed.
                ImageBindingAdapters.setImageUri(this.logoImage, viewModelLogoGet, 0, 0, 0,
                    0, false, false, false, false);
            }
            // The 0x182 mask leaves out 0x40, so the root's selected state follows focus and the
            // model but not playing changes.
            if ((dirtyFlags & 0x182L) != 0) {

                ImageBindingAdapters.setSelected(this.rootLayout, viewModelFocusedUnbox);
            }
            // INVISIBLE rather than GONE keeps the playing icon's space reserved while it is
            // hidden.
            if ((dirtyFlags & 0x1c0L) != 0) {

                this.playingIcon.setVisibility(viewModelIsPlayingViewVISIBLEViewINVISIBLE);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                this.timeShiftIcon.setVisibility(viewModelIsTimeShiftViewVISIBLEViewGONE);
            }
            // titleView shows the number field, while bodyView, below, shows the title field.
            if ((dirtyFlags & 0x188L) != 0) {

                TextViewBindingAdapter.setText(this.titleView, viewModelNumberGet);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                TextViewBindingAdapter.setText(this.bodyView, viewModelTitleGet);
            }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.logo
        0x2L: viewModel.focused
        0x4L: viewModel.title
        0x8L: viewModel.number
        0x10L: viewModel.isTimeShift
        0x20L: viewModel.isFav
        0x40L: viewModel.isPlaying
        0x80L: viewModel
        0x100L: invalidate all
        higher flags: branches of the focused / isPlaying expressions
    */
}

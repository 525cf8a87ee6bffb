/*
 * Binds one EPG row of five views to an EpgViewModel and follows five ObservableFields on that
 * model. Setters and field callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits under the lock, reads only the fields whose
 * bits are set, and writes only the views those fields feed. The focused field sets the root's
 * selected state, and together with expanded it picks the text colours of titleText and
 * subtitleText. The subtitle and title fields fill those two texts, while selected and expanded
 * switch thumbnailImage and descriptionText between VISIBLE and INVISIBLE.
 */
package com.tv.june.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.seajoy.app.R;
import com.tv.june.presenter.epg.EpgViewModel;

import unnamed.ImageBindingAdapters;

public class ItemEpgBindingImpl extends ItemEpgBinding {

    /**
     * Both stay null, so mapBindings looks for no included layouts and no extra id-only views, and
     * the bindings array holds just the five tagged views.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // 0x1 focused, 0x2 time, 0x4 isRecored, 0x8 channel name, 0x10 isPlaying, 0x20 view model, 0x40 full rebind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and gathers five tagged views into an array indexed by tag number,
     * which the private constructor casts into the view fields.
     */
    public ItemEpgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemEpgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed to super is the number of observable slots, matching ids 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
                , (ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (com.tv.june.view.md.BodySmall) bindings[4]
                , (com.tv.june.view.md.TitleLarge) bindings[2]
                , (com.tv.june.view.md.TitleLarge) bindings[3]
        );
        // Each bound view's layout tag is cleared once it has been captured; setRootTag then ties
        // this binding to root.
        this.rootLayout.setTag(null);
        this.thumbnailImage.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first executeBindings can write to all
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, and it also replaces the -1L start value:
            // 0x40 is part of every mask executeBindings tests on mDirtyFlags (0x7f, 0x71, 0x62,
            // 0x64, 0x68, 0x70, 0x61), so every view is rewritten.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work, including the -1L start value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 maps to the view model, the same id passed to notifyPropertyChanged
        // below; any other id returns false.
        if (1 == variableId) {
            setViewModel((com.tv.june.presenter.epg.EpgViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tv.june.presenter.epg.EpgViewModel ViewModel) {
        // The model's fields are read and registered only on the next executeBindings, so
        // listeners on the previous model's fields stay in place until then.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings: 0
        // focused, 1 subtitle, 2 selected, 3 title, 4 expanded. Returning true asks the library to
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFocused((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelIsRecored((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelChannelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelIsPlaying((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelFocused(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFocused, int fieldId) {
        // ObservableField reports a set() with fieldId 0, so only that whole-value notice marks
        // the bit. The other four handlers follow the same pattern with their own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsRecored(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsRecored, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelChannelName(androidx.databinding.ObservableField<java.lang.String> ViewModelChannelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsPlaying(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared in one locked step, so a change that arrives while the views
        // are being written sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EpgViewModel ViewModel = viewModel;
        Boolean ViewModelIsPlayingValue = null;
        ObservableField<Boolean> ViewModelIsPlaying = null;
        boolean focused = false;
        int recordedVisibility = 0;
        int playingVisibility = 0;
        String timeText = null;
        String channelNameText = null;

        // 0x7f covers every bit the setters and callbacks can set. Bits from 0x80 upward exist
        // only in this local copy, as markers of which branch each condition took.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x71 joins focused, expanded, the view model and full rebind, because the colour
            // choice below depends on both focus and expanded.
            if ((dirtyFlags & 0x71L) != 0) {
                ObservableField<Boolean> ViewModelFocused = null;
                if (ViewModel != null) {
                    // read viewModel.focused
                    ViewModelFocused = ViewModel.focused;
                }
                // Registering under slot 0 routes later changes of this field to
                // onChangeViewModelFocused; a null field clears slot 0, so a removed model no
                // longer calls back.
                updateRegistration(0, ViewModelFocused);
                // safeUnbox turns a null Boolean into false, so a missing model or an unset field
                // counts as unfocused.
                focused = ViewDataBinding.safeUnbox(ViewModelFocused != null ? ViewModelFocused.get() : null);

                if ((dirtyFlags & 0x71L) != 0) {
                    // When not focused, 0x8000 and 0x20000 tell the colour block below to pick the
                    // title and subtitle colours from expanded. Example: a change of focused alone
                    // gives 0x1, so only this block and the colour blocks run, and neither text is
                    // rewritten.
                    if (focused) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                    }
                }
            }

            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<String> ViewModelTime = null;
                if (ViewModel != null) {
                    // read viewModel.subtitle
                    ViewModelTime = ViewModel.subtitle;
                }
                // Slot 1 holds the subtitle field, even though its local is named ViewModelTime;
                // it is what feeds titleText further down.
                updateRegistration(1, ViewModelTime);
                if (ViewModelTime != null) {
                    timeText = ViewModelTime.get();
                }
            }

            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<Boolean> ViewModelIsRecored = null;
                if (ViewModel != null) {
                    // read viewModel.selected
                    ViewModelIsRecored = ViewModel.selected;
                }
                updateRegistration(2, ViewModelIsRecored);
                boolean isRecored = ViewDataBinding.safeUnbox(ViewModelIsRecored != null ? ViewModelIsRecored.get() : null);

                if ((dirtyFlags & 0x64L) != 0) {
                    if (isRecored) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // INVISIBLE rather than GONE keeps the thumbnail's space, so the row's layout does
                // not shift when selected flips.
                recordedVisibility = isRecored ? View.VISIBLE : View.INVISIBLE;
            }

            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<String> ViewModelChannelName = null;
                if (ViewModel != null) {
                    // read viewModel.title
                    ViewModelChannelName = ViewModel.title;
                }
                updateRegistration(3, ViewModelChannelName);
                if (ViewModelChannelName != null) {
                    channelNameText = ViewModelChannelName.get();
                }
            }

            // This block also keeps ViewModelIsPlaying and its value in the outer locals, which
            // the colour block below reads.
            if ((dirtyFlags & 0x70L) != 0) {
                if (ViewModel != null) {
                    // read viewModel.expanded
                    ViewModelIsPlaying = ViewModel.expanded;
                }
                updateRegistration(4, ViewModelIsPlaying);
                if (ViewModelIsPlaying != null) {
                    ViewModelIsPlayingValue = ViewModelIsPlaying.get();
                }
                boolean isPlaying = ViewDataBinding.safeUnbox(ViewModelIsPlayingValue);

                if ((dirtyFlags & 0x70L) != 0) {
                    if (isPlaying) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x8000L) != 0) {
                    if (isPlaying) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x20000L) != 0) {
                    if (isPlaying) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // As with the thumbnail, INVISIBLE keeps descriptionText's space when expanded is
                // false.
                playingVisibility = isPlaying ? View.VISIBLE : View.INVISIBLE;
            }
        }

        int titleColor;
        int subtitleColor;
        // text colors while not focused depend on the playing state
        if ((dirtyFlags & 0x28000L) != 0) {
            // expanded is read again here because, when only focused changed (bits 0x1), the 0x70
            // block above was skipped and isPlaying would otherwise be unknown.
            if (ViewModel != null) {
                ViewModelIsPlaying = ViewModel.expanded;
            }
            updateRegistration(4, ViewModelIsPlaying);
            boolean isPlaying = ViewDataBinding.safeUnbox(ViewModelIsPlaying != null ? ViewModelIsPlaying.get() : ViewModelIsPlayingValue);

            if ((dirtyFlags & 0x70L) != 0) {
                if (isPlaying) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                if (isPlaying) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                if (isPlaying) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }

            // Example: not focused and expanded true sets 0x8000, so titleText gets
            // R.color.primary; with expanded false it gets R.color.default_textcolor. Bit 0x20000
            // applies the same rule to subtitleText.
            if ((dirtyFlags & 0x8000L) != 0) {
                titleColor = isPlaying ? ViewDataBinding.getColorFromResource(this.titleText, R.color.primary)
                        : ViewDataBinding.getColorFromResource(this.titleText, R.color.default_textcolor);
            } else {
                titleColor = 0;
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                subtitleColor = isPlaying ? ViewDataBinding.getColorFromResource(this.subtitleText, R.color.primary)
                        : ViewDataBinding.getColorFromResource(this.subtitleText, R.color.default_textcolor);
            } else {
                subtitleColor = 0;
            }
        } else {
            titleColor = 0;
            subtitleColor = 0;
        }

        // Focus overrides the colours based on expanded; when focused is false the values picked
        // above are kept. If no 0x71 bit is set the colours become 0 but are never applied,
        // because setTextColor below uses the same mask.
        if ((dirtyFlags & 0x71L) != 0) {
            if (focused) {
                titleColor = ViewDataBinding.getColorFromResource(this.titleText, R.color.default_textcolor_focused);
                subtitleColor = ViewDataBinding.getColorFromResource(this.subtitleText, R.color.default_textcolor_focused);
            }
        } else {
            titleColor = 0;
            subtitleColor = 0;
        }

        // 0x61 leaves out 0x10, so a change of expanded alone does not touch the root's selected
        // state.
        if ((dirtyFlags & 0x61L) != 0) {
            ImageBindingAdapters.setSelected(this.rootLayout, focused);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.thumbnailImage.setVisibility(recordedVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.descriptionText.setVisibility(playingVisibility);
        }
        // titleText shows the slot 1 subtitle field, while subtitleText below shows the slot 3
        // title field.
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, timeText);
        }
        // Both colours are written together under 0x71, so any change of focus or expanded updates
        // both text views at once.
        if ((dirtyFlags & 0x71L) != 0) {
            this.titleText.setTextColor(titleColor);
            this.subtitleText.setTextColor(subtitleColor);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, channelNameText);
        }
    }
}

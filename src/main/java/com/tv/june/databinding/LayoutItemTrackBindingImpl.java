/*
 * Binds a track item layout, made of a root LinearLayout and three TextViews, to a
 * ClassicCardViewModel, turning its observable flags and status into view visibility and status
 * text. setViewModel and onFieldChange record changes as bits OR-ed into mDirtyFlags under the
 * object lock and then request a rebind. executeBindings later takes a snapshot of those bits and
 * clears them, re-reads only the observables whose bits are set, re-registers listeners on them
 * and writes the results into the views. Bits from 128 upward are set only in the local copy
 * inside executeBindings, where they record intermediate boolean outcomes so later steps can tell
 * which branch was taken.
 */
package com.tv.june.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import unnamed.ClassicCardViewModel;

public class LayoutItemTrackBindingImpl extends LayoutItemTrackBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // With no included layouts and no id-only views, the bindings array holds only the four
        // tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // Bits 0-4: observable fields of the view model, bit 5: view model, bit 6: invalidateAll.
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;

    public LayoutItemTrackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the root sits at index 0 and the three text views
        // at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutItemTrackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching local field ids 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // invalidateAll must come after every view field is assigned, because the pass it
        // schedules writes to all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 64 instead of OR-ing replaces the initial -1L, leaving only the invalidate
            // bit. Every field mask in executeBindings (97, 98, 100, 104, 126) contains 64, so the
            // next pass recomputes everything.
            mDirtyFlags = 64;
        }
        // This schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending; only executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set the view model by numeric id. Any other id returns false, so the
     * caller can tell the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((ClassicCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 32 is part of every field mask in executeBindings, so a new model, including null,
     * causes all four observables to be re-read and re-registered on the next pass.
     * notifyPropertyChanged(1) reports the viewModel property change to listeners of this binding.
     */
    @Override
    public void setViewModel(@Nullable ClassicCardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 32;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Maps each observable slot registered through updateRegistration to its dirty bit: slot 0 to
     * 1, slot 1 to 2, slot 2 to 4, slot 3 to 8 and slot 4 to 16. Returning true records the
     * change; an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelStatusVText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelShowSubtitle((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelStatusV((ObservableField<Integer>) object, fieldId);
            case 3:
                return onChangeViewModelShowAudio((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelShowTitle((ObservableField<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    // fieldId 0 means that the whole observable has changed
    private boolean onChangeViewModelStatusVText(ObservableField<String> viewModelStatusVText, int fieldId) {
        // Any other fieldId is ignored and reported as unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelShowSubtitle(ObservableField<Boolean> viewModelShowSubtitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelStatusV(ObservableField<Integer> viewModelStatusV, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelShowAudio(ObservableField<Boolean> viewModelShowAudio, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelShowTitle(ObservableField<Boolean> viewModelShowTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change that arrives while binding sets fresh
        // bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ClassicCardViewModel viewModel = this.mViewModel;
        // The flag starts true; the title, subtitle/audio and status steps below narrow it down.
        boolean viewModelShowContainer = true;
        ObservableField<Boolean> viewModelShowSubtitle = null;
        String viewModelStatusVTextGet;
        Boolean viewModelShowSubtitleGet;
        boolean viewModelShowSubtitleBooleanTrue;
        ObservableField<Integer> viewModelStatusV;
        Integer viewModelStatusVGet;
        boolean viewModelStatusVNotZero;
        ObservableField<Boolean> viewModelShowAudio;
        Boolean viewModelShowAudioGet;
        boolean viewModelShowAudioBooleanTrue;
        boolean viewModelShowTitleBooleanTrue;
        int viewModelShowSubtitleViewVISIBLEViewVISIBLEGONE;
        int viewModelStatusVViewVISIBLEViewVISIBLEGONE;
        int viewModelShowAudioViewVISIBLEViewVISIBLEGONE;
        // 127 covers bits 1 through 64. When none of them is set, nothing is recomputed and the
        // defaults in the else branch apply.
        if ((dirtyFlags & 127) != 0) {
            // 97 is 64+32+1, so the status text is re-read on invalidate, on a new view model or
            // on a statusVText change.
            if ((dirtyFlags & 97) != 0) {
                ObservableField<String> viewModelStatusVText = null;
                if (viewModel != null) {
                    viewModelStatusVText = viewModel.statusVText;
                }
                // Re-registering on every pass points slot 0's listener at the current model's
                // field, or drops the listener when the model or the field is null.
                updateRegistration(0, viewModelStatusVText);
                if (viewModelStatusVText != null) {
                    viewModelStatusVTextGet = viewModelStatusVText.get();
                } else {
                    viewModelStatusVTextGet = null;
                }
            } else {
                viewModelStatusVTextGet = null;
            }
            // 98 is 64+32+2: the inputs that affect showSubtitle.
            if ((dirtyFlags & 98) != 0) {
                if (viewModel != null) {
                    viewModelShowSubtitle = viewModel.showSubtitle;
                }
                updateRegistration(1, viewModelShowSubtitle);
                if (viewModelShowSubtitle != null) {
                    viewModelShowSubtitleGet = viewModelShowSubtitle.get();
                } else {
                    viewModelShowSubtitleGet = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing value hides the subtitle
                // view.
                viewModelShowSubtitleBooleanTrue = ViewDataBinding.safeUnbox(viewModelShowSubtitleGet);
                if ((dirtyFlags & 1024) != 0) {
                    if (viewModelShowSubtitleBooleanTrue) {
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 2048;
                    }
                }
                if ((dirtyFlags & 98) != 0) {
                    if (viewModelShowSubtitleBooleanTrue) {
                        dirtyFlags |= 65536;
                    } else {
                        dirtyFlags |= 32768;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE.
                viewModelShowSubtitleViewVISIBLEViewVISIBLEGONE = viewModelShowSubtitleBooleanTrue ? 0 : 8;
            } else {
                viewModelShowSubtitleGet = null;
                viewModelShowSubtitleBooleanTrue = false;
                viewModelShowSubtitleViewVISIBLEViewVISIBLEGONE = 0;
            }
            // 100 is 64+32+4. statusV drives mboundView3's visibility, and a null value unboxes to
            // 0.
            if ((dirtyFlags & 100) != 0) {
                if (viewModel != null) {
                    viewModelStatusV = viewModel.statusV;
                } else {
                    viewModelStatusV = null;
                }
                updateRegistration(2, viewModelStatusV);
                if (viewModelStatusV != null) {
                    viewModelStatusVGet = viewModelStatusV.get();
                } else {
                    viewModelStatusVGet = null;
                }
                // For example, statusV 3 gives true and VISIBLE, while 0 or null gives GONE.
                viewModelStatusVNotZero = ViewDataBinding.safeUnbox(viewModelStatusVGet) != 0;
                if ((dirtyFlags & 100) != 0) {
                    if (viewModelStatusVNotZero) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                viewModelStatusVViewVISIBLEViewVISIBLEGONE = viewModelStatusVNotZero ? 0 : 8;
            } else {
                viewModelStatusV = null;
                viewModelStatusVGet = null;
                viewModelStatusVViewVISIBLEViewVISIBLEGONE = 0;
                viewModelStatusVNotZero = false;
            }
            // 104 is 64+32+8: the showAudio inputs that drive mboundView2.
            if ((dirtyFlags & 104) != 0) {
                if (viewModel != null) {
                    viewModelShowAudio = viewModel.showAudio;
                } else {
                    viewModelShowAudio = null;
                }
                updateRegistration(3, viewModelShowAudio);
                if (viewModelShowAudio != null) {
                    viewModelShowAudioGet = viewModelShowAudio.get();
                } else {
                    viewModelShowAudioGet = null;
                }
                viewModelShowAudioBooleanTrue = ViewDataBinding.safeUnbox(viewModelShowAudioGet);
                if ((dirtyFlags & 104) != 0) {
                    if (viewModelShowAudioBooleanTrue) {
                        dirtyFlags |= 1048576;
                    } else {
                        dirtyFlags |= 524288;
                    }
                }
                viewModelShowAudioViewVISIBLEViewVISIBLEGONE = viewModelShowAudioBooleanTrue ? 0 : 8;
            } else {
                viewModelShowAudio = null;
                viewModelShowAudioGet = null;
                viewModelShowAudioViewVISIBLEViewVISIBLEGONE = 0;
                viewModelShowAudioBooleanTrue = false;
            }
            // 126 is every input bit except statusVText (1). The root's visibility depends on
            // title, subtitle, audio and status, but not on the status text.
            if ((dirtyFlags & 126) != 0) {
                ObservableField<Boolean> viewModelShowTitle = null;
                if (viewModel != null) {
                    viewModelShowTitle = viewModel.showTitle;
                }
                updateRegistration(4, viewModelShowTitle);
                Boolean viewModelShowTitleGet = null;
                if (viewModelShowTitle != null) {
                    viewModelShowTitleGet = viewModelShowTitle.get();
                }
                viewModelShowTitleBooleanTrue = ViewDataBinding.safeUnbox(viewModelShowTitleGet);
                if ((dirtyFlags & 126) != 0) {
                    // Bit 1024 records a true title and 512 a false one. The steps below use 1024
                    // to decide whether subtitle, audio and status need to be examined at all.
                    if (viewModelShowTitleBooleanTrue) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
            } else {
                viewModelShowTitleBooleanTrue = false;
            }
        } else {
            viewModelStatusVTextGet = null;
            viewModelShowAudio = null;
            viewModelShowAudioGet = null;
            viewModelStatusV = null;
            viewModelStatusVGet = null;
            viewModelShowSubtitleGet = null;
            viewModelShowSubtitleViewVISIBLEViewVISIBLEGONE = 0;
            viewModelShowTitleBooleanTrue = false;
            viewModelStatusVViewVISIBLEViewVISIBLEGONE = 0;
            viewModelShowAudioViewVISIBLEViewVISIBLEGONE = 0;
            viewModelShowSubtitleBooleanTrue = false;
            viewModelStatusVNotZero = false;
            viewModelShowAudioBooleanTrue = false;
        }
        // Only when the title is true, the subtitle is read again. Bit 4096 marks it true and 2048
        // marks it false.
        if ((dirtyFlags & 1024) != 0) {
            if (viewModel != null) {
                viewModelShowSubtitle = viewModel.showSubtitle;
            }
            updateRegistration(1, viewModelShowSubtitle);
            viewModelShowSubtitleBooleanTrue = ViewDataBinding.safeUnbox(
                    viewModelShowSubtitle != null ? viewModelShowSubtitle.get() : viewModelShowSubtitleGet);
            if ((dirtyFlags & 1024) != 0) {
                if (viewModelShowSubtitleBooleanTrue) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
            }
            if ((dirtyFlags & 98) != 0) {
                if (viewModelShowSubtitleBooleanTrue) {
                    dirtyFlags |= 65536;
                } else {
                    dirtyFlags |= 32768;
                }
            }
        }
        // Audio is looked at here only when 2048 says the subtitle is false, which short-circuits
        // subtitle || audio.
        if ((dirtyFlags & 2048) != 0) {
            if (viewModel != null) {
                viewModelShowAudio = viewModel.showAudio;
            }
            updateRegistration(3, viewModelShowAudio);
            viewModelShowAudioBooleanTrue = ViewDataBinding.safeUnbox(
                    viewModelShowAudio != null ? viewModelShowAudio.get() : viewModelShowAudioGet);
            if ((dirtyFlags & 104) != 0) {
                if (viewModelShowAudioBooleanTrue) {
                    dirtyFlags |= 1048576;
                } else {
                    dirtyFlags |= 524288;
                }
            }
        }
        boolean viewModelShowSubtitleBooleanTrueViewModelShowAudioBooleanTrue = false;
        // With a true title, bit 262144 records that subtitle or audio is true, and 131072 records
        // that both are false.
        if ((dirtyFlags & 1024) != 0) {
            if (viewModelShowSubtitleBooleanTrue || viewModelShowAudioBooleanTrue) {
                viewModelShowSubtitleBooleanTrueViewModelShowAudioBooleanTrue = true;
            }
            if ((dirtyFlags & 1024) != 0) {
                if (viewModelShowSubtitleBooleanTrueViewModelShowAudioBooleanTrue) {
                    dirtyFlags |= 262144;
                } else {
                    dirtyFlags |= 131072;
                }
            }
        }
        // statusV is consulted only when subtitle and audio are both false, as the last operand of
        // the or-chain.
        if ((dirtyFlags & 131072) != 0) {
            if (viewModel != null) {
                viewModelStatusV = viewModel.statusV;
            }
            updateRegistration(2, viewModelStatusV);
            viewModelStatusVNotZero = ViewDataBinding.safeUnbox(
                    viewModelStatusV != null ? viewModelStatusV.get() : viewModelStatusVGet) != 0;
            if ((dirtyFlags & 100) != 0) {
                if (viewModelStatusVNotZero) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
        }
        // The container is shown when the title is shown and any of subtitle, audio or status is shown
        if ((dirtyFlags & 1024) != 0) {
            // The container keeps its initial true when subtitle or audio is shown; otherwise it
            // follows statusV. For example, title true, subtitle false, audio null and statusV 3
            // set bits 1024, 2048 and 131072, and the container ends up true.
            if (!viewModelShowSubtitleBooleanTrueViewModelShowAudioBooleanTrue) {
                viewModelShowContainer = viewModelStatusVNotZero;
            }
        } else {
            // Without bit 1024, because the title is false or the title step was skipped, the
            // container is false.
            viewModelShowContainer = false;
        }
        int viewModelShowTitleViewVISIBLEViewVISIBLEGONE;
        if ((dirtyFlags & 126) != 0) {
            if (!viewModelShowTitleBooleanTrue) {
                viewModelShowContainer = false;
            }
            if ((dirtyFlags & 126) != 0) {
                if (viewModelShowContainer) {
                    dirtyFlags |= 16384;
                } else {
                    dirtyFlags |= 8192;
                }
            }
            // The root is VISIBLE (0) only when the container flag survives as true; otherwise it
            // is GONE (8).
            viewModelShowTitleViewVISIBLEViewVISIBLEGONE = viewModelShowContainer ? 0 : 8;
        } else {
            viewModelShowTitleViewVISIBLEViewVISIBLEGONE = 0;
        }
        // Each view is written only when one of its input bits is dirty; otherwise it keeps its
        // current state.
        if ((dirtyFlags & 126) != 0) {
            this.mboundView0.setVisibility(viewModelShowTitleViewVISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 98) != 0) {
            this.mboundView1.setVisibility(viewModelShowSubtitleViewVISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 104) != 0) {
            this.mboundView2.setVisibility(viewModelShowAudioViewVISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 100) != 0) {
            this.mboundView3.setVisibility(viewModelStatusVViewVISIBLEViewVISIBLEGONE);
        }
        // mboundView3 takes its visibility from statusV (mask 100) and its text from statusVText
        // (mask 97), so either can change without touching the other.
        if ((dirtyFlags & 97) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelStatusVTextGet);
        }
    }
}

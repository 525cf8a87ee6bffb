/*
 * Keeps the profile screen's views in step with a ProfileViewModel by tracking changes as bits in
 * one long, mDirtyFlags, and applying them in executeBindings. Change callbacks, setViewModel and
 * invalidateAll only set bits and request a rebind. executeBindings then takes a snapshot of the
 * bits, reads just the observable fields whose bit or the whole-model bits are set, re-registers
 * observers on them, and pushes the values into the account text, the settings button listener and
 * the six included user cards. Every public method also forwards to those six nested card
 * bindings, so pending work, invalidation, lifecycle and execution cover the cards too.
 */
package com.tv.june.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seajoy.app.R;

public class ActivityProfileBindingImpl extends ActivityProfileBinding {

    /**
     * Describes the six included card layouts, which mapBindings uses to build each card's nested
     * binding inside the views array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 14 matches the length of the views array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The six card includes sit under view slot 1, the inner ConstraintLayout, and their
        // bindings go to slots 4 to 9. The constructor reads slot 4 as userCardOne and slot 9 as
        // userCardSix.
        sIncludes.setIncludes(1, 
            new String[] {"layout_user_card", "layout_user_card", "layout_user_card", "layout_user_card", "layout_user_card", "layout_user_card"},
            new int[] {4, 5, 6, 7, 8, 9},
            new int[] {R.layout.layout_user_card, R.layout.layout_user_card, R.layout.layout_user_card,
                R.layout.layout_user_card, R.layout.layout_user_card,
                R.layout.layout_user_card});
        // These views have no binding expressions, so they are found by resource id and stored in
        // slots 10 to 13, after the four tagged views in slots 0 to 3 and the card slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_headline, 10);
        sViewsWithIds.put(R.id.cl_user_head, 11);
        sViewsWithIds.put(R.id.iv_user, 12);
        sViewsWithIds.put(R.id.btn_login, 13);
    }
    /**
     * Slot 0 is the root ScrollView and slot 1 is the inner ConstraintLayout that hosts the cards;
     * neither has a public field in the base class.
     */
    @NonNull
    public final android.widget.ScrollView mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the inflated tree once and returns a 14-entry array: tagged views in slots
     * 0 to 3, cards in 4 to 9 and id-mapped views in 10 to 13.
     */
    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The count of 14 passed up is the number of observable slots, ids 0 to 13, used by
     * updateRegistration and onFieldChange. The base constructor takes its card arguments in
     * alphabetical order, so the indexes below jump: Five is slot 8, Four is 7, One is 4, Six is
     * 9, Three is 6 and Two is 5.
     */
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (com.tv.june.view.md.button.FilledButton) bindings[13]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.tv.june.view.md.BodyLarge) bindings[2]
            , (com.tv.june.view.md.HeadlineLarge) bindings[10]
            , (com.tv.june.databinding.LayoutUserCardBinding) bindings[8]
            , (com.tv.june.databinding.LayoutUserCardBinding) bindings[7]
            , (com.tv.june.databinding.LayoutUserCardBinding) bindings[4]
            , (com.tv.june.databinding.LayoutUserCardBinding) bindings[9]
            , (com.tv.june.databinding.LayoutUserCardBinding) bindings[6]
            , (com.tv.june.databinding.LayoutUserCardBinding) bindings[5]
            );
        // Clears the tags that marked these views for mapBindings, so the layout's tag values
        // don't stay on the views.
        this.btnSettings.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAccount.setTag(null);
        // Marks each card binding as contained in this one, so its rebinds run through this
        // binding.
        setContainedBinding(this.userCardFive);
        setContainedBinding(this.userCardFour);
        setContainedBinding(this.userCardOne);
        setContainedBinding(this.userCardSix);
        setContainedBinding(this.userCardThree);
        setContainedBinding(this.userCardTwo);
        // Ties the root view to this binding, so a later bind on the same root can find it.
        setRootTag(root);
        // The field initializer has set every bit to 1, and this call replaces that with the
        // single full-refresh bit before the first executeBindings.
        invalidateAll();
    }

    /**
     * Schedules a complete rebind of this binding and of all six cards, then asks for a frame to
     * run executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment here still covers any bits it drops, because every mask tested
                // in executeBindings includes 0x8000.
                mDirtyFlags = 0x8000L;
        }
        // The cards keep their own dirty state, so each one is invalidated on its own as well.
        userCardOne.invalidateAll();
        userCardTwo.invalidateAll();
        userCardThree.invalidateAll();
        userCardFour.invalidateAll();
        userCardFive.invalidateAll();
        userCardSix.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set or any card has pending work, so a parent
     * waiting on this binding also waits for the cards.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userCardOne.hasPendingBindings()) {
            return true;
        }
        if (userCardTwo.hasPendingBindings()) {
            return true;
        }
        if (userCardThree.hasPendingBindings()) {
            return true;
        }
        if (userCardFour.hasPendingBindings()) {
            return true;
        }
        if (userCardFive.hasPendingBindings()) {
            return true;
        }
        if (userCardSix.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted, and any other id returns false without changing anything. A
     * value that is not a ProfileViewModel fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id of viewModel
        if (1 == variableId) {
            setViewModel((com.tv.june.ui.settings.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 14, which every read block in executeBindings tests. After a new model, each
     * observable field is read again and re-registered, even if only one of them differs.
     */
    @Override
    public void setViewModel(@Nullable com.tv.june.ui.settings.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells observers of this binding that its bindable property 1, the view model, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The cards get the same lifecycle owner so any LiveData inside them follows the same
     * lifecycle as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        userCardOne.setLifecycleOwner(lifecycleOwner);
        userCardTwo.setLifecycleOwner(lifecycleOwner);
        userCardThree.setLifecycleOwner(lifecycleOwner);
        userCardFour.setLifecycleOwner(lifecycleOwner);
        userCardFive.setLifecycleOwner(lifecycleOwner);
        userCardSix.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot passed to
     * updateRegistration, and each slot maps to exactly one dirty bit. A slot outside 0 to 13
     * returns false, which tells the caller nothing was marked.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers follow the flag mapping at the end of the class. For example, slot 9 is
        // languageItem and sets 0x200, and slot 8 is emptyClickListener and sets 0x100.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelThirdItemModel((androidx.databinding.ObservableField<unnamed.ProfileItem>) object, fieldId);
            case 1 :
                return onChangeUserCardThree((com.tv.june.databinding.LayoutUserCardBinding) object, fieldId);
            case 2 :
                return onChangeUserCardFour((com.tv.june.databinding.LayoutUserCardBinding) object, fieldId);
            case 3 :
                return onChangeViewModelAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeUserCardTwo((com.tv.june.databinding.LayoutUserCardBinding) object, fieldId);
            case 5 :
                return onChangeViewModelFiveItemModel((androidx.databinding.ObservableField<unnamed.ProfileItem>) object, fieldId);
            case 6 :
                return onChangeViewModelFourthItemModel((androidx.databinding.ObservableField<unnamed.ProfileItem>) object, fieldId);
            case 7 :
                return onChangeViewModelSixItemModel((androidx.databinding.ObservableField<unnamed.ProfileItem>) object, fieldId);
            case 8 :
                return onChangeViewModelOnSettingsClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 9 :
                return onChangeViewModelFirstItemModel((androidx.databinding.ObservableField<unnamed.ProfileItem>) object, fieldId);
            case 10 :
                return onChangeViewModelSecondItemModel((androidx.databinding.ObservableField<unnamed.ProfileItem>) object, fieldId);
            case 11 :
                return onChangeUserCardSix((com.tv.june.databinding.LayoutUserCardBinding) object, fieldId);
            case 12 :
                return onChangeUserCardOne((com.tv.june.databinding.LayoutUserCardBinding) object, fieldId);
            case 13 :
                return onChangeUserCardFive((com.tv.june.databinding.LayoutUserCardBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means that all properties changed
    private boolean onChangeViewModelThirdItemModel(androidx.databinding.ObservableField<unnamed.ProfileItem> ViewModelThirdItemModel, int fieldId) {
        // Only a whole-object change, field id 0, marks the bit. A change to a specific property
        // id returns false and leaves the views alone. Each handler below follows the same pattern
        // with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A card slot only marks its bit here. executeBindings has no mask that tests the card bits
     * alone, so the cards refresh through their own bindings.
     */
    private boolean onChangeUserCardThree(com.tv.june.databinding.LayoutUserCardBinding UserCardThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserCardFour(com.tv.june.databinding.LayoutUserCardBinding UserCardFour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccount(androidx.databinding.ObservableField<java.lang.String> ViewModelAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserCardTwo(com.tv.june.databinding.LayoutUserCardBinding UserCardTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFiveItemModel(androidx.databinding.ObservableField<unnamed.ProfileItem> ViewModelFiveItemModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFourthItemModel(androidx.databinding.ObservableField<unnamed.ProfileItem> ViewModelFourthItemModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSixItemModel(androidx.databinding.ObservableField<unnamed.ProfileItem> ViewModelSixItemModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnSettingsClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelOnSettingsClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstItemModel(androidx.databinding.ObservableField<unnamed.ProfileItem> ViewModelFirstItemModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondItemModel(androidx.databinding.ObservableField<unnamed.ProfileItem> ViewModelSecondItemModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserCardSix(com.tv.june.databinding.LayoutUserCardBinding UserCardSix, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserCardOne(com.tv.june.databinding.LayoutUserCardBinding UserCardOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserCardFive(com.tv.june.databinding.LayoutUserCardBinding UserCardFive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind pass. It applies only the changes recorded in the snapshot of dirty bits,
     * then always executes the six cards' pending bindings.
     */
    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model every value below stays null. updateRegistration then drops the old
        // observers, and the views get a null listener, null text and null card models.
        com.tv.june.ui.settings.ProfileViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<unnamed.ProfileItem> viewModelThirdItemModel = null;
        unnamed.ProfileItem viewModelThirdItemModelGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccount = null;
        java.lang.String viewModelAccountGet = null;
        androidx.databinding.ObservableField<unnamed.ProfileItem> viewModelFiveItemModel = null;
        unnamed.ProfileItem viewModelFiveItemModelGet = null;
        androidx.databinding.ObservableField<unnamed.ProfileItem> viewModelFourthItemModel = null;
        unnamed.ProfileItem viewModelFourthItemModelGet = null;
        androidx.databinding.ObservableField<unnamed.ProfileItem> viewModelSixItemModel = null;
        unnamed.ProfileItem viewModelSixItemModelGet = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelOnSettingsClickListener = null;
        android.view.View.OnClickListener viewModelOnSettingsClickListenerGet = null;
        androidx.databinding.ObservableField<unnamed.ProfileItem> viewModelFirstItemModel = null;
        unnamed.ProfileItem viewModelFirstItemModelGet = null;
        androidx.databinding.ObservableField<unnamed.ProfileItem> viewModelSecondItemModel = null;
        unnamed.ProfileItem viewModelSecondItemModelGet = null;

        // The mask 0xc7e9 covers bits 0, 3, 5 to 10, 14 and 15: every view-model field plus the
        // new-model and full-refresh bits. The card bits 1, 2, 4 and 11 to 13 alone skip all
        // reads.
        if ((dirtyFlags & 0xc7e9L) != 0) {


            // Each block tests its own bit together with 0xc000. For example, if only languageItem
            // changed, the dirty value is 0x200: 0x200 & 0xc7e9 is nonzero, but only the 0xc200
            // block matches, so only userCardOne gets a new model.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.navigationItem
                        viewModelThirdItemModel = viewModel.navigationItem;
                    }
                    // Moves the observer in slot 0 to the current field, or detaches it when the
                    // field is null, so later sets on the field reach onFieldChange.
                    updateRegistration(0, viewModelThirdItemModel);


                    // The observable is null-checked separately from the model because the model
                    // can exist while its field is unset.
                    if (viewModelThirdItemModel != null) {
                        // read viewModel.navigationItem.get()
                        viewModelThirdItemModelGet = viewModelThirdItemModel.get();
                    }
            }
            // The macAddress field feeds the value that later becomes the text of tvAccount.
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.macAddress
                        viewModelAccount = viewModel.macAddress;
                    }
                    updateRegistration(3, viewModelAccount);


                    if (viewModelAccount != null) {
                        // read viewModel.macAddress.get()
                        viewModelAccountGet = viewModelAccount.get();
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.upgradeItem
                        viewModelFiveItemModel = viewModel.upgradeItem;
                    }
                    updateRegistration(5, viewModelFiveItemModel);


                    if (viewModelFiveItemModel != null) {
                        // read viewModel.upgradeItem.get()
                        viewModelFiveItemModelGet = viewModelFiveItemModel.get();
                    }
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.feedbackItem
                        viewModelFourthItemModel = viewModel.feedbackItem;
                    }
                    updateRegistration(6, viewModelFourthItemModel);


                    if (viewModelFourthItemModel != null) {
                        // read viewModel.feedbackItem.get()
                        viewModelFourthItemModelGet = viewModelFourthItemModel.get();
                    }
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.helpItem
                        viewModelSixItemModel = viewModel.helpItem;
                    }
                    updateRegistration(7, viewModelSixItemModel);


                    if (viewModelSixItemModel != null) {
                        // read viewModel.helpItem.get()
                        viewModelSixItemModelGet = viewModelSixItemModel.get();
                    }
            }
            // The emptyClickListener field supplies the listener for the settings button.
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyClickListener
                        viewModelOnSettingsClickListener = viewModel.emptyClickListener;
                    }
                    updateRegistration(8, viewModelOnSettingsClickListener);


                    if (viewModelOnSettingsClickListener != null) {
                        // read viewModel.emptyClickListener.get()
                        viewModelOnSettingsClickListenerGet = viewModelOnSettingsClickListener.get();
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.languageItem
                        viewModelFirstItemModel = viewModel.languageItem;
                    }
                    updateRegistration(9, viewModelFirstItemModel);


                    if (viewModelFirstItemModel != null) {
                        // read viewModel.languageItem.get()
                        viewModelFirstItemModelGet = viewModelFirstItemModel.get();
                    }
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.speechItem
                        viewModelSecondItemModel = viewModel.speechItem;
                    }
                    updateRegistration(10, viewModelSecondItemModel);


                    if (viewModelSecondItemModel != null) {
                        // read viewModel.speechItem.get()
                        viewModelSecondItemModelGet = viewModelSecondItemModel.get();
                    }
            }
        }
        // This uses the same masks as the read blocks, so a view is written only when its source
        // was read in this pass. Values left null by a skipped block never reach a view.
        if ((dirtyFlags & 0xc100L) != 0) {

            // A null listener here clears any earlier listener on the button.
            this.btnSettings.setOnClickListener(viewModelOnSettingsClickListenerGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            // The adapter sets the text on tvAccount, and a null string clears the shown text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, viewModelAccountGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            this.userCardFive.setViewModel(viewModelFiveItemModelGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            this.userCardFour.setViewModel(viewModelFourthItemModelGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            this.userCardOne.setViewModel(viewModelFirstItemModelGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            this.userCardSix.setViewModel(viewModelSixItemModelGet);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            this.userCardThree.setViewModel(viewModelThirdItemModelGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            this.userCardTwo.setViewModel(viewModelSecondItemModelGet);
        }
        // This runs on every pass, whatever the bits, so each card that just got a model, or has
        // changes of its own, binds it now instead of on a later frame.
        executeBindingsOn(userCardOne);
        executeBindingsOn(userCardTwo);
        executeBindingsOn(userCardThree);
        executeBindingsOn(userCardFour);
        executeBindingsOn(userCardFive);
        executeBindingsOn(userCardSix);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.navigationItem
        flag 1 (0x2L): userCardThree
        flag 2 (0x4L): userCardFour
        flag 3 (0x8L): viewModel.macAddress
        flag 4 (0x10L): userCardTwo
        flag 5 (0x20L): viewModel.upgradeItem
        flag 6 (0x40L): viewModel.feedbackItem
        flag 7 (0x80L): viewModel.helpItem
        flag 8 (0x100L): viewModel.emptyClickListener
        flag 9 (0x200L): viewModel.languageItem
        flag 10 (0x400L): viewModel.speechItem
        flag 11 (0x800L): userCardSix
        flag 12 (0x1000L): userCardOne
        flag 13 (0x2000L): userCardFive
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}

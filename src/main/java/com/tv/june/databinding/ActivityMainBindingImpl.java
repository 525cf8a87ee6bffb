/*
 * Binds a MainViewModel to the main screen and to two included layouts, a status view and a menu
 * list. Setters and observable callbacks only OR bits into mDirtyFlags under the object lock and
 * request a rebind. executeBindings later takes and clears those bits and reads only the view
 * model fields whose bits are set. It registers a listener on each field it reads, by slot number,
 * then pushes the computed text, click listener, background and visibility values onto the views.
 * The included bindings are invalidated, given the lifecycle owner and executed together with this
 * one.
 */
package com.tv.june.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.seajoy.app.R;
import com.tv.june.bean.StatusModel;
import com.tv.june.ui.main.MainViewModel;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 16 slots match the count passed to mapBindings. Slot 0 (the root) hosts
        // layout_view_status in slot 10, and slot 3 (constraintLayout) hosts layout_menu_list in
        // slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_view_status"},
            new int[] {10},
            new int[] {R.layout.layout_view_status});
        sIncludes.setIncludes(3, 
            new String[] {"layout_menu_list"},
            new int[] {9},
            new int[] {R.layout.layout_menu_list});
        // Views that have ids but no bound expressions take slots 11 to 15, after the root, the
        // nine bound views and the two included layouts in slots 0 to 10, so mapBindings can hand
        // them to the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 11);
        sViewsWithIds.put(R.id.tv_scroll_message, 12);
        sViewsWithIds.put(R.id.iv_network, 13);
        sViewsWithIds.put(R.id.tv_data, 14);
        sViewsWithIds.put(R.id.tv_time, 15);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x1000.
     * Bits 0x1 to 0x400 match the eleven slots of onFieldChange in the same order, 0x800 marks a
     * new view model and 0x1000 a full invalidation; higher bits appear only in the local copy
     * inside executeBindings, where they record which branch a computed value took.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View spacerView;

    /**
     * mapBindings walks root and fills a 16-slot array with the tagged views, the included
     * bindings and the id-only views listed above; the private constructor then casts each slot.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed here is the number of observable slots, matching cases 0 to 10 of
        // onFieldChange; the casts fix which array slot feeds each view field, so these indexes
        // must stay aligned with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 11
            , (com.tv.june.view.md.button.FilledButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (com.tv.june.databinding.LayoutMenuListBinding) bindings[9]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7]
            , (android.widget.TextClock) bindings[14]
            , (com.tv.june.view.md.TitleMedium) bindings[6]
            , (com.tv.june.view.md.BodySmall) bindings[5]
            , (com.tv.june.view.NewMarqueeTextView) bindings[12]
            , (android.widget.TextClock) bindings[15]
            , (com.tv.june.view.TabVerticalGridView) bindings[8]
            , (com.tv.june.databinding.LayoutViewStatusBinding) bindings[10]
            , (com.tv.june.view.TvViewPager) bindings[1]
            );
        // Clearing the tags left by mapBindings frees them for normal use, and setContainedBinding
        // links each included binding to this one as its parent.
        this.settingButton.setTag(null);
        this.constraintLayout.setTag(null);
        setContainedBinding(this.layoutMenu);
        this.magicIndicator.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.spacerView = (android.view.View) bindings[2];
        this.spacerView.setTag(null);
        this.titleMedium.setTag(null);
        this.bodySmall.setTag(null);
        this.tabVerticalGridView.setTag(null);
        setContainedBinding(this.viewStatusLayout);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, because it schedules the first full bind
        // that touches those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR: 0x1000 is in every view model mask, and through the status
        // block it also drives the navigation read, so this one bit forces every read and setter.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // The children are invalidated too, so the executeBindingsOn calls at the end of the next
        // pass redraw them fully.
        layoutMenu.invalidateAll();
        viewStatusLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True when this binding or either included binding still has unapplied bits; only the own
        // flags need the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutMenu.hasPendingBindings()) {
            return true;
        }
        if (viewStatusLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model; any other id returns false and leaves the binding
        // unchanged.
        if (1 == variableId) {
            setViewModel((com.tv.june.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tv.june.ui.main.MainViewModel ViewModel) {
        // The field is written before the locked OR, and executeBindings reads mViewModel after
        // taking the bits under the same lock, so a pass that sees 0x800 also sees this view
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies property id 1 and schedules a rebind rather than binding at once, so the views
        // change on the next pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included layouts observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutMenu.setLifecycleOwner(lifecycleOwner);
        viewStatusLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings; each
        // case casts the object back to the type registered in that slot, and an unknown slot
        // returns false, meaning nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowHomeMenuList((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewStatus((com.tv.june.databinding.LayoutViewStatusBinding) object, fieldId);
            case 2 :
                return onChangeViewModelOnSettingClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 3 :
                return onChangeViewModelMainbg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeViewModelIsVerticalNavigation((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelKeyHint((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 6 :
                return onChangeViewModelStatusModelStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelIsRemainingDayVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelRemainingDays((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeLayoutMenuList((com.tv.june.databinding.LayoutMenuListBinding) object, fieldId);
            case 10 :
                return onChangeViewModelIsPhone((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowHomeMenuList(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowHomeMenuList, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks bit 0x1; other property ids
        // return false. Each handler below follows this pattern with its own bit.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewStatus(com.tv.june.databinding.LayoutViewStatusBinding ViewStatus, int fieldId) {
        // Reported through slot 1 by the included status layout; bit 0x2 is in none of the view
        // model masks, so this change alone leads only to the executeBindingsOn calls.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelOnSettingClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelOnSettingClickListener, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMainbg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelMainbg, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsVerticalNavigation(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVerticalNavigation, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelKeyHint(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelKeyHint, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelStatusModelStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStatusModelStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsRemainingDayVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsRemainingDayVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRemainingDays(androidx.databinding.ObservableField<java.lang.String> ViewModelRemainingDays, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutMenuList(com.tv.june.databinding.LayoutMenuListBinding LayoutMenuList, int fieldId) {
        // Same as the status layout: bit 0x200 from the included menu list triggers no view model
        // reads.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsPhone(androidx.databinding.ObservableBoolean ViewModelIsPhone, int fieldId) {
        // ObservableBoolean is a different type from the ObservableField slots, but it also
        // reports a whole-value change with fieldId 0.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step, so a change that arrives
        // while the views are updated sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null, 0 (View.VISIBLE) or false; a value reaches a view only when its
        // mask below matches, so unmatched defaults are never applied.
        MainViewModel viewModel = mViewModel;
        StatusModel viewModelStatusModel = null;
        View.OnClickListener onSettingClickListener = null;
        Drawable mainBackground = null;
        SpannableStringBuilder keyHint = null;
        String remainingDays = null;
        int menuListVisibility = 0;
        int spacerVisibility = 0;
        int contentVisibility = 0;
        int remainingDaysVisibility = 0;
        int settingButtonVisibility = 0;
        // true when the status model reports status 1
        boolean contentShown = false;

        // Bits 0x2 and 0x200 are the only field bits left out, so a change reported by an included
        // layout alone skips every view model read.
        if ((dirtyFlags & 0x1dfdL) != 0) {
            // Each mask is a field bit OR'd with 0x800 and 0x1000; 0x1801, for example, re-reads
            // menuDialogHidden when it changes, when a new view model is set, or on invalidateAll.
            if ((dirtyFlags & 0x1801L) != 0) {
                ObservableField<Boolean> isShowHomeMenuList = null;
                if (viewModel != null) {
                    isShowHomeMenuList = viewModel.menuDialogHidden;
                }
                // Moves slot 0's listener onto the current field so its later set() calls reach
                // onFieldChange case 0; a null field, as with a null view model, drops the slot's
                // listener.
                updateRegistration(0, isShowHomeMenuList);
                // A null field or null value unboxes to false, making the menu list GONE; only
                // true makes it VISIBLE.
                boolean showHomeMenuList = safeUnbox(isShowHomeMenuList != null ? isShowHomeMenuList.get() : null);
                dirtyFlags |= showHomeMenuList ? 0x10000L : 0x8000L;
                menuListVisibility = showHomeMenuList ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                ObservableField<View.OnClickListener> settingClickListenerField = null;
                if (viewModel != null) {
                    settingClickListenerField = viewModel.menuClickListener;
                }
                updateRegistration(2, settingClickListenerField);
                if (settingClickListenerField != null) {
                    onSettingClickListener = settingClickListenerField.get();
                }
            }
            // 0x1850 joins the status bit 0x40 with the navigation bit 0x10, because the
            // navigation views depend on the status too; this block therefore also runs when only
            // verticalNavigation changed, to recompute contentShown.
            if ((dirtyFlags & 0x1850L) != 0) {
                if (viewModel != null) {
                    viewModelStatusModel = viewModel.statusModel;
                }
                ObservableField<Integer> status = null;
                if (viewModelStatusModel != null) {
                    status = viewModelStatusModel.status;
                }
                updateRegistration(6, status);
                // A missing status model, field or value unboxes to 0, which counts as not 1: the
                // spacer becomes VISIBLE and the content GONE.
                int statusValue = safeUnbox(status != null ? status.get() : null);
                if ((dirtyFlags & 0x1840L) != 0) {
                    // The spacer and the content are exclusive. Status 1 shows constraintLayout
                    // and viewPager and hides the spacer; any other value does the reverse.
                    boolean statusNotOne = statusValue != 1;
                    dirtyFlags |= statusNotOne ? 0x100000L : 0x80000L;
                    spacerVisibility = statusNotOne ? View.VISIBLE : View.GONE;
                }
                contentShown = statusValue == 1;
                // 0x40000L / 0x10000000L mark that the navigation views depend on isVerticalNavigation
                dirtyFlags |= contentShown ? (0x40000L | 0x10000000L) : (0x20000L | 0x8000000L);
                if ((dirtyFlags & 0x1840L) != 0) {
                    dirtyFlags |= contentShown ? 0x4000000L : 0x2000000L;
                }
                // Applied only under 0x1840; when the pass came from the navigation bit alone, the
                // VISIBLE value computed here is never set on a view.
                contentVisibility = (dirtyFlags & 0x1840L) != 0 && !contentShown ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                ObservableField<Drawable> mainbg = null;
                if (viewModel != null) {
                    mainbg = viewModel.background;
                }
                updateRegistration(3, mainbg);
                if (mainbg != null) {
                    mainBackground = mainbg.get();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                ObservableField<SpannableStringBuilder> keyHintField = null;
                if (viewModel != null) {
                    keyHintField = viewModel.keyHintText;
                }
                updateRegistration(5, keyHintField);
                if (keyHintField != null) {
                    keyHint = keyHintField.get();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                ObservableField<Boolean> isRemainingDayVisible = null;
                if (viewModel != null) {
                    isRemainingDayVisible = viewModel.remainingDaysVisible;
                }
                updateRegistration(7, isRemainingDayVisible);
                boolean remainingDayVisible = safeUnbox(isRemainingDayVisible != null ? isRemainingDayVisible.get() : null);
                dirtyFlags |= remainingDayVisible ? 0x400000L : 0x200000L;
                remainingDaysVisibility = remainingDayVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                ObservableField<String> remainingDaysField = null;
                if (viewModel != null) {
                    remainingDaysField = viewModel.remainingDaysText;
                }
                updateRegistration(8, remainingDaysField);
                if (remainingDaysField != null) {
                    remainingDays = remainingDaysField.get();
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                ObservableBoolean isPhone = null;
                if (viewModel != null) {
                    isPhone = viewModel.phone;
                }
                updateRegistration(10, isPhone);
                // A null field counts as false, so without a view model the setting button is
                // GONE; it is VISIBLE only while phone holds true.
                boolean notPhone = !(isPhone != null ? isPhone.get() : false);
                dirtyFlags |= notPhone ? 0x4000L : 0x2000L;
                settingButtonVisibility = notPhone ? View.GONE : View.VISIBLE;
            }
        }
        boolean verticalNavigation = false;
        boolean horizontalNavigation = false;
        // The high bits tested here are set above only when status is 1, so verticalNavigation is
        // read and registered in slot 4 only while the content is shown.
        if ((dirtyFlags & 0x10040000L) != 0) {
            ObservableField<Boolean> isVerticalNavigation = null;
            if (viewModel != null) {
                isVerticalNavigation = viewModel.verticalNavigation;
            }
            updateRegistration(4, isVerticalNavigation);
            verticalNavigation = safeUnbox(isVerticalNavigation != null ? isVerticalNavigation.get() : null);
            // horizontalNavigation is the inverse of verticalNavigation, limited to the
            // shown-content case by the 0x40000 check.
            horizontalNavigation = (dirtyFlags & 0x40000L) != 0 && !verticalNavigation;
        }
        int magicIndicatorVisibility = 0;
        int tabVerticalGridViewVisibility = 0;
        // Example: status 1 with verticalNavigation true gives magicIndicator GONE and
        // tabVerticalGridView VISIBLE; status 2 hides both whatever the flag holds.
        if ((dirtyFlags & 0x1850L) != 0) {
            // navigation views are only shown together with the content
            if (!contentShown) {
                horizontalNavigation = false;
                verticalNavigation = false;
            }
            dirtyFlags |= horizontalNavigation ? 0x1000000L : 0x800000L;
            dirtyFlags |= verticalNavigation ? 0x40000000L : 0x20000000L;
            magicIndicatorVisibility = horizontalNavigation ? View.VISIBLE : View.GONE;
            tabVerticalGridViewVisibility = verticalNavigation ? View.VISIBLE : View.GONE;
        }
        // Each view is touched only under the mask that produced its value, so views whose inputs
        // did not change keep their state.
        if ((dirtyFlags & 0x1804L) != 0) {
            this.settingButton.setOnClickListener(onSettingClickListener);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            this.settingButton.setVisibility(settingButtonVisibility);
        }
        // constraintLayout and viewPager share one value, and the spacer takes the opposite.
        if ((dirtyFlags & 0x1840L) != 0) {
            this.constraintLayout.setVisibility(contentVisibility);
            this.spacerView.setVisibility(spacerVisibility);
            this.viewPager.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // The menu list shows only when constraintLayout is visible (status 1) and
            // isShowHomeMenuList is true.
            this.layoutMenu.getRoot().setVisibility(menuListVisibility);
        }
        if ((dirtyFlags & 0x1850L) != 0) {
            this.magicIndicator.setVisibility(magicIndicatorVisibility);
            this.tabVerticalGridView.setVisibility(tabVerticalGridViewVisibility);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // The drawable from viewModel.background becomes the root layout's background; a null
            // field gives a null background.
            ViewBindingAdapter.setBackground(this.rootLayout, mainBackground);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // titleMedium takes its text from remainingDaysText, while its visibility comes
            // separately from remainingDaysVisible, each under its own bit.
            TextViewBindingAdapter.setText(this.titleMedium, remainingDays);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            this.titleMedium.setVisibility(remainingDaysVisibility);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            TextViewBindingAdapter.setText(this.bodySmall, keyHint);
        }
        // The status model is passed to the included layout only under 0x1800, meaning a new view
        // model or invalidateAll; a change of status alone is handled through slot 6, and the
        // included layout keeps the object it already has.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.viewStatusLayout.setViewModel(viewModelStatusModel);
        }
        // The included bindings run after the parent's setters, so the status layout binds with
        // the model just passed in.
        executeBindingsOn(layoutMenu);
        executeBindingsOn(viewStatusLayout);
    }
}

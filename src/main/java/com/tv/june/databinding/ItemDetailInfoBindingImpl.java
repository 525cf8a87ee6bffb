/*
 * Keeps the views of item_detail_info in step with a DetailViewModel2 by watching twelve of its
 * ObservableFields. It records which fields changed as bits in mDirtyFlags and applies only the
 * affected values when executeBindings runs. Bits 0x1 to 0x800 match the VIEW_MODEL_* slot
 * numbers, 0x1000 means a new model was set and 0x2000 means everything is invalid, so every
 * update mask includes 0x3000. Change callbacks and setters only set bits under the lock.
 * executeBindings takes and clears the bits, re-registers on the fields it reads, then writes
 * text, drawables, visibilities and click listeners.
 */
package com.tv.june.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.seajoy.app.R;
import com.tv.june.view.md.BodyMedium;

import unnamed.DetailViewModel2;

public class ItemDetailInfoBindingImpl extends ItemDetailInfoBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have an id but no bound expression are located by id. Each id maps to its slot in
    // the bindings array, so ll_year is slot 12 and the three grids are slots 15 to 17.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_year, 12);
    sViewsWithIds.put(R.id.ll_country, 13);
    sViewsWithIds.put(R.id.title_type, 14);
    sViewsWithIds.put(R.id.horizontal_gridview_type, 15);
    sViewsWithIds.put(R.id.horizontal_gridview_director, 16);
    sViewsWithIds.put(R.id.horizontal_gridview_actor, 17);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * mboundView4 shows viewModel.yearText and mboundView5 shows viewModel.durationText, and neither
   * has a field in the base class.
   */
  @NonNull
  public final BodyMedium mboundView4;

  @NonNull
  public final BodyMedium mboundView5;

  // enumerator values used for dirty state flags and handling ids for observables
  private static final int VIEW_MODEL_IS_FAVORITED = 0;
  /**
   * Slot n corresponds to dirty bit 1<<n, for example VIEW_MODEL_COUNTRY 11 gives 0x800. The names
   * follow the local variables, not the model fields actually read, so slot 3 watches isExpanded
   * and slot 5 watches isSelected.
   */
  private static final int VIEW_MODEL_IS_END = 1;
  private static final int VIEW_MODEL_YEAR = 2;
  private static final int VIEW_MODEL_IS_EPISODE = 3;
  private static final int VIEW_MODEL_SUB_TITLE = 4;
  private static final int VIEW_MODEL_SHOW_ACTOR = 5;
  private static final int VIEW_MODEL_TITLE = 6;
  private static final int VIEW_MODEL_DESCRIPTION = 7;
  private static final int VIEW_MODEL_HAS_START_PLAY = 8;
  private static final int VIEW_MODEL_SHOW_DIRECTOR = 9;
  private static final int VIEW_MODEL_SHOW_TYPE = 10;
  private static final int VIEW_MODEL_COUNTRY = 11;

  // monitor flags for checking when a change has already scheduled a view invalidation.
  public long mDirtyFlags = -1L;

  /**
   * Collects the 18 views of the inflated root into an array indexed by slot, by binding tag or by
   * the ids in sViewsWithIds, then hands it to the private constructor.
   */
  public ItemDetailInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ItemDetailInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 12 is the count of observable slots. The casts pick the base-class views out of the array in
    // constructor order, for example slot 10 becomes favoriteButton and slot 9 playButton.
    super(bindingComponent, root, 12
        , (com.tv.june.view.md.button.VerticalFilledButton) bindings[10]
        , (com.tv.june.view.md.button.VerticalFilledButton) bindings[11]
        , (com.tv.june.view.md.button.VerticalFilledButton) bindings[9]
        , (androidx.leanback.widget.HorizontalGridView) bindings[17]
        , (androidx.leanback.widget.HorizontalGridView) bindings[16]
        , (androidx.leanback.widget.HorizontalGridView) bindings[15]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[12]
        , (com.tv.june.view.md.LableLarge) bindings[14]
        , (com.tv.june.view.md.BodyMedium) bindings[3]
        , (com.tv.june.view.md.DisplaySmall) bindings[1]
        , (com.tv.june.view.md.LableLarge) bindings[2]
        );
    // Clears the tags that marked these views for lookup, freeing the tag once mapping is done.
    this.favoriteButton.setTag(null);
    this.toggleButton.setTag(null);
    this.playButton.setTag(null);
    this.actorLayout.setTag(null);
    this.directorLayout.setTag(null);
    this.typeLayout.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (com.tv.june.view.md.BodyMedium) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (com.tv.june.view.md.BodyMedium) bindings[5];
    this.mboundView5.setTag(null);
    this.descriptionText.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    // Stores this binding on the root so a later bind on the same view can find it. invalidateAll
    // then schedules the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, which also replaces the all-ones starting value of
        // mDirtyFlags. 0x2000 lies inside every mask in executeBindings, so every bound view is
        // rewritten.
        mDirtyFlags = 0x2000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit counts as pending, including a per-field bit set after the last pass.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 1 is the only one this binding accepts. Any other id returns false, telling the
    // caller the value was not taken.
    if (1 == variableId) {
      setViewModel((DetailViewModel2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DetailViewModel2 ViewModel) {
    // The field is written before the flag, so the pass triggered by the flag sees the new model.
    // Bit 0x1000 re-reads every observable and the three click listeners.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1000L;
    }
    // Notifies observers of this binding that property 1 changed, then schedules executeBindings
    // instead of running it immediately.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Runs when a registered ObservableField changes. localFieldId is the slot given to
    // updateRegistration, and the result says whether a rebind is needed.
    switch (localFieldId) {
        case VIEW_MODEL_IS_FAVORITED :
            return onChangeViewModelIsFavorited((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case VIEW_MODEL_IS_END :
            return onChangeViewModelIsEnd((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case VIEW_MODEL_YEAR :
            return onChangeViewModelYear((androidx.databinding.ObservableField) object, fieldId);
        case VIEW_MODEL_IS_EPISODE :
            return onChangeViewModelIsEpisode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case VIEW_MODEL_SUB_TITLE :
            return onChangeViewModelSubTitle((androidx.databinding.ObservableField) object, fieldId);
        case VIEW_MODEL_SHOW_ACTOR :
            return onChangeViewModelShowActor((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case VIEW_MODEL_TITLE :
            return onChangeViewModelTitle((androidx.databinding.ObservableField) object, fieldId);
        case VIEW_MODEL_DESCRIPTION :
            return onChangeViewModelDescription((androidx.databinding.ObservableField) object, fieldId);
        case VIEW_MODEL_HAS_START_PLAY :
            return onChangeViewModelHasStartPlay((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case VIEW_MODEL_SHOW_DIRECTOR :
            return onChangeViewModelShowDirector((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case VIEW_MODEL_SHOW_TYPE :
            return onChangeViewModelShowType((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case VIEW_MODEL_COUNTRY :
            return onChangeViewModelCountry((androidx.databinding.ObservableField) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsFavorited(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsFavorited, int fieldId) {
    // fieldId 0 is the whole-value change an ObservableField reports from set, and it is the only
    // kind these handlers react to. Here it marks bit 0x1 for the favourite drawable.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsEnd(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEnd, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelYear(androidx.databinding.ObservableField<java.lang.String> ViewModelYear, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsEpisode(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEpisode, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSubTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowActor(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowActor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHasStartPlay(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasStartPlay, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowDirector(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowDirector, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowType(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowType, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCountry(androidx.databinding.ObservableField<java.lang.String> ViewModelCountry, int fieldId) {
    // Country is the last slot, 11, so it sets the highest per-field bit, 0x800.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock. Any change arriving during this pass sets fresh
    // bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The model is read once. A setViewModel during the pass is picked up through bit 0x1000 in
    // the next one.
    DetailViewModel2 viewModel = mViewModel;
    View.OnClickListener viewModelFavoriteClickListener;
    View.OnClickListener viewModelToggleClickListener;
    int viewModelShowActorVisibility;
    boolean viewModelIsEpisodeValue;
    String viewModelCountryValue;
    int viewModelShowTypeVisibility;
    int viewModelShowDirectorVisibility;
    Drawable viewModelIsFavoritedDrawable;
    String viewModelSubTitleValue;
    View.OnClickListener viewModelPlayClickListener;
    String playButtonText;
    String viewModelTitleValue;
    String viewModelYearValue;
    String viewModelDescriptionValue;

    // 0x3fff covers all per-field bits plus 0x1000 and 0x2000. When none is set, every value stays
    // null, false or 0, and no view setter below passes its mask.
    if ((dirtyFlags & 0x3fffL) != 0) {
      // Each block runs when its own field bit or 0x3000 is set. A title change alone gives 0x40,
      // which passes 0x3040 but fails 0x3001, so the favourite drawable is neither re-read nor
      // re-applied.
      long isFavoritedFlags = dirtyFlags & 0x3001L;
      if (isFavoritedFlags != 0) {
        ObservableField<Boolean> viewModelIsFavorited = null;
        if (viewModel != null) {
          // read viewModel.isFavorite
          viewModelIsFavorited = viewModel.isFavorite;
        }
        // Moves the slot-0 listener onto the field just read, or drops it when that field is null,
        // so later changes come back through onFieldChange.
        updateRegistration(VIEW_MODEL_IS_FAVORITED, viewModelIsFavorited);
        // safeUnbox turns a null Boolean into false, so a missing model or unset field shows
        // icon_favorite rather than the selected icon.
        boolean isFavorited = ViewDataBinding.safeUnbox(viewModelIsFavorited != null ? viewModelIsFavorited.get() : null);
        if (isFavoritedFlags != 0) {
          // These branch bits are set only in the local copy and are never stored back to
          // mDirtyFlags.
          dirtyFlags |= isFavorited ? 0x200000L : 0x100000L;
        }
        viewModelIsFavoritedDrawable = AppCompatResources.getDrawable(this.favoriteButton.getContext(),
            isFavorited ? R.drawable.icon_favorite2_selected : R.drawable.icon_favorite);
      } else {
        viewModelIsFavoritedDrawable = null;
      }
      if ((dirtyFlags & 0x3004L) != 0) {
        ObservableField<String> viewModelYear = null;
        if (viewModel != null) {
          // read viewModel.yearText
          viewModelYear = viewModel.yearText;
        }
        updateRegistration(VIEW_MODEL_YEAR, viewModelYear);
        if (viewModelYear != null) {
          viewModelYearValue = viewModelYear.get();
        } else {
          viewModelYearValue = null;
        }
      } else {
        viewModelYearValue = null;
      }
      // Mask 0x300a includes bit 0x2 as well as 0x8, so a change to isLoading alone also re-reads
      // isExpanded, because the toggle's visibility depends on both.
      long isEpisodeFlags = dirtyFlags & 0x300aL;
      if (isEpisodeFlags != 0) {
        ObservableField<Boolean> viewModelIsEpisode = null;
        if (viewModel != null) {
          // read viewModel.isExpanded
          viewModelIsEpisode = viewModel.isExpanded;
        }
        updateRegistration(VIEW_MODEL_IS_EPISODE, viewModelIsEpisode);
        viewModelIsEpisodeValue = ViewDataBinding.safeUnbox(viewModelIsEpisode != null ? viewModelIsEpisode.get() : null);
        if (isEpisodeFlags != 0) {
          // 0x8000000 marks isExpanded as true, and it is the bit that lets the isLoading block
          // below run.
          dirtyFlags |= viewModelIsEpisodeValue ? 0x8000000L : 0x4000000L;
        }
      } else {
        viewModelIsEpisodeValue = false;
      }
      if ((dirtyFlags & 0x3010L) != 0) {
        ObservableField<String> viewModelSubTitle = null;
        if (viewModel != null) {
          // read viewModel.subtitleText
          viewModelSubTitle = viewModel.subtitleText;
        }
        updateRegistration(VIEW_MODEL_SUB_TITLE, viewModelSubTitle);
        if (viewModelSubTitle != null) {
          viewModelSubTitleValue = viewModelSubTitle.get();
        } else {
          viewModelSubTitleValue = null;
        }
      } else {
        viewModelSubTitleValue = null;
      }
      // The listeners are plain fields, not observables, so they are refreshed only when the model
      // is replaced or everything is invalid. The favourite, toggle and play buttons take
      // directorClickListener, actorClickListener and typeClickListener respectively.
      if ((dirtyFlags & 0x3000L) != 0 && viewModel != null) {
        viewModelFavoriteClickListener = viewModel.directorClickListener;
        viewModelToggleClickListener = viewModel.actorClickListener;
        viewModelPlayClickListener = viewModel.typeClickListener;
      } else {
        // With a null model and 0x3000 set, all three become null and the setters below clear the
        // buttons' listeners.
        viewModelPlayClickListener = null;
        viewModelFavoriteClickListener = null;
        viewModelToggleClickListener = null;
      }
      long showActorFlags = dirtyFlags & 0x3020L;
      if (showActorFlags != 0) {
        ObservableField<Boolean> viewModelShowActor = null;
        if (viewModel != null) {
          // read viewModel.isSelected
          viewModelShowActor = viewModel.isSelected;
        }
        updateRegistration(VIEW_MODEL_SHOW_ACTOR, viewModelShowActor);
        boolean showActor = ViewDataBinding.safeUnbox(viewModelShowActor != null ? viewModelShowActor.get() : null);
        if (showActorFlags != 0) {
          dirtyFlags |= showActor ? 0x80000L : 0x40000L;
        }
        // actorLayout shows only when isSelected is true. Null or false gives GONE, so the layout
        // takes no space.
        if (!showActor) {
          viewModelShowActorVisibility = View.GONE;
        } else {
          viewModelShowActorVisibility = View.VISIBLE;
        }
      } else {
        // This 0 is never applied, because the actorLayout setter below checks the same mask,
        // 0x3020.
        viewModelShowActorVisibility = 0;
      }
      if ((dirtyFlags & 0x3040L) != 0) {
        ObservableField<String> viewModelTitle = null;
        if (viewModel != null) {
          // read viewModel.titleText
          viewModelTitle = viewModel.titleText;
        }
        updateRegistration(VIEW_MODEL_TITLE, viewModelTitle);
        if (viewModelTitle != null) {
          viewModelTitleValue = viewModelTitle.get();
        } else {
          viewModelTitleValue = null;
        }
      } else {
        viewModelTitleValue = null;
      }
      if ((dirtyFlags & 0x3080L) != 0) {
        ObservableField<String> viewModelDescription = null;
        if (viewModel != null) {
          // read viewModel.dateText
          viewModelDescription = viewModel.dateText;
        }
        updateRegistration(VIEW_MODEL_DESCRIPTION, viewModelDescription);
        if (viewModelDescription != null) {
          viewModelDescriptionValue = viewModelDescription.get();
        } else {
          viewModelDescriptionValue = null;
        }
      } else {
        viewModelDescriptionValue = null;
      }
      long hasStartPlayFlags = dirtyFlags & 0x3100L;
      if (hasStartPlayFlags != 0) {
        ObservableField<Boolean> viewModelHasStartPlay = null;
        if (viewModel != null) {
          // read viewModel.isChecked
          viewModelHasStartPlay = viewModel.isChecked;
        }
        updateRegistration(VIEW_MODEL_HAS_START_PLAY, viewModelHasStartPlay);
        boolean hasStartPlay = ViewDataBinding.safeUnbox(viewModelHasStartPlay != null ? viewModelHasStartPlay.get() : null);
        if (hasStartPlayFlags != 0) {
          dirtyFlags |= hasStartPlay ? 0x20000L : 0x10000L;
        }
        // The label is the string resource full when isChecked is true and play otherwise, read
        // through the button's own resources.
        playButtonText = this.playButton.getResources().getString(hasStartPlay ? R.string.full : R.string.play);
      } else {
        playButtonText = null;
      }
      // directorLayout follows isVisible here, and typeLayout follows isFollowing below. Each is
      // GONE unless its value is true, in the same pattern as actorLayout.
      long showDirectorFlags = dirtyFlags & 0x3200L;
      if (showDirectorFlags != 0) {
        ObservableField<Boolean> viewModelShowDirector = null;
        if (viewModel != null) {
          // read viewModel.isVisible
          viewModelShowDirector = viewModel.isVisible;
        }
        updateRegistration(VIEW_MODEL_SHOW_DIRECTOR, viewModelShowDirector);
        boolean showDirector = ViewDataBinding.safeUnbox(viewModelShowDirector != null ? viewModelShowDirector.get() : null);
        if (showDirectorFlags != 0) {
          dirtyFlags |= showDirector ? 0x8000L : 0x4000L;
        }
        if (!showDirector) {
          viewModelShowDirectorVisibility = View.GONE;
        } else {
          viewModelShowDirectorVisibility = View.VISIBLE;
        }
      } else {
        viewModelShowDirectorVisibility = 0;
      }
      long showTypeFlags = dirtyFlags & 0x3400L;
      if (showTypeFlags != 0) {
        ObservableField<Boolean> viewModelShowType = null;
        if (viewModel != null) {
          // read viewModel.isFollowing
          viewModelShowType = viewModel.isFollowing;
        }
        updateRegistration(VIEW_MODEL_SHOW_TYPE, viewModelShowType);
        boolean showType = ViewDataBinding.safeUnbox(viewModelShowType != null ? viewModelShowType.get() : null);
        if (showTypeFlags != 0) {
          dirtyFlags |= showType ? 0x800000L : 0x400000L;
        }
        if (!showType) {
          viewModelShowTypeVisibility = View.GONE;
        } else {
          viewModelShowTypeVisibility = View.VISIBLE;
        }
      } else {
        viewModelShowTypeVisibility = 0;
      }
      if ((dirtyFlags & 0x3800L) != 0) {
        ObservableField<String> viewModelCountry = null;
        if (viewModel != null) {
          // read viewModel.durationText
          viewModelCountry = viewModel.durationText;
        }
        updateRegistration(VIEW_MODEL_COUNTRY, viewModelCountry);
        if (viewModelCountry != null) {
          viewModelCountryValue = viewModelCountry.get();
        } else {
          viewModelCountryValue = null;
        }
      } else {
        viewModelCountryValue = null;
      }
    } else {
      // Nothing relevant changed, so these defaults only satisfy definite assignment and none of
      // them reaches a view.
      viewModelDescriptionValue = null;
      playButtonText = null;
      viewModelCountryValue = null;
      viewModelIsFavoritedDrawable = null;
      viewModelPlayClickListener = null;
      viewModelYearValue = null;
      viewModelFavoriteClickListener = null;
      viewModelToggleClickListener = null;
      viewModelSubTitleValue = null;
      viewModelTitleValue = null;
      viewModelShowDirectorVisibility = 0;
      viewModelShowTypeVisibility = 0;
      viewModelIsEpisodeValue = false;
      viewModelShowActorVisibility = 0;
    }

    // viewModel.isLoading is only read when viewModel.isExpanded is true
    boolean showToggle;
    // isLoading is registered and read only in passes where isExpanded was true. Otherwise
    // showToggle starts false.
    if ((dirtyFlags & 0x8000000L) != 0) {
      ObservableField<Boolean> viewModelIsEnd = null;
      if (viewModel != null) {
        // read viewModel.isLoading
        viewModelIsEnd = viewModel.isLoading;
      }
      updateRegistration(VIEW_MODEL_IS_END, viewModelIsEnd);
      // With isExpanded true and isLoading null, safeUnbox gives false, so showToggle becomes true
      // and the button ends up VISIBLE.
      showToggle = !ViewDataBinding.safeUnbox(viewModelIsEnd != null ? viewModelIsEnd.get() : null);
    } else {
      showToggle = false;
    }
    long toggleFlags = dirtyFlags & 0x300aL;
    int toggleVisibility;
    if (toggleFlags != 0) {
      // A false isExpanded forces GONE whatever isLoading holds. VISIBLE therefore needs
      // isExpanded true and isLoading not true.
      if (!viewModelIsEpisodeValue) {
        showToggle = false;
      }
      if (toggleFlags != 0) {
        dirtyFlags |= showToggle ? 0x2000000L : 0x1000000L;
      }
      toggleVisibility = showToggle ? View.VISIBLE : View.GONE;
    } else {
      toggleVisibility = 0;
    }

    // Each write below uses the same mask as the block that computed its value, so a view is
    // touched only when its value was freshly computed in this pass.
    if ((dirtyFlags & 0x3001L) != 0) {
      TextViewBindingAdapter.setDrawableTop(this.favoriteButton, viewModelIsFavoritedDrawable);
    }
    if ((dirtyFlags & 0x3000L) != 0) {
      this.favoriteButton.setOnClickListener(viewModelFavoriteClickListener);
      this.toggleButton.setOnClickListener(viewModelToggleClickListener);
      this.playButton.setOnClickListener(viewModelPlayClickListener);
    }
    if ((dirtyFlags & 0x300aL) != 0) {
      this.toggleButton.setVisibility(toggleVisibility);
    }
    if ((dirtyFlags & 0x3100L) != 0) {
      TextViewBindingAdapter.setText(this.playButton, playButtonText);
    }
    if ((dirtyFlags & 0x3020L) != 0) {
      this.actorLayout.setVisibility(viewModelShowActorVisibility);
    }
    if ((dirtyFlags & 0x3200L) != 0) {
      this.directorLayout.setVisibility(viewModelShowDirectorVisibility);
    }
    if ((dirtyFlags & 0x3400L) != 0) {
      this.typeLayout.setVisibility(viewModelShowTypeVisibility);
    }
    if ((dirtyFlags & 0x3004L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView4, viewModelYearValue);
    }
    if ((dirtyFlags & 0x3800L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView5, viewModelCountryValue);
    }
    // descriptionText is filled from viewModel.dateText, which is read under slot
    // VIEW_MODEL_DESCRIPTION.
    if ((dirtyFlags & 0x3080L) != 0) {
      TextViewBindingAdapter.setText(this.descriptionText, viewModelDescriptionValue);
    }
    if ((dirtyFlags & 0x3040L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, viewModelTitleValue);
    }
    if ((dirtyFlags & 0x3010L) != 0) {
      TextViewBindingAdapter.setText(this.subtitleText, viewModelSubTitleValue);
    }
  }
}

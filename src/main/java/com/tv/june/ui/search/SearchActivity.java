/*
 * Runs a search screen where the user enters a query in one of three mutually exclusive modes: the
 * built-in on-screen keyboard, a QR code pointing at a server address, or the system input method.
 * Each show method hides the other two modes, sets the window's soft-input state and moves focus
 * to its own mode button; focus listeners on those buttons call the same show methods, so moving
 * D-pad focus onto a button switches the mode. Text typed on the built-in keyboard is copied into
 * the search EditText, whose watcher echoes it back to the keyboard and starts a new search in
 * SearchViewModel. Results arrive through LiveData and fill a Leanback adapter page by page, and
 * onKeyDown redirects D-pad moves between the keyboard area, the mode buttons and the result grid.
 */
package com.tv.june.ui.search;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.FocusHighlight;
import androidx.leanback.widget.FocusHighlightHelper;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seajoy.app.R;
import com.tv.june.BR;
import com.tv.june.app.AppViewModelFactory;
import com.tv.june.base.BaseCustomActivity;
import com.tv.june.databinding.ActivitySearchBinding;
import com.tv.june.presenter.card.StandedCardPresenter;
import com.tv.june.view.BaseVerticalGridView;
import com.tv.june.view.SearchVerticalGridView;
import com.tv.june.view.keyboard.SimpleKeyboardView;

import java.lang.reflect.Method;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AnimatedGradientDrawable;
import unnamed.AppConfig;
import unnamed.ClassicCardViewModel;
import unnamed.DeviceConfig;
import unnamed.QRCodeUtil;
import unnamed.SearchEvent;
import unnamed.ServerManager;
import unnamed.Logger2;
import org.greenrobot.eventbus.Subscribe;

/**
 * Binds its layout and SearchViewModel through BaseCustomActivity; the base class decides when the
 * init callbacks below run.
 */
public class SearchActivity extends BaseCustomActivity<ActivitySearchBinding, SearchViewModel> {

    private static final String TAG = "SearchActivity";

    /**
     * Backs the result grid; it is created in initSearchGridView, and the keyboard focus-out
     * callback and the D-pad RIGHT handler both read its size to decide whether the grid can take
     * focus.
     */
    private ArrayObjectAdapter mArrayObjectAdapter;

    /**
     * Used when D-pad UP leaves the input row; it relies on exactly one mode button carrying the
     * selected state, which the show and hide methods maintain. If none is selected, focus stays
     * where it is.
     */
    private void focusKeyboardTypeButton() {
        if (binding.innerKeyboardButton.isSelected()) {
            binding.innerKeyboardButton.requestFocus();
        } else if (binding.qrCodeButton.isSelected()) {
            binding.qrCodeButton.requestFocus();
        } else if (binding.systemKeyboardButton.isSelected()) {
            binding.systemKeyboardButton.requestFocus();
        }
    }

    /**
     * Reads the id of the current default input method from secure settings; the value may be
     * null, which is why the caller compares it with TextUtils.equals.
     */
    private String getDefaultInputId() {
        return Settings.Secure.getString(getContentResolver(),
                Settings.Secure.DEFAULT_INPUT_METHOD);
    }


    /**
     * INVISIBLE keeps the keyboard's space in the layout so other views do not shift, while the
     * two sub-mode buttons are removed with GONE.
     */
    private void hideInnerKeyboardLayout() {
        binding.innerKeyboardButton.setSelected(false);
        binding.keyboardView.setVisibility(View.INVISIBLE);
        binding.fullKeyboardButton.setVisibility(View.GONE);
        binding.zhuyinKeyboardButton.setVisibility(View.GONE);
    }

    /**
     * Clears the QR mode's selected flag and hides its panel; the bitmap and tip text stay set and
     * are rebuilt on the next showQRCodeLayout call.
     */
    private void hideQRCodeLayout() {
        binding.qrCodeButton.setSelected(false);
        binding.qrCodeLayout.setVisibility(View.INVISIBLE);
        binding.qrCodeImage.setVisibility(View.GONE);
        binding.qrCodeTip.setVisibility(View.GONE);
    }

    private void hideSystemKeyboardLayout() {
        binding.systemKeyboardButton.setSelected(false);
        binding.inputMethodButton.setVisibility(View.GONE);
    }

    /**
     * Wires the mode buttons. Focus and click both lead to the same show methods, so the chosen
     * mode follows D-pad focus as well as clicks. Must run before the mode is first shown, because
     * it also sets the initial selected flags and turns the system keyboard off.
     */
    private void initInput() {
        binding.innerKeyboardButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    showInnerKeyboardLayout();
                }
            }
        });
        binding.qrCodeButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    showQRCodeLayout();
                }
            }
        });

        binding.systemKeyboardButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    showSystemKeyboardLayout();
                }
            }
        });
        binding.fullKeyboardButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                showInnerFullKeyboardLayout(true);
            }
        });
        binding.fullKeyboardButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    showInnerFullKeyboardLayout(true);
                }
            }
        });
        binding.zhuyinKeyboardButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                showInnerZhuyinLayout(true);
            }
        });
        binding.zhuyinKeyboardButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    showInnerZhuyinLayout(true);
                }
            }
        });
        // Removes any focus listener on the input-method picker button, so focusing it never
        // changes the mode; only a click opens the picker.
        binding.inputMethodButton.setOnFocusChangeListener(null);

        //初始好界面
        binding.innerKeyboardButton.setSelected(true);
        binding.fullKeyboardButton.setSelected(true);
        binding.zhuyinKeyboardButton.setSelected(false);

        //点击显示默认小键盘
        binding.innerKeyboardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.innerKeyboardButton.setSelected(true);
                showInnerKeyboardLayout();
            }
        });

        //点击显示二维码键盘
        binding.qrCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.qrCodeButton.setSelected(true);
                showQRCodeLayout();
            }
        });

        //点击显示系统键盘布局
        binding.systemKeyboardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.systemKeyboardButton.setSelected(true);
                showSystemKeyboardLayout();
                // The EditText becomes focusable only in system mode. Focus and the soft-input
                // toggle are posted so they run after the current click and the mode switch have
                // been handled.
                binding.searchInput.setFocusable(true);
                binding.searchInput.setClickable(true);
                binding.searchInput.post(new Runnable() {
                    public void run() {
                        binding.searchInput.requestFocus();
                        InputMethodManager imm = (InputMethodManager) binding.searchInput.getContext().getSystemService(INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(0, 2);
                    }
                });
            }
        });


        // On phones a tap on the search field itself also focuses it and toggles the soft input,
        // in addition to the system keyboard mode button.
        if (DeviceConfig.isPhone()) {
            binding.searchInput.setClickable(true);
            binding.searchInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.searchInput.post(new Runnable() {
                        public void run() {
                            binding.searchInput.requestFocus();
                            InputMethodManager imm = (InputMethodManager) binding.searchInput.getContext().getSystemService(INPUT_METHOD_SERVICE);
                            imm.toggleSoftInput(0, 2);

                        }
                    });
                }
            });
        }

        binding.inputMethodButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInputMethodPicker();
            }
        });

        // Starts with the system IME suppressed, matching the built-in keyboard that is selected
        // above.
        setSystemKeyboardEnable(false);
    }


    /**
     * Connects the built-in keyboard's action buttons and its callbacks. Text changes flow
     * keyboard to EditText here, and EditText back to keyboard in the watcher set up in initData.
     */
    private void initKeyBoard() {
        binding.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.keyboardView.empty();
            }
        });
        binding.spaceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.keyboardView.addSpace();
            }
        });
        binding.backspaceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.keyboardView.backspace();
            }
        });
        binding.keyboardView.addTextChangedListener(new SimpleKeyboardView.TextChangeListener() {
            @Override
            public void afterTextChanged(String text, String toSpeak, int wordCount) {
                binding.searchInput.setText(text);
            }
        });

        // Tells the keyboard view where focus should go when it leaves the keys. Downward focus
        // goes to whichever sub-layout button is selected; the returned flag reports whether a
        // target was found.
        binding.keyboardView.setListener(new SimpleKeyboardView.FocusOutListener() {
            @Override
            public boolean focusOutFromBottom() {
                if (binding.fullKeyboardButton.isSelected()) {
                    binding.fullKeyboardButton.requestFocus();
                    return true;
                } else if (binding.zhuyinKeyboardButton.isSelected()) {
                    binding.zhuyinKeyboardButton.requestFocus();
                    return true;
                }
                return false;
            }

            @Override
            public boolean focusOutFromRight() {
                // Reads mArrayObjectAdapter, so it needs initSearchGridView to have run first;
                // initData calls it right after initKeyBoard, and the callback only fires on later
                // navigation.
                if (mArrayObjectAdapter.size() == 0) {
                    return false;
                }
                return true;
            }
        });
    }


    /**
     * Sets up the Leanback result grid. The column count is an integer quotient of the view model
     * constants, so a remainder is dropped; for example, values of 30 and 6 would give 5 columns.
     */
    private void initSearchGridView() {
        binding.searchGridView.setNumColumns(SearchViewModel.PAGE_SIZE / SearchViewModel.ITEMS_PER_ROW);
        binding.searchGridView.setVerticalSpacing(getResources().getDimensionPixelSize(R.dimen.item_spacing));
        binding.searchGridView.setHorizontalSpacing(getResources().getDimensionPixelSize(R.dimen.item_spacing));
        mArrayObjectAdapter = new ArrayObjectAdapter(new StandedCardPresenter());
        ItemBridgeAdapter itemBridgeAdapter = new ItemBridgeAdapter(mArrayObjectAdapter);
        // Adds a medium zoom when a card gains focus, without a dim effect on the other cards.
        FocusHighlightHelper.setupBrowseItemFocusHighlight(itemBridgeAdapter, FocusHighlight.ZOOM_FACTOR_MEDIUM, false);
        binding.searchGridView.setAdapter(itemBridgeAdapter);
        binding.searchGridView.setListener(new SearchVerticalGridView.SearchGridListener() {
            @Override
            public void focusOutFromLeft() {
                searchGridViewMoveRight();
            }

            @Override
            public void levaingToTop() {
            }

            @Override
            public void scrollToTop() {

            }

            // Scrolling near the end asks the view model for the next page. The results observer
            // then appends the new items instead of clearing the grid, because the page is no
            // longer 1.
            @Override
            public void loadMore() {
                viewModel.nextPage();
            }

            @Override
            public void loadPreview() {

            }
        });
        binding.searchGridView.setOnItemSelectedListener(new BaseVerticalGridView.OnItemSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent,
                                                  RecyclerView.ViewHolder child, int position, int subposition) {
                // Passes the selected card's adapter position so the view model can update its
                // hint text.
                viewModel.updateHint(position);
            }
        });
    }

    /**
     * Opens the search screen with no preset keyword; the overload below adds one.
     */
    public static void newInstance(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

    private boolean searchGridViewMoveLeft() {
        return true;
    }

    private void searchGridViewMoveRight() {
    }

    /**
     * Keeps two switches in line with the mode: the window's soft-input state (always visible or
     * always hidden) and the EditText's setShowSoftInputOnFocus flag, so focusing the field does
     * not pop the IME while it is disabled. The method is called by reflection, and any failure is
     * only printed, leaving the window flag as the sole effect.
     */
    private void setSystemKeyboardEnable(boolean enable) {
        // The window's IME state follows the active input mode.
        getWindow().setSoftInputMode(enable ? WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE : WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        try {
            Method setShowSoftInputOnFocus = EditText.class.getMethod("setShowSoftInputOnFocus", Boolean.TYPE);
            setShowSoftInputOnFocus.setAccessible(true);
            setShowSoftInputOnFocus.invoke(binding.searchInput, enable);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Marks the full layout selected and zhuyin unselected, because focusOutFromBottom picks its
     * target from these flags. It then switches the keyboard view, passing the flag on unchanged.
     */
    private void showInnerFullKeyboardLayout(boolean full) {
        binding.zhuyinKeyboardButton.setSelected(false);
        binding.fullKeyboardButton.requestFocus();
        binding.fullKeyboardButton.setSelected(true);
        binding.keyboardView.switchFullKeyboard(full);
    }

    /**
     * Switches to built-in keyboard mode. The IME is disabled first, then the other two modes are
     * hidden, before this mode's views are shown.
     */
    private void showInnerKeyboardLayout() {
        setSystemKeyboardEnable(false);
        hideQRCodeLayout();
        hideSystemKeyboardLayout();
        binding.innerKeyboardButton.setSelected(true);
        binding.innerKeyboardButton.requestFocus();
        binding.keyboardView.setVisibility(View.VISIBLE);
        binding.fullKeyboardButton.setVisibility(View.VISIBLE);
        binding.zhuyinKeyboardButton.setVisibility(View.VISIBLE);
    }

    /**
     * Mirror of showInnerFullKeyboardLayout: zhuyin becomes the selected sub-layout, so downward
     * focus from the keys returns to this button.
     */
    private void showInnerZhuyinLayout(boolean zhuyin) {
        binding.fullKeyboardButton.setSelected(false);
        binding.zhuyinKeyboardButton.requestFocus();
        binding.zhuyinKeyboardButton.setSelected(true);
        binding.keyboardView.switchZhuyinKeyboard(zhuyin);
    }

    private void showInputMethodPicker() {
        InputMethodManager em = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        em.showInputMethodPicker();
    }

    /**
     * Switches to QR mode. The QR code and the tip both use the address from ServerManager, which
     * is fetched each time so a changed address is picked up. The tip is the localized scan hint,
     * then a newline, then the address. The bitmap is requested with 400 by 400 as its dimensions.
     */
    private void showQRCodeLayout() {
        setSystemKeyboardEnable(false);
        hideInnerKeyboardLayout();
        hideSystemKeyboardLayout();
        binding.qrCodeButton.setSelected(true);
        binding.qrCodeButton.requestFocus();
        binding.qrCodeLayout.setVisibility(View.VISIBLE);
        binding.qrCodeImage.setVisibility(View.VISIBLE);
        binding.qrCodeTip.setVisibility(View.VISIBLE);

        String url = ServerManager.get().getAddress(false);

        String tips = this.getResources().getString(R.string.scan_qrcode_tip) + "\n" + url;
        binding.qrCodeTip.setText(tips);

        Bitmap bitmap = QRCodeUtil.createQRCode(url, 400, 400);
        binding.qrCodeImage.setImageBitmap(bitmap);
    }

    /**
     * Switches to system keyboard mode. The IME is enabled and the picker button is shown with the
     * current default input method's name and icon; the field itself only gets focus when the mode
     * button is clicked.
     */
    private void showSystemKeyboardLayout() {
        setSystemKeyboardEnable(true);
        hideInnerKeyboardLayout();
        hideQRCodeLayout();
        binding.systemKeyboardButton.setSelected(true);
        binding.systemKeyboardButton.requestFocus();
        binding.inputMethodButton.setVisibility(View.VISIBLE);
        updateSystemKeyboardButton();
    }

    /**
     * Finds the installed input method whose id matches the secure-settings default and shows its
     * application label and icon on the picker button. If nothing matches, the button keeps its
     * earlier text. A package that cannot be found is rethrown as an unchecked exception.
     */
    private void updateSystemKeyboardButton() {
        InputMethodManager em = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        List<InputMethodInfo> inputMethodInfos = em.getInputMethodList();
        String systemInputId = getDefaultInputId();
        if (inputMethodInfos != null) {
            for (int j = 0; j < inputMethodInfos.size(); ++j) {
                if (TextUtils.equals(inputMethodInfos.get(j).getId(), systemInputId)) {
                    try {
                        PackageManager pm = this.getPackageManager();
                        PackageItemInfo ai = pm.getApplicationInfo(inputMethodInfos.get(j).getPackageName(), 0);
                        String name = ai.loadLabel(pm).toString();
                        Drawable drawable = ai.loadIcon(pm);
                        int size = this.getResources().getDimensionPixelSize(R.dimen.button_icon_size);
                        // setCompoundDrawables uses the drawable's own bounds, so they are set to
                        // a square of the button_icon_size dimension; without this the icon could
                        // be drawn with empty bounds.
                        drawable.setBounds(0, 0, size, size);
                        binding.inputMethodButton.setText(name);
                        binding.inputMethodButton.setCompoundDrawables(drawable, null, null, null);
                    } catch (PackageManager.NameNotFoundException e) {
                        throw new RuntimeException(e);
                    }
                }
            }

        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    /**
     * Order matters here. The input and keyboard wiring come before the grid, and the text watcher
     * is registered before the intent's preset keyword is applied, so setting that keyword starts
     * a search straight away.
     */
    @Override
    public void initData() {
        super.initData();
        initInput();
        initKeyBoard();
        initSearchGridView();

        AnimatedGradientDrawable gradient = new AnimatedGradientDrawable(AppConfig.getInstance().getCustom().getShowModel());

        viewModel.background.set(gradient);

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            /**
             * onTextChanged方法在EditText的内容有改变
             * 的时候调用。也可以用里面的方法来监听。
             */
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            // Every edit, from the built-in keyboard, the IME, setSearchKey or the preset keyword,
            // syncs the keyboard view's text and starts a new search with the full current text.
            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                binding.keyboardView.updateInputText(text);
                viewModel.newSearch(editable.toString());
            }

        });
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // The key matches the one newInstance(Context, String) writes. A missing or empty
                // value leaves the field untouched, so no search starts.
                String key = bundle.getString("initSearch", "");
                if (!key.isEmpty()) {
                    binding.searchInput.setText(key);
                }
            }
        }
    }

    /**
     * The mobile layout swaps in a GridLayoutManager with the same column count as the TV grid. It
     * adds item_spacing below every item as vertical spacing.
     */
    @Override
    public void initMobileLayout() {
        super.initMobileLayout();
        binding.searchGridView.setLayoutManager(new GridLayoutManager(this, SearchViewModel.PAGE_SIZE / SearchViewModel.ITEMS_PER_ROW));

        binding.searchGridView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                outRect.bottom = SearchActivity.this.getResources().getDimensionPixelSize(R.dimen.item_spacing);
            }
        });
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    /**
     * Links the view model's LiveData to the grid and the status layout, tying each observer to
     * this activity's lifecycle.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.searchResults.observe(this, new Observer<List<ClassicCardViewModel>>() {
            @Override
            public void onChanged(List<ClassicCardViewModel> list) {
                //增加新数据
                if (viewModel.getPage() == 1) {
                    mArrayObjectAdapter.clear();
                }
                mArrayObjectAdapter.addAll(mArrayObjectAdapter.size(), list);
            }
        });
        // A click event repeats the search with the view model's current keyword, which restarts
        // from the first page.
        viewModel.clickEvent.observe(this, new Observer<View>() {
            @Override
            public void onChanged(View view) {
                viewModel.newSearch(viewModel.keyword.get());
            }
        });
        // On an error while the searching flag is still true, focus moves to the retry button so a
        // remote-control user can retry at once.
        viewModel.errorEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                //是否是转圈
                if (viewModel.isSearching.get().booleanValue()) {
                    binding.layoutViewStatus.retryButton.requestFocus();
                }
            }
        });
    }

    /**
     * Redirects D-pad and key input around the three areas: the input row, the mode buttons and
     * the result grid. Cases that break fall through to the superclass's default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // While the searching flag is true, BACK is consumed and focus is sent back to the
                // keyboard view, so the screen stays open.
                if (viewModel.isSearching.get().booleanValue()) {
                    searchGridViewMoveRight();
                    binding.keyboardView.backFocus();
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                break;
            // A hardware delete key-down erases through the built-in keyboard, which then updates
            // the field through its text listener.
            case KeyEvent.KEYCODE_DEL:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    binding.keyboardView.backspace();
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                // In QR mode, DOWN from the input row is swallowed so focus cannot land on the
                // hidden keyboard area below it.
                if (binding.qrCodeButton.isSelected()) {
                    if (binding.searchInput.isFocused() || binding.clearButton.isFocused() || binding.backspaceButton.isFocused()) {
                        //不允许接下键
                        return true;
                    }
                }
                break;
            case KeyEvent.KEYCODE_DPAD_UP:
                // UP from the input row always jumps to the selected mode button rather than to
                // the nearest view.
                if ((binding.searchInput.isFocused() || binding.clearButton.isFocused() || binding.backspaceButton.isFocused())) {
                    focusKeyboardTypeButton();
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                // Handles only key-down events from the right-most controls of each mode: zhuyin,
                // backspace, system keyboard or the input-method picker. Any other key or focus
                // goes to default handling.
                if (event.getAction() != KeyEvent.ACTION_DOWN || (!binding.zhuyinKeyboardButton.isFocused()
                        && !binding.backspaceButton.isFocused()
                        && !binding.systemKeyboardButton.isFocused()
                        && !binding.inputMethodButton.isFocused())) {
                    break;
                }
                // With no results the event is still consumed, so focus does not move; otherwise
                // it jumps into the grid.
                if (mArrayObjectAdapter.size() == 0) {
                    return true;
                } else {
                    binding.searchGridView.requestFocus();
                    return true;
                }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Delivered on the main thread, so the keyboard view can be updated directly. Only events with
     * type 2 are used, and their data is cast to String before being passed to the keyboard.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void server(SearchEvent event) {
        Logger2.d(TAG, "server: " + event.toString());
        if (event.type == 2) {
            String zhuyin = (String) event.data;
            binding.keyboardView.reInputText(zhuyin);
        }
    }

    /**
     * Setting the field text triggers the watcher, so this both syncs the keyboard and starts a
     * search.
     */
    public void setSearchKey(String key) {
        binding.searchInput.setText(key);
    }

    /**
     * Uses the app's shared factory, so the view model is built with whatever dependencies the
     * factory supplies.
     */
    @Override
    public SearchViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(SearchViewModel.class);
    }

    /**
     * Puts the keyword under "initSearch", the key initData reads when the screen opens.
     */
    public static void newInstance(Context context, String key) {
        Bundle bundle = new Bundle();
        bundle.putString("initSearch", key);
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}

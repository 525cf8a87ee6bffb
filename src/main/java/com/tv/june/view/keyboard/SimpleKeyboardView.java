/*
 * Hosts an on-screen D-pad keyboard that builds a text string from two layouts, letters with
 * digits or Zhuyin symbols, shown in a VerticalGridView sized from the key count and column count.
 * Key clicks and Enter or center presses go to handleKeyClick. Ordinary keys append their value to
 * mStringBuilder and report the whole text to the TextChangeListener. Keys found in the Zhuyin
 * separator string go into mWord and mComposing along with the codes of their grid neighbours.
 * Each Zhuyin change posts a debounced message to MainHandler, which refreshes the composing
 * preview and the candidate list from Suggest; picking a candidate appends it as text and resets
 * the composition. Right and down presses at the grid edges ask the FocusOutListener whether focus
 * may leave.
 */
package com.tv.june.view.keyboard;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.FocusHighlight;
import androidx.leanback.widget.FocusHighlightHelper;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.VerticalGridView;

import com.seajoy.app.R;
import com.tv.june.presenter.BaseItemBridgeAdapter;
import com.tv.june.presenter.keyboard.KeyPresenter;
import com.tv.june.presenter.zhuyin.ZhuyinPresenter;
import com.tv.june.view.keyboard.dict.Suggest;
import com.tv.june.view.keyboard.dict.UserDictionary;
import com.tv.june.view.keyboard.dict.Word;
import com.tv.june.view.md.button.FilledButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AnimatorUtils;
import unnamed.DensityUtil;
import unnamed.DeviceConfig;
import unnamed.ItemKeyViewModel;
import unnamed.Logger2;
import unnamed.WeakHandler;
import unnamed.ZhuyinModel;

/**
 * 简单键盘（数字与英文字母键盘、注音键盘）
 */
public class SimpleKeyboardView extends ConstraintLayout {

    /**
     * Tag passed to Logger2 when a grid key is clicked.
     */
    private final static String TAG = "SimpleKeyboardView";
    /**
     * 全键盘（数字与英文字母）
     */
    public static final int TYPE_FULL_KEYBOARD = 0;
    /**
     * 注音键盘
     */
    public static final int TYPE_ZHUYIN_KEYBOARD = 1;
    /**
     * 汉字按键一个组合中可能的最大编码数
     */
    private static final int KEYCODES_ARRAY_NUM = 12;
    /**
     * 全键盘（数字与英文字母）
     */
    public static ItemKeyViewModel[] sKeyViewModels = {
            new ItemKeyViewModel("A", KeyEvent.KEYCODE_A, "A"),
            new ItemKeyViewModel("B", KeyEvent.KEYCODE_B, "B"),
            new ItemKeyViewModel("C", KeyEvent.KEYCODE_C, "C"),
            new ItemKeyViewModel("D", KeyEvent.KEYCODE_D, "D"),
            new ItemKeyViewModel("E", KeyEvent.KEYCODE_E, "E"),
            new ItemKeyViewModel("F", KeyEvent.KEYCODE_F, "F"),
            new ItemKeyViewModel("G", KeyEvent.KEYCODE_G, "G"),
            new ItemKeyViewModel("H", KeyEvent.KEYCODE_H, "H"),
            new ItemKeyViewModel("I", KeyEvent.KEYCODE_I, "I"),
            new ItemKeyViewModel("J", KeyEvent.KEYCODE_J, "J"),
            new ItemKeyViewModel("K", KeyEvent.KEYCODE_K, "K"),
            new ItemKeyViewModel("L", KeyEvent.KEYCODE_L, "L"),
            new ItemKeyViewModel("M", KeyEvent.KEYCODE_M, "M"),
            new ItemKeyViewModel("N", KeyEvent.KEYCODE_N, "N"),
            new ItemKeyViewModel("O", KeyEvent.KEYCODE_O, "O"),
            new ItemKeyViewModel("P", KeyEvent.KEYCODE_P, "P"),
            new ItemKeyViewModel("Q", KeyEvent.KEYCODE_Q, "Q"),
            new ItemKeyViewModel("R", KeyEvent.KEYCODE_R, "R"),
            new ItemKeyViewModel("S", KeyEvent.KEYCODE_S, "S"),
            new ItemKeyViewModel("T", KeyEvent.KEYCODE_T, "T"),
            new ItemKeyViewModel("U", KeyEvent.KEYCODE_U, "U"),
            new ItemKeyViewModel("V", KeyEvent.KEYCODE_V, "V"),
            new ItemKeyViewModel("W", KeyEvent.KEYCODE_W, "W"),
            new ItemKeyViewModel("X", KeyEvent.KEYCODE_X, "X"),
            new ItemKeyViewModel("Y", KeyEvent.KEYCODE_Y, "Y"),
            new ItemKeyViewModel("Z", KeyEvent.KEYCODE_Z, "Z"),
            new ItemKeyViewModel("1", 55, "1"),
            new ItemKeyViewModel("2", 56, "2"),
            new ItemKeyViewModel("3", 57, "3"),
            new ItemKeyViewModel("4", 58, "4"),
            new ItemKeyViewModel("5", 59, "5"),
            new ItemKeyViewModel("6", 60, "6"),
            new ItemKeyViewModel("7", 61, "7"),
            new ItemKeyViewModel("8", 62, "8"),
            new ItemKeyViewModel("9", 63, "9"),
            new ItemKeyViewModel("0", 64, "0")
    };
    /**
     * 注音键盘（按键码值为注音字符的unicode码值）
     */
    public static ItemKeyViewModel[] sZhuyinKeyViewModels = {
            new ItemKeyViewModel("ㄅ", 12549, "ㄅ"), new ItemKeyViewModel("˙", 729, "˙"), new ItemKeyViewModel("ˊ", 714, "ˊ"), new ItemKeyViewModel("ˇ", 711, "ˇ"), new ItemKeyViewModel("ˋ", 715, "ˋ"),
            new ItemKeyViewModel("ㄆ", 12550, "ㄆ"), new ItemKeyViewModel("ㄇ", 12551, "ㄇ"), new ItemKeyViewModel("ㄈ", 12552, "ㄈ"), new ItemKeyViewModel("ㄉ", 12553, "ㄉ"), new ItemKeyViewModel("ㄊ", 12554, "ㄊ"),
            new ItemKeyViewModel("ㄋ", 12555, "ㄋ"), new ItemKeyViewModel("ㄌ", 12556, "ㄌ"), new ItemKeyViewModel("ㄍ", 12557, "ㄍ"), new ItemKeyViewModel("ㄎ", 12558, "ㄎ"), new ItemKeyViewModel("ㄏ", 12559, "ㄏ"),
            new ItemKeyViewModel("ㄐ", 12560, "ㄐ"), new ItemKeyViewModel("ㄑ", 12561, "ㄑ"), new ItemKeyViewModel("ㄒ", 12562, "ㄒ"), new ItemKeyViewModel("ㄓ", 12563, "ㄓ"), new ItemKeyViewModel("ㄔ", 12564, "ㄔ"),
            new ItemKeyViewModel("ㄕ", 12565, "ㄕ"), new ItemKeyViewModel("ㄖ", 12566, "ㄖ"), new ItemKeyViewModel("ㄗ", 12567, "ㄗ"), new ItemKeyViewModel("ㄘ", 12568, "ㄘ"), new ItemKeyViewModel("ㄙ", 12569, "ㄙ"),
            new ItemKeyViewModel("ㄧ", 12583, "ㄧ"), new ItemKeyViewModel("ㄨ", 12584, "ㄨ"), new ItemKeyViewModel("ㄩ", 12585, "ㄩ"), new ItemKeyViewModel("ㄚ", 12570, "ㄚ"),
            new ItemKeyViewModel("ㄛ", 12571, "ㄛ"), new ItemKeyViewModel("ㄜ", 12572, "ㄜ"), new ItemKeyViewModel("ㄝ", 12573, "ㄝ"), new ItemKeyViewModel("ㄞ", 12574, "ㄞ"), new ItemKeyViewModel("ㄟ", 12575, "ㄟ"),
            new ItemKeyViewModel("ㄠ", 12576, "ㄠ"), new ItemKeyViewModel("ㄡ", 12577, "ㄡ"), new ItemKeyViewModel("ㄢ", 12578, "ㄢ"), new ItemKeyViewModel("ㄣ", 12579, "ㄣ"), new ItemKeyViewModel("ㄤ", 12580, "ㄤ"),
            new ItemKeyViewModel("ㄥ", 12581, "ㄥ"), new ItemKeyViewModel("ㄦ", 12582, "ㄦ"),
    };
    /**
     * 每个按钮所需要的尺寸
     */
    public final static int KEY_SIZE_DP = DeviceConfig.isPhone() ? 24 : 36;
    /**
     * 按钮间间隔距离
     */
    private static final int KEY_SPACING_DP = DeviceConfig.isPhone() ? 2 : 6;
    /**
     * 每列数目
     */
    private static final int NUM_COLUMNS = DeviceConfig.isPhone() ? 8 : 6;
    /**
     * 注音字符集合，用于判断按键是否为注音
     */
    private String mWordZhuYinSeparators;
    /**
     * 根view
     */
    private View mRootView;
    /**
     * 上下文
     */
    private Context mContext;
    /**
     * 存放检测到的输入内容,通过 updateInputText 进行更新
     */
    private StringBuilder mStringBuilder;
    /**
     * 键盘类型，默认为全键盘（数字与英文）
     */
    private int mKeyboardType = TYPE_FULL_KEYBOARD;
    /**
     * 键盘排布
     */
    private VerticalGridView mVerticalGridViewKeyboard;
    /**
     * 输入键
     */
    private ArrayObjectAdapter mKeyArrayObjectAdapter;
    /**
     * 字词变换监听
     */
    private TextChangeListener mTextWatcher;
    /**
     * 用于接收handler的message
     */
    private MainHandler mMainHandler;

    /**
     * 注音键盘专用控件（以下）
     */
    /**
     * 注音键盘输入码
     */
    private final Word mWord = new Word();
    /**
     * 注音键盘字词preview前缀控件
     */
    private ConstraintLayout mClZhuYinPreview;
    /**
     * 注音键盘输入字词preview控件
     */
    private TextView mTvZhuyinInputPreview;
    /**
     * 注音键盘字词preview
     */
    private HorizontalGridView mHorizontalGridViewZhuyinListPreview;
    /**
     * 字词preview适配器
     */
    private ArrayObjectAdapter mPreviewArrayObjectAdapter;
    /**
     * 注音输入码值
     */
    private StringBuilder mComposing = new StringBuilder();
    /**
     * 注音匹对字词联想
     */
    private Suggest mSuggest;
    /**
     * 监听器，用于焦点向右或向下离开键盘
     */
    private FocusOutListener mListener;
    /**
     * 用户字典
     */
    private UserDictionary mUserDictionary;
    /**
     * 注音键盘字词联想纠错
     */
    private int mCorrectionMode;
    /**
     * 清空键
     */
    private FilledButton mBtnEmpty;
    /**
     * 删除键
     */
    private FilledButton mBtnBackspace;

    /**
     * Each constructor hands its arguments to the matching superclass constructor and then calls
     * init. init does not read attrs or the style values. The value -1 fills the style arguments
     * that a constructor does not receive.
     */
    public SimpleKeyboardView(Context context) {
        super(context);
        init(context, null, -1, -1);
    }

    public SimpleKeyboardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    public SimpleKeyboardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, -1, -1);
    }

    public SimpleKeyboardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, -1);
    }

    /**
     * Trims the last character off the on-screen composing preview so that it matches the
     * shortened composition until the delayed refresh rewrites it from mComposing. Nothing changes
     * when neither the preview nor mWord holds input.
     */
    private void deleteZhuYinInput() {
        if (isZhuYinHasInput()) {
            CharSequence charSequence = mTvZhuyinInputPreview.getText();
            // preview is refreshed with a delay, so it may still be empty while mWord already has input
            if (charSequence.length() > 0) {
                // For a preview of ㄅㄚ this keeps ㄅ.
                CharSequence charSequenceNew = charSequence.subSequence(0, charSequence.length() - 1);
                mTvZhuyinInputPreview.setText(charSequenceNew);
            }
        }
    }

    /**
     * 当前注音按键按下时的按键码collection
     */
    private int[] setZhuYinKeyCodes(ItemKeyViewModel keyViewModel) {
        // Twelve slots start at -1. Slot 0 takes the pressed key, and slots 1 to 3 take the keys
        // above, below and to the left when each exists and is itself a Zhuyin symbol. Slots 4 to
        // 11 stay -1. The array is handed to mWord.add together with the primary code.
        int[] keyCodes = new int[KEYCODES_ARRAY_NUM];
        Arrays.fill(keyCodes, -1);
        //默认第一个码值为当前键值
        keyCodes[0] = keyViewModel.getKeycode();
        // Neighbours come from the positions in sZhuyinKeyViewModels that initZhuyinViewModels
        // stamps, so they follow the NUM_COLUMNS grid. With 6 columns, index 7 (row 1, column 1)
        // has index 1 above, index 13 below and index 6 to its left.
        ItemKeyViewModel topKey = getTopKeyViewModel(keyViewModel);
        ItemKeyViewModel bottomKey = getBottomKeyViewModel(keyViewModel);
        ItemKeyViewModel leftKey = getLeftKeyViewModel(keyViewModel);
        // A neighbour that exists but is not in the separator string leaves its slot at -1.
        if (null != topKey && isZhuYinWord(topKey.getKeycode())) {
            keyCodes[1] = topKey.getKeycode();
        }
        if (null != bottomKey && isZhuYinWord(bottomKey.getKeycode())) {
            keyCodes[2] = bottomKey.getKeycode();
        }
        if (null != leftKey && isZhuYinWord(leftKey.getKeycode())) {
            keyCodes[3] = leftKey.getKeycode();
        }
        return keyCodes;
    }

    private boolean isZhuYinMode() {
        return mKeyboardType == TYPE_ZHUYIN_KEYBOARD;
    }

    /**
     * Counts as having input when the preview still shows text or mWord holds any entry. Checking
     * both covers the 100 ms window in which the preview lags behind mWord.
     */
    private boolean isZhuYinHasInput() {
        return !TextUtils.isEmpty(mTvZhuyinInputPreview.getText()) || mWord.size() > 0;
    }

    private ItemKeyViewModel getTopKeyViewModel(ItemKeyViewModel keyViewModel) {
        ItemKeyViewModel topKeyViewModel = null;
        int row = keyViewModel.getRow();
        int index = keyViewModel.getIndex();
        // Row 0 has nothing above it. For any later row, index - NUM_COLUMNS is at least 0, so the
        // lookup stays in range.
        if (row > 0) {
            topKeyViewModel = sZhuyinKeyViewModels[index - NUM_COLUMNS];
        }
        return topKeyViewModel;
    }

    private ItemKeyViewModel getBottomKeyViewModel(ItemKeyViewModel keyViewModel) {
        ItemKeyViewModel bottomKeyViewModel = null;
        int index = keyViewModel.getIndex();
        // Keys with no key straight below them get null. With 6 columns and 41 keys, index 35
        // gives 41, which is out of range, while index 34 gets 40.
        if (index + NUM_COLUMNS < sZhuyinKeyViewModels.length) {
            bottomKeyViewModel = sZhuyinKeyViewModels[index + NUM_COLUMNS];
        }
        return bottomKeyViewModel;
    }

    private ItemKeyViewModel getLeftKeyViewModel(ItemKeyViewModel keyViewModel) {
        ItemKeyViewModel leftKeyViewModel = null;
        int column = keyViewModel.getColumn();
        int index = keyViewModel.getIndex();
        // Column 0 has no left neighbour, so the previous index, which sits at the end of the row
        // above, is never taken as its left key.
        if (column > 0) {
            leftKeyViewModel = sZhuyinKeyViewModels[index - 1];
        }
        return leftKeyViewModel;
    }

    private void handleKeyClick(ItemKeyViewModel keyViewModel) {
        // Routing depends only on whether the key's code, read as a char, appears in the separator
        // string, not on the current keyboard type. Codes of -1 skip that lookup and are entered
        // as plain text.
        if (keyViewModel.getKeycode() != -1 && isZhuYinWord(keyViewModel.getKeycode())) {
            /*注音key*/
            int[] keyCodes = setZhuYinKeyCodes(keyViewModel);
            handleZhuYinCharacter(keyViewModel.getKeycode(), keyCodes);
        } else {
            /*输入普通文本key（数字，英文）*/
            inputText(keyViewModel);
        }
    }

    /**
     * initSuggest must run before any key can be handled, because isZhuYinWord reads
     * mWordZhuYinSeparators and only initSuggest assigns it. initZhuyinViewModels must run before
     * any neighbour lookup.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        mContext = context;
        mStringBuilder = new StringBuilder();
        // Created before any initializer runs, because every Zhuyin change and clearZhuYin post
        // through it.
        mMainHandler = new MainHandler(this);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflating with this view as root and attach set to true adds the layout's views as
        // children of this ConstraintLayout, so the findViewById calls below search this view's
        // own children.
        mRootView = inflater.inflate(R.layout.layout_simple_keyboard, this, true);
        mVerticalGridViewKeyboard = mRootView.findViewById(R.id.vertical_gridview_keyboard);
        /*注音专用*/
        mClZhuYinPreview = mRootView.findViewById(R.id.cl_zhuyin_preview);
        mTvZhuyinInputPreview = mRootView.findViewById(R.id.tv_zhuyin_input_preview);
        mHorizontalGridViewZhuyinListPreview = mRootView.findViewById(R.id.horizontal_gridview_zhuyin_list_preview);
        /*注音数据初始化*/
        initZhuyinViewModels();
        /*联想字词*/
        initSuggest();
        /*注音专用初始化preview*/
        initZhuyinListPreview();
        /*初始化按键*/
        initButton();
        /*初始化默认为数字与英文字母键盘*/
        initFullKeyboard();
    }

    /**
     * Wires the empty and backspace buttons below the grid to one shared key listener and one
     * shared focus listener, then sets the empty button's bottom and right margins to the key
     * spacing.
     */
    private void initButton() {
        mBtnEmpty = mRootView.findViewById(R.id.btn_empty);
        mBtnBackspace = mRootView.findViewById(R.id.btn_backspace);
        //键盘下端按钮事件统一处理
        View.OnKeyListener mKeyListener = new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Right on backspace defers to the FocusOutListener. Returning the negation
                // consumes the press when the listener refuses to let focus leave, and lets normal
                // focus search run when it agrees. With no listener nothing is consumed.
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DPAD_RIGHT://向右
                        if (event.getAction() == KeyEvent.ACTION_DOWN) {
                            if (null != mListener) {
                                if (v.getId() == R.id.btn_backspace) {
                                    return !mListener.focusOutFromRight();
                                }
                            }
                        }
                        break;
                    case KeyEvent.KEYCODE_ENTER://enter
                    case KeyEvent.KEYCODE_DPAD_CENTER://center
                        // The button shrinks only on the first down event, so auto-repeat is
                        // ignored. The action runs on release, so holding the key does not repeat
                        // empty or backspace.
                        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() <= 0) {
                            AnimatorUtils.scale(v, false, 1.06f);
                        } else if (event.getAction() == KeyEvent.ACTION_UP) {
                            AnimatorUtils.scale(v, true, 1.06f);
                            if (v.getId() == R.id.btn_empty) {
                                empty();
                            } else if (v.getId() == R.id.btn_backspace) {
                                backspace();
                            }
                            // Only the release is consumed; the down event returns false.
                            return true;
                        }
                        break;
                }
                return false;
            }
        };
        mBtnEmpty.setOnKeyListener(mKeyListener);
        mBtnBackspace.setOnKeyListener(mKeyListener);
        //统一焦点处理监听
        View.OnFocusChangeListener mFocusChangeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Scales the button up on focus and back on blur, using the same 1.06 factor as
                // the press animation.
                AnimatorUtils.scale(v, hasFocus, 1.06f);
            }
        };
        mBtnEmpty.setOnFocusChangeListener(mFocusChangeListener);
        mBtnBackspace.setOnFocusChangeListener(mFocusChangeListener);

        ConstraintLayout.LayoutParams params = (LayoutParams) mBtnEmpty.getLayoutParams();
        // TV sizes come from dimension resources, and phone sizes come from KEY_SPACING_DP
        // converted by DensityUtil. initKeyboard makes the same choice, so the gap beside the
        // buttons matches the gap between keys.
        int spacing = !DeviceConfig.isPhone() ? mContext.getResources().getDimensionPixelSize(R.dimen.key_spacing) : DensityUtil.dp2px(KEY_SPACING_DP);
        params.bottomMargin = spacing;
        params.rightMargin = spacing;
        mBtnEmpty.setLayoutParams(params);
    }

    /**
     * 初始化注音键盘所需数据
     */
    private static void initZhuyinViewModels() {
        // Stamps each Zhuyin key with its flat index and its row and column in a NUM_COLUMNS-wide
        // grid, which are the values the neighbour lookups read. With 6 columns, index 40 becomes
        // row 6, column 4. Because the array is static, every instance rewrites the same objects
        // with the same values.
        for (int i = 0; i < sZhuyinKeyViewModels.length; i++) {
            ItemKeyViewModel viewModel = sZhuyinKeyViewModels[i];
            int column = i % NUM_COLUMNS;
            viewModel.setColumn(column);
            int row = i / NUM_COLUMNS;
            viewModel.setRow(row);
            viewModel.setIndex(i);
        }
    }

    private void initSuggest() {
        // The null check limits this to one run per view. It loads Suggest from R.raw.main,
        // attaches a UserDictionary, and reads the separator string that decides which key codes
        // count as Zhuyin.
        if (mSuggest == null) {
            mSuggest = new Suggest(getContext(), R.raw.main);
            mSuggest.setCorrectionMode(mCorrectionMode);
            mUserDictionary = new UserDictionary(getContext());
            mSuggest.setUserDictionary(mUserDictionary);
            mWordZhuYinSeparators = getResources().getString(R.string.wrod_zhuyin_separators);
        }
    }

    private void initZhuyinListPreview() {
        // The candidate list gets its adapter only once. Clicking a candidate appends its name as
        // ordinary text through inputText, so the TextChangeListener sees it as the added text.
        // clearZhuYin then drops the composition and posts a refresh computed from the empty
        // composition.
        if (mPreviewArrayObjectAdapter == null) {
            mPreviewArrayObjectAdapter = new ArrayObjectAdapter(new ZhuyinPresenter());
            BaseItemBridgeAdapter bridgeAdapter = new BaseItemBridgeAdapter(mPreviewArrayObjectAdapter) {
                @Override
                public ItemViewClickedListener getOnItemViewClickedListener() {
                    return new ItemViewClickedListener() {
                        @Override
                        public void onItemClicked(View itemView, Presenter.ViewHolder itemViewHolder, Object item, int position) {
                            if (item instanceof ZhuyinModel) {
                                ZhuyinModel model = (ZhuyinModel) item;
                                inputText(model.name.get());
                                // The text is appended before the composition is reset, and focus
                                // then moves back to the key grid.
                                clearZhuYin();
                                //选中联想字词后焦点回到键盘
                                mVerticalGridViewKeyboard.requestFocus();
                            }
                        }
                    };
                }
            };
            mHorizontalGridViewZhuyinListPreview.setAdapter(bridgeAdapter);
        }
    }

    private void initFullKeyboard() {
        // The type is set before initKeyboard, which reads mKeyboardType to pick the key array for
        // sizing and to set the preview visibility. The adapter contents are then replaced with
        // sKeyViewModels wrapped in a new list.
        mKeyboardType = TYPE_FULL_KEYBOARD;
        initKeyboard();
        mKeyArrayObjectAdapter.clear();
        ArrayList<ItemKeyViewModel> keyViewModels = new ArrayList<>(Arrays.asList(sKeyViewModels));
        mKeyArrayObjectAdapter.addAll(0, keyViewModels);
    }

    private void initKeyboard() {
        //每个按钮所需要的尺寸
        int keySize = !DeviceConfig.isPhone() ? mContext.getResources().getDimensionPixelSize(R.dimen.key_size) : DensityUtil.dp2px(KEY_SIZE_DP);
        //每个按钮间间距
        int spaceSize = !DeviceConfig.isPhone() ? mContext.getResources().getDimensionPixelSize(R.dimen.key_spacing) : DensityUtil.dp2px(KEY_SPACING_DP);

        // Width is the column count times the key size plus the gaps between columns. On a phone,
        // 8 keys of 24 dp and 7 gaps of 2 dp give about 206 dp, in pixels.
        int width = NUM_COLUMNS * keySize + (NUM_COLUMNS - 1) * spaceSize;
        mVerticalGridViewKeyboard.getLayoutParams().width = width;
        ItemKeyViewModel[] keyViewModels = mKeyboardType == TYPE_FULL_KEYBOARD ? sKeyViewModels : sZhuyinKeyViewModels;
        // The preview strip is GONE on the letter keyboard, so it takes no space. On the Zhuyin
        // keyboard it is INVISIBLE, so its space stays reserved until input shows it.
        if (mKeyboardType == TYPE_FULL_KEYBOARD) {
            mClZhuYinPreview.setVisibility(GONE);
        } else {
            mClZhuYinPreview.setVisibility(INVISIBLE);
        }
        // The row count rounds up. 41 Zhuyin keys on 6 columns make 6 full rows plus a partial
        // one, so 7 rows, and the height is 7 keys plus 6 gaps.
        boolean isIntegral = keyViewModels.length % NUM_COLUMNS == 0;
        int rouNum = keyViewModels.length / NUM_COLUMNS;
        if (!isIntegral) {
            rouNum++;
        }
        int height = rouNum * keySize + (rouNum - 1) * spaceSize;
        mVerticalGridViewKeyboard.getLayoutParams().height = height;
        mVerticalGridViewKeyboard.setNumColumns(NUM_COLUMNS);
        mVerticalGridViewKeyboard.setHorizontalSpacing(spaceSize);
        mVerticalGridViewKeyboard.setVerticalSpacing(spaceSize);
        // The adapter and its listeners are built only on the first call. Later switches only
        // resize the grid, and the callers refill the existing adapter.
        if (null == mKeyArrayObjectAdapter) {
            mKeyArrayObjectAdapter = new ArrayObjectAdapter(new KeyPresenter());
            BaseItemBridgeAdapter bridgeAdapter = new BaseItemBridgeAdapter(mKeyArrayObjectAdapter) {
                @Override
                public ItemViewClickedListener getOnItemViewClickedListener() {
                    return new ItemViewClickedListener() {
                        @Override
                        public void onItemClicked(View itemView, Presenter.ViewHolder itemViewHolder, Object item, int position) {
                            Logger2.d(TAG, "keyboardClick");
                            handleKeyClick((ItemKeyViewModel) item);
                        }
                    };
                }

                @Override
                public ItemViewKeyListener getOnItemViewKeyListener() {
                    return new ItemViewKeyListener() {
                        @Override
                        public boolean onItemKey(View itemView, Presenter.ViewHolder itemViewHolder, Object item, int keyCode, KeyEvent event, int position) {
                            switch (keyCode) {
                                case KeyEvent.KEYCODE_DPAD_RIGHT://向右
                                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                                        // A press on the last column or on the final key asks the
                                        // FocusOutListener. With 6 columns, positions 5, 11 and so
                                        // on give (p + 1) % 6 == 0. Position 40 of the Zhuyin grid
                                        // counts as last even though it sits in column 4.
                                        int columnsPosition = (mVerticalGridViewKeyboard.getSelectedPosition() + 1) % NUM_COLUMNS;
                                        boolean isLast = columnsPosition == 0 || mVerticalGridViewKeyboard.getSelectedPosition() == mKeyArrayObjectAdapter.size() - 1;
                                        if (isLast) {
                                            if (null != mListener) {
                                                // A refusal from the listener consumes the press.
                                                // Consent, other right presses and a missing
                                                // listener all fall through unconsumed, so the grid
                                                // moves focus itself.
                                                return !mListener.focusOutFromRight();
                                            }
                                        }
                                    }
                                    break;
                                case KeyEvent.KEYCODE_ENTER://enter
                                case KeyEvent.KEYCODE_DPAD_CENTER://center
                                    // Enter and center shrink the key on the first down and
                                    // restore it on release. The release also enters the key and
                                    // consumes the event. The click listener above reaches
                                    // handleKeyClick as well.
                                    if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() <= 0) {
                                        AnimatorUtils.scale(itemView, false);
                                    } else if (event.getAction() == KeyEvent.ACTION_UP) {
                                        AnimatorUtils.scale(itemView, true);
                                        handleKeyClick((ItemKeyViewModel) item);
                                        return true;
                                    }
                                    break;
                                case KeyEvent.KEYCODE_DPAD_DOWN://向下
                                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                                        int itemCount = mVerticalGridViewKeyboard.getAdapter().getItemCount();
                                        int selectedPosition = mVerticalGridViewKeyboard.getSelectedPosition();
                                        // The row count rounds up here too. With 41 items and 6
                                        // columns, lastRow is 7, so positions 36 to 40 are in the
                                        // last row. Unlike the right edge, the listener's result
                                        // is returned as it is, so true consumes the press.
                                        int lastRow = itemCount % NUM_COLUMNS == 0 ? itemCount / NUM_COLUMNS : itemCount / NUM_COLUMNS + 1;
                                        boolean isLast = lastRow - 1 == selectedPosition / NUM_COLUMNS;
                                        if (isLast && null != mListener) {
                                            //向下
                                            return mListener.focusOutFromBottom();
                                        }
                                    }

                                    break;
                            }
                            return false;
                        }
                    };
                }
            };
            // Leanback's browse-item highlight zooms the focused key by its small factor, and the
            // false argument turns off its dimmer.
            FocusHighlightHelper.setupBrowseItemFocusHighlight(bridgeAdapter, FocusHighlight.ZOOM_FACTOR_SMALL, false);
            mVerticalGridViewKeyboard.setAdapter(bridgeAdapter);
        }
    }

    private void initZhuyinKeyboard() {
        // Mirrors initFullKeyboard with sZhuyinKeyViewModels, and sets the type first for the same
        // reason.
        mKeyboardType = TYPE_ZHUYIN_KEYBOARD;
        initKeyboard();
        mKeyArrayObjectAdapter.clear();
        ArrayList<ItemKeyViewModel> keyViewModels = new ArrayList<>(Arrays.asList(sZhuyinKeyViewModels));
        mKeyArrayObjectAdapter.addAll(0, keyViewModels);
    }

    private boolean isZhuYinWord(String word) {
        // String.contains matches substrings, so a one-character string matches wherever that
        // character occurs in the separator string.
        return mWordZhuYinSeparators.contains(word);
    }

    private boolean isZhuYinWord(int code) {
        // The code is cast to a char. For Zhuyin keys, whose code is the symbol's code point, the
        // test therefore looks up the symbol itself.
        return isZhuYinWord(String.valueOf((char) code));
    }

    private void handleZhuYinCharacter(int primaryCode, int[] keyCodes) {
        // The symbol goes into two stores that change together. mWord, with the neighbour codes,
        // feeds Suggest, while mComposing holds the plain symbols shown in the preview.
        mWord.add(primaryCode, keyCodes);
        mComposing.append((char) primaryCode);
        postUpdateZhuYinSuggestions();
    }

    private void postUpdateZhuYinSuggestions() {
        // Removing any pending refresh before posting a new one debounces typing. Three keys
        // pressed 40 ms apart cause a single refresh about 100 ms after the third.
        mMainHandler.removeMessages(MainHandler.MSG_UPDATE_CANDIDATES);
        mMainHandler.sendMessageDelayed(mMainHandler.obtainMessage(MainHandler.MSG_UPDATE_CANDIDATES), 100);
    }

    /**
     * 逐个拼音进行字词匹对
     */
    private void updateZhuYinSuggestions() {
        // Runs on the handler after the delay. Each call rewrites the preview from mComposing,
        // replacing any trimming done by deleteZhuYinInput.
        mTvZhuyinInputPreview.setText(mComposing.toString());
        // The strip shows while there is a composition. When the composition is empty, the strip
        // is INVISIBLE on the Zhuyin keyboard and GONE otherwise, matching initKeyboard.
        if (mComposing.length() > 0) {
            mClZhuYinPreview.setVisibility(VISIBLE);
        } else {
            if (mKeyboardType == TYPE_ZHUYIN_KEYBOARD) {
                mClZhuYinPreview.setVisibility(INVISIBLE);
            } else {
                mClZhuYinPreview.setVisibility(GONE);
            }
        }
        final List<CharSequence> stringList = mSuggest.getSuggestions(SimpleKeyboardView.this, mWord, false);
        mSuggest.hasMinimalCorrection();
        CharSequence typedWord = mWord.getTypedWord();
        mSuggest.isValidWord(typedWord);
        List<ZhuyinModel> zhuyinModels = new ArrayList<>();
        // Each suggestion becomes a new ZhuyinModel, and the new list replaces the adapter
        // contents wholesale.
        for (int i = 0; i < stringList.size(); i++) {
            /*字词集合*/
            CharSequence charSequence = stringList.get(i);
            ZhuyinModel model = new ZhuyinModel();
            model.name.set(charSequence.toString());
            zhuyinModels.add(model);
        }
        mPreviewArrayObjectAdapter.clear();
        mPreviewArrayObjectAdapter.addAll(0, zhuyinModels);
        // The candidate list is focusable only when it has items, so D-pad navigation cannot land
        // on an empty strip.
        if (mPreviewArrayObjectAdapter.size() > 0) {
            mHorizontalGridViewZhuyinListPreview.setFocusable(true);
        } else {
            mHorizontalGridViewZhuyinListPreview.setFocusable(false);
        }
    }

    private void inputText(ItemKeyViewModel keyViewModel) {
        // Enters the key's value string, which for the letter and digit keys equals its label.
        inputText(keyViewModel.getValues());
    }

    private void inputText(String text) {
        // Appends the text and reports the full text, the piece just added and the new length.
        // With "AB" already typed, entering "C" reports ("ABC", "C", 3).
        mStringBuilder.append(text);
        if (null != mTextWatcher) {
            mTextWatcher.afterTextChanged(mStringBuilder.toString(), text, mStringBuilder.length());
        }
    }

    public void addSpace() {
        // Appends a space without notifying the TextChangeListener, so a listener sees it only
        // with the next reported change.
        mStringBuilder.append(" ");
    }

    /**
     * 退格
     */
    public void backspace() {
        // In Zhuyin mode with pending input, backspace edits the composition, not the text: the
        // preview, mWord and mComposing each lose one entry, then a refresh is posted. Otherwise
        // it removes the last committed character and reports an empty added text. An empty buffer
        // gives no callback.
        if (isZhuYinMode() && isZhuYinHasInput()) {
            deleteZhuYinInput();
            mWord.deleteLast();
            int length = mComposing.length();
            if (length > 0) {
                mComposing.delete(length - 1, length);
            }
            postUpdateZhuYinSuggestions();
        } else {
            if (mStringBuilder.length() > 0) {
                mStringBuilder.deleteCharAt(mStringBuilder.length() - 1);
                if (null != mTextWatcher) {
                    mTextWatcher.afterTextChanged(mStringBuilder.toString(), "", mStringBuilder.length());
                }
            }
        }
    }

    /**
     * 清空输入框
     */
    public void empty() {
        // Resets the composition first, then clears the text. It notifies whenever a listener is
        // set, even when the text was already empty.
        clearZhuYin();
        mStringBuilder.delete(0, mStringBuilder.length());
        if (null != mTextWatcher) {
            mTextWatcher.afterTextChanged(mStringBuilder.toString(), "", mStringBuilder.length());
        }
    }

    /**
     * 添加文字监听
     *
     * @param watcher 文字变化监听
     */
    public void addTextChangedListener(TextChangeListener watcher) {
        // Only one listener is held, so a later call replaces the earlier one.
        mTextWatcher = watcher;
    }

    /**
     * 全键盘（数字和英文）
     */
    public void switchFullKeyboard(final boolean fromLast) {
        // Does nothing when the letter keyboard is already shown. The selection is set in a
        // runnable posted to the grid, so it runs after the refill. With 6 columns, fromLast
        // selects 36 - 1 - 3 = 32; otherwise it selects position 3.
        if (mKeyboardType != TYPE_FULL_KEYBOARD) {
            initFullKeyboard();
            mVerticalGridViewKeyboard.post(new Runnable() {
                @Override
                public void run() {
                    int position;
                    if (fromLast) {
                        position = sKeyViewModels.length - 1 - NUM_COLUMNS / 2;
                    } else {
                        position = NUM_COLUMNS / 2;
                    }
                    mVerticalGridViewKeyboard.setSelectedPosition(position);
                    mVerticalGridViewKeyboard.scrollToPosition(position);
                }
            });
        }
    }

    /**
     * 注音键盘（注音输入，可联想字词）
     */
    public void switchZhuyinKeyboard(final boolean fromLast) {
        if (mKeyboardType != TYPE_ZHUYIN_KEYBOARD) {
            // The composition is cleared before the Zhuyin keys are loaded. With 6 columns,
            // fromLast selects 41 - 1 - 3 = 37, which is inside the last row of 36 to 40.
            clearZhuYin();//切换时清空注音联想数据
            initZhuyinKeyboard();
            mVerticalGridViewKeyboard.post(new Runnable() {
                @Override
                public void run() {
                    int position;
                    if (fromLast) {
                        position = sZhuyinKeyViewModels.length - 1 - NUM_COLUMNS / 2;
                    } else {
                        position = NUM_COLUMNS / 2;
                    }
                    mVerticalGridViewKeyboard.setSelectedPosition(position);
                    mVerticalGridViewKeyboard.scrollToPosition(position);
                }
            });
        }
    }

    public void backFocus() {
        // Returns D-pad focus to the key grid.
        mVerticalGridViewKeyboard.requestFocus();
    }

    public void setListener(FocusOutListener listener) {
        mListener = listener;
    }

    public FocusOutListener getListener() {
        return mListener;
    }

    /**
     * 清除注音按键按下时保存的信息
     */
    public void clearZhuYin() {
        // Clears both composition stores and posts a refresh, so the preview empties and
        // candidates are recomputed after the 100 ms delay, not at once.
        mComposing.setLength(0);
        mWord.reset();
        postUpdateZhuYinSuggestions();
    }

    /*全键盘替换文字*/
    public void updateInputText(String inputText) {
        // Replaces the buffer without notifying the listener. reInputText does the same
        // replacement but reports the whole string as the added text.
        mStringBuilder.setLength(0);
        mStringBuilder.append(inputText);
    }

    /*全键盘更新文字*/
    public void reInputText(String inputText) {
        mStringBuilder.setLength(0);
        // Goes through inputText, so the listener receives (text, text, text.length()).
        inputText(inputText);
    }

    /**
     * 监听器
     */
    public interface FocusOutListener {

        /**
         * 从右侧按键离开
         *
         * @return 是否可以离开
         */
        boolean focusOutFromRight();

        /**
         * 从底部离开
         *
         * @return 是否可以离开
         */
        boolean focusOutFromBottom();
    }

    /**
     * 字词监听
     */
    public interface TextChangeListener {
        /**
         * 字词监听
         *
         * @param currentText 当前输入的所有字词
         * @param addedText   刚输入的字词
         * @param length      输入字数的长度
         */
        abstract void afterTextChanged(String currentText, String addedText, int length);
    }

    /**
     * Delivers the debounced refresh message to its owner view. When getOwner returns null, the
     * message is dropped. As a static nested class it holds no implicit reference to an enclosing
     * view.
     */
    public static class MainHandler extends WeakHandler<SimpleKeyboardView> {

        /**
         * The only message code handled; SimpleKeyboardView posts and removes refreshes by this
         * code.
         */
        private static final int MSG_UPDATE_CANDIDATES = 1000;

        public MainHandler(SimpleKeyboardView owner) {
            super(owner);
        }

        public MainHandler(SimpleKeyboardView owner, Looper looper) {
            super(owner, looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_UPDATE_CANDIDATES:
                    SimpleKeyboardView page = getOwner();
                    if (page != null) {
                        page.updateZhuYinSuggestions();
                    }
                    break;
            }
        }
    }
}

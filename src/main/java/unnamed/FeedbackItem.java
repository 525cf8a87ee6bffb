package unnamed;

import android.view.View;

import androidx.databinding.ObservableField;

/**
 * The feedback form of the settings screens: the text typed in, its length counter and the submit
 * action.
 */
public class FeedbackItem {
    //反馈内容，与输入框双向绑定
    public final ObservableField<String> feedback = new ObservableField<>();
    //字数，如 "37/160"
    public final ObservableField<String> count = new ObservableField<>("0/160");
    //提交
    public final ObservableField<View.OnClickListener> onClickListener = new ObservableField<>();
}

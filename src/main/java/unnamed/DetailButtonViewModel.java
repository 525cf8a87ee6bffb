package unnamed;

import android.view.View;

import androidx.databinding.ObservableField;

import com.tv.june.bean.VideoDetail;

/**
 * A type, director or actor chip of the detail page, with the parameter it stands for.
 */
public class DetailButtonViewModel {
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<View.OnClickListener> onClickListener = new ObservableField<>();

    //参数类型：类型、导演或演员
    public String paramType;
    public VideoDetail.DetailParam detailParam;

    public void setParamType(String paramType) {
        this.paramType = paramType;
    }

    public void setDetailParam(VideoDetail.DetailParam detailParam) {
        this.detailParam = detailParam;
    }
}

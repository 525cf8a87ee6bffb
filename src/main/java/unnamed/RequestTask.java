package unnamed;

import com.tv.june.bean.VideoSubCategory;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * One row request of the home content page: the request for a sub-category's row (or for a pair of
 * rows that one request fills), and the callback that shows its result in the row.
 *
 * @param <T> the response type of the request
 */
public class RequestTask<T> {
    /**
     * Position of the (first) row in the page.
     */
    public final int index;
    public final VideoSubCategory subCategory;
    public final Object row;
    /**
     * The partner sub-category and row filled by the same request, or null.
     */
    public final VideoSubCategory nextSubCategory;
    public final Object nextRow;
    public final Observable<T> observable;
    public final Function<T, Void> callback;

    public RequestTask(int index, VideoSubCategory subCategory, Object row, Observable<T> observable, Function<T, Void> callback) {
        this(index, subCategory, row, null, null, observable, callback);
    }

    public RequestTask(int index, VideoSubCategory subCategory, Object row, VideoSubCategory nextSubCategory, Object nextRow,
                       Observable<T> observable, Function<T, Void> callback) {
        this.index = index;
        this.subCategory = subCategory;
        this.row = row;
        this.nextSubCategory = nextSubCategory;
        this.nextRow = nextRow;
        this.observable = observable;
        this.callback = callback;
    }
}

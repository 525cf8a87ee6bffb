/*
 * Data binding adapters that load images from URL strings into views. setImageUri, bound to url
 * and related attributes, shows a placeholder for an empty url and otherwise hands off to coil(),
 * which builds an asynchronous Coil request with rounded corners, default placeholder and error
 * drawables, and timing logs. glide() is a Glide path with the same defaults plus a Palette pass
 * on the loaded bitmap. setBackgroundUri loads a URL into a ConstraintLayout background through a
 * hand-written Glide Target, and setSelected maps a boolean to View selection. A value of 0 for a
 * drawable or radius attribute means use the built-in default.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;
import androidx.palette.graphics.Palette;

import coil.Coil;
import coil.ImageLoader;
import coil.request.CachePolicy;
import coil.request.ImageRequest;
import coil.request.ImageResult;
import coil.transform.RoundedCornersTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.seajoy.app.R;

/**
 * <p>主要用于为View绑定数据增加一个专属DataBinding的元素</p>
 */
public final class ImageBindingAdapters {
    /**
     * Loads url into v with Coil. The radius and both placeholders fall back to app defaults when
     * passed as 0, and each hidden flag sets that one corner's radius to 0; a null or empty url
     * starts no request and shows only the placeholder.
     */
    private static void coil(ImageView v, String url, @DrawableRes int placeholder,
                             @DrawableRes int placeholderFail, @Px int roundRadius,
                             boolean hiddenLeftTop, boolean hiddenTopRight, boolean hiddenBottomLeft, boolean hiddenBottomRight
    ) {

        if (url != null && !url.isEmpty()) {
            Context context = v.getContext();

            float ratioRadius;
            // A radius of 0 means 90% of the item_radian dimension, kept as a float: for 15 px
            // this gives 13.5f, while glide() truncates the same input to 13.
            if (roundRadius == 0) {
                ratioRadius = context.getResources().getDimensionPixelSize(R.dimen.item_radian) * 0.9f;
            } else {
                ratioRadius = roundRadius;
            }

            //四个参数依次为左上、右上、左下、右下的圆角半径
            RoundedCornersTransformation transformation = new RoundedCornersTransformation(
                    hiddenLeftTop ? 0.f : ratioRadius, hiddenTopRight ? 0.f : ratioRadius,
                    hiddenBottomLeft ? 0.f : ratioRadius, hiddenBottomRight ? 0.f : ratioRadius
            );
            // Taken once before the request is built; the listeners subtract it, so the logged
            // times cover building, queueing and loading.
            long start = System.currentTimeMillis();
            // enqueue below runs the request asynchronously, so this method returns before the
            // image arrives.
            ImageLoader imageLoader = Coil.imageLoader(context);
            //  创建完毕后我们需要构建目标对象,即使用挂载的数据生成最终的加载请求
            //  同样建造者需要使用自己的Context
            ImageRequest imageRequest = new ImageRequest.Builder(context)
                    .data(url)
                    .placeholder(placeholder == 0 ? R.drawable.placeholder_corner : placeholder)
                    .error(placeholderFail == 0 ? R.drawable.error_placeholder_corner : placeholderFail)
                    //图片加载后的变换操作
                    .transformations(transformation)
                    //图片加载后淡入
                    .crossfade(true)
                    //图片淡入淡出那段的间隔
                    .crossfade(300)
                    //加载回调监听
                    .listener(new ImageRequest.Listener() {
                        // Cancellation and start are ignored; only success and error are logged.
                        @Override
                        public void onCancel(@NonNull ImageRequest request) {

                        }

                        @Override
                        public void onError(@NonNull ImageRequest request, @NonNull Throwable throwable) {
                            Logger2.d("ViewAdapter", "加载失败，耗时：" + (System.currentTimeMillis() - start) + " ms");
                        }

                        @Override
                        public void onStart(@NonNull ImageRequest request) {

                        }

                        @Override
                        public void onSuccess(@NonNull ImageRequest request, @NonNull ImageResult.Metadata result) {
                            Logger2.d("ViewAdapter", "加载成功，耗时：" + (System.currentTimeMillis() - start) + " ms");
                        }
                    })
                    .allowHardware(true)
                    // 设置内存 磁盘 网络缓存一致为允许
                    .memoryCachePolicy(CachePolicy.ENABLED)
                    .diskCachePolicy(CachePolicy.ENABLED)
                    .networkCachePolicy(CachePolicy.ENABLED)
                    .target(
                            new coil.target.Target() {
                                @Override
                                public void onError(@Nullable Drawable error) {
                                    Logger2.d("ViewAdapter", "加载失败，耗时：" + (System.currentTimeMillis() - start) + " ms");
                                }

                                @Override
                                public void onStart(@Nullable Drawable data) {

                                }

                                @Override
                                public void onSuccess(@NonNull Drawable result) {
                                    Logger2.d("ViewAdapter", "加载成功，耗时：" + (System.currentTimeMillis() - start) + " ms");
                                }
                            }
                    ).target(v)
                    .build();
            //最终将构建好的加载请求放入图片加载对象中去进行加载
            imageLoader.enqueue(
                    imageRequest
            );
        } else {
            // 占位符不能为0
            v.setImageResource(placeholder == 0 ? R.drawable.placeholder_corner : placeholder);
        }
    }

    /**
     * Glide counterpart of coil() with the same radius and placeholder defaults plus a priority
     * value. Unlike coil(), a null or empty url does nothing here and leaves the view as it is.
     */
    private static void glide(
            ImageView v, String url,
            int priority, int placeholder, int placeholderFail, int roundRadius,
            boolean hiddenLeftTop, boolean hiddenTopRight, boolean hiddenBottomLeft, boolean hiddenBottomRight) {

        // 0 maps to Priority.LOW; every other value, negatives included, maps to Priority.HIGH.
        Priority loadPriority = (priority == 0) ? Priority.LOW : Priority.HIGH;
        if (!TextUtils.isEmpty(url)) {
            Context context = v.getContext();
            if (roundRadius == 0) {
                // Integer arithmetic multiplies before dividing to keep precision: 20 px gives 180
                // / 10 = 18, and 15 px gives 135 / 10 = 13.
                roundRadius = context.getResources().getDimensionPixelSize(R.dimen.item_radian) * 9 / 10;
            }

            // Zero ids are replaced here, so RequestOptions always receives real drawable
            // resources.
            placeholder = (placeholder == 0) ? R.drawable.placeholder_corner : placeholder;
            placeholderFail = (placeholderFail == 0) ? R.drawable.error_placeholder_corner : placeholderFail;
            // Takes the radius in pixels; setNeedCorner gets the inverse of each hide flag, in the
            // same order as the flags.
            RoundedCornersTransformation2 transformation2 = new RoundedCornersTransformation2(context, roundRadius);
            transformation2.setNeedCorner(!hiddenLeftTop, !hiddenTopRight, !hiddenBottomLeft, !hiddenBottomRight);
            if (!TextUtils.isEmpty(url)) {
                // asBitmap() makes the listener receive a Bitmap that Palette can read;
                // DiskCacheStrategy.ALL caches both the fetched data and the transformed result.
                Glide.with(context)
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .priority(loadPriority)
                        .load(url)
                        .apply(new RequestOptions().placeholder(placeholder).error(placeholderFail)
                                .transform(transformation2))
                        .addListener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                // Returning false lets Glide go on and show the error drawable in
                                // the view.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model,
                                                           Target<Bitmap> bitmapTarget,
                                                           DataSource dataSource, boolean isFirstResource) {
                                // Palette works asynchronously on the loaded bitmap and passes its
                                // result, which may be null, to GradientUtils together with the
                                // url; the bitmap shown in v is unchanged.
                                Palette.from(resource).generate(new Palette.PaletteAsyncListener() {
                                    @Override
                                    public void onGenerated(@Nullable Palette palette) {
                                        GradientUtils.getPaletteGradientDrawable(palette, url);
                                    }
                                });
                                // false lets Glide still put the bitmap into v; returning true
                                // would leave the view on its placeholder.
                                return false;
                            }
                        }).into(v);
            } else {
                v.setImageResource(placeholder);
            }
        }
    }

    /**
     * Binds the url attribute to the layout background; a null or empty url leaves the current
     * background untouched.
     */
    @BindingAdapter(
            requireAll = false,
            value = {"url"}
    )
    public static void setBackgroundUri(final ConstraintLayout layout, final String url) {
        if (!TextUtils.isEmpty(url)) {
            // The override size is the layout's current width and height, so a layout that has not
            // been measured yet passes 0 by 0.
            Glide.with(layout.getContext())
                    .asDrawable()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(url)
                    .override(layout.getWidth(), layout.getHeight())
                    .apply(new RequestOptions())
                    .into(new Target<Drawable>() {
                        // Start, failure and clear are ignored, so a failed load keeps the
                        // previous background.
                        @Override
                        public void onLoadStarted(@Nullable Drawable placeholder) {

                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {

                        }

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // The loaded drawable replaces the background directly, and the
                            // transition argument is not used.
                            layout.setBackground(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }

                        @Override
                        public void getSize(@NonNull SizeReadyCallback cb) {
                            // Answers at once with SIZE_ORIGINAL, so when Glide asks this target
                            // for a size the load does not wait for measurement.
                            cb.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                        }

                        @Override
                        public void removeCallback(@NonNull SizeReadyCallback cb) {

                        }

                        @Override
                        public void setRequest(@Nullable Request request) {

                        }

                        @Nullable
                        @Override
                        public Request getRequest() {
                            return null;
                        }

                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onStop() {

                        }

                        @Override
                        public void onDestroy() {

                        }
                    });
        }
    }

    /**
     * url为空时显示占位图,否则使用Coil加载图片
     *
     * @param view     加载该图片对象
     * @param url      图片地址
     */
    @BindingAdapter(
            requireAll = false,
            value = {"url", "priority", "placeholderRes", "errorPlaceholderRes",
                    "roundingRadius", "hideLeftTopRadius", "hideRightTopRadius", "hideLeftBottomRadius", "hideRightBottomRadius"}
    )
    public static void setImageUri(
            final ImageView view, final String url,
            int priority, @DrawableRes int placeholderRes, @DrawableRes int errorPlaceholderRes,
            @Px int roundingRadius,
            boolean hideLeftTopRadius, boolean hideRightTopRadius, boolean hideLeftBottomRadius, boolean hideRightBottomRadius
    ) {
        // TextUtils.isEmpty covers both null and an empty string. With requireAll = false,
        // attributes that are not set arrive as 0 or false, so placeholderRes 0 selects
        // placeholder_corner.
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(placeholderRes == 0 ? R.drawable.placeholder_corner : placeholderRes);
        } else {
            // coil() resolves the remaining zero defaults and starts the asynchronous load.
            coil(view, url, placeholderRes, errorPlaceholderRes, roundingRadius, hideLeftTopRadius, hideRightTopRadius, hideLeftBottomRadius, hideRightBottomRadius);
        }
    }


    @BindingAdapter(
            requireAll = false,
            value = {"selected"}
    )
    public static void setSelected(View view, boolean selected) {
        // View.setSelected drives the state_selected state used by selector drawables and color
        // lists.
        view.setSelected(selected);
    }
}

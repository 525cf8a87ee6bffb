/*
 * Glide transformation that center-crops a bitmap to the output aspect ratio and paints it with
 * rounded corners, leaving selected corners square. The crop size comes from the source and output
 * sizes, and the radius is rescaled to that crop. The crop is drawn through a BitmapShader onto a
 * pooled ARGB_8888 bitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

public class RoundedCornersTransformation2 implements Transformation<Bitmap> {
    public BitmapPool bitmapPool;
    /**
     * A true flag keeps that corner rounded, while a false flag makes transform paint a square
     * over it. All four start false, so no corner is rounded until setNeedCorner is called.
     */
    public boolean leftTop;
    public boolean rightTop;
    public boolean rightBottom;
    public boolean leftBottom;
    public float radius;


    public RoundedCornersTransformation2(Context context, float radius){
        bitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
    }

    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom){
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom =rightBottom;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }

    @NonNull @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        int width;
        int height;
        //计算假设输出的长宽，为了裁剪
        if(outWidth > outHeight) {
            // For a wider output, keep the full source width and derive the height from the output
            // ratio. For example, a 1000x800 source and a 400x200 output give a 1000x500 crop. If
            // that height is taller than the source, keep the full height and derive the width
            // instead.
            width = source.getWidth();
            height = (int) (source.getWidth() * (outHeight * 1.0f / outWidth));
            if (height > source.getHeight()) {
                height = source.getHeight();
                width = (int)(source.getHeight() * (outWidth * 1.0f / outHeight));
            }
        } else if(outWidth < outHeight) {
            // A taller output is the mirror case: an 800x1000 source and a 200x400 output give a
            // 500x1000 crop.
            width = (int) (source.getHeight() * (outWidth * 1.0f / outHeight));
            height = source.getHeight();
            if (width > source.getWidth()) {
                width = source.getWidth();
                height = (int)(source.getWidth() * (outHeight * 1.0f / outWidth));
            }
        } else {
            // A square output takes the largest centered square.
            width = Math.min(source.getWidth(), source.getHeight());
            height = width;
        }
        //这里应该根据裁剪的比例调整radius大小，否则会觉得圆角过大
        float radius = this.radius * ((float) height / outHeight);
        // The radius was scaled by height/outHeight because drawing happens in source pixels; in
        // the first example 500/200 makes it 2.5 times the set radius. A pooled bitmap is reused
        // when available.
        Bitmap bitmap = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();//画笔
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // These are the margins trimmed from each side, 0 and 150 in the first example. Shifting
        // the shader by them centers the crop.
        int dx = (source.getWidth() - width) / 2;
        int dy = (source.getHeight() - height) / 2;
        // 将源图片绘制到圆角矩形
        if (dx != 0 || dy != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-dx, -dy);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);//去边缘锯齿
        RectF rect = new RectF(0f, 0f , canvas.getWidth(), canvas.getHeight());
        //将图片按照设置圆角半径绘制到画布，姑且产生了一个圆角矩形的画布
        canvas.drawRoundRect(rect, radius, radius, paint);
        //根据选定的边进行裁剪
        //左上角方形
        if(!leftTop){
            // Each unwanted corner is repainted as a radius-sized square with the same shader,
            // which covers the rounded edge with the image's own pixels.
            canvas.drawRect(0f, 0f, radius, radius, paint);
        }
        //右上角方形
        if(!rightTop){
            canvas.drawRect(canvas.getWidth() - radius, 0f, canvas.getWidth(), radius, paint);
        }
        //左下角方形
        if(!leftBottom){
            canvas.drawRect(0f, canvas.getHeight() - radius , radius, canvas.getHeight(), paint);
        }
        //右下角方形
        if(!rightBottom){
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);
        }
        // Wrapping the result with the pool lets Glide return the bitmap to the pool when it is
        // released.
        return BitmapResource.obtain(bitmap, bitmapPool);
    }
}

/*
 * Extends Lottie's Content with drawing: implementors paint onto a Canvas through a Matrix at a
 * given alpha, and write their bounds into a RectF, with a flag for applying parents.
 */
package unnamed;

import com.airbnb.lottie.animation.content.Content;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.List;

public interface DrawableContent extends Content {
    void draw(Canvas canvas, Matrix matrix, int alpha);

    void getBounds(RectF rectF, Matrix matrix, boolean applyParents);

    @Override // unnamed.Content
    String getName();

    @Override // unnamed.Content
    void setContents(List<Content> contentsBefore, List<Content> contentsAfter);
}

package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.animation.keyframe.PathKeyframe;
import com.airbnb.lottie.parser.KeyframeParser;
import com.airbnb.lottie.parser.PathParser;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;

public class AnimationParser {

    private AnimationParser() {
    }

    public static PathKeyframe parse(JsonReader reader, LottieComposition composition) throws IOException {
        // animated is true only when the reader is at the start of a JSON object; it goes to
        // KeyframeParser unchanged.
        boolean animated = reader.peek() == JsonReader.Token.BEGIN_OBJECT;
        float scale = Utils.dpScale();
        Keyframe<PointF> keyframe = KeyframeParser.parse(reader, composition, scale, PathParser.INSTANCE, animated, false);
        return new PathKeyframe(composition, keyframe);
    }
}

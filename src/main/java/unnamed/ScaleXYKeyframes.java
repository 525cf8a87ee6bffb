/*
 * Animatable scale value built either from a keyframe list or from one fixed ScaleXY, using the
 * library's ScaleXY type rather than the one in this package.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ScaleKeyframeAnimation;
import com.airbnb.lottie.model.animatable.BaseAnimatableValue;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.ScaleXY;

import java.util.List;

public class ScaleXYKeyframes extends BaseAnimatableValue<ScaleXY, ScaleXY> {
    public ScaleXYKeyframes(List<Keyframe<ScaleXY>> keyframes) {
        super(keyframes);
    }

    public ScaleXYKeyframes(ScaleXY value) {
        super(value);
    }

    @Override
    public BaseKeyframeAnimation<ScaleXY, ScaleXY> createAnimation() {
        // Both constructors leave their data in the base class's keyframes, which the animation
        // interpolates over time.
        return new ScaleKeyframeAnimation(keyframes);
    }
}

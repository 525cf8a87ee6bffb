/*
 * Lottie animatable value over integer color keyframes whose animation is a color keyframe
 * animation rather than a generic integer one.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation;
import com.airbnb.lottie.model.animatable.BaseAnimatableValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class ColorKeyframeContainer extends BaseAnimatableValue<Integer, Integer> {
    public ColorKeyframeContainer(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<Integer, Integer> createAnimation(){
        // Each call builds a fresh animation over the keyframes list held by the base class.
        return new ColorKeyframeAnimation(keyframes);
    }
}

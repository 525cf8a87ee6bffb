package unnamed;

import java.util.List;

/**
 * Keyframe source for scale values. It can be built from parsed keyframes or from one fixed
 * ScaleXY.
 */
public class ScaleXYKeyframes extends BaseKeyframeAnimation<ScaleXY, ScaleXY> {
    public ScaleXYKeyframes(List<ParsedValue<ScaleXY>> keyframes) {
        super(keyframes);
    }

    public ScaleXYKeyframes(ScaleXY ScaleXY) {
        super(ScaleXY);
    }

    @Override
    public BaseAnimation<ScaleXY, ScaleXY> createAnimation() {
        return new ScaleXYAnimation(keyframes);
    }
}

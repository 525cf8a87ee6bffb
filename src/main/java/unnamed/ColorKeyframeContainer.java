package unnamed;

import java.util.List;

public class ColorKeyframeContainer extends KeyframedValue<ColorValue, ColorValue> {
    public ColorKeyframeContainer(List<KeyframeItem<ColorValue>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseAnimation<ColorValue, ColorValue> createAnimation(){
        // Each call creates a new animation over the same keyframes list.
        return new ColorKeyframeAnimationImpl(keyframes);
    }
}

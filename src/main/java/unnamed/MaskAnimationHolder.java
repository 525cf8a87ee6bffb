/*
 * Turns each Lottie mask into a path animation and an opacity animation and keeps them beside the
 * masks. The three lists are index-aligned: entry i of each animation list was built from
 * masks.get(i).
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.content.ShapeData;
import android.graphics.Path;

import com.airbnb.lottie.model.content.Mask;

import java.util.ArrayList;
import java.util.List;

public class MaskAnimationHolder {
    public final List<BaseKeyframeAnimation<ShapeData, Path>> maskPathAnimations;
    public final List<BaseKeyframeAnimation<Integer, Integer>> opacityAnimations;
    public final List<Mask> masks;
    public MaskAnimationHolder(List<Mask> masks){
        this.masks = masks;
        // Capacity matches the mask count because the loop adds exactly one entry per mask to each
        // list; an empty mask list yields two empty lists.
        this.maskPathAnimations = new ArrayList<>(masks.size());
        this.opacityAnimations = new ArrayList<>(masks.size());
        for(int i=0; i< masks.size();i++){
            this.maskPathAnimations.add(masks.get(i).getMaskPath().createAnimation());
            this.opacityAnimations.add(masks.get(i).getOpacity().createAnimation());
        }

    }

    public List<Mask> getMasks() {
        return masks;
    }

    public List<BaseKeyframeAnimation<ShapeData, Path>> getMaskAnimations() {
        return maskPathAnimations;
    }

    public List<BaseKeyframeAnimation<Integer, Integer>> getOpacityAnimations() {
        return opacityAnimations;
    }
}

/*
 * Immutable holder for five Lottie animatable properties: color as an AnimatableTextFrame, and
 * opacity, direction, distance and radius as AnimatableFloatValue. The constructor stores each
 * argument as given, with no null checks. Each getter returns its public final field, so callers
 * may read either.
 */
package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableTextFrame;

/**
 * A style representing a drop shadow.
 */
public class ShadowStyle {
  public final AnimatableTextFrame color;
  public final AnimatableFloatValue opacity;
  public final AnimatableFloatValue direction;
  public final AnimatableFloatValue distance;
  public final AnimatableFloatValue radius;

  public ShadowStyle(AnimatableTextFrame color, AnimatableFloatValue opacity,
      AnimatableFloatValue direction, AnimatableFloatValue distance,
      AnimatableFloatValue radius) {
    this.color = color;
    this.opacity = opacity;
    this.direction = direction;
    this.distance = distance;
    this.radius = radius;
  }

  public AnimatableTextFrame getColor() {
    return color;
  }

  public AnimatableFloatValue getDirection() {
    return direction;
  }

  public AnimatableFloatValue getDistance() {
    return distance;
  }

  public AnimatableFloatValue getOpacity() {
    return opacity;
  }

  public AnimatableFloatValue getRadius() {
    return radius;
  }
}

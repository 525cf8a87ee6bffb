/*
 * Reads one fill object from a Lottie JSON stream and builds a ShapeFill from it. The keys are
 * matched by index against NAMES, and unknown keys are skipped. Fields that are missing keep their
 * defaults: a null name, disabled, not hidden, winding fill, and a constant opacity of 100.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.Collections;

public class ShapeFillParser {
  /**
   * The order of these names must match the case numbers in parse's switch.
   */
  public static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "c", "o", "fillEnabled", "r", "hd");

  private ShapeFillParser() {
  }

  public static ShapeFill parse(JsonReader reader, LottieComposition composition) throws IOException {
    AnimatableIntegerValue opacity = null;
    AnimatableColorValue color = null;
    String name = null;
    boolean fillEnabled = false;
    boolean hidden = false;
    int fillType = 1;

    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          color = AnimatableValueParser.parseColor(reader, composition);
          break;
        case 2:
          opacity = AnimatableValueParser.parseInteger(reader, composition);
          break;
        case 3:
          fillEnabled = reader.nextBoolean();
          break;
        case 4:
          fillType = reader.nextInt();
          break;
        case 5:
          hidden = reader.nextBoolean();
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    // Only a fill type of exactly 1 maps to WINDING. Any other number gives EVEN_ODD, and an
    // absent "r" keeps 1.
    return new ShapeFill(name, fillEnabled,
        fillType == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD,
        color, opacity == null ? new AnimatableIntegerValue(Collections.singletonList(new Keyframe<Integer>(100))) : opacity, hidden);
  }
}

/*
 * Reads the fields of one JSON object from a Lottie reader and builds a Repeater from them. It
 * loops only until the object has no more names, so the caller must already be inside the object
 * and must close it afterwards. Keys missing from the JSON leave their value null, or false for
 * hd.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableTransform;
import com.airbnb.lottie.model.content.Repeater;
import com.airbnb.lottie.parser.AnimatableTransformParser;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ShapeGroupParser {

    private ShapeGroupParser() {
    }

    /**
     * selectName returns a position in this list, so the order of these strings must match the
     * case numbers below.
     */
    public static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "c", "o", "tr", "hd");

    public static Repeater parse(JsonReader reader, LottieComposition composition) throws IOException {
        String name = null;
        AnimatableFloatValue color = null;
        AnimatableFloatValue opacity = null;
        AnimatableTransform transform = null;
        boolean hidden = false;

        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    // The "c" and "o" values are both parsed as animatable floats and passed as
                    // the second and third Repeater arguments.
                    color = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 2:
                    opacity = AnimatableValueParser.parseFloat(reader, composition, false);
                    break;
                case 3:
                    transform = AnimatableTransformParser.parse(reader, composition);
                    break;
                case 4:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    // An unknown key needs both its name and its value skipped; otherwise the next
                    // read would land on the leftover value.
                    reader.skipName();
                    reader.skipValue();
            }
        }

        return new Repeater(name, color, opacity, transform, hidden);

    }
}

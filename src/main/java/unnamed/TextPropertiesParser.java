/*
 * Reads Lottie text-animator JSON into an AnimatableTextProperties object. parse() looks only at
 * the "a" key and hands its object to parseAnimatableTextProperties, which reads fill colour,
 * stroke colour, stroke width and tracking through AnimatableValueParser. Any key not listed is
 * skipped together with its value.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class TextPropertiesParser {
    /**
     * selectName returns the index of the matched name in these option lists, or a negative value
     * for any other key, which falls to the default branch.
     */
    public static final JsonReader.Options NAME_OPTION = JsonReader.Options.of("a");
    public static final JsonReader.Options PROPERTY_OPTIONS = JsonReader.Options.of("fc", "sc", "sw", "t");

    private TextPropertiesParser() {
    }

    public static AnimatableTextProperties parse(JsonReader reader, LottieComposition composition) throws IOException {
        AnimatableTextProperties textProperties = null;

        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(NAME_OPTION)) {
                case 0:
                    // If "a" appears more than once, the last occurrence wins.
                    textProperties = parseAnimatableTextProperties(reader, composition);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        // When "a" is missing, all four properties are null rather than the whole result being
        // null.
        if (textProperties == null) {
            textProperties = new AnimatableTextProperties(null, null, null, null);
        }
        return textProperties;
    }

    private static AnimatableTextProperties parseAnimatableTextProperties(JsonReader reader,
            LottieComposition composition) throws IOException {
        AnimatableColorValue fillColor = null;
        AnimatableColorValue strokeColor = null;
        AnimatableFloatValue strokeWidth = null;
        AnimatableFloatValue tracking = null;

        reader.beginObject();
        while (reader.hasNext()) {
            // Keys map by index: "fc" is fill colour, "sc" is stroke colour, "sw" is stroke width
            // and "t" is tracking.
            switch (reader.selectName(PROPERTY_OPTIONS)) {
                case 0:
                    fillColor = AnimatableValueParser.parseColor(reader, composition);
                    break;
                case 1:
                    strokeColor = AnimatableValueParser.parseColor(reader, composition);
                    break;
                case 2:
                    strokeWidth = AnimatableValueParser.parseFloat(reader, composition);
                    break;
                case 3:
                    tracking = AnimatableValueParser.parseFloat(reader, composition);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        // Any key that was absent leaves its property null.
        return new AnimatableTextProperties(fillColor, strokeColor, strokeWidth, tracking);
    }
}

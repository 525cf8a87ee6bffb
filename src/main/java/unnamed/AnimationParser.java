package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class AnimationParser {

    private AnimationParser() {
    }

    public static CompositionResult parse(JsonReader reader, LottieComposition composition) throws IOException {
        // flag is true only when the reader is at the start of a JSON object; it goes to
        // ValueParser unchanged.
        boolean flag = reader.peek() == JsonReader.Token.BEGIN_OBJECT;
        float scale = DisplayUtils.dpScale();
        ParsedValue parsedValue = ValueParser.parse(reader, composition, scale, ValueConverter.INSTANCE, flag, false);
        return new CompositionResult(composition, parsedValue);
    }
}

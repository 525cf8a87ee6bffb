package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.seajoy.app.R;

import java.util.Locale;

/**
 * Text helpers: hint lines with highlighted parts, ratings and picture-quality labels.
 */
public class SpannableUtils {

    /**
     * Joins the parts in order; each part equal to one of the highlights (empty ones ignored) is
     * shown in the primary colour. For example {"Total ", "25", " items"} with "25" gives
     * "Total 25 items" with the number highlighted.
     */
    public static SpannableStringBuilder getSpannableString(String[] parts, String... highlights) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        int color = ContextCompat.getColor(CoreInitializer.getContext(), R.color.primary);
        for (String part : parts) {
            if (part == null) {
                continue;
            }
            int start = sb.length();
            sb.append(part);
            if (!part.isEmpty() && isHighlight(part, highlights)) {
                sb.setSpan(new ForegroundColorSpan(color), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return sb;
    }

    private static boolean isHighlight(String part, String[] highlights) {
        if (highlights == null) {
            return false;
        }
        for (String highlight : highlights) {
            if (TextUtils.equals(part, highlight)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A rating with one decimal, e.g. "8" gives "8.0"; "" when the rating is missing, not a number
     * or not above zero.
     */
    public static String formatRating(String rating) {
        if (TextUtils.isEmpty(rating)) {
            return "";
        }
        try {
            float value = Float.parseFloat(rating.trim());
            return value > 0 ? String.format(Locale.US, "%.1f", value) : "";
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /**
     * The picture-quality label named in a video's type text ("4K", "Blu-ray" or "HD"), or "" when
     * it names none.
     */
    public static String getImageQuality(String type) {
        if (TextUtils.isEmpty(type)) {
            return "";
        }
        String upper = type.toUpperCase(Locale.US);
        if (upper.contains("4K") || upper.contains("2160")) {
            return "4K";
        } else if (upper.contains("BLU") || type.contains("蓝光") || type.contains("藍光")) {
            return "Blu-ray";
        } else if (upper.contains("HD") || upper.contains("1080")) {
            return "HD";
        }
        return "";
    }
}

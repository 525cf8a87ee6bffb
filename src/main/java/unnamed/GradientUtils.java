package unnamed;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.palette.graphics.Palette;

import com.tv.june.bean.PaletteValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Background gradients: from two colours, from the dark and light swatches of an image's palette
 * (which are also cached per image URL), and from the fixed colour set of the profile tiles.
 */
public class GradientUtils {
    /**
     * Tile colours that randomRadianGradientDrawable picks from by index.
     */
    private static final int[] TILE_COLORS = {
            0xFF3D5AFE, 0xFF00897B, 0xFFD81B60, 0xFFF4511E,
            0xFF8E24AA, 0xFF43A047, 0xFF1E88E5, 0xFFFFB300
    };
    private static final Random RANDOM = new Random();

    /**
     * A top-left to bottom-right gradient from the first colour to the second.
     */
    public static Drawable getGradientDrawable(int startColor, int endColor) {
        return new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{startColor, endColor});
    }

    /**
     * A gradient of the given colour over the given number of stops: the first solidSteps stops
     * are the colour itself, the rest fade out evenly to transparent.
     */
    public static Drawable getGradientDrawable(int color, GradientDrawable.Orientation orientation, int steps, int solidSteps) {
        int[] colors = new int[steps];
        int fading = steps - solidSteps;
        for (int i = 0; i < colors.length; i++) {
            if (i < solidSteps) {
                colors[i] = color;
            } else {
                int alpha = Color.alpha(color) * (steps - 1 - i) / fading;
                colors[i] = (color & 0x00FFFFFF) | (alpha << 24);
            }
        }
        return new GradientDrawable(orientation, colors);
    }

    /**
     * Up to two swatches, the darkest first, from the dark muted, dark vibrant and muted swatches
     * of the palette; null when the palette is null.
     */
    public static Palette.Swatch[] getMostAndSecondDarkSwatch(Palette palette) {
        if (palette == null) {
            return null;
        }
        List<Palette.Swatch> swatches = new ArrayList<>();
        for (Palette.Swatch swatch : new Palette.Swatch[]{palette.getDarkMutedSwatch(),
                palette.getDarkVibrantSwatch(), palette.getMutedSwatch()}) {
            if (swatch != null && swatches.size() < 2) {
                swatches.add(swatch);
            }
        }
        return swatches.toArray(new Palette.Swatch[0]);
    }

    /**
     * The background gradient of an image from its palette (lightest colour to the second dark
     * one). The palette's colours are cached under the image URL, so the next request for that
     * image needs no palette. Null when the palette has no dark swatch.
     */
    public static Drawable getPaletteGradientDrawable(Palette palette, String url) {
        PaletteValue value = cachePalette(palette, url);
        if (value == null) {
            return null;
        }
        return getGradientDrawable(value.getMostLightRgb(), value.getSecondDarkRgb());
    }

    /**
     * Like getPaletteGradientDrawable(palette, url), but a fading gradient of the darkest colour
     * (see getGradientDrawable(color, orientation, steps, solidSteps)).
     */
    public static Drawable getPaletteGradientDrawable(Palette palette, String url,
                                                      GradientDrawable.Orientation orientation,
                                                      int steps, int solidSteps) {
        PaletteValue value = cachePalette(palette, url);
        if (value == null) {
            return null;
        }
        return getGradientDrawable(value.getMostDarkRgb(), orientation, steps, solidSteps);
    }

    /**
     * A radial gradient from the tile colour at startIndex to the one at endIndex (indexes wrap
     * around), centred at a random point.
     */
    public static Drawable randomRadianGradientDrawable(int startIndex, int endIndex) {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{
                TILE_COLORS[startIndex % TILE_COLORS.length], TILE_COLORS[endIndex % TILE_COLORS.length]});
        drawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
        drawable.setGradientCenter(RANDOM.nextFloat(), RANDOM.nextFloat());
        drawable.setGradientRadius(600f);
        return drawable;
    }

    private static PaletteValue cachePalette(Palette palette, String url) {
        Palette.Swatch[] dark = getMostAndSecondDarkSwatch(palette);
        if (dark == null || dark.length == 0) {
            return null;
        }
        int mostDark = dark[0].getRgb();
        int secondDark = dark.length > 1 ? dark[1].getRgb() : mostDark;
        Palette.Swatch light = palette.getLightVibrantSwatch() != null
                ? palette.getLightVibrantSwatch() : palette.getLightMutedSwatch();
        int mostLight = light != null ? light.getRgb() : secondDark;
        PaletteValue value = new PaletteValue(url, mostDark, secondDark, mostLight);
        if (url != null) {
            RepositoryModule.provideDemoRepository().insertPalette(value);
        }
        return value;
    }
}

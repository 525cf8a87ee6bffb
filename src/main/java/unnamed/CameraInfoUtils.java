/*
 * Static queries on a CameraInfo that never read their argument: each one returns a fixed value.
 * Zoom ratio is 1.0, sensor rotation is -1, physical IDs are an empty set, and all boolean checks
 * are false.
 */
package unnamed;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.ExperimentalZeroShutterLag;
import androidx.camera.core.FocusMeteringAction;

import java.util.Collections;
import java.util.Set;

public final class CameraInfoUtils {

    public CameraInfoUtils() {
    }

    @FloatRange(
            from = 0.0,
            fromInclusive = false
    )
    public static float getZoomRatio(CameraInfo info) {
        // 1.0 meets the FloatRange bound, which requires a value strictly above zero.
        return 1.0F;
    }

    public static int getSensorRotation(CameraInfo info) {
        // The same -1 is returned for every info, including null.
        return -1;
    }

    @NonNull
    public static Set<String> getPhysicalCameraIds(CameraInfo info) {
        // The set from Collections.emptySet is immutable, so callers must copy it before adding
        // IDs.
        return Collections.emptySet();
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static boolean isLibraryOnlyEnabled(CameraInfo info) {
        return false;
    }

    @ExperimentalZeroShutterLag
    public static boolean isZeroShutterLagSupported(CameraInfo info) {
        return false;
    }

    public static boolean isFocusMeteringSupported(CameraInfo info, @NonNull FocusMeteringAction action) {
        // The action is ignored as well, so the result is false for every pair of arguments.
        return false;
    }
}

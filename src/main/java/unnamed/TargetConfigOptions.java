/*
 * Static helpers that read the target class and target name options from a CameraX TargetConfig.
 * The one-argument forms expect the option to be set. The two-argument forms return valueIfMissing
 * when it is absent, so their result can be null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.internal.TargetConfig;

public final class TargetConfigOptions<T> {

    /**
     * 通过目标配置中保存的参数get获取对应key的值
     */
    @NonNull
    public static Class getTargetClass(@NonNull TargetConfig config) {
        // A raw Class is returned, so callers get no generic type check on it.
        return config.retrieveOption(TargetConfig.OPTION_TARGET_CLASS);
    }

    /**
     * 重载getTargetClass，可以设置返回值的默认参数
     */
    @Nullable
    public static Class getTargetClass(@NonNull TargetConfig config,
                                       @Nullable Class valueIfMissing) {
        return config.retrieveOption(TargetConfig.OPTION_TARGET_CLASS, valueIfMissing);
    }

    @NonNull
    public static String getTargetName(
            @NonNull TargetConfig config) {
        return config.retrieveOption(TargetConfig.OPTION_TARGET_NAME);
    }

    @Nullable
    public static String getTargetName(@NonNull TargetConfig config,
                                       @Nullable String valueIfMissing) {
        return config.retrieveOption(TargetConfig.OPTION_TARGET_NAME, valueIfMissing);
    }
}

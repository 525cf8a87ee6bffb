/*
 * Static helpers that read the background Executor option from a CameraX ThreadConfig. The
 * one-argument form expects the option to be set; the two-argument form returns valueIfMissing,
 * possibly null, when it is absent.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.internal.ThreadConfig;

import java.util.concurrent.Executor;

/**
 * 从ThreadConfig中检索选项
 */
public final class ThreadConfigOptions {

    /**
     * 从 ThreadConfig 中检索 backgroundExecutor，其为后台使用 Executor。
     */
    @NonNull
    public static Executor getBackgroundExecutor(@NonNull ThreadConfig config) {
        return config.retrieveOption(ThreadConfig.OPTION_BACKGROUND_EXECUTOR);
    }

    /**
     * 从 ThreadConfig 中检索 backgroundExecutor，其为后台使用 Executor。
     * 可以传入一个缺省时返回的默认值。
     */
    @Nullable
    public static Executor getBackgroundExecutor(@NonNull ThreadConfig config,
                                                 @Nullable Executor valueIfMissing) {
        // No executor is created here; the result is whatever the config holds or the given
        // fallback.
        return config.retrieveOption(ThreadConfig.OPTION_BACKGROUND_EXECUTOR, valueIfMissing);
    }
}

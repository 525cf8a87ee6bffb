/*
 * Configures Glide at startup through the annotation-generated module. Lookup of modules in the
 * manifest is turned off, and the source, disk-cache and resize executors each get 16 threads.
 */
package com.tv.june.app;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public final class MyAppGlideModule extends AppGlideModule {
    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false stops Glide from scanning the manifest for older-style modules.
        return false;
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        int poolSize = 16;
        GlideExecutor.UncaughtThrowableStrategy strategy =
                GlideExecutor.UncaughtThrowableStrategy.DEFAULT;
        builder.setSourceExecutor(
                GlideExecutor.newSourceExecutor(poolSize, "Glide-Source", strategy));

        builder.setDiskCacheExecutor(
                GlideExecutor.newDiskCacheExecutor(poolSize, "Glide-DiskCache", strategy));

        // The resize slot is filled by Glide's animation executor factory with the same pool size.
        builder.setResizeExecutor(
                GlideExecutor.newAnimationExecutor(poolSize, strategy));
    }
}

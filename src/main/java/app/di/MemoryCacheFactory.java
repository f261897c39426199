/*
 * Supplies a Coil MemoryCache on demand as a Kotlin Function0, or null so that no memory cache is
 * used. The tuning configuration's memory cache percent decides whether a cache is built, and the
 * separate cachePercent field sets its size.
 */
package app.di;

import android.content.Context;

import coil.memory.MemoryCache;

import com.caltano.platform.framework.config.AppTuningConfiguration;

import kotlin.jvm.functions.Function0;

public final class MemoryCacheFactory implements Function0<MemoryCache> {
    public final AppTuningConfiguration configuration;
    public final Context context;
    public final int cachePercent;

    public MemoryCacheFactory(AppTuningConfiguration appTuningConfiguration, Context context, int i) {
        this.configuration = appTuningConfiguration;
        this.context = context;
        this.cachePercent = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final MemoryCache invoke() {
        int memoryCachePercent = this.configuration.getMemoryCachePercent();
        // The configured value only gates creation: 1 through 39 builds a cache, while 0, negative
        // values and 40 or more return null.
        if (1 <= memoryCachePercent && memoryCachePercent < 40) {
            MemoryCache.Builder builder = new MemoryCache.Builder(this.context);
            // Sizing uses the constructor's cachePercent, not the configured value; for example, a
            // cachePercent of 25 passes 0.25 to maxSizePercent.
            return builder.maxSizePercent(this.cachePercent / 100.0d).build();
        }
        return null;
    }
}

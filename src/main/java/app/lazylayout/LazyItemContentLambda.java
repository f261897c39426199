/*
 * Captures an item provider, key, index, content type and flags, and on invoke hands them with the
 * Composer to LazyLayoutItemContentFactoryKt.a, returning whatever that call returns instead of
 * Unit.
 */
package app.lazylayout;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class LazyItemContentLambda implements Function2 {
    public final /* synthetic */ LazyLayoutItemProvider itemProvider;
    public final /* synthetic */ Object key;
    public final /* synthetic */ int index;
    public final /* synthetic */ Object contentType;
    public final /* synthetic */ int flags;

    public LazyItemContentLambda(LazyLayoutItemProvider lazyLayoutItemProvider,
                                 Object key,
                                 int index,
                                 Object contentType,
                                 int flags) {
        itemProvider = lazyLayoutItemProvider;
        this.key = key;
        this.index = index;
        this.contentType = contentType;
        this.flags = flags;
    }

    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // Argument order differs from field order: index and flags come first, then provider,
        // composer, key and content type. The flags are passed unchanged and the incoming changed
        // value is discarded.
        return LazyLayoutItemContentFactoryKt.a(index,
                flags,
                itemProvider,
                composer,
                key,
                contentType);
    }
}

/*
 * Stores the arguments of a LazyLayout call and, when invoked with a Composer, calls LazyLayout
 * again with the same content, modifier, prefetch state and measure policy.
 */
package app.lazylayout;

import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LazyLayoutComposable implements Function2 {
    public final /* synthetic */ Function0 $content;
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ LazyLayoutPrefetchState $prefetchState;
    public final /* synthetic */ LazyLayoutMeasurePolicy $measurePolicy;

    /**
     * The changed argument is accepted but not kept, and invoke derives its flags from a constant
     * instead.
     */
    public LazyLayoutComposable(Function0 content,
                                Modifier modifier,
                                LazyLayoutPrefetchState lazyLayoutPrefetchState,
                                LazyLayoutMeasurePolicy lazyLayoutMeasurePolicy,
                                int changed) {
        $content = content;
        $modifier = modifier;
        $prefetchState = lazyLayoutPrefetchState;
        $measurePolicy = lazyLayoutMeasurePolicy;

    }

    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // Arguments go through in their captured order, followed by the Composer from the first
        // invoke parameter and updateChangedFlags(1). The second invoke parameter is unboxed and
        // ignored, so the same flags reach LazyLayout on every call.
        LazyLayoutKt.LazyLayout(
                $content,
                $modifier,
                $prefetchState,
                $measurePolicy,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

/*
 * Runs as a disposable effect body that builds a PrefetchHandleProvider from the captured item
 * content factory, subcompose layout state and prefetch scheduler. It stores that provider on the
 * prefetch state and returns a dispose object built around that same state.
 */
package app.lazylayout;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt.LazyLayout$2$invoke$lambda$5$lambda$4$$inlined$onDispose$1;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.layout.SubcomposeLayoutState;

import kotlin.jvm.functions.Function1;

public final class PrefetchEffect implements Function1 {
    public final /* synthetic */ LazyLayoutPrefetchState $prefetchState;
    public final /* synthetic */ LazyLayoutItemContentFactory $itemContentFactory;
    public final /* synthetic */ SubcomposeLayoutState $subcomposeState;
    public final /* synthetic */ PrefetchScheduler $prefetchScheduler;

    public PrefetchEffect(LazyLayoutPrefetchState lazyLayoutPrefetchState,
            LazyLayoutItemContentFactory lazyLayoutItemContentFactory,
            SubcomposeLayoutState subcomposeLayoutState,
            PrefetchScheduler prefetchScheduler) {
        $prefetchState = lazyLayoutPrefetchState;
        $itemContentFactory = lazyLayoutItemContentFactory;
        $subcomposeState = subcomposeLayoutState;
        $prefetchScheduler = prefetchScheduler;
    }

    public Object invoke(Object scopeObj) {
        // The scope argument is only cast and nothing on it is called, but the cast fails if
        // invoke gets anything other than a DisposableEffectScope.
        DisposableEffectScope disposableEffectScope = (DisposableEffectScope) scopeObj;
        LazyLayoutPrefetchState prefetchState = $prefetchState;
        PrefetchHandleProvider prefetchHandleProvider =
                new PrefetchHandleProvider($itemContentFactory,
                        $subcomposeState,
                        $prefetchScheduler);
        // The state's field c is set before the dispose object is built. Each invoke creates a
        // fresh provider and overwrites whatever c held before.
        prefetchState.c = prefetchHandleProvider;
        return new LazyLayout$2$invoke$lambda$5$lambda$4$$inlined$onDispose$1(
                prefetchState);
    }
}

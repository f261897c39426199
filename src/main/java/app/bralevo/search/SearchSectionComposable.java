/*
 * Stores only a changed mask. When invoked with a Composer, it calls
 * SearchScreenKt.invokeSearchInitialLoading with that mask and returns the result.
 */
package app.bralevo.search;

import androidx.compose.runtime.Composer;

import com.caltano.platform.feature.compose.products.search.SearchScreenKt;

import kotlin.jvm.functions.Function2;

public final class SearchSectionComposable implements Function2 {
    public final int changedFlags;

    public SearchSectionComposable(int changedFlags) {
        this.changedFlags = changedFlags;
     }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        ((Number) p1).intValue();
        // No view state is captured here; only the flags and the Composer are passed.
        return SearchScreenKt.invokeSearchInitialLoading(this.changedFlags, (Composer) p0);
    }
}

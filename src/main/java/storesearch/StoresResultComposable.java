/*
 * Re-runs the vertical list of store results with the result and flags captured at construction.
 * Each call draws the list in a column scope, using the composer it is called with.
 */
package storesearch;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.caltano.platform.compose.priretix.storesearch.PrireTixStoreSearchScreenKt;
import com.caltano.platform.feature.priretix.presentation.storesearch.StoreSearchContentViewState;
import com.caltano.platform.feature.priretix.presentation.storesearch.StoreSearchContentViewState.StoresResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StoresResultComposable implements Function2 {
    public final StoreSearchContentViewState.StoresResult $storesResult;
    /**
     * The flags are recorded when the instance is created, read on each call and never changed.
     */
    public final int $$changed;

    public StoresResultComposable(StoreSearchContentViewState.StoresResult storeSearchContentViewState$StoresResult, int i) {
        this.$storesResult = storeSearchContentViewState$StoresResult;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The same captured result is drawn on every call; the second argument is only unboxed,
        // and a null or non-Integer value fails before anything is drawn.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The list is drawn in a column scope, then the result, the composer and the forced flags.
        PrireTixStoreSearchScreenKt.StoresVerticalList(ColumnScopeInstance.INSTANCE, this.$storesResult, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}

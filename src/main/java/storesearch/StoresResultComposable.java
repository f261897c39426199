package storesearch;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.priretix.storesearch.PrireTixStoreSearchScreenKt;
import com.caltano.platform.feature.priretix.presentation.storesearch.StoreSearchContentViewState;
import com.caltano.platform.feature.priretix.presentation.storesearch.StoreSearchContentViewState.StoresResult;

import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that redraws the vertical store list for one captured result.
 */
public final class StoresResultComposable implements Function2 {
    public final StoreSearchContentViewState.StoresResult $storesResult;
    public final int $$changed;

    public StoresResultComposable(StoreSearchContentViewState.StoresResult storeSearchContentViewState$StoresResult, int i) {
        this.$storesResult = storeSearchContentViewState$StoresResult;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The captured flags are passed unchanged. The helper takes the flags first, then the
        // composer, then the result.
        return PrireTixStoreSearchScreenKt.invokeStoresVerticalList(this.$$changed, composer, this.$storesResult);
    }
}

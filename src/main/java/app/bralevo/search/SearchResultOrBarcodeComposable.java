/*
 * Re-runs one of two composables, picked by kind. Kind 0 treats the stored value as a
 * search-history result state and calls SearchScreenKt.invokeHistorySection. Any other kind treats
 * it as a barcode view state and calls SwiftlyBarcodeKt.BarCodeRecompose. Both branches pass the
 * changed mask fixed at construction.
 */
package app.bralevo.search;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.atom.swiftlybarcode.SwiftlyBarcodeKt;
import com.caltano.platform.feature.compose.products.search.SearchScreenKt;
import com.caltano.platform.feature.products.presentation.searchhistory.SearchHistoryResultViewState;
import com.caltano.platform.ui.componentCore.SwiftlyBarcodeViewState;

import kotlin.jvm.functions.Function2;

public final class SearchResultOrBarcodeComposable implements Function2 {
    /**
     * Must agree with the runtime type of value. A mismatch fails in invoke with
     * ClassCastException before anything is drawn.
     */
    public final int kind;
    public final Object value;
    public final int changedFlags;
    public SearchResultOrBarcodeComposable(int changedFlags, int kind, Object value) {
        this.kind = kind;
        this.value = value;
        this.changedFlags = changedFlags;
     }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                SearchHistoryResultViewState viewState = (SearchHistoryResultViewState) this.value;
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                // The callee's return value is passed straight back as this lambda's result.
                return SearchScreenKt.invokeHistorySection(this.changedFlags, composer, viewState);
            }
            default: {
                SwiftlyBarcodeViewState viewState2 = (SwiftlyBarcodeViewState) this.value;
                Composer composer2 = (Composer) p0;
                ((Number) p1).intValue();
                return SwiftlyBarcodeKt.BarCodeRecompose(this.changedFlags, composer2, viewState2);
            }
        }
    }
}

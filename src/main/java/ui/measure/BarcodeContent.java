/*
 * Restart lambda for a barcode composable. Compose keeps it and calls it with a Composer when the
 * scope must recompose, and it redraws the barcode from the value and symbology captured at
 * construction.
 */
package ui.measure;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyloyaltycard.barcode.BarcodeGeneratorKt;
import com.caltano.platform.ui.componentCore.loyalty.BarcodeSymbology;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BarcodeContent implements Function2 {

    public final String value;
    public final BarcodeSymbology symbology;

    /**
     * The changed argument is accepted but not kept, because invoke computes fresh flags each
     * time.
     */
    public BarcodeContent(String value, BarcodeSymbology symbology, int changed) {
        this.value = value;
        this.symbology = symbology;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The Integer argument is only null-checked through getClass; its bits are not used.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Passing 1 through updateChangedFlags forwards the force bit, so the barcode call
        // re-executes instead of skipping.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        BarcodeGeneratorKt.BarcodeGenerator(this.value, this.symbology, composer, changedFlags);
        return Unit.INSTANCE;
    }

}

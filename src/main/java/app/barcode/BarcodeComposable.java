/*
 * Wraps a call to the SwiftlyBarcode composable in a Function2 that takes a Composer and an int,
 * so the captured state and modifier can be rendered again later as composable content.
 */
package app.barcode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.atom.swiftlybarcode.SwiftlyBarcodeKt;
import com.caltano.platform.ui.componentCore.SwiftlyBarcodeViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BarcodeComposable implements Function2 {
    public final Modifier modifier;
    public final SwiftlyBarcodeViewState state;

    public BarcodeComposable(SwiftlyBarcodeViewState state, Modifier modifier, int changed) {
        this.state = state;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Change flags are recomputed from the constant 1 rather than taken from the invoke
        // argument, and 0 is passed unchanged as the final argument.
        SwiftlyBarcodeKt.SwiftlyBarcode(this.state, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}

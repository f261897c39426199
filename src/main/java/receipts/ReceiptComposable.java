/*
 * Draws a SwiftlyReceipt from a receipt view state and a modifier captured at construction,
 * calling it with the Composer passed to invoke.
 */
package receipts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyreceipt.SwiftlyReceiptKt;
import com.caltano.platform.ui.componentCore.SwiftlyReceiptViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReceiptComposable implements Function2 {

    public final SwiftlyReceiptViewState receiptState;
    public final Modifier modifier;

    /**
     * The trailing int is not kept, so nothing from the caller affects the flags.
     */
    public ReceiptComposable(SwiftlyReceiptViewState swiftlyReceiptViewState, Modifier modifier, int i) {
        this.receiptState = swiftlyReceiptViewState;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        SwiftlyReceiptViewState swiftlyReceiptViewState = this.receiptState;
        Modifier modifier = this.modifier;
        // Passes fixed values: updateChangedFlags(1) for the flags and 0 as the final argument,
        // regardless of the Integer that invoke receives.
        SwiftlyReceiptKt.SwiftlyReceipt(swiftlyReceiptViewState, modifier, composer, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}

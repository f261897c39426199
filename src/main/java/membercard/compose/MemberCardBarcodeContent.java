/*
 * Captures a barcode view state and its changed flags, and on each call with a Composer draws
 * SwiftlyMemberCardKt.Barcode with them, returning Unit.
 */
package membercard.compose;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlymembercard.SwiftlyMemberCardKt;
import com.caltano.platform.ui.componentCore.SwiftlyBarcodeViewState;

import kotlin.jvm.functions.Function2;

/*
 * Composable lambda for the member card barcode.
 */
public final class MemberCardBarcodeContent implements Function2 {
    public final com.caltano.platform.ui.componentCore.SwiftlyBarcodeViewState barcodeState;

    /**
     * Set once at construction; invoke ORs the low bit in on each call and never stores the result
     * back.
     */
    public final int changedFlags;

    public MemberCardBarcodeContent(final com.caltano.platform.ui.componentCore.SwiftlyBarcodeViewState swiftlyBarcodeViewState, final int changedFlags) {
        this.barcodeState = swiftlyBarcodeViewState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final Composer composer = (Composer)p1;
        // getClass throws NullPointerException if the second argument is null; its value is
        // otherwise ignored.
        p2.getClass();
        // Example: captured flags 6 become 6 | 1 = 7 before updateChangedFlags sees them; captured
        // 7 stays 7.
        SwiftlyMemberCardKt.Barcode(this.barcodeState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Renders a fake receipt preview by calling RenderPreview on the stored
 * SwiftlyFakeReceiptViewState with the stored ViewStateFake and the Composer given to invoke.
 */
package receipts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyreceipt.SwiftlyFakeReceiptViewState;
import com.caltano.platform.ui.componentCore.ViewStateFake;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FakeReceiptPreview implements Function2 {

    public final SwiftlyFakeReceiptViewState receiptState;
    public final Enum fake;

    public FakeReceiptPreview(SwiftlyFakeReceiptViewState swiftlyFakeReceiptViewState, ViewStateFake viewStateFake, int i) {
        this.receiptState = swiftlyFakeReceiptViewState;
        // The fake is held as an Enum and cast back in invoke, so the constructor throws
        // ClassCastException for a non-null ViewStateFake that is not an enum constant. The int
        // argument is dropped.
        this.fake = (Enum) viewStateFake;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags are always updateChangedFlags(1), whatever Integer invoke receives.
        this.receiptState.RenderPreview((ViewStateFake) this.fake, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

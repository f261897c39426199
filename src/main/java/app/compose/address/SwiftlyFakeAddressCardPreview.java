/*
 * Defers drawing of a fake address card preview: it keeps the fake view state object and one
 * ViewStateFake choice, and on invoke asks that view state to RenderPreview the choice with the
 * given Composer, then returns Unit.
 */
package app.compose.address;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyaddresscard.SwiftlyFakeAddressCardViewState;
import com.caltano.platform.ui.componentCore.ViewStateFake;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Composable lambda for SwiftlyFakeAddressCardViewState preview */
public final class SwiftlyFakeAddressCardPreview implements Function2 {
    public final SwiftlyFakeAddressCardViewState fakeViewState;
    public final Enum fake;

    public SwiftlyFakeAddressCardPreview(SwiftlyFakeAddressCardViewState swiftlyFakeAddressCardViewState, ViewStateFake viewStateFake, int i) {
        this.fakeViewState = swiftlyFakeAddressCardViewState;
        // Storing it as Enum means the ViewStateFake passed in must be an enum constant, otherwise
        // this cast throws ClassCastException; invoke casts it back to ViewStateFake.
        this.fake = (Enum) viewStateFake;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed mask is always updateChangedFlags(1); the int passed to invoke is only
        // unboxed.
        this.fakeViewState.RenderPreview((ViewStateFake) this.fake, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

/*
 * Wraps one of two rendering calls behind a single two-argument callback, chosen by which
 * constructor built it. The first constructor sets kind 0 and stores a fake card state with a fake
 * view state; the second sets kind 1 and stores a selector state with a modifier. invoke switches
 * on kind, casts the untyped fields back to the types that constructor stored, renders, and
 * returns Unit.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyfulfillmentselector.SwiftlyPrireTixKt;
import com.caltano.platform.componentlibrary.compose.organism.swiftlyvproductcard.SwiftlyFakeVProductCardViewState;
import com.caltano.platform.ui.componentCore.SwiftlyPrireTixViewState;
import com.caltano.platform.ui.componentCore.ViewStateFake;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewOrSelectorLambda implements Function2 {
    /**
     * Set only by the constructors: 0 for the preview pair, 1 for the selector pair; invoke treats
     * any value other than 0 as the selector case.
     */
    public final int kind;
    public final Object state;
    public final Object argument;

    public PreviewOrSelectorLambda(SwiftlyFakeVProductCardViewState swiftlyFakeVProductCardViewState, ViewStateFake viewStateFake, int i) {
        this.kind = 0;
        this.state = swiftlyFakeVProductCardViewState;
        this.argument = viewStateFake;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Fields are typed Object, so each branch must cast to the types its constructor stored;
        // kind and contents always match because neither constructor lets them be set apart.
        switch (this.kind) {
            case 0:
                // Calls RenderPreview on the stored fake card state with the fake view state,
                // passing a fixed 1 through updateChangedFlags rather than any stored value.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ((SwiftlyFakeVProductCardViewState) this.state).RenderPreview((ViewStateFake) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The trailing 0 is passed as the last int parameter; the changed flags again come
                // from a fixed 1.
                SwiftlyPrireTixKt.SwiftlyPrireTix((SwiftlyPrireTixViewState) this.state, (Modifier) this.argument, composer2, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
        }
    }

    public PreviewOrSelectorLambda(SwiftlyPrireTixViewState swiftlyPrireTixViewState, Modifier modifier, int i) {
        this.kind = 1;
        this.state = swiftlyPrireTixViewState;
        this.argument = modifier;
    }
}

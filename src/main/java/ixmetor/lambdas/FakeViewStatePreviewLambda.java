/*
 * Renders a preview of a fake view state inside Compose. Each constructor fixes which fake
 * component type is held and sets variant to 0 or 1 to match. Invoke switches on variant, casts
 * the component back to that type and calls its RenderPreview. That call gets the stored fake, the
 * caller's Composer and updateChangedFlags(1), and invoke returns Unit.
 */
package ixmetor.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlydecorator.SwiftlyFakeDecoratorViewState;
import com.caltano.platform.componentlibrary.compose.organism.swiftlyproductcore.SwiftlyFakeIxmeTorViewState;
import com.caltano.platform.componentlibrary.compose.util.ComposableViewStateFake;
import com.caltano.platform.ui.componentCore.ViewStateFake;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FakeViewStatePreviewLambda implements Function2 {
    // 0 renders the product core preview, anything else the decorator preview
    public final int variant;
    /**
     * Held as the shared ComposableViewStateFake supertype so one field serves both constructors;
     * invoke casts it back according to variant.
     */
    public final ComposableViewStateFake component;
    /**
     * Stored as Enum, so the ViewStateFake passed in must be an enum constant or the constructor
     * throws ClassCastException.
     */
    public final Enum fake;

    public FakeViewStatePreviewLambda(SwiftlyFakeIxmeTorViewState swiftlyFakeIxmeTorViewState, ViewStateFake viewStateFake, int changed) {
        this.variant = 0;
        this.component = swiftlyFakeIxmeTorViewState;
        this.fake = (Enum) viewStateFake;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (this.variant) {
            case 0:
                ((SwiftlyFakeIxmeTorViewState) this.component).RenderPreview((ViewStateFake) this.fake, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ((SwiftlyFakeDecoratorViewState) this.component).RenderPreview((ViewStateFake) this.fake, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    public FakeViewStatePreviewLambda(SwiftlyFakeDecoratorViewState swiftlyFakeDecoratorViewState, ViewStateFake viewStateFake, int changed) {
        this.variant = 1;
        this.component = swiftlyFakeDecoratorViewState;
        this.fake = (Enum) viewStateFake;
    }
}

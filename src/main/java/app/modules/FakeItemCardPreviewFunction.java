/*
 * A deferred call that renders one preview of a fake item card state for a chosen ViewStateFake,
 * with the changed mask set to updateChangedFlags(1).
 */
package app.modules;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.container.swiftlyitemcard.SwiftlyFakeItemCardViewState;
import com.caltano.platform.ui.componentCore.ViewStateFake;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FakeItemCardPreviewFunction implements Function2 {
    public final SwiftlyFakeItemCardViewState itemCardState;
    /**
     * Held as an Enum, so the constructor's cast throws ClassCastException for any ViewStateFake
     * that is not an enum. invoke casts it back to ViewStateFake for RenderPreview.
     */
    public final Enum previewFake;

    public FakeItemCardPreviewFunction(SwiftlyFakeItemCardViewState itemCardState, ViewStateFake previewFake, int changed) {
        this.itemCardState = itemCardState;
        this.previewFake = (Enum) previewFake;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        this.itemCardState.RenderPreview((ViewStateFake) this.previewFake, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

/*
 * A deferred call that renders the fake cashback history row state's preview for one chosen
 * ViewStateFake, passing updateChangedFlags(1) as the changed mask.
 */
package app.cashback;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.organism.swiftlycashbackhistoryrow.SwiftlyFakeCashbackHistoryRowViewState;
import com.caltano.platform.ui.componentCore.ViewStateFake;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FakeCashbackHistoryRowPreviewFunction implements Function2 {
    public final SwiftlyFakeCashbackHistoryRowViewState state;
    /**
     * Stored as an Enum, so the constructor's cast throws ClassCastException for any ViewStateFake
     * that is not an enum. invoke casts it back to ViewStateFake before calling RenderPreview.
     */
    public final Enum previewFake;

    public FakeCashbackHistoryRowPreviewFunction(SwiftlyFakeCashbackHistoryRowViewState state, ViewStateFake previewFake, int changed) {
        this.state = state;
        this.previewFake = (Enum) previewFake;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        this.state.RenderPreview((ViewStateFake) this.previewFake, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

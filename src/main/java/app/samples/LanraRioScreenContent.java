/*
 * A content lambda that draws SwiftlyLanraRio from the inner view state of a captured
 * LanraRioDemoViewState. It lets Compose skip the whole group when the changed flags report
 * nothing new.
 */
package app.samples;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyrefinemenu.SwiftlyLanraRioKt;
import com.caltano.platform.feature.componentlibrary.presentation.lanrario.LanraRioDemoViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LanraRioScreenContent implements Function2 {
    public final LanraRioDemoViewState $viewState;

    public LanraRioScreenContent(LanraRioDemoViewState viewState) {
        this.$viewState = viewState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // This is false only when the low two bits are exactly 2. For example, changed = 2 gives
        // false, while 0 or 3 give true. Bit 0 is passed on separately as the force flag.
        boolean parametersChanged = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(parametersChanged, forceFlag)) {
            // getLanraRioViewState() is read at each composition rather than at construction. The
            // second argument is null.
            SwiftlyLanraRioKt.SwiftlyLanraRio(this.$viewState.getLanraRioViewState(), null, composerImpl, 0, 2);
        } else {
            // Skipping jumps past this group's slots, so the content emitted before stays as it
            // was.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

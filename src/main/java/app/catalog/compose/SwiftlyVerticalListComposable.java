/*
 * Renders the vertical list composable for a stored view state, using the changed mask supplied to
 * invoke to skip work when nothing changed. The Composer is cast to ComposerImpl, so it must be
 * that runtime class.
 */
package app.catalog.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.caltano.platform.componentlibrary.compose.container.swiftlyverticallist.SwiftlyVerticalListKt;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwiftlyVerticalListComposable implements Function2 {
    public final SwiftlyVerticalListViewState viewState;

    public SwiftlyVerticalListComposable(SwiftlyVerticalListViewState swiftlyVerticalListViewState) {
        this.viewState = swiftlyVerticalListViewState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The low two bits decide whether inputs may have changed. For example, a mask of 2 gives
        // (2 & 3) == 2, so the flag is false and the force bit is 0. A mask of 1 gives a true flag
        // and a force bit of 1.
        boolean parametersChanged = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Skip recomposition when nothing relevant changed
        if (composerImpl.shouldExecute(parametersChanged, forceFlag)) {
            // The trailing 0 is the changed mask, and the 2 sets bit 1 of the defaults mask, so
            // the null second argument is replaced by its declared default.
            SwiftlyVerticalListKt.SwiftlyVerticalList(this.viewState, null, composerImpl, 0, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

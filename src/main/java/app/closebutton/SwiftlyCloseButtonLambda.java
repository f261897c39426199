/*
 * Holds a modifier and a close-button view state and, when invoked with a Composer, calls
 * SwiftlyCloseButton with them, so the button can be composed again from the captured values.
 */
package app.closebutton;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.atom.close.SwiftlyCloseButtonKt;
import com.caltano.platform.ui.componentCore.SwiftlyCloseButtonViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwiftlyCloseButtonLambda implements Function2 {
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ SwiftlyCloseButtonViewState $viewState;

    public SwiftlyCloseButtonLambda(Modifier modifier,
            SwiftlyCloseButtonViewState swiftlyCloseButtonViewState,
            int changed) {
        $modifier = modifier;
        $viewState = swiftlyCloseButtonViewState;
    }

    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // The incoming changed value is read and dropped, and the constructor's changed argument
        // is not stored, so the flags passed on always come from updateChangedFlags(1).
        SwiftlyCloseButtonKt.SwiftlyCloseButton($modifier, $viewState, composer,
                RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

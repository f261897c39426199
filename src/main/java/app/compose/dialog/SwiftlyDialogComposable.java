/*
 * Wraps a SwiftlyDialog call as a Kotlin two-argument function: the modifier and view state
 * captured at construction are passed on each invoke with the given Composer, a changed mask
 * derived from 1 and a defaults mask of 0, and Unit is returned.
 */
package app.compose.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.container.swiftlydialog.SwiftlyDialogKt;
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Composable lambda for SwiftlyDialog */
public final class SwiftlyDialogComposable implements Function2 {
    public final Modifier modifier;
    public final SwiftlyDialogViewState viewState;

    /**
     * Only the modifier and view state are kept; the int argument is not stored.
     */
    public SwiftlyDialogComposable(Modifier modifier, SwiftlyDialogViewState swiftlyDialogViewState, int i) {
        this.modifier = modifier;
        this.viewState = swiftlyDialogViewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The int given to invoke is unboxed and discarded, so every call uses the same mask from
        // updateChangedFlags(1).
        SwiftlyDialogKt.SwiftlyDialog(this.modifier, this.viewState, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}

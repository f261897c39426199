/*
 * Wraps a call to the SwiftlyDateInput composable in a Function2 over a Composer and an int,
 * capturing the modifier and view state so the date input can be composed again from this object.
 */
package app.datepicker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlydateinput.SwiftlyDateInputKt;
import com.caltano.platform.ui.componentCore.SwiftlyDateInputViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DatePickerComposable implements Function2 {
    public final Modifier modifier;
    public final SwiftlyDateInputViewState viewState;

    public DatePickerComposable(Modifier modifier, SwiftlyDateInputViewState viewState, int changed) {
        this.modifier = modifier;
        this.viewState = viewState;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The received change flags are read and dropped; updateChangedFlags(1) supplies the flags
        // instead, and the constructor's changed argument is never stored.
        SwiftlyDateInputKt.SwiftlyDateInput(this.modifier, this.viewState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

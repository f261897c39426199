/*
 * Captures a simple row state, its typography, a modifier and change flags. Invoking it with a
 * composer forwards them to SwiftlyRowKt.renderSimple and returns that call's result.
 */
package app.inbox;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.SwiftlyTypography;
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow.SwiftlyRowKt;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function2;

public final class SimpleContent implements Function2 {
    public final SwiftlyRowViewState.Simple $simple;
    public final SwiftlyTypography $typography;
    public final Modifier $modifier;
    public final int $changed;

    public SimpleContent(SwiftlyRowViewState.Simple simple, SwiftlyTypography typography, Modifier modifier, int changed) {
        this.$simple = simple;
        this.$typography = typography;
        this.$modifier = modifier;
        this.$changed = changed;
    }

    /**
     * Only the composer argument is used; the second argument is unboxed, so a non-Number throws
     * ClassCastException, and its value is dropped.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        ((java.lang.Number) arg1).intValue();
        Composer composer = (Composer) arg0;
        return SwiftlyRowKt.renderSimple(this.$changed, composer, this.$modifier, this.$typography, this.$simple);
    }
}

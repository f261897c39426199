/*
 * Holds an extra-text row state, typography, modifier and change flags. On invoke it forwards them
 * with the supplied composer to SwiftlyRowKt.renderWithExtraText and returns what that call
 * returns.
 */
package app.inbox;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.SwiftlyTypography;
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow.SwiftlyRowKt;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function2;

public final class WithExtraTextContent implements Function2 {
    public final SwiftlyRowViewState.WithExtraText $withExtraText;
    public final SwiftlyTypography $typography;
    public final Modifier $modifier;
    public final int $changed;

    public WithExtraTextContent(SwiftlyRowViewState.WithExtraText withExtraText, SwiftlyTypography typography, Modifier modifier, int changed) {
        this.$withExtraText = withExtraText;
        this.$typography = typography;
        this.$modifier = modifier;
        this.$changed = changed;
    }

    /**
     * Flags come from construction, not from the int argument, which is unboxed and discarded;
     * every call therefore renders with the same flags.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        ((java.lang.Number) arg1).intValue();
        Composer composer = (Composer) arg0;
        return SwiftlyRowKt.renderWithExtraText(this.$changed, composer, this.$modifier, this.$typography, this.$withExtraText);
    }
}

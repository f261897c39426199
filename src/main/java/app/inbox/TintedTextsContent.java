/*
 * Captures a tinted texts row state, a modifier and change flags. Invoking it with a composer
 * passes them to SwiftlyRowKt.renderTintedTexts and returns that result, with no typography
 * involved.
 */
package app.inbox;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow.SwiftlyRowKt;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function2;

public final class TintedTextsContent implements Function2 {
    public final SwiftlyRowViewState.TintedTexts $tintedTexts;
    public final Modifier $modifier;
    public final int $changed;

    public TintedTextsContent(SwiftlyRowViewState.TintedTexts tintedTexts, Modifier modifier, int changed) {
        this.$tintedTexts = tintedTexts;
        this.$modifier = modifier;
        this.$changed = changed;
    }

    /**
     * The boxed int argument is unboxed, so it must be a Number, and is then ignored.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        ((java.lang.Number) arg1).intValue();
        Composer composer = (Composer) arg0;
        return SwiftlyRowKt.renderTintedTexts(this.$changed, composer, this.$modifier, this.$tintedTexts);
    }
}

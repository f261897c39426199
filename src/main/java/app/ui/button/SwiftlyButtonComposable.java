/*
 * Replays a SwiftlyButton call from stored arguments: invoke takes a Composer and an int, casts
 * the Composer and re-issues SwiftlyButton with the saved view state, modifier, click handler and
 * flag words, then returns Unit.
 */
package app.ui.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButtonKt;
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwiftlyButtonComposable implements Function2 {
    public final int changed;
    /**
     * Default-parameter bitmask, forwarded to SwiftlyButton untouched.
     */
    public final int defaults;
    public final Function0 onClick;
    public final Modifier modifier;
    public final SwiftlyButtonViewState viewState;

    public SwiftlyButtonComposable(SwiftlyButtonViewState swiftlyButtonViewState, Modifier modifier, Function0 function0, int i, int i2) {
        this.viewState = swiftlyButtonViewState;
        this.modifier = modifier;
        this.onClick = function0;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier;
        Function0 function0;
        ((Number) obj2).intValue();
        Composer composer = (Composer) obj;
        modifier = this.modifier;
        function0 = this.onClick;
        // The lowest bit is ORed into the saved changed flags before updateChangedFlags, which
        // Compose reads as the force bit for this re-run.
        SwiftlyButtonKt.SwiftlyButton(this.viewState, modifier, function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}

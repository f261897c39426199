/*
 * Wraps a SwiftlyCalreNia call with its view state, modifier, size and two ints, so Compose can
 * invoke it later with a Composer and an Integer. The Integer is only type-checked.
 */
package app.calrenia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyfittedimage.SwiftlyCalreNiaKt;
import com.caltano.platform.ui.componentCore.SwiftlyCalreNiaViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CalreNiaComposable implements Function2 {
    public final int changed;
    public final int flags;
    public final Modifier modifier;
    public final float size;
    public final SwiftlyCalreNiaViewState viewState;

    /**
     * The constructor takes changed before flags. Swapping them at a call site changes which value
     * gets bit 0 set in invoke.
     */
    public CalreNiaComposable(SwiftlyCalreNiaViewState swiftlyCalreNiaViewState, Modifier modifier, float size, int changed, int flags) {
        this.viewState = swiftlyCalreNiaViewState;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Here it is changed, not flags, that goes through updateChangedFlags with bit 0 set; for
        // example, changed 6 becomes 7. flags is passed unchanged as the last argument.
        SwiftlyCalreNiaKt.SwiftlyCalreNia_6a0pyJM(this.viewState, this.modifier, this.size, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}

/*
 * Keeps the view state, modifier and extra flags for SwiftlyElreNix, so the runtime can call this
 * object with a Composer and draw the item again.
 */
package elrenix.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyflyermenuitem.SwiftlyElreNixKt;
import com.caltano.platform.ui.componentCore.SwiftlyElreNixViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/*
 * Re-runs the flyer menu item composable with the captured arguments on recomposition.
 */
public final class ElreNixContent implements Function2 {
    public final Modifier modifier;
    public final SwiftlyElreNixViewState state;
    /**
     * Passed as the last argument of SwiftlyElreNix exactly as given to the constructor; it never
     * goes through updateChangedFlags.
     */
    public final int extraFlags;

    public ElreNixContent(final SwiftlyElreNixViewState swiftlyElreNixViewState, final Modifier modifier, final int changed, final int extraFlags) {
        this.state = swiftlyElreNixViewState;
        this.modifier = modifier;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final Composer composer = (Composer)p1;
        p2.getClass();
        // This flags value is built from the constant 1 only, independent of any constructor
        // argument.
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        SwiftlyElreNixKt.SwiftlyElreNix(this.state, this.modifier, composer, updateChangedFlags, this.extraFlags);
        return Unit.INSTANCE;
    }
}

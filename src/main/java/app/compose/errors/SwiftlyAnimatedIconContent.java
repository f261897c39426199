/*
 * Wraps one SwiftlyAnimatedIcon call as a Compose function of a Composer and an Integer, so the
 * icon can be drawn again on recomposition with the view state, modifier and change flags captured
 * when it was built.
 */
package app.compose.errors;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.atom.animatedicon.SwiftlyAnimatedIconKt;
import com.caltano.platform.ui.componentCore.SwiftlyAnimatedIconViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwiftlyAnimatedIconContent implements Function2 {

    public final SwiftlyAnimatedIconViewState viewState;
    public final Modifier modifier;
    public final int changedFlags;

    public SwiftlyAnimatedIconContent(
            SwiftlyAnimatedIconViewState viewState,
            Modifier modifier,
            int changedFlags
           ) {
        this.viewState = viewState;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();

        // Sets the lowest bit on the captured flags before passing them to updateChangedFlags; for
        // example, stored flags of 6 go in as 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SwiftlyAnimatedIconKt.SwiftlyAnimatedIcon(
                this.viewState,
                this.modifier,
                composer,
                updatedFlags
               );
        return Unit.INSTANCE;
    }
}

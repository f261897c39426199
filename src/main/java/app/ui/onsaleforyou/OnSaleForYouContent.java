/*
 * Wraps a SwiftlyOnSaleForYou call in a two-argument function, so a stored view state and modifier
 * can be drawn later by whatever invokes it with a composer.
 */
package app.ui.onsaleforyou;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyonsaleforyou.SwiftlyOnSaleForYouKt;
import com.caltano.platform.ui.componentCore.SwiftlyOnSaleForYouViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OnSaleForYouContent implements Function2 {
    public final SwiftlyOnSaleForYouViewState viewState;
    public final Modifier modifier;
    public final int changedFlags;

    /**
     * Only the fourth argument is kept as changedFlags, and it becomes the callee's last argument.
     */
    public OnSaleForYouContent(SwiftlyOnSaleForYouViewState viewState, Modifier modifier, int padding, int changedFlags) {
        this.viewState = viewState;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        changedArg = (Integer) changedArg;
        // Flags for the call are derived from the constant 1 through updateChangedFlags rather
        // than from changedArg, so the value passed at invoke time does not change them.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        SwiftlyOnSaleForYouKt.SwiftlyOnSaleForYou(this.viewState, this.modifier, composer, updatedFlags, this.changedFlags);
        return Unit.INSTANCE;
    }
}

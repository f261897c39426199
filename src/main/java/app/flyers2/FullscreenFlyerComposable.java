/*
 * Compose restart callback that draws FullscreenFlyerScreen again with the captured view state
 * each time it is invoked with a Composer.
 */
package app.flyers2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.flyers.fullscreen.FullscreenFlyerScreenKt;
import com.caltano.platform.flyers.presentation.fullscreen.FullscreenFlyerViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FullscreenFlyerComposable implements Function2 {
    public final FullscreenFlyerViewState viewState;
    public final int changed;

    public FullscreenFlyerComposable(FullscreenFlyerViewState fullscreenFlyerViewState, int i) {
        this.viewState = fullscreenFlyerViewState;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        // Bit 0 of Compose's changed flags forces the call to recompose, so it is set before
        // updateChangedFlags runs. For example, stored flags of 6 are passed in as 7. The Integer
        // argument above is only unboxed, so a null there throws NullPointerException.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        FullscreenFlyerScreenKt.FullscreenFlyerScreen(this.viewState, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

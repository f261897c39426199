/*
 * Composable lambda that renders KeyTiles for a captured SwiftlyValroVanViewState whenever the
 * runtime invokes it with a composer.
 */
package app.home.items;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.home.screen.KeyTilesKt;
import com.caltano.platform.ui.componentCore.SwiftlyValroVanViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ValroVanComposable implements Function2 {
    public final SwiftlyValroVanViewState viewState;

    public ValroVanComposable(SwiftlyValroVanViewState viewState, int changed) {
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The first argument must be a Composer. The flags passed on are always
        // updateChangedFlags(1) and do not come from invoke's second argument.
        KeyTilesKt.KeyTiles(viewState, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

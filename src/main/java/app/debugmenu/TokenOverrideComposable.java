/*
 * Restart lambda for the token-override debug screen: it re-invokes TokenOverrideScreen with the
 * captured navigation router and view model and the Composer it receives, returning Unit.
 */
package app.debugmenu;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.feature.debugmenu.compose.tokenoverride.TokenOverrideScreenKt;
import com.caltano.platform.feature.debugmenu.presentation.koin.AndroidTokenOverrideViewModel;
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TokenOverrideComposable implements Function2 {
    public final BaseNavigationRouter $router;
    public final AndroidTokenOverrideViewModel $viewModel;

    public TokenOverrideComposable(BaseNavigationRouter baseNavigationRouter, AndroidTokenOverrideViewModel androidTokenOverrideViewModel, int i) {
        this.$router = baseNavigationRouter;
        this.$viewModel = androidTokenOverrideViewModel;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // The invoke Integer is checked only by its cast; the callee gets a changed mask from
        // updateChangedFlags(1), whose force bit makes it recompose instead of skipping.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        TokenOverrideScreenKt.TokenOverrideScreen(this.$router, this.$viewModel, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

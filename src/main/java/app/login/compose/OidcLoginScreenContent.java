/*
 * Composable lambda that renders the OIDC login screen from a stored web view state each time
 * Compose invokes it with a Composer and change flags.
 */
package app.login.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.feature.identity.compose.oidclogin.OIDCLoginScreenKt;
import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OidcLoginScreenContent implements Function2 {
    public final SwiftlyWebViewComponentViewState viewState;

    public OidcLoginScreenContent(SwiftlyWebViewComponentViewState swiftlyWebViewComponentViewState, int i) {
        this.viewState = swiftlyWebViewComponentViewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Forwards the stored view state with changed flags derived from the constant 1 through
        // updateChangedFlags, then returns Unit as the lambda's result.
        OIDCLoginScreenKt.OIDCLoginScreen(this.viewState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

/*
 * Captures a plain web view state and modifier so Compose can redraw the web view by invoking this
 * with a Composer; invoke calls SwiftlyWebViewKt.SwiftlyWebView with them, freshly built flags and
 * 0, and returns Unit.
 */
package app.webview.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlywebview.SwiftlyWebViewKt;
import com.caltano.platform.ui.componentCore.SwiftlyWebViewViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WebViewSimpleComposable implements Function2 {
    public final SwiftlyWebViewViewState viewState;
    public final Modifier modifier;

    public WebViewSimpleComposable(SwiftlyWebViewViewState viewState, Modifier modifier, int changed) {
        this.viewState = viewState;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        SwiftlyWebViewViewState viewState = this.viewState;
        Modifier modifier = this.modifier;
        // The flags come from the constant 1, not from the constructor's changed argument, so
        // under Compose's flag convention every redraw requests a forced recomposition.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        SwiftlyWebViewKt.SwiftlyWebView(viewState, modifier, composer, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}

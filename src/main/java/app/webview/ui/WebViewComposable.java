/*
 * Keeps a web view component state, modifier, change flags and defaults so Compose can redraw the
 * web view by invoking this with a Composer. invoke calls SwiftlyWebViewKt.SwiftlyWebView with the
 * state, modifier, composer, adjusted flags and the captured defaults, then returns Unit; the
 * Integer argument is ignored.
 */
package app.webview.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlywebview.SwiftlyWebViewKt;
import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WebViewComposable implements Function2 {
    public final SwiftlyWebViewComponentViewState viewState;
    public final Modifier modifier;
    public final int changed;
    /**
     * Passed through unchanged as SwiftlyWebView's last argument, unlike the fixed 0 that the
     * other web view wrappers pass.
     */
    public final int defaults;

    public WebViewComposable(SwiftlyWebViewComponentViewState viewState, Modifier modifier, int changed, int defaults) {
        this.viewState = viewState;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        SwiftlyWebViewComponentViewState viewState = this.viewState;
        Modifier modifier = this.modifier;
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SwiftlyWebViewKt.SwiftlyWebView(viewState, modifier, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}

/*
 * Captures a web component view state and change flags; invoking this with a Composer passes the
 * flags unchanged, the composer and the state to SwiftlyWebComponentViewKt.RecomposeWebView and
 * returns its result. The Integer argument is unboxed and dropped, so only the captured flags
 * reach the callee.
 */
package app.webview.ui;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlywebview.SwiftlyWebComponentViewKt;
import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentViewState;

import kotlin.jvm.functions.Function2;

public final class WebComponentViewStateComposable implements Function2 {
    public final SwiftlyWebViewComponentViewState viewState;
    public final int changed;

    public WebComponentViewStateComposable(SwiftlyWebViewComponentViewState viewState, int changed) {
        this.viewState = viewState;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        SwiftlyWebViewComponentViewState viewState = this.viewState;
        return SwiftlyWebComponentViewKt.RecomposeWebView(this.changed, composer, viewState);
    }
}

/*
 * Restart lambda for the web view video player. It forwards the captured changed mask, the
 * Composer and the web view component state to a restart helper and returns its result.
 */
package app.torlalia;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.brandlandingpage.video.SwiftlyVideoPlayerKt;
import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentViewState;

import kotlin.jvm.functions.Function2;

public final class WebViewComponentContent implements Function2 {
    public final SwiftlyWebViewComponentViewState $viewState;
    public final int $$changed;

    public WebViewComponentContent(SwiftlyWebViewComponentViewState swiftlyWebViewComponentViewState, int i) {
        this.$viewState = swiftlyWebViewComponentViewState;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer p02 = (Composer) p0;
        ((Number) p1).intValue();
        // The int passed to invoke is discarded; only the mask captured at construction reaches
        // the helper, as its first argument.
        return SwiftlyVideoPlayerKt.webViewVideoPlayerRestart(this.$$changed, p02, this.$viewState);
    }
}

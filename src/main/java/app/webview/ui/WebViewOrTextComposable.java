/*
 * Holds a view state and change flags and, depending on kind, redraws either a web view or a
 * headline title when invoked with a Composer. Kind 0 casts the state to SwiftlyWebViewViewState
 * and returns the result of SwiftlyWebViewKt.recomposeWebView. Any other kind casts it to
 * SwiftlyTextViewState and returns the result of SwiftlyHeadlineKt.updateTitle. In both branches
 * the flags go first, unchanged, and the Integer argument is ignored.
 */
package app.webview.ui;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline.SwiftlyHeadlineKt;
import com.caltano.platform.componentlibrary.compose.organism.swiftlywebview.SwiftlyWebViewKt;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;
import com.caltano.platform.ui.componentCore.SwiftlyWebViewViewState;
import com.caltano.platform.ui.componentCore.ViewState;

import kotlin.jvm.functions.Function2;

public final class WebViewOrTextComposable implements Function2 {
    // 0: web view, otherwise: headline text
    public final int kind;
    public final ViewState viewState;
    public final int changed;

    /**
     * The parameter order is state, flags, kind; kind must match the state's real type, or the
     * cast in invoke throws ClassCastException.
     */
    public WebViewOrTextComposable(ViewState viewState, int changed, int kind) {
        this.kind = kind;
        this.viewState = viewState;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        int changed = this.changed;
        ViewState viewState = this.viewState;
        switch (kind) {
            case 0:
                SwiftlyWebViewViewState webViewState = (SwiftlyWebViewViewState) viewState;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                return SwiftlyWebViewKt.recomposeWebView(changed, composer, webViewState);
            default:
                SwiftlyTextViewState textState = (SwiftlyTextViewState) viewState;
                Composer headlineComposer = (Composer) p1;
                ((Integer) p2).intValue();
                return SwiftlyHeadlineKt.updateTitle(changed, headlineComposer, textState);
        }
    }
}

/*
 * Captures change flags alone; invoking this with a Composer forwards them unchanged to
 * SwiftlyWebComponentViewKt.RecomposeLoadingState and returns its result, so the loading state can
 * be redrawn. The Integer argument is ignored.
 */
package app.webview.ui;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlywebview.SwiftlyWebComponentViewKt;

import kotlin.jvm.functions.Function2;

public final class WebComponentFlagComposable implements Function2 {
    public final int changed;

    public WebComponentFlagComposable(int changed) {
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        return SwiftlyWebComponentViewKt.RecomposeLoadingState(this.changed, composer);
    }
}

/*
 * Captures an icon, a text and change flags for an error state; invoking this with a Composer
 * passes the flags, composer, icon and text, in that order, to
 * SwiftlyWebComponentViewKt.RecomposeErrorState and returns its result.
 */
package app.webview.ui;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlywebview.SwiftlyWebComponentViewKt;
import com.caltano.platform.resources.images.SemanticIcon;

import kotlin.jvm.functions.Function2;

public final class WebComponentIconComposable implements Function2 {
    public final SemanticIcon icon;
    public final String text;
    public final int changed;

    public WebComponentIconComposable(SemanticIcon icon, String text, int changed) {
        this.icon = icon;
        this.text = text;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        SemanticIcon icon = this.icon;
        String text = this.text;
        // The flags are passed exactly as captured, not run through updateChangedFlags as they are
        // in the full component view wrapper.
        return SwiftlyWebComponentViewKt.RecomposeErrorState(this.changed, composer, icon, text);
    }
}

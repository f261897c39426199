/*
 * Keeps a web component view state, modifier and change flags so Compose can redraw the whole
 * component by invoking this with a Composer. invoke adjusts the flags, calls
 * SwiftlyWebComponentViewKt.SwiftlyWebComponentView with the state, modifier, composer, flags and
 * a final 0, and returns Unit, ignoring its Integer argument.
 */
package app.webview.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlywebview.SwiftlyWebComponentViewKt;
import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WebComponentViewComposable implements Function2 {
    public final SwiftlyWebViewComponentViewState viewState;
    public final Modifier modifier;
    public final int changed;

    public WebComponentViewComposable(SwiftlyWebViewComponentViewState viewState, Modifier modifier, int changed) {
        this.viewState = viewState;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        SwiftlyWebViewComponentViewState viewState = this.viewState;
        Modifier modifier = this.modifier;
        // Setting the lowest bit forces a recomposition under Compose's flag convention; a
        // captured 4 becomes 5 before updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SwiftlyWebComponentViewKt.SwiftlyWebComponentView(viewState, modifier, composer, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}

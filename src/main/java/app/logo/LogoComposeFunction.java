/*
 * A deferred composable call that draws SwiftlyLogo with a captured state, modifier, painter and
 * content description. The same arguments are replayed each time invoke runs with a composer.
 */
package app.logo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlylogo.SwiftlyLogoKt;
import com.caltano.platform.ui.componentCore.SwiftlyLogoViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LogoComposeFunction implements Function2 {
    public final SwiftlyLogoViewState logoState;
    public final Modifier modifier;
    public final Painter painter;
    public final String contentDescription;
    public final int changed;

    public LogoComposeFunction(SwiftlyLogoViewState logoState, Modifier modifier, Painter painter, String contentDescription, int changed) {
        this.logoState = logoState;
        this.modifier = modifier;
        this.painter = painter;
        this.contentDescription = contentDescription;
        // Used by invoke, which sets its low bit before calling updateChangedFlags. For example, a
        // stored 0 becomes 1 and a stored 6 becomes 7.
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        SwiftlyLogoKt.SwiftlyLogo(this.logoState, this.modifier, this.painter, this.contentDescription, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

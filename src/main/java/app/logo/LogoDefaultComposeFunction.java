/*
 * A deferred composable call that draws SwiftlyLogo from a state and modifier alone. It uses the
 * overload without a painter or description and passes defaultFlags as the last argument.
 */
package app.logo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlylogo.SwiftlyLogoKt;
import com.caltano.platform.ui.componentCore.SwiftlyLogoViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LogoDefaultComposeFunction implements Function2 {
    public final SwiftlyLogoViewState logoState;
    public final Modifier modifier;
    public final int defaultFlags;

    public LogoDefaultComposeFunction(SwiftlyLogoViewState logoState, Modifier modifier, int changed, int defaultFlags) {
        this.logoState = logoState;
        this.modifier = modifier;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The changed mask here is always updateChangedFlags(1). The incoming Integer argument
        // only has to pass the type check above.
        SwiftlyLogoKt.SwiftlyLogo(this.logoState, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Each invocation makes exactly one SwiftlySelmeTor call with the Composer it is given and then
 * returns Unit.
 */
package app.selmetor.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlycircularcore.SwiftlySelmeTorKt;
import com.caltano.platform.ui.componentCore.SwiftlySelmeTorViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable slot lambda that renders SwiftlySelmeTor with the view state and modifier
 * captured at construction.
 */
public final class SelmeTorContent implements Function2 {

    public final SwiftlySelmeTorViewState viewState;
    public final Modifier modifier;

    public SelmeTorContent(SwiftlySelmeTorViewState viewState, Modifier modifier, int i) {
        this.viewState = viewState;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags come from the Compose runtime's updateChangedFlags applied to the constant 1;
        // the flags supplied to invoke do not feed into them.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The order is view state, modifier, composer, flags and a trailing 0, matching the
        // OldSwiftlySelmeTor wrapper beside it.
        SwiftlySelmeTorKt.SwiftlySelmeTor(this.viewState, this.modifier, composer, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}

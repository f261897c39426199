/*
 * Wraps the decorator icon composable as a two-argument function that renders the captured icon
 * view state with the captured flags when it is given a Composer.
 */
package app.ui.decorator;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlydecorator.SwiftlyDecoratorKt;
import com.caltano.platform.ui.componentCore.SwiftlyIconViewState;

import kotlin.jvm.functions.Function2;

public final class SwiftlyDecoratorIconContent implements Function2 {
    public final SwiftlyIconViewState iconState;
    public final int flags;

    public SwiftlyDecoratorIconContent(SwiftlyIconViewState swiftlyIconViewState, int i) {
        this.iconState = swiftlyIconViewState;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, otherwise the cast throws ClassCastException; the
        // result of decoratorIcon is returned as is.
        return SwiftlyDecoratorKt.decoratorIcon(this.flags, (Composer) obj, this.iconState);
    }
}

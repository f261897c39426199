/*
 * Wraps the decorator text composable as a two-argument function that renders the captured text
 * view state with the captured modifier and flags, using the Composer passed as the first
 * argument.
 */
package app.ui.decorator;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlydecorator.SwiftlyDecoratorKt;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function2;

public final class SwiftlyDecoratorTextContent implements Function2 {
    public final SwiftlyTextViewState textState;
    public final Modifier modifier;
    public final int flags;

    public SwiftlyDecoratorTextContent(SwiftlyTextViewState swiftlyTextViewState, Modifier modifier, int i) {
        this.textState = swiftlyTextViewState;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The arguments go in the order flags, composer, modifier, state, which differs from the
        // constructor order; a non-Composer first argument makes the cast throw.
        return SwiftlyDecoratorKt.decoratorText(this.flags, (Composer) obj, this.modifier, this.textState);
    }
}

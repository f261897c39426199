/*
 * Restart lambda for the pinnable container composable. It keeps an action callback and a
 * composable content lambda, and each invocation passes both to SwiftlyPinnableContainer with the
 * supplied composer and a fixed flag value, then returns Unit.
 */
package app.pinnable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.caltano.platform.componentlibrary.compose.container.swiftlypinnablecontainer.SwiftlyPinnableContainerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PinnableContainerLambda implements Function2 {
    public final Function0 action;
    public final ComposableLambdaImpl content;

    public PinnableContainerLambda(Function0 action, ComposableLambdaImpl content, int changed) {
        this.action = action;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The content is cast through Object to Function2. This compiles in any case, but at run
        // time it succeeds only if the stored instance implements Function2; otherwise
        // ClassCastException is thrown. The flags passed are always updateChangedFlags(49), not
        // the runtime's argument.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        SwiftlyPinnableContainerKt.SwiftlyPinnableContainer(this.action, (kotlin.jvm.functions.Function2) (Object) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}

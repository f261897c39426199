/*
 * Calls the wrapped composable content with index 0 and a size of 0 Dp, unless the composer allows
 * the group to be skipped. The composer is cast to ComposerImpl, so invoke must receive that
 * implementation.
 */
package app.componentlibrary.preview;
import com.caltano.platform.framework.compose.JavaComposeBridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ZeroDpContentLambda implements Function2 {


    public final ComposableLambda content;


    public ZeroDpContentLambda(ComposableLambda composableLambdaImpl) {
        this.content = composableLambdaImpl;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Runs the content unless the composer lets this group be skipped
        if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Both arguments are constants, so every run passes the same index and Dp to the
            // content.
            this.content.invoke(0, JavaComposeBridge.boxedDp(0.0f), composerImpl, 54);
        } else {
            // When skipped, the content composed on the last run stays in place.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

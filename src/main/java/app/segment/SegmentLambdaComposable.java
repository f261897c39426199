/*
 * Bundles a modifier, a segment view state, a composable content lambda and flags. On invoke it
 * hands all of them, together with the Composer, to RecomposeBaseSegment and returns that call's
 * result.
 */
package app.segment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlysegment.SwiftlySegmentKt;
import com.caltano.platform.ui.componentCore.SwiftlySegmentViewState;

import kotlin.jvm.functions.Function2;

public final class SegmentLambdaComposable implements Function2 {
    /**
     * This class never calls the lambda itself; it only forwards it to RecomposeBaseSegment.
     */
    public final ComposableLambdaImpl contentLambda;
    public final int flags;
    public final Modifier modifier;
    public final SwiftlySegmentViewState viewState;

    public SegmentLambdaComposable(Modifier modifier, SwiftlySegmentViewState swiftlySegmentViewState, ComposableLambdaImpl composableLambdaImpl, int flags) {
        this.modifier = modifier;
        this.viewState = swiftlySegmentViewState;
        this.contentLambda = composableLambdaImpl;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The order is flags, composer, content lambda, modifier, view state. The constructor, by
        // contrast, starts with the modifier.
        return SwiftlySegmentKt.RecomposeBaseSegment(this.flags, composer, this.contentLambda, this.modifier, this.viewState);
    }
}

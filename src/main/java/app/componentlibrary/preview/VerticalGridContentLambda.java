/*
 * Runs the grid subcompose layout again with the two captured content lambdas when Compose invokes
 * this lambda with a composer. The caller's changed flags are carried forward with the low bit
 * set, forcing recomposition. The Integer argument is only cast and null-checked.
 */
package app.componentlibrary.preview;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.caltano.platform.componentlibrary.compose.util.VerticalGridKt;

import kotlin.jvm.functions.Function2;

public final class VerticalGridContentLambda implements Function2 {


    public final ComposableLambdaImpl secondContent;


    public final int changedFlags;

    public final ComposableLambdaImpl firstContent;

    /**
     * The first and second content reach the layout in the order given here, so swapping the
     * constructor arguments swaps their roles.
     */
    public VerticalGridContentLambda(ComposableLambdaImpl composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2, int i) {
        this.firstContent = composableLambdaImpl;
        this.secondContent = composableLambdaImpl2;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting the low bit with | 1 keeps the restarted layout from skipping, even if the
        // stored flags reported no change.
        VerticalGridKt.GridSubcomposeLayout((Function2) this.firstContent, (Function2) this.secondContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Stores a detail style, an optional badge number and a changed-flags word, then on each
 * invocation calls the garnevio Detail composable with the given composer and adjusted flags.
 */
package app.garnevio.compose;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlychiclet.SwiftlyGarnevioKt;
import com.caltano.platform.ui.componentCore.SwiftlyGarnevioDetailStyle;

import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for the garnevio detail. It holds the style, a nullable badge and the changed
 * flags to replay them on recomposition.
 */
public final class GarnevioDetailLambda implements Function2 {
    public final SwiftlyGarnevioDetailStyle detailStyle;
    /**
     * Boxed so that null can be held and forwarded to Detail untouched.
     */
    public final Integer badge;
    public final int changed;

    public GarnevioDetailLambda(SwiftlyGarnevioDetailStyle swiftlyGarnevioDetailStyle, Integer num, int i) {
        this.detailStyle = swiftlyGarnevioDetailStyle;
        this.badge = num;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The lowest flag bit is forced on before updateChangedFlags, so for stored flags 2 the
        // word passed through it is 3.
        SwiftlyGarnevioKt.Detail(this.detailStyle, this.badge, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

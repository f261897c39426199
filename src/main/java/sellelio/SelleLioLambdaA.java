/*
 * Function2 that receives (Composer, Int), discards the int, and returns whatever
 * SwiftlySelleLioKt.a gives for the captured changed value, the composer and the view state.
 */
package sellelio;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlychallengecore.SwiftlySelleLioKt;
import com.caltano.platform.ui.componentCore.SwiftlySelleLioViewState;

import kotlin.jvm.functions.Function2;

public final class SelleLioLambdaA implements Function2 {
    public final SwiftlySelleLioViewState viewState;
    /**
     * Passed to a first, ahead of the composer and the view state.
     */
    public final int changed;

    public SelleLioLambdaA(SwiftlySelleLioViewState swiftlySelleLioViewState, int changed) {
        this.viewState = swiftlySelleLioViewState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        return SwiftlySelleLioKt.a(this.changed, composer, this.viewState);
    }
}

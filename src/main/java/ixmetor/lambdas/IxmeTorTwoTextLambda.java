/*
 * Holds two SwiftlyTextViewState values, each with its own index, and replays them into Compose.
 * Invoke passes firstIndex, secondIndex, the caller's Composer, first and second to
 * SwiftlyIxmeTorKt.e and returns its result.
 */
package ixmetor.lambdas;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyproductcore.SwiftlyIxmeTorKt;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function2;

public final class IxmeTorTwoTextLambda implements Function2 {
    public final SwiftlyTextViewState first;
    public final int firstIndex;
    public final SwiftlyTextViewState second;
    public final int secondIndex;

    /**
     * The constructor takes both texts before both indexes, while the call in invoke takes both
     * indexes first. Keep each index paired with its own text when editing either order.
     */
    public IxmeTorTwoTextLambda(SwiftlyTextViewState swiftlyTextViewState, SwiftlyTextViewState swiftlyTextViewState2, int firstIndex, int secondIndex) {
        this.first = swiftlyTextViewState;
        this.second = swiftlyTextViewState2;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        return SwiftlyIxmeTorKt.e(this.firstIndex, this.secondIndex, composer, this.first, this.second);
    }
}

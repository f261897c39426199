/*
 * Binds a SwiftlyTextViewState and an int index into a Compose function object. Invoke takes the
 * Composer and changed flags and forwards index, Composer and text to SwiftlyIxmeTorKt.b,
 * returning whatever that call returns.
 */
package ixmetor.lambdas;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyproductcore.SwiftlyIxmeTorKt;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function2;

public final class IxmeTorBadgeLambda implements Function2 {
    public final int index;
    public final SwiftlyTextViewState text;

    public IxmeTorBadgeLambda(SwiftlyTextViewState swiftlyTextViewState, int index) {
        this.text = swiftlyTextViewState;
        this.index = index;
    }

    /**
     * changedArg must be a Number; null or any other type throws before the render call.
     */
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        return SwiftlyIxmeTorKt.b(this.index, composer, this.text);
    }
}

/*
 * Captures a single int index so a Compose caller can later invoke it with a Composer and changed
 * flags. Invoke forwards the index and Composer to SwiftlyIxmeTorKt.k and returns its result.
 */
package ixmetor.lambdas;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyproductcore.SwiftlyIxmeTorKt;

import kotlin.jvm.functions.Function2;

public final class IxmeTorIndexLambda implements Function2 {
    public final int index;

    public IxmeTorIndexLambda(int index) {
        this.index = index;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        return SwiftlyIxmeTorKt.k(this.index, composer);
    }
}

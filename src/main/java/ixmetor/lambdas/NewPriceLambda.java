/*
 * Wraps a NewPrice price style and an int index as a Compose function object. Invoke sends index,
 * the caller's Composer and the style to SwiftlyIxmeTorKt.h and returns that result.
 */
package ixmetor.lambdas;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyproductcore.SwiftlyIxmeTorKt;
import com.caltano.platform.ui.componentCore.SwiftlyIxmeTorPriceStyle;

import kotlin.jvm.functions.Function2;

public final class NewPriceLambda implements Function2 {
    public final int index;
    public final SwiftlyIxmeTorPriceStyle.NewPrice style;

    public NewPriceLambda(SwiftlyIxmeTorPriceStyle.NewPrice newPrice, int index) {
        this.style = newPrice;
        this.index = index;
    }

    /**
     * changedArg must be a non-null Number, or the unboxing throws before the render call.
     */
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        return SwiftlyIxmeTorKt.h(this.index, composer, this.style);
    }
}

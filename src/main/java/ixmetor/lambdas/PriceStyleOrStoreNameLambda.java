package ixmetor.lambdas;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlystorelistitem.SwiftlyStoreListItemKt;
import com.caltano.platform.componentlibrary.compose.organism.swiftlyproductcore.SwiftlyIxmeTorKt;
import com.caltano.platform.ui.componentCore.SwiftlyIxmeTorPriceStyle;

import kotlin.jvm.functions.Function2;

public final class PriceStyleOrStoreNameLambda implements Function2 {
    // 0 renders the price style, anything else the store name text
    public final int variant;
    public final Object component;
    public final int index;

    /**
     * component must be a SwiftlyIxmeTorPriceStyle for variant 0 and a String for any other
     * value. A mismatch only throws ClassCastException once invoke runs.
     */
    public PriceStyleOrStoreNameLambda(int index, int variant, Object component) {
        this.variant = variant;
        this.component = component;
        this.index = index;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            // changedArg is not read here, so this branch accepts any value for it.
            case 0:
                SwiftlyIxmeTorPriceStyle swiftlyIxmeTorPriceStyle = (SwiftlyIxmeTorPriceStyle) this.component;
                return SwiftlyIxmeTorKt.g(this.index, (Composer) composerArg, swiftlyIxmeTorPriceStyle);
            default:
                Object component = this.component;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                return SwiftlyStoreListItemKt.d(this.index, composer, (String) component);
        }
    }
}

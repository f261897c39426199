/*
 * Picks a serializer on invoke() by the stored int: 0 returns the enum serializer for ways-to-shop
 * data, and every other code a top-bar view-state serializer.
 */
package app.factories;

import com.caltano.platform.swiftlyservice.stores.model.WaysToShop;
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState;

import kotlin.jvm.functions.Function0;

public final class WaysToShopThunk implements Function0 {
    // Selects which value invoke() returns.
    public final int variant;

    public WaysToShopThunk(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                return WaysToShop.enumSerializer();
            }
            // Reached by any nonzero code, for example 1 or -1.
            default: {
                return SwiftlyTopBarViewState.Simple.fourthSerializer();
            }
        }
    }
}

/*
 * Returns, by variant, the image source companion serializer for 0, or the shopping list item
 * status serializer for any other value. Since variant is final, each instance always yields the
 * same serializer kind.
 */
package app.callbacks5;

import com.caltano.platform.ui.componentCore.SwiftlyImageSource;
import com.caltano.platform.swiftlyservice.shoppinglist.model.ItemStatus;
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState;

import kotlin.jvm.functions.Function0;

public final class ProductCardItemStatusSupplier implements Function0 {
    // Chooses which value invoke() returns.
    public final int variant;

    public ProductCardItemStatusSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SwiftlyImageSource.Companion.serializer();
            // Every nonzero variant, negative ones included, reaches this branch.
            default:
                return ItemStatus.Companion.serializer();
        }
    }
}

/*
 * Returns the Products destination constant for selector 0. Every other selector value gets a
 * nullable serializer for the count badge view state.
 */
package app.setup;

import com.caltano.platform.framework.config.ValroVanDestination;
import com.caltano.platform.ui.componentCore.SwiftlyTabBarItemViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.ui.componentCore.SwiftlyCountBadgeViewState;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ProductsTileSupplier implements Function0 {
    public final int variant;

    public ProductsTileSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ValroVanDestination.Products;
            default:
                // getNullable wraps the badge serializer so that a null badge can be encoded and
                // decoded. It is requested again on each call.
                return BuiltinSerializersKt.getNullable(SwiftlyCountBadgeViewState.Companion.serializer());
        }
    }
}

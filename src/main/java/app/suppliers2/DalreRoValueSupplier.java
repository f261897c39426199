/*
 * Hands out one of five values through Function0 according to kind. Four branches return
 * serializers and kind 2 returns a numeric constant. The ListSerializer and getNullable wrappers
 * adapt element serializers to list and nullable forms.
 */
package app.suppliers2;

import com.caltano.platform.framework.config.DalreRoMenuConfiguration;
import com.caltano.platform.swiftlyservice.loyalty.model.RebatesResponse;
import com.caltano.platform.ui.componentCore.SwiftlySpinnerViewState;
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.framework.config.serialization.NavTileTypeSerializer;
import com.caltano.platform.resources.color.SemanticColor;
import com.caltano.platform.swiftlyservice.loyalty.model.UsStates;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreStyle;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class DalreRoValueSupplier implements Function0 {
    // Selects which value invoke() returns.
    public final int kind;

    public DalreRoValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind == 0) {
            // Here the list serializer is built around NavTileTypeSerializer, a standalone
            // serializer object, not a companion accessor.
            return BuiltinSerializersKt.ListSerializer(NavTileTypeSerializer.INSTANCE);
        }
        if (kind == 1) {
            return SwiftlyCouponCoreStyle.Companion.serializer();
        }
        if (kind == 2) {
            // Kind 2 returns a boxed Double rather than a serializer, so callers must cast the
            // result to suit the kind they asked for.
            return Double.valueOf(37.81380059d);
        }
        if (kind == 3) {
            return SemanticColor.Companion.serializer();
        }
        // getNullable lets the states serializer also encode and decode null. Kind 4 and any
        // unmatched kind reach this branch.
        return BuiltinSerializersKt.getNullable(UsStates.Companion.serializer());
    }
}

/*
 * Returns one of six values for a Kotlin Function0, selected by kind. Most branches return kotlinx
 * serializers, some wrapped with ListSerializer for list-typed data. Kind 2 instead builds a list
 * of navigation tiles, so that result is data and is created again on each call.
 */
package app.suppliers2;

import com.caltano.platform.framework.config.CouponsConfiguration;
import com.caltano.platform.framework.config.NavTileType;
import com.caltano.platform.framework.config.NavTileType.Coupons;
import com.caltano.platform.framework.config.NavTileType.Products;
import com.caltano.platform.framework.config.NavTileType.Shop;
import com.caltano.platform.framework.config.NavTileType.WeeklyAds;
import com.caltano.platform.swiftlyservice.loyalty.model.Rebate;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState;
import com.caltano.platform.ui.loyalty.rebates.RebatesListState;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import com.caltano.platform.framework.config.CouponCardTicketStyle;
import com.caltano.platform.ui.componentCore.SwiftlyBannerAdViewState;
import com.caltano.platform.ui.componentCore.SwiftlyImageSource;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class CouponsNavSupplier implements Function0 {
    // Selects which value invoke() returns.
    public final int kind;

    public CouponsNavSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind == 0) {
            return CouponCardTicketStyle.Companion.serializer();
        }
        if (kind == 1) {
            return RebatesListState.Companion.serializer();
        }
        if (kind == 2) {
            // Builds a fresh four-entry tile list on every call: a Shop tile that carries its own
            // address string, then the Coupons, WeeklyAds and Products singletons, in that order.
            // Changing the array order changes the list order callers receive.
            return CollectionsKt.listOf(new NavTileType[]{new NavTileType.Shop("https://shop.grocer.example/store/grocer/storefront"), NavTileType.Coupons.INSTANCE, NavTileType.WeeklyAds.INSTANCE, NavTileType.Products.INSTANCE});
        }
        if (kind == 3) {
            // This is the element serializer for banner ad states, lifted by ListSerializer to
            // handle a List of them.
            return BuiltinSerializersKt.ListSerializer(SwiftlyBannerAdViewState.Companion.serializer());
        }
        if (kind == 4) {
            return SwiftlyImageSource.Semantic.Companion.serializer();
        }
        // A serializer for List<String>, built from the builtin String serializer on the String
        // companion. It serves kind 5 and any other unmatched kind.
        return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
    }
}

/*
 * Yields one of six values through Function0 according to kind. Serializer branches sit beside
 * branches that build objects: an ExternalUrl for kind 2 and a sticky header for the default. A
 * second constructor pins kind to 2.
 */
package app.suppliers2;

import com.caltano.platform.componentlibrary.compose.util.SwiftlyStickyHeader;
import com.caltano.platform.framework.config.DisplayType;
import com.caltano.platform.framework.config.ExternalUrl;
import com.caltano.platform.framework.config.NavigationConfiguration;
import com.caltano.platform.framework.config.SwiftlyBuildType;
import com.caltano.platform.swiftlyservice.loyalty.model.RedemptionRejectionReason;
import com.caltano.platform.ui.componentCore.SwiftlySpinnerViewState;
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsViewState;
import com.caltano.savemart.overrides.AndroidPlatformConfigurator;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.resources.color.SemanticColor;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreViewState;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class NavigationValueSupplier implements Function0 {
    // Selects which value invoke() returns.
    public final int kind;

    public NavigationValueSupplier(int kind) {
        this.kind = kind;
    }

    /**
     * This constructor always sets kind to 2, so invoke() on such an instance returns the
     * ExternalUrl branch.
     */
    public NavigationValueSupplier(AndroidPlatformConfigurator configurator) {
        this.kind = 2;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind == 0) {
            // A serializer for List<String>, built from the builtin String serializer.
            return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
        }
        if (kind == 1) {
            return SwiftlyCouponCoreViewState.Companion.serializer();
        }
        if (kind == 2) {
            SwiftlyBuildType buildType = SwiftlyBuildType.Store;
            // Kind 2 builds a new ExternalUrl on each call that opens in the external browser. The
            // null and true arguments are positional, so what they mean follows ExternalUrl's
            // parameter order.
            return new ExternalUrl("https://bridgeidp.grocer.example/grocer/account-profile", DisplayType.ExternalBrowser, null, true);
        }
        if (kind == 3) {
            return SemanticColor.Companion.serializer();
        }
        if (kind == 4) {
            return RedemptionRejectionReason.Companion.serializer();
        }
        // This default covers kind 5 and any unmatched kind, and builds a new header with argument
        // 0 on every call.
        return new SwiftlyStickyHeader(0);
    }
}

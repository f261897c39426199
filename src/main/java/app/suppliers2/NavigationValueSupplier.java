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

/**
 * Six outcomes keyed by kind. Kinds 0 to 4 are explicit, and the rest fall to the last return.
 */
public final class NavigationValueSupplier implements Function0 {
    // Selects which value invoke() returns.
    public final int kind;

    public NavigationValueSupplier(int kind) {
        this.kind = kind;
    }

    /**
     * The configurator argument is not read. This constructor always sets kind to 2, so invoke()
     * returns the ExternalUrl branch.
     */
    public NavigationValueSupplier(AndroidPlatformConfigurator configurator) {
        this.kind = 2;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind == 0) {
            return NavigationConfiguration.childSerializers();
        }
        if (kind == 1) {
            return CouponDetailsViewState.couponCoreStateSerializer();
        }
        if (kind == 2) {
            SwiftlyBuildType buildType = SwiftlyBuildType.Store;
            // A new ExternalUrl is built on every call, so results from repeated invoke() calls
            // are distinct objects.
            return new ExternalUrl("https://bridgeidp.grocer.example/grocer/account-profile", DisplayType.ExternalBrowser, null, false, 12, null);
        }
        if (kind == 3) {
            return SwiftlySpinnerViewState.backgroundColorSerializer();
        }
        if (kind == 4) {
            return RedemptionRejectionReason.createSerializer();
        }
        // Also a fresh instance per call, built with 0.
        return new SwiftlyStickyHeader(0);
    }
}

/*
 * Returns one of three values picked by the selector: an auth handler address string, a serializer
 * for details content, or Unit. The caller casts the result to fit its variant.
 */
package app.setup;

import com.caltano.platform.framework.config.SwiftlyBuildType;
import com.caltano.platform.ui.cashback.transaction.details.TransactionDetailsContent;
import com.caltano.savemart.overrides.AndroidPlatformConfigurator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.caltano.platform.ui.cashback.transaction.details.DetailsContent;

public final class AuthHandlerUrlSupplier implements Function0 {
    public final int variant;

    public AuthHandlerUrlSupplier(int variant) {
        this.variant = variant;
    }

    /**
     * This constructor ignores the configurator argument and sets the selector to 0, so an
     * instance made this way only returns the auth handler address.
     */
    public AuthHandlerUrlSupplier(AndroidPlatformConfigurator androidPlatformConfigurator) {
        this.variant = 0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                SwiftlyBuildType swiftlyBuildType = SwiftlyBuildType.Store;
                return "https://auth-handler.example/__/auth/handler";
            case 1:
                return DetailsContent.Companion.serializer();
            default:
                // Unit is returned for every selector other than 0 and 1.
                return Unit.INSTANCE;
        }
    }
}

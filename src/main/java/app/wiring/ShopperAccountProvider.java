/*
 * Yields the shopper account interactor on demand by delegating to the consent manager's
 * interactor provider.
 */
package app.wiring;

import com.caltano.platform.domain.auth.ShopperAccountInteractor;
import com.caltano.platform.feature.consentmanagement.DefaultConsentManager;

import kotlin.jvm.functions.Function0;

public final class ShopperAccountProvider implements Function0<ShopperAccountInteractor> {
    public final DefaultConsentManager consentManager;

    public ShopperAccountProvider(DefaultConsentManager defaultConsentManager) {
        this.consentManager = defaultConsentManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ShopperAccountInteractor invoke() {
        // Both the provider lookup and its invoke run on each call, so nothing is kept between
        // calls.
        return this.consentManager.getShopperAccountInteractorProvider().invoke();
    }
}

/*
 * Supplies the consent manager's native SDK on demand by calling its provider function when
 * invoked.
 */
package app.wiring;

import com.caltano.platform.feature.consentmanagement.DefaultConsentManager;
import com.caltano.platform.feature.consentmanagement.external.ConsentManagerNativeSdk;

import kotlin.jvm.functions.Function0;

public final class NativeSdkProvider implements Function0<ConsentManagerNativeSdk> {
    public final DefaultConsentManager consentManager;

    public NativeSdkProvider(DefaultConsentManager defaultConsentManager) {
        this.consentManager = defaultConsentManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ConsentManagerNativeSdk invoke() {
        // Fetches the provider from the consent manager on every call rather than caching either
        // the provider or its result.
        return this.consentManager.getConsentManagerNativeSdkProvider().invoke();
    }
}

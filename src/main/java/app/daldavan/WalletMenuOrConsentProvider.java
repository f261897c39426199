/*
 * Dual-purpose Function2 whose variant is fixed by the constructor used. Variant 0, built from a
 * wallet menu view state, draws the wallet bottom menu with the Composer passed as the first
 * argument. Variant 1, built from the consent-management module provider, acts as a Koin single
 * definition. There, the first argument is the Koin Scope, the second is its ParametersHolder, and
 * the result is the consent manager SDK to register.
 */
package app.daldavan;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.loyalty.wallet.WalletScreenKt;
import com.caltano.platform.feature.consentmanagement.external.ConsentManagerNativeSdk;
import com.caltano.platform.feature.consentmanagement.external.NoOpConsentManagerNativeSdk;
import com.caltano.platform.feature.consentmanagement.koin.AndroidConsentManagementKoinModuleProvider;
import com.caltano.platform.framework.config.AppConfigurationProvider;
import com.caltano.platform.framework.config.AppConfigurationProviderImpl;
import com.caltano.platform.framework.config.DidomiSdkConfig;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyWalletMenuViewState;

import app.di2.KoinClassRefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class WalletMenuOrConsentProvider implements Function2 {
    public final int $variant;
    /**
     * Despite its name, this holds either the menu view state (variant 0) or the module provider
     * (variant 1); invoke casts it according to the variant.
     */
    public final Object $onNavBack;

    public WalletMenuOrConsentProvider(AndroidConsentManagementKoinModuleProvider androidConsentManagementKoinModuleProvider) {
        this.$variant = 1;
        this.$onNavBack = androidConsentManagementKoinModuleProvider;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        AndroidConsentManagementKoinModuleProvider androidConsentManagementKoinModuleProvider;
        int i = this.$variant;
        Object obj = this.$onNavBack;
        switch (i) {
            case 0:
                SwiftlyWalletMenuViewState state = (SwiftlyWalletMenuViewState) obj;
                Composer composer = (Composer) p0;
                ((Number) p1).intValue();
                WalletScreenKt.WalletBottomMenu(state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // Koin definition: use the Didomi SDK when it is configured and enabled, otherwise a no-op SDK
                androidConsentManagementKoinModuleProvider = (AndroidConsentManagementKoinModuleProvider) obj;
                Scope single = (Scope) p0;
                // Resolves the app configuration from the scope and casts it to
                // AppConfigurationProviderImpl, so any other registered implementation makes this
                // throw ClassCastException.
                DidomiSdkConfig didomiSdkConfig = ((AppConfigurationProviderImpl) ((AppConfigurationProvider) single.get(KoinClassRefs.kotlinClassOf(single, "$this$single", (ParametersHolder) p1, "it", AppConfigurationProvider.class), null, null))).getSdkConfiguration().getDidomiSdkConfig();
                // A missing config and one with isEnabled false both lead to the no-op SDK. For
                // example, a null config returns NoOpConsentManagerNativeSdk without touching the
                // provider.
                if (didomiSdkConfig == null || !didomiSdkConfig.isEnabled()) {
                    return new NoOpConsentManagerNativeSdk();
                }
                // Only an enabled config reaches the provider's factory function. The factory
                // receives that config, and its result is cast to ConsentManagerNativeSdk.
                return (ConsentManagerNativeSdk) androidConsentManagementKoinModuleProvider.didomiConsentManagerNativeSdkProvider.invoke(didomiSdkConfig);
        }
    }

    /**
     * The int is ignored; variant 0 is set for menu rendering.
     */
    public WalletMenuOrConsentProvider(SwiftlyWalletMenuViewState swiftlyWalletMenuViewState, int i) {
        this.$variant = 0;
        this.$onNavBack = swiftlyWalletMenuViewState;
    }
}

/*
 * Builds the BloomreachNativeSdk for a Koin single definition, given the resolving Scope and its
 * ParametersHolder. It looks up the app configuration provider in that scope and reads the
 * Bloomreach part of the SDK configuration. When that part is present, it is passed to the native
 * SDK provider function held by the module provider. Otherwise the no-op SDK is returned.
 */
package app.di.inbox;

import com.caltano.platform.feature.inbox.NoOpBloomreachNativeSdk;
import com.caltano.platform.feature.inbox.bloomreach.BloomreachNativeSdk;
import com.caltano.platform.feature.inbox.koin.CommonInboxKoinModuleProvider;
import com.caltano.platform.framework.config.AppConfigurationProvider;
import com.caltano.platform.framework.config.AppConfigurationProviderImpl;
import com.caltano.platform.framework.config.BloomreachSdkConfig;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.di2.KoinClassRefs;

public final class BloomreachSdkFactory implements Function2 {
    public final CommonInboxKoinModuleProvider moduleProvider;

    public BloomreachSdkFactory(CommonInboxKoinModuleProvider commonInboxKoinModuleProvider) {
        this.moduleProvider = commonInboxKoinModuleProvider;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Scope scope = (Scope) object;
        // The provider resolved from the scope, with no qualifier and no parameters, must be an
        // AppConfigurationProviderImpl, or this cast throws ClassCastException.
        BloomreachSdkConfig bloomreachConfig = ((AppConfigurationProviderImpl) (AppConfigurationProvider) scope.get(KoinClassRefs.kotlinClassOf(scope, "$this$single", (ParametersHolder) object2, "it", AppConfigurationProvider.class), null, null)).getSdkConfiguration().getBloomreachConfig();
        if (bloomreachConfig != null) {
            // The result is checked for null before the cast on the next line. A non-null result
            // that is not a BloomreachNativeSdk throws ClassCastException there.
            Object invoke = ((Function1) this.moduleProvider.getBloomreachNativeSdkProvider()).invoke(bloomreachConfig);
            if (invoke != null) {
                return (BloomreachNativeSdk) invoke;
            }
        }
        // Without a Bloomreach configuration or SDK, fall back to a no-op implementation
        return new NoOpBloomreachNativeSdk();
    }
}

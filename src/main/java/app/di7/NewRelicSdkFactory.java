/*
 * Builds the New Relic SDK for a Koin definition. invoke resolves the app configuration provider
 * from the given scope and takes its New Relic settings. If those settings exist and are enabled,
 * it passes them to the stored createSdk function and returns the result. Otherwise it returns a
 * new NoOpNewRelicNativeSdk without calling createSdk.
 */
package app.di7;

import app.di2.KoinClassRefs;

import com.caltano.platform.framework.config.AppConfigurationProvider;
import com.caltano.platform.framework.config.AppConfigurationProviderImpl;
import com.caltano.platform.framework.config.NewRelicSdkConfig;
import com.caltano.platform.telemetry.external.NewRelicNativeSdk;
import com.caltano.platform.telemetry.external.noop.NoOpNewRelicNativeSdk;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class NewRelicSdkFactory implements Function2 {
    public final Function1 createSdk;

    public NewRelicSdkFactory(Function1 createSdk) {
        this.createSdk = createSdk;
    }

    @Override
    public final Object invoke(Object scopeObj, Object paramsObj) {
        Scope scope = (Scope) scopeObj;
        ParametersHolder parametersHolder = (ParametersHolder) paramsObj;
        // Resolved with no qualifier or parameters; a provider of any class other than
        // AppConfigurationProviderImpl makes the cast throw.
        NewRelicSdkConfig newRelicConfig = ((AppConfigurationProviderImpl) scope.get(KoinClassRefs.kotlinClassOf(scope, "$this$single", parametersHolder, "it", AppConfigurationProvider.class), null, null)).getSdkConfiguration().getNewRelicConfig();
        if (newRelicConfig != null && newRelicConfig.isEnabled()) {
            // The null check on the config runs before isEnabled, so a missing config never throws
            // here.
            return (NewRelicNativeSdk) this.createSdk.invoke(newRelicConfig);
        }
        return new NoOpNewRelicNativeSdk();
    }
}

/*
 * Builds the AppsFlyer SDK for a Koin definition. invoke reads the AppsFlyer settings from the app
 * configuration provider in the given scope and passes them to the stored createSdk function. A
 * new NoOpAppsFlyerNativeSdk is returned when the settings are absent or createSdk returns null,
 * so the result is never null.
 */
package app.di7;

import app.di2.KoinClassRefs;

import com.caltano.platform.framework.config.AppConfigurationProvider;
import com.caltano.platform.framework.config.AppConfigurationProviderImpl;
import com.caltano.platform.framework.config.AppsFlyerConfig;
import com.caltano.platform.telemetry.external.AppsFlyerNativeSdk;
import com.caltano.platform.telemetry.external.noop.NoOpAppsFlyerNativeSdk;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AppsFlyerSdkFactory implements Function2 {
    public final Function1 createSdk;

    public AppsFlyerSdkFactory(Function1 createSdk) {
        this.createSdk = createSdk;
    }

    @Override
    public final Object invoke(Object scopeObj, Object paramsObj) {
        Scope scope = (Scope) scopeObj;
        ParametersHolder parametersHolder = (ParametersHolder) paramsObj;
        // The provider is looked up with no qualifier or parameters and must be an
        // AppConfigurationProviderImpl, or the cast throws.
        AppsFlyerConfig appsFlyerConfig = ((AppConfigurationProviderImpl) scope.get(KoinClassRefs.kotlinClassOf(scope, "$this$single", parametersHolder, "it", AppConfigurationProvider.class), null, null)).getSdkConfiguration().getAppsFlyerConfig();
        // Only the presence of the config decides whether createSdk is called; no enabled flag is
        // read here.
        if (appsFlyerConfig != null) {
            AppsFlyerNativeSdk appsFlyerNativeSdk = (AppsFlyerNativeSdk) this.createSdk.invoke(appsFlyerConfig);
            if (appsFlyerNativeSdk != null) {
                return appsFlyerNativeSdk;
            }
        }
        return new NoOpAppsFlyerNativeSdk();
    }
}

package app.di7;

import app.di2.KoinClassRefs;

import com.caltano.platform.framework.config.AppConfigurationProvider;
import com.caltano.platform.framework.config.AppConfigurationProviderImpl;
import com.caltano.platform.framework.config.BrimeLioSdkConfig;
import com.caltano.platform.telemetry.external.BrimeLioNativeSdk;
import com.caltano.platform.telemetry.external.noop.NoOpBrimeLioNativeSdk;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition that returns a real BrimeLio SDK when one can be built, otherwise
 * NoOpBrimeLioNativeSdk.
 */
public final class BrimeLioSdkFactory implements Function2 {
    public final Function1 createSdk;

    public BrimeLioSdkFactory(Function1 createSdk) {
        this.createSdk = createSdk;
    }

    @Override
    public final Object invoke(Object scopeObj, Object paramsObj) {
        Scope scope = (Scope) scopeObj;
        ParametersHolder parametersHolder = (ParametersHolder) paramsObj;
        // The provider is cast to AppConfigurationProviderImpl; any other binding throws
        // ClassCastException here.
        BrimeLioSdkConfig brimeLioConfig = ((AppConfigurationProviderImpl) scope.get(KoinClassRefs.kotlinClassOf(scope, "$this$single", parametersHolder, "it", AppConfigurationProvider.class), null, null)).getSdkConfiguration().getBrimeLioConfig();
        // No enabled flag is checked, so any non-null config reaches createSdk.
        if (brimeLioConfig != null) {
            BrimeLioNativeSdk brimeLioNativeSdk = (BrimeLioNativeSdk) this.createSdk.invoke(brimeLioConfig);
            // A null from createSdk falls back to the no-op, so this definition never returns
            // null.
            if (brimeLioNativeSdk != null) {
                return brimeLioNativeSdk;
            }
        }
        return new NoOpBrimeLioNativeSdk();
    }
}

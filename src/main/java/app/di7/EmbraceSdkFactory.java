/*
 * Builds the Embrace SDK for a Koin definition. invoke looks up the app configuration provider in
 * the given scope and reads its Embrace settings. When those settings exist and are enabled, it
 * returns what the stored createSdk function makes from them. A missing or disabled config yields
 * a new NoOpEmbraceNativeSdk, and createSdk is then not called.
 */
package app.di7;

import app.di2.KoinClassRefs;

import com.caltano.platform.framework.config.AppConfigurationProvider;
import com.caltano.platform.framework.config.AppConfigurationProviderImpl;
import com.caltano.platform.framework.config.EmbraceSdkConfig;
import com.caltano.platform.telemetry.external.EmbraceNativeSdk;
import com.caltano.platform.telemetry.external.noop.NoOpEmbraceNativeSdk;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class EmbraceSdkFactory implements Function2 {
    public final Function1 createSdk;

    public EmbraceSdkFactory(Function1 createSdk) {
        this.createSdk = createSdk;
    }

    @Override
    public final Object invoke(Object scopeObj, Object paramsObj) {
        Scope scope = (Scope) scopeObj;
        ParametersHolder parametersHolder = (ParametersHolder) paramsObj;
        EmbraceSdkConfig embraceConfig = ((AppConfigurationProviderImpl) scope.get(KoinClassRefs.kotlinClassOf(scope, "$this$single", parametersHolder, "it", AppConfigurationProvider.class), null, null)).getSdkConfiguration().getEmbraceConfig();
        if (embraceConfig != null && embraceConfig.isEnabled()) {
            // The createSdk result is returned without a null check; it must be an
            // EmbraceNativeSdk or the cast throws.
            return (EmbraceNativeSdk) this.createSdk.invoke(embraceConfig);
        }
        return new NoOpEmbraceNativeSdk();
    }
}

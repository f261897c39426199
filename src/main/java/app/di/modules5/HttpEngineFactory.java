/*
 * Koin single-definition factory that builds a Ktor OkHttp client engine. It reads one flag from
 * the SDK configuration and passes it, with the current Koin scope, to
 * RequestlyInterceptorInstaller, which is the engine's configuration block.
 */
package app.di.modules5;

import app.di2.KoinClassRefs;

import com.caltano.platform.framework.config.AppConfigurationProvider;
import com.caltano.platform.framework.config.AppConfigurationProviderImpl;

import io.ktor.client.engine.okhttp.OkHttp;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class HttpEngineFactory implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        // Resolves the configuration provider from the Koin scope and casts it to the
        // implementation type; a provider bound to another implementation throws
        // ClassCastException here.
        AppConfigurationProviderImpl configurationProvider = (AppConfigurationProviderImpl) ((AppConfigurationProvider) single.get(KoinClassRefs.kotlinClassOf(single, "$this$single", (ParametersHolder) obj2, "it", AppConfigurationProvider.class), null, null));
        boolean requestlyEnabled = configurationProvider.getSdkConfiguration().isRequestlyEnabled(configurationProvider.getPackageConfiguration());
        // The installer gets both the flag and the scope, so it can resolve further dependencies
        // when OkHttp applies it to the engine config.
        return OkHttp.INSTANCE.create(new RequestlyInterceptorInstaller(requestlyEnabled, single));
    }
}

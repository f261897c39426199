/*
 * Builds the PostHog SDK for a Koin definition. invoke reads the PostHog settings from the app
 * configuration provider in the given scope and hands them to the stored createSdk function. It
 * falls back to a new NoOpPostHogNativeSdk when the settings are absent or createSdk returns null,
 * so callers always receive an SDK object.
 */
package app.di7;

import app.di2.KoinClassRefs;

import com.caltano.platform.framework.config.AppConfigurationProvider;
import com.caltano.platform.framework.config.AppConfigurationProviderImpl;
import com.caltano.platform.framework.config.PostHogSdkConfig;
import com.caltano.platform.telemetry.external.PostHogNativeSdk;
import com.caltano.platform.telemetry.external.noop.NoOpPostHogNativeSdk;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PostHogSdkFactory implements Function2 {
    public final Function1 createSdk;

    public PostHogSdkFactory(Function1 createSdk) {
        this.createSdk = createSdk;
    }

    @Override
    public final Object invoke(Object scopeObj, Object paramsObj) {
        Scope scope = (Scope) scopeObj;
        ParametersHolder parametersHolder = (ParametersHolder) paramsObj;
        // The provider must resolve to an AppConfigurationProviderImpl, or the cast throws before
        // any config is read.
        PostHogSdkConfig postHogConfig = ((AppConfigurationProviderImpl) scope.get(KoinClassRefs.kotlinClassOf(scope, "$this$single", parametersHolder, "it", AppConfigurationProvider.class), null, null)).getSdkConfiguration().getPostHogConfig();
        // Only the presence of the config is checked; no enabled flag is consulted before
        // createSdk runs.
        if (postHogConfig != null) {
            PostHogNativeSdk postHogNativeSdk = (PostHogNativeSdk) this.createSdk.invoke(postHogConfig);
            if (postHogNativeSdk != null) {
                return postHogNativeSdk;
            }
        }
        return new NoOpPostHogNativeSdk();
    }
}

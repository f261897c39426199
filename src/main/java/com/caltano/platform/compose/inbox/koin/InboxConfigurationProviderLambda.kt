/*
 * Each invocation resolves the configuration provider from the Koin scope, casts it to
 * AppConfigurationProviderImpl and returns its inbox configuration, so the lookup happens at call
 * time.
 */
package com.caltano.platform.compose.inbox.koin

import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.config.InboxConfiguration
import org.koin.core.scope.Scope

internal class InboxConfigurationProviderLambda(val scope: Scope) : Function0<InboxConfiguration> {
    override fun invoke(): InboxConfiguration {
        return (scope.get<AppConfigurationProvider>() as AppConfigurationProviderImpl).inboxConfiguration
    }
}

package com.caltano.platform.feature.inbox.koin

import com.caltano.platform.feature.inbox.data.source.DefaultOptInStatusLocalLocalDataSource
import com.caltano.platform.settings.AndroidSwiftlySettingsFactory
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * The opt-in status local data source's single definition: builds it and adds it to the set under
 * [qualifier] (the clearables), as intoSetSingle does.
 */
class IntoSetSingleDefinitionOne(
    private val qualifier: Qualifier,
) : (Scope, ParametersHolder) -> DefaultOptInStatusLocalLocalDataSource {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DefaultOptInStatusLocalLocalDataSource =
        DefaultOptInStatusLocalLocalDataSource(scope.get<AndroidSwiftlySettingsFactory>())
            .also { scope.getSet<Any?>(qualifier).add(it) }
}

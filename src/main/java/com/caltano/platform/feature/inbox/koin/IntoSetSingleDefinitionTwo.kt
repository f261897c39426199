package com.caltano.platform.feature.inbox.koin

import com.caltano.platform.feature.inbox.bloomreach.ClearRemoteDataSource
import com.caltano.platform.feature.inbox.external.MessageInboxSdk
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * The inbox SDK's clearing data source's single definition: builds it and adds it to the set under
 * [qualifier] (the clearables), as intoSetSingle does.
 */
internal class IntoSetSingleDefinitionTwo(
    private val qualifier: Qualifier,
) : (Scope, ParametersHolder) -> ClearRemoteDataSource {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ClearRemoteDataSource =
        ClearRemoteDataSource(scope.get<MessageInboxSdk>())
            .also { scope.getSet<Any?>(qualifier).add(it) }
}

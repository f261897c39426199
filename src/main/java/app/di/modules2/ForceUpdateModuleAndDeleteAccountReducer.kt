/*
 * Registers the force update graph in a Koin module for kind 0 and, for every other kind, marks a
 * delete account state as failed. For kind 0, the interactor singleton is built through
 * AppDefinitionFactory kind 0, which resolves the repository and configuration provider registered
 * alongside it. Only the local data source is created at start; the other singletons are built
 * when first requested. Because of that, the order of the single calls does not decide
 * construction order.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di.modules2

import com.caltano.platform.data.forceupdate.DefaultForceUpdateRepository
import com.caltano.platform.data.forceupdate.ForceUpdateRemoteDataSource
import com.caltano.platform.data.forceupdate.koin.ForceUpdateLocalDataSourceDefinition
import com.caltano.platform.di.clearables

class ForceUpdateModuleAndDeleteAccountReducer(val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> { val it = arg as org.koin.core.module.Module
        // The definition's scope goes in as p1 and its parameters as p2, and the result is cast
        // back to the interactor type.
        it.single<com.caltano.platform.domain.forceupdate.DefaultForceUpdateInteractor> { AppDefinitionFactory(0, 0)(this, it) as com.caltano.platform.domain.forceupdate.DefaultForceUpdateInteractor }
        // The repository it reads, with its remote-config and stored-version sources; the stored
        // version is cleared with the other local data sources.
        it.single(createdAtStart = true, definition = ForceUpdateLocalDataSourceDefinition(clearables))
        it.single { ForceUpdateRemoteDataSource(get()) }
        // Both constructor arguments are resolved by type when the repository is first requested,
        // so the two data sources above must be registered in this graph.
        it.single { DefaultForceUpdateRepository(get(), get()) }
        Unit }
        else -> { val it = arg as com.caltano.platform.feature.identity.presentation.deleteaccount.DeleteAccountModelState
        // Sets the data load state and the request status to Failed in one copy, so observers
        // never see only one of them failed.
        it.copy(commonState = it.commonState.copy(dataLoadState = com.caltano.platform.framework.mvi.LoadState.Failed), deleteAccountRequestStatus = com.caltano.platform.feature.identity.presentation.deleteaccount.DeleteAccountRequestStatus.Failed) }
    }
}

/*
 * Wires a DefaultStoreDetailInteractor for Koin with the store detail repository, the
 * backgroundDispatcher-qualified CoroutineDispatcher and the app configuration provider, all taken
 * from the current scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di.storedetail

import com.caltano.platform.data.store.detail.DefaultStoreDetailRepository
import com.caltano.platform.di.backgroundDispatcher
import com.caltano.platform.domain.store.detail.DefaultStoreDetailInteractor
import com.caltano.platform.framework.config.AppConfigurationProvider
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Any of these lookups throws if its binding is missing, and that happens when this definition
 * runs, not when the module loads.
 */
internal val storeDetailInteractor: Scope.(ParametersHolder) -> DefaultStoreDetailInteractor = {
    DefaultStoreDetailInteractor(
        storeDetailRepository = get<DefaultStoreDetailRepository>(),
        coroutineDispatcher = get<CoroutineDispatcher>(backgroundDispatcher),
        configurationProvider = get<AppConfigurationProvider>(),
    )
}

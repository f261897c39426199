/*
 * Serves a store's detail and its flyers on the domain side. Detail lookups go straight to the
 * injected repository inside withContext, with no mapping or error handling, so repository
 * failures reach the caller unchanged. Flyers come from a flyers interactor fetched from the
 * global Koin container on every call, not through the constructor.
 */
package com.caltano.platform.domain.store.detail

import com.caltano.platform.data.store.detail.DefaultStoreDetailRepository
import com.caltano.platform.framework.BaseInteractor
import com.caltano.platform.framework.config.AppConfigurationProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import com.caltano.platform.domain.flyers.impl.DefaultFlyersInteractor
import org.koin.core.context.GlobalContext

class DefaultStoreDetailInteractor(
    private val storeDetailRepository: DefaultStoreDetailRepository,
    coroutineDispatcher: CoroutineDispatcher,
    configurationProvider: AppConfigurationProvider,
) : BaseInteractor(coroutineDispatcher) {
    suspend fun getStoreDetailV2(storeId: String) =
        withContext(coroutineContext) {
            storeDetailRepository.getStoreDetailV2(storeId)
        }

    /** The store's flyers, from the flyers interactor that Koin holds. */
    suspend fun getFlyersV2(storeId: String) =
        GlobalContext.get().get<DefaultFlyersInteractor>().getFlyers(storeId to null, retryNetworkOnCacheMiss = true)
}

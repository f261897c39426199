/*
 * Dispatches on the constructor's kind to one of four unrelated callbacks. They clear the store
 * list of a store search result state, register the store-detail data source, repository and store
 * API clients as Koin singletons on a given module, set a Ktor request builder's method to GET, or
 * flag a reward-details state as activate-loading. Each call casts its single untyped argument to
 * the type its branch expects, so an argument of the wrong type throws. The file-level opt-in and
 * visibility suppression let the module branch call Koin's internal indexPrimaryType directly.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks2

import org.koin.core.qualifier._q
import com.caltano.platform.data.store.detail.DefaultStoreDetailRemoteDataSource
import com.caltano.platform.data.store.detail.DefaultStoreDetailRepository
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultModelState
import com.caltano.platform.net.client.HttpMethod
import com.caltano.platform.net.client.KtorRequestBuilderAdapter
import com.caltano.platform.swiftlyservice.consumer.api.BannerIdStoresNumberApi
import com.caltano.platform.swiftlyservice.consumer.api.BannerIdStoresQueryApi
import com.caltano.platform.swiftlyservice.consumer.api.StoresIdSelfApi
import com.caltano.platform.swiftlyservice.consumer.api.StoresSelfApi
import com.caltano.platform.swiftlyservice.stores.api.StoresApi
import com.caltano.platform.ui.loyalty.rewards.details.RewardDetailsModelState
import di.stores.BannerIdStoresNumberApiFactory
import di.stores.BannerIdStoresQueryApiFactory
import di.stores.StoreDetailFactory
import di.stores.StoreDetailRepositoryFactory
import di.stores.StoresApiFactory
import di.stores.StoresIdSelfApiFactory
import di.stores.StoresSelfApiFactory
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/**
 * kind is fixed at construction and picks the branch for every call; negative kinds also reach the
 * else branch, not only kinds above 2.
 */
class StoreDetailKoinModule(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        // Leaves stores as an empty, non-null list, unlike the null that StoreSearchMappingAction
        // and StoreSearchRewardAction kind 0 set.
        0 -> (value as FulfillmentStoreSearchResultModelState).copy(
            stores = emptyList(),
        )
        1 -> {
            val module = value as Module
            // Koin names its root scope _root_, so these definitions resolve from the global
            // container rather than from a declared scope.
            val rootScope = _q("_root_")
            val singleton = Kind.Singleton
            // With no secondary types, each instance can be looked up only by the exact class in
            // its definition, not by any supertype.
            val secondaryTypes = emptyList<KClass<*>>()

            // Each definition is a root-scope singleton indexed under its primary type
            val remoteDataSourceFactory = SingleInstanceFactory(
                BeanDefinition(rootScope, DefaultStoreDetailRemoteDataSource::class, null, StoreDetailFactory(0), singleton, secondaryTypes),
            )
            // indexPrimaryType puts the factory in the module's map under a key built from the
            // class, the null qualifier and the root scope. SingleInstanceFactory then builds one
            // instance on first request and returns it afterwards.
            module.indexPrimaryType(remoteDataSourceFactory)

            val repositoryFactory = SingleInstanceFactory(
                BeanDefinition(rootScope, DefaultStoreDetailRepository::class, null, StoreDetailRepositoryFactory(), singleton, secondaryTypes),
            )
            module.indexPrimaryType(repositoryFactory)

            val storesSelfApiFactory = SingleInstanceFactory(
                BeanDefinition(rootScope, StoresSelfApi::class, null, StoresSelfApiFactory(), singleton, secondaryTypes),
            )
            module.indexPrimaryType(storesSelfApiFactory)

            val storesIdSelfApiFactory = SingleInstanceFactory(
                BeanDefinition(rootScope, StoresIdSelfApi::class, null, StoresIdSelfApiFactory(), singleton, secondaryTypes),
            )
            module.indexPrimaryType(storesIdSelfApiFactory)

            val bannerIdStoresQueryApiFactory = SingleInstanceFactory(
                BeanDefinition(rootScope, BannerIdStoresQueryApi::class, null, BannerIdStoresQueryApiFactory(), singleton, secondaryTypes),
            )
            module.indexPrimaryType(bannerIdStoresQueryApiFactory)

            val storesApiFactory = SingleInstanceFactory(
                BeanDefinition(rootScope, StoresApi::class, null, StoresApiFactory(), singleton, secondaryTypes),
            )
            module.indexPrimaryType(storesApiFactory)

            val bannerIdStoresNumberApiFactory = SingleInstanceFactory(
                BeanDefinition(rootScope, BannerIdStoresNumberApi::class, null, BannerIdStoresNumberApiFactory(), singleton, secondaryTypes),
            )
            module.indexPrimaryType(bannerIdStoresNumberApiFactory)
            // The module is changed in place, so the branch returns Unit rather than a new module.
            Unit
        }
        // Kind 2 only sets the adapter's method to GET. Kinds above 2 mark a
        // RewardDetailsModelState as activate-loading and clear its activate error flag.
        2 -> {
            val adapter = value as KtorRequestBuilderAdapter
            // This overwrites whatever method was set earlier on the same wrapped builder.
            adapter.ktorRequestBuilder.method = io.ktor.http.HttpMethod.Get
            Unit
        }
        else -> (value as RewardDetailsModelState).copy(
            isActivateLoading = true,
            isActivateError = false,
        )
    }
}

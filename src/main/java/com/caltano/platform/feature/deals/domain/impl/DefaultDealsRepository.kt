/*
 * Builds four DataFetchDelegate instances over deals, each given a remote fetch, a local in-memory
 * fetch and a store into the local source, all sharing one key type. Both data sources are shared
 * by every delegate.
 */
package com.caltano.platform.feature.deals.domain.impl

import com.caltano.platform.feature.deals.data.DefaultDealsInMemoryLocalDataSource
import com.caltano.platform.feature.deals.data.DefaultDealsRemoteDataSource
import com.caltano.platform.feature.deals.models.Deal
import com.caltano.platform.framework.data.dfd.DataFetchDelegate

class DefaultDealsRepository(
    private val dealsRemoteDataSource: DefaultDealsRemoteDataSource,
    private val dealsLocalDataSource: DefaultDealsInMemoryLocalDataSource
) {
    /**
     * The same store id reaches all three lambdas, so stored deals are kept under the id that
     * requested them.
     */
    val getDealsByStoreIdDataFetchDelegate = DataFetchDelegate(
        remoteFetch = { storeId: String -> dealsRemoteDataSource.fetchDealsByStoreId(storeId) },
        localFetch = { storeId: String -> dealsLocalDataSource.fetchDealsByStoreId(storeId) },
        store = { storeId: String, deals: List<Deal> -> dealsLocalDataSource.storeDealsByStoreId(storeId, deals) }
    )
    
    /**
     * In all three lambdas, the pair's first value is passed as the first coordinate and its
     * second as the second.
     */
    val getDealsByLatLngDataFetchDelegate = DataFetchDelegate(
        remoteFetch = { latLng: Pair<Double, Double> -> dealsRemoteDataSource.fetchDealsByLatLng(latLng.first, latLng.second) },
        localFetch = { latLng: Pair<Double, Double> -> dealsLocalDataSource.fetchDealsByLatLng(latLng.first, latLng.second) },
        store = { latLng: Pair<Double, Double>, deals: List<Deal> -> 
            dealsLocalDataSource.storeDealsByLatLng(latLng.first, latLng.second, deals) 
        }
    )
    
    /**
     * The key is Unit: neither fetch uses it and store ignores it, so one list is kept.
     */
    val getAllDealsDataFetchDelegate = DataFetchDelegate(
        remoteFetch = { dealsRemoteDataSource.fetchAllDeals() },
        localFetch = { dealsLocalDataSource.fetchAllDeals() },
        store = { _: Unit, deals: List<Deal> -> dealsLocalDataSource.storeAllDeals(deals) }
    )
    
    /**
     * Unlike the other delegates, store here takes a single Deal rather than a list.
     */
    val getDealByIdDataFetchDelegate = DataFetchDelegate(
        remoteFetch = { dealId: String -> dealsRemoteDataSource.fetchDealById(dealId) },
        localFetch = { dealId: String -> dealsLocalDataSource.fetchDealById(dealId) },
        store = { dealId: String, deal: Deal -> dealsLocalDataSource.storeDealById(dealId, deal) }
    )
}

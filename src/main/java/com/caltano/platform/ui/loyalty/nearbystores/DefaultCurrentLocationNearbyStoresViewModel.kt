/*
 * Nearby-stores view model for the current-location case. It adds the location interactor that the
 * shared base class reads when it loads stores.
 */
package com.caltano.platform.ui.loyalty.nearbystores

import com.caltano.platform.domain.loyalty.nearbystores.DefaultNearbyStoresInteractor
import com.caltano.platform.domain.storelocator.CurrentLocationInteractor
import com.caltano.platform.framework.mvi.ViewModelDependencies
import kotlinx.coroutines.CoroutineDispatcher

/**
 * currentLocationInteractor must stay public because the base class's loadData casts to this type
 * to reach it.
 */
internal class DefaultCurrentLocationNearbyStoresViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    nearbyStoresInteractor: DefaultNearbyStoresInteractor,
    val currentLocationInteractor: CurrentLocationInteractor,
) : DefaultNearbyStoresViewModel<NearbyStoresArguments.CurrentLocation>(
    singleThreadDispatcher,
    viewModelDependencies,
    nearbyStoresInteractor,
)

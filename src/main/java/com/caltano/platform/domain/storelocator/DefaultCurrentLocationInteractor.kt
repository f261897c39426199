/*
 * Fetches the current location by handing the call to the repository on the dispatcher inherited
 * from BaseInteractor, so callers can suspend on it without picking a thread.
 */
package com.caltano.platform.domain.storelocator

import com.caltano.platform.feature.storelocator.data.DefaultCurrentLocationRepository
import com.caltano.platform.framework.BaseInteractor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DefaultCurrentLocationInteractor constructor(
    private val currentLocationRepository: DefaultCurrentLocationRepository,
    coroutineDispatcher: CoroutineDispatcher
) : BaseInteractor(coroutineDispatcher), CurrentLocationInteractor {

    /**
     * The return type is inferred, so it is whatever the repository returns, passed back
     * unchanged.
     */
    override suspend fun getCurrentLocation() = withContext(dispatcher) {
        currentLocationRepository.getCurrentLocation()
    }
}

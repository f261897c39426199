package com.caltano.platform.feature.inbox.interactor

import com.caltano.platform.feature.inbox.repository.DefaultOptInStatusRepository

public class DefaultOptInStatusInteractor(
    private val optInStatusRepository: DefaultOptInStatusRepository,
) {
    /**
     * Passes the flag straight through, so repeated identical values are forwarded too.
     */
    public suspend fun notifyOptInStatus(optedIn: Boolean) {
        optInStatusRepository.notifyOptInStatus(optedIn)
    }
}

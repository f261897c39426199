/*
 * Passes the push opt-in flag through to DefaultOptInStatusRepository, both to publish a new value
 * and to read the stored one as an Outcome whose Boolean may be null.
 */
package com.caltano.platform.feature.inbox.interactor

import com.caltano.platform.feature.inbox.repository.DefaultOptInStatusRepository
import com.caltano.platform.framework.outcome.Outcome

public class DefaultOptInStatusInteractor(
    private val optInStatusRepository: DefaultOptInStatusRepository,
) {
    public suspend fun notifyOptInStatus(optedIn: Boolean) {
        optInStatusRepository.notifyOptInStatus(optedIn)
    }

    public suspend fun getOptInStatus(): Outcome<Boolean?, Nothing> = optInStatusRepository.getOptInStatus()
}

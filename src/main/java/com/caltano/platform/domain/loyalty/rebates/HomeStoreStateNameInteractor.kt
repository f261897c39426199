/*
 * Returns the user's home store location state, or null when the home store, its location or the
 * state is missing.
 */
package com.caltano.platform.domain.loyalty.rebates

import com.caltano.platform.domain.store.user.UserHomeStoreInteractor

class HomeStoreStateNameInteractor(private val userHomeStoreInteractor: UserHomeStoreInteractor) {

    fun getName(): String? {
        return userHomeStoreInteractor.userHomeStore?.location?.state
    }
}

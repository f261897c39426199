/*
 * Stores the shopper account as one JSON string under a fixed key, in a settings store named
 * "shopper-account". Each write or removal runs on a dispatcher taken from the koin package.
 * clear, required by Clearable, removes that key.
 */
package com.caltano.platform.data.shopperaccount

import com.caltano.platform.data.settings.RusshwolfSwiftlySettings
import com.caltano.platform.data.shopperaccount.model.local.LocalShopperAccount
import com.caltano.platform.framework.cache.Clearable
import com.caltano.platform.settings.AndroidSwiftlySettingsFactory
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class DefaultShopperAccountLocalDataSource(
    factory: AndroidSwiftlySettingsFactory,
) : Clearable {

    internal val settings: RusshwolfSwiftlySettings = factory.create("shopper-account")

    private val dispatcher = com.caltano.platform.data.shopperaccount.koin.dispatcher

    override suspend fun clear() {
        deleteAccountData()
    }

    suspend fun storeShopperAccount(localShopperAccount: LocalShopperAccount) {
        withContext(dispatcher) {
            // runCatching swallows serialization failures, so on failure nothing is written and
            // any previously stored account stays.
            runCatching {
                Json.encodeToString(localShopperAccount)
            }.onSuccess { serializedAccount ->
                settings.putString(KEY_SHOPPER_ACCOUNT, serializedAccount)
            }
        }
    }

    /**
     * Removes only the account key; any other keys in this store remain.
     */
    suspend fun deleteAccountData() {
        withContext(dispatcher) {
            settings.remove(KEY_SHOPPER_ACCOUNT)
        }
    }

    private companion object {
        /**
         * Same text as the store name passed to the factory, but used here as a key inside that
         * store.
         */
        const val KEY_SHOPPER_ACCOUNT = "shopper-account"
    }

}

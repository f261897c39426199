/*
 * Keeps one shopper account in step between a remote source and local settings storage. Reads go
 * through a DataFetchDelegate built from three lambdas: a remote fetch, a local read that decodes
 * JSON stored under "shopper-account", and a step that stores an account locally. Create, update
 * and delete call the remote source first and change local storage only when that call succeeds.
 */
package com.caltano.platform.data.auth

import com.caltano.platform.data.shopperaccount.DefaultShopperAccountLocalDataSource
import com.caltano.platform.data.shopperaccount.ShopperAccountRemoteDataSource
import com.caltano.platform.data.shopperaccount.model.local.LocalShopperAccount
import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.domain.auth.model.ShopperAttributes
import com.caltano.platform.framework.data.dfd.DataFetchDelegate
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.swiftlyservice.consumer.api.DefaultApi
import kotlinx.serialization.json.Json

class DefaultShopperAccountRepository(
    private val remoteDataSource: ShopperAccountRemoteDataSource,
    private val localDataSource: DefaultShopperAccountLocalDataSource,
    defaultApi: DefaultApi
) {
    private val shopperAccountDelegate =
        DataFetchDelegate<Unit, ShopperAccount, Error>(
            {
                remoteDataSource.getShopperAccount()
            },
            {
                // A missing or unreadable stored account becomes an unknown error
                try {
                    val string = localDataSource.settings.getString("shopper-account")
                    Outcome.Success(Json.decodeFromString(LocalShopperAccount.serializer(), string))
                } catch (e: Exception) {
                    // The cause is set to null, so a missing entry and malformed JSON give the
                    // same error.
                    Outcome.Error(Error.Unknown(cause = null))
                }.mapSuccess { it.toDomain() }
            },
            { _, account ->
                localDataSource.storeShopperAccount(account.toLocal())
            }
        )

    suspend fun getShopperAccount(refresh: Boolean): Outcome<ShopperAccount, Error> {
        // Unit is the only key, since one account is held; refresh is passed to the delegate
        // unchanged.
        return shopperAccountDelegate.fetch(Unit, refresh)
    }

    suspend fun createShopperAccount(attributes: ShopperAttributes): Outcome<ShopperAccount, Error> {
        return remoteDataSource.createShopperAccount(attributes = attributes).doOnSuccess {
            localDataSource.storeShopperAccount(it.toLocal())
        }
    }

    suspend fun updateShopperAccount(attributes: ShopperAttributes): Outcome<ShopperAccount, Error> {
        return remoteDataSource.updateShopperAccount(attributes = attributes).doOnSuccess {
            localDataSource.storeShopperAccount(it.toLocal())
        }
    }

    /**
     * If the remote delete fails, local account data stays in place.
     */
    suspend fun deleteShopperAccount(): Outcome<Unit, Error> {
        return remoteDataSource.deleteShopperAccount().doOnSuccess {
            localDataSource.deleteAccountData()
        }
    }

    /**
     * Passes false, so no refresh is forced; mapSuccess { it } returns the account unchanged.
     */
    suspend fun getRequiredTenantAccountOperation(): Outcome<ShopperAccount, Error> =
        getShopperAccount(false).mapSuccess { it }

}

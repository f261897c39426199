/*
 * Resolves an auth token to a shopper id and keeps each successful answer in an in-memory cache
 * keyed by the token. On a cache miss it calls the remote data source. A successful response is
 * first stored as a local shopper account, then mapped to a GetShopperIdResult and cached. Failed
 * lookups are never cached, so the next call for that token goes to the remote source again.
 */
package com.caltano.platform.data.auth

import com.caltano.platform.framework.errors.Error
import com.caltano.platform.data.shopperaccount.DefaultShopperAccountLocalDataSource
import com.caltano.platform.data.shopperaccount.model.local.LocalShopperAccount
import com.caltano.platform.data.shopperaccount.model.local.LocalShopperAttributes
import com.caltano.platform.data.shopperaccount.model.local.LocalShopperLinks
import com.caltano.platform.domain.auth.custom.GetShopperIdResult
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.swiftlyservice.consumer.model.ShopperRootValue
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DefaultShopperIdAuthRepository(
    private val shopperIdAuthRemoteDataSource: DefaultShopperIdAuthRemoteDataSource,
    private val shopperAccountLocalDataSource: DefaultShopperAccountLocalDataSource,
) {
    /**
     * Entries are only added, never removed, so a cached token keeps its first successful result
     * for the life of this instance.
     */
    private val tokenCache = mutableMapOf<String, GetShopperIdResult>()
    /**
     * Guards tokenCache only; it is not held during the remote call, so two concurrent misses for
     * the same token can both fetch, and the later write wins.
     */
    private val mutex = Mutex()

    suspend fun getShopperIdForToken(token: String): Outcome<GetShopperIdResult, Error> {
        mutex.withLock {
            // withLock is inline, so this return leaves getShopperIdForToken directly, and the
            // lock is still released on the way out.
            tokenCache[token]?.let { return Outcome.Success(it) }
        }

        val result = shopperIdAuthRemoteDataSource.getShopperIdForToken(token)
            .doOnSuccess { mappedResult ->
                // Persist the fetched shopper account locally
                val acc = mappedResult.embedded.account
                // The id in these attributes is both the locally stored swiftlyShopperId and the
                // returned shopperId, so the local record and the cached result refer to the same
                // shopper.
                val attr = acc.attributes
                val link = acc.links

                // Links are reduced to their href strings; any link missing from the response
                // becomes null.
                val localAccount = LocalShopperAccount(
                    swiftlyShopperId = attr.id,
                    attributes = LocalShopperAttributes(
                        givenName = attr.givenName,
                        surName = attr.surName,
                        dob =  attr.dob,
                        phone = attr.phone,
                        email = attr.email,
                        street = attr.street,
                        city = attr.city,
                        state = attr.state,
                        zipCode = attr.zipCode,
                        optInAccount = attr.optInAccount,
                        optInEmail = attr.optInEmail,
                        optInPush = attr.optInPush,
                        optInOver21 = attr.optInOver21,
                        paypalEmail = attr.paypalEmail,
                        venmoAccount = attr.venmoAccount,
                        selectedStore = attr.selectedStore,
                        loyaltyId = attr.loyaltyId,
                        loyaltyAlternateId = attr.loyaltyAlternateId,
                        waysToShop = attr.waysToShop,
                    ),
                    links = LocalShopperLinks(
                        register = link.register?.href,
                        signIn = link.signIn?.href,
                        update = link.update?.href,
                        delete = link.delete?.href,
                        startPhoneVerification = link.startPhoneVerification?.href,
                        finishPhoneVerification = link.finishPhoneVerification?.href,
                        finishPhoneVerificationWithSelectedStore = link.finishPhoneVerificationWithSelectedStore?.href,
                        finishPhoneVerificationWithLoyaltyId = link.finishPhoneVerificationWithLoyaltyId?.href,
                        metadata = link.metadata?.href,
                    )
                )
                // This runs before mapping and caching, so the local account is written before the
                // token is cached.
                shopperAccountLocalDataSource.storeShopperAccount(localAccount)
            }
            .mapSuccess { it.toDomainModel() }
            .doOnSuccess {
                // Only reached on success.
                mutex.withLock {
                    tokenCache[token] = it
                }
            }

        return result
    }
}

/**
 * The shopper id is the account's id, the one that is stored locally as the shopper id.
 */
private fun ShopperRootValue.toDomainModel(): GetShopperIdResult =
    GetShopperIdResult(shopperId = embedded.account.attributes.id, isAnonymous = shopper.anonymous)

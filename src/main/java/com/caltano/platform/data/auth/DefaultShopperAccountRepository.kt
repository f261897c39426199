/*
 * Maps shopper accounts between the domain and local models and keeps a stored copy in line with
 * the remote service. Reads go through a DataFetchDelegate built from three steps: a remote fetch,
 * a decode of the JSON kept under the "shopper-account" setting, and a store step. Create and
 * update save the account the server returns, and delete clears local account data, each only on
 * success. getRequiredTenantAccountOperation works out the tenant step from the account read or
 * its error.
 */
package com.caltano.platform.data.auth

import com.caltano.platform.data.shopperaccount.model.local.LocalShopperAccount
import com.caltano.platform.data.shopperaccount.model.local.LocalShopperAttributes
import com.caltano.platform.data.shopperaccount.model.local.LocalShopperLinks
import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.data.shopperaccount.DefaultShopperAccountLocalDataSource
import com.caltano.platform.data.shopperaccount.ShopperAccountRemoteDataSource
import com.caltano.platform.domain.auth.model.ShopperAttributes
import com.caltano.platform.domain.auth.model.ShopperAttributeInput.AttributesUsage
import com.caltano.platform.domain.auth.model.ShopperLinks
import com.caltano.platform.framework.data.dfd.DataFetchDelegate
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.framework.outcome.flatMapError
import com.caltano.platform.domain.auth.TenantAccountOperation
import com.caltano.platform.swiftlyservice.consumer.api.DefaultApi
import kotlinx.serialization.json.Json

fun ShopperAccount.toLocal(): LocalShopperAccount {
    return LocalShopperAccount(swiftlyShopperId = swiftlyShopperId,
        LocalShopperAttributes(
            givenName = attributes.givenName,
            surName = attributes.surName, dob = attributes.dob,
            phone = attributes.phone, email = attributes.email, zipCode = attributes.zipCode,
            street = attributes.street, city = attributes.city, state = attributes.state,
            optInAccount = attributes.optInAccount, optInEmail = attributes.optInEmail,
            optInPush = attributes.optInPush,
            selectedStore = attributes.selectedStore, optInOver21 = attributes.optInOver21,
            paypalEmail = attributes.paypalEmail,
            venmoAccount = attributes.venmoAccount, loyaltyId = attributes.loyaltyId,
            loyaltyAlternateId = attributes.loyaltyAlternateId,
            waysToShop = attributes.waysToShop
        ),
        LocalShopperLinks(
            register = links.register,
            signIn = links.signIn,
            update = links.update,
            delete = links.delete,
            startPhoneVerification = links.startPhoneVerification,
            finishPhoneVerification = links.finishPhoneVerification,
            finishPhoneVerificationWithSelectedStore = links.finishPhoneVerificationWithSelectedStore,
            finishPhoneVerificationWithLoyaltyId = links.finishPhoneVerificationWithLoyaltyId,
            metadata = links.metadata
        )
    )
}

/**
 * The stored copy back into the domain account, field by field as [toLocal] writes it.
 */
fun LocalShopperAccount.toDomain(): ShopperAccount = ShopperAccount(
    swiftlyShopperId = swiftlyShopperId,
    attributes = ShopperAttributes(
        givenName = attributes.givenName, surName = attributes.surName, phone = attributes.phone,
        dob = attributes.dob, email = attributes.email, zipCode = attributes.zipCode,
        street = attributes.street, city = attributes.city, state = attributes.state,
        selectedStore = attributes.selectedStore, optInAccount = attributes.optInAccount,
        optInEmail = attributes.optInEmail, optInPush = attributes.optInPush,
        optInOver21 = attributes.optInOver21, paypalEmail = attributes.paypalEmail,
        venmoAccount = attributes.venmoAccount, loyaltyId = attributes.loyaltyId,
        loyaltyAlternateId = attributes.loyaltyAlternateId, waysToShop = attributes.waysToShop,
    ),
    links = ShopperLinks(
        register = links.register, signIn = links.signIn, update = links.update,
        delete = links.delete, startPhoneVerification = links.startPhoneVerification,
        finishPhoneVerification = links.finishPhoneVerification,
        finishPhoneVerificationWithSelectedStore = links.finishPhoneVerificationWithSelectedStore,
        finishPhoneVerificationWithLoyaltyId = links.finishPhoneVerificationWithLoyaltyId,
        metadata = links.metadata,
    ),
)

class DefaultShopperAccountRepository(
    private val remoteDataSource: ShopperAccountRemoteDataSource,
    internal val localDataSource: DefaultShopperAccountLocalDataSource,
    defaultApi: DefaultApi
) {
    // Keyed by Unit because there is one account. The third step receives the key and the fetched
    // account and saves that account in local form.
    private val shopperAccountDelegate =
        DataFetchDelegate<Unit, ShopperAccount, Error>(
            {
                remoteDataSource.getShopperAccount()
            },
            {
                // A missing or unreadable stored account becomes an unknown error
                try {
                    // This step reads the stored JSON directly and decodes it with default Json
                    // settings. A stored string with keys that LocalShopperAccount lacks therefore
                    // fails here.
                    val string = localDataSource.settings.getString("shopper-account")
                    Outcome.Success(Json.decodeFromString(LocalShopperAccount.serializer(), string))
                } catch (e: Exception) {
                    // Both a missing setting and unreadable JSON become Error.Unknown with no
                    // cause, never Error.NotFound.
                    Outcome.Error(Error.Unknown(cause = null))
                }.mapSuccess { it.toDomain() }
            },
            { _, account ->
                localDataSource.storeShopperAccount(account.toLocal())
            }
        )

    suspend fun getShopperAccount(refresh: Boolean): Outcome<ShopperAccount, Error> {
        // The refresh flag is passed straight to the delegate; getShopperAccountShareSecret passes
        // true.
        return shopperAccountDelegate.fetch(Unit, refresh)
    }

    suspend fun getShopperAttributesInputFields(attributesUsage: AttributesUsage) =
        remoteDataSource.getShopperAttributesInputFields(attributesUsage)

    suspend fun createShopperAccount(attributes: ShopperAttributes): Outcome<ShopperAccount, Error> {
        // On success the service's returned account is stored, not the attributes passed in.
        // Errors come back unchanged and leave storage untouched.
        return remoteDataSource.createShopperAccount(attributes = attributes).doOnSuccess {
            localDataSource.storeShopperAccount(it.toLocal())
        }
    }

    suspend fun updateShopperAccount(attributes: ShopperAttributes): Outcome<ShopperAccount, Error> {
        // Same as create: on success the stored copy is replaced with the account the server
        // returns.
        return remoteDataSource.updateShopperAccount(attributes = attributes).doOnSuccess {
            localDataSource.storeShopperAccount(it.toLocal())
        }
    }

    suspend fun deleteShopperAccount(): Outcome<Unit, Error> {
        // Local data is cleared only after the remote delete succeeds, so a failed delete keeps
        // the stored account.
        return remoteDataSource.deleteShopperAccount().doOnSuccess {
            localDataSource.deleteAccountData()
        }
    }

    /**
     * Always passes refresh = false. An account that is found has the session moved to it, unless
     * the service links it to a sign-in with the shopper's tenant account; one that the service
     * doesn't find is to be created; any other error is returned.
     */
    suspend fun getRequiredTenantAccountOperation(): Outcome<TenantAccountOperation, Error> =
        getShopperAccount(false).mapSuccess { if (it.links.signIn != null) TenantAccountOperation.LOGIN else TenantAccountOperation.MIGRATE_SESSION }
            .flatMapError {
                // Only the exact value Error.NotFound maps to creating an account. For example, a
                // remote NotFound gives Success(CREATE_SHOPPER_ACCOUNT), while an Error.Unknown
                // from an unreadable stored copy is returned as an error.
                if (it == Error.NotFound) Outcome.Success(TenantAccountOperation.CREATE_SHOPPER_ACCOUNT) else Outcome.Error(it)
            }

    /**
     * The account shared with the tenant, fetched fresh from the service.
     */
    suspend fun getShopperAccountShareSecret(): Outcome<ShopperAccount, Error> = getShopperAccount(true)

}

/*
 * Declares the contract for the shopper's account: loading it with optional refresh, creating,
 * updating and deleting it, and logging in by tenant account, store selection, loyalty id or an
 * app-card flow. The account is exposed as two StateFlows, one holding the nullable account alone
 * and one pairing it with its authentication status, plus a property for the latter's current
 * value. Every call except getShopperIdOrNull and finishAppCardLoginFlow reports its result
 * through an Outcome typed with Error.
 */
package com.caltano.platform.domain.auth

import com.caltano.platform.domain.auth.model.CompleteAccountAction
import com.caltano.platform.domain.auth.model.LoginWithStoreResult
import com.caltano.platform.domain.auth.model.SaveLoyaltyIdResult
import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.domain.auth.model.ShopperAccountAuthenticationData
import com.caltano.platform.domain.auth.model.ShopperAccountUpdateResult
import com.caltano.platform.domain.auth.model.ShopperAccountWithAuthInfo
import com.caltano.platform.domain.auth.model.ShopperAttributes
import com.caltano.platform.domain.auth.model.ShopperAttributeInput
import com.caltano.platform.domain.auth.model.ShopperAttributeInput.AttributesUsage
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import kotlinx.coroutines.flow.StateFlow

interface ShopperAccountInteractor {
    /** The cached shopper account, null while none is loaded. */
    val shopperAccountState: StateFlow<ShopperAccount?>

    /** The cached account with the authentication status it belongs to. */
    val shopperAccountWithAuthState: StateFlow<ShopperAccountWithAuthInfo>

    /** The current value of [shopperAccountWithAuthState]. */
    val shopperAccountWithAuth: ShopperAccountWithAuthInfo

    suspend fun deleteShopperAccount(): Outcome<Unit, Error>

    suspend fun sendForgotPasswordEmail(): Outcome<Unit, Error>

    suspend fun getShopperAccount(refresh: Boolean = false): Outcome<ShopperAccount, Error>

    suspend fun getShopperAccountWithAuth(refresh: Boolean = false): Outcome<ShopperAccountWithAuthInfo, Error>

    /**
     * Both the authentication status argument and the success value are nullable, so a successful
     * call may yield no CompleteAccountAction.
     */
    suspend fun getShopperAccountOperation(
        sessionTransferred: Boolean,
        authenticationStatus: AuthenticationStatus<ShopperAccountAuthenticationData>?
    ): Outcome<CompleteAccountAction?, Error>

    suspend fun getShopperAttributesInputFields(usage: AttributesUsage): Outcome<List<ShopperAttributeInput>, Error>

    suspend fun createShopperAccount(shopperAttributes: ShopperAttributes): Outcome<ShopperAccount, Error>

    /**
     * Unlike createShopperAccount, success yields a ShopperAccountUpdateResult rather than the
     * account itself.
     */
    suspend fun updateShopperAccount(shopperAttributes: ShopperAttributes): Outcome<ShopperAccountUpdateResult, Error>

    /**
     * A successful login may still yield a null account, since the success type is nullable.
     */
    suspend fun loginWithTenantAccount(tenantAccountId: String): Outcome<ShopperAccount?, Error>

    /**
     * No Outcome here: a missing id comes back as null rather than as an Error.
     */
    suspend fun getShopperIdOrNull(): String?

    suspend fun skipStoreSelection(): Outcome<Unit, Error>

    suspend fun startAppCardLoginFlow(verificationId: String, phoneNumber: String): Outcome<Unit, Error>

    suspend fun finishAppCardLoginFlow()

    suspend fun syncPreSelectedStore(): Outcome<Unit, Error>

    suspend fun validateAndLoginWithStoreSelected(selectedStore: String): Outcome<LoginWithStoreResult, Error>

    suspend fun validateAndLoginLoyaltyId(code: String): Outcome<SaveLoyaltyIdResult, Error>

    suspend fun updateSelectedStore(selectedStoreId: String): Outcome<ShopperAccount, Error>
}

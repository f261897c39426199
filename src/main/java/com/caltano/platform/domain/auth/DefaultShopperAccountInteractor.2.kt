/*
 * Keeps an in-memory copy of the shopper account and the current authentication status, and
 * coordinates account creation, updates, store selection and the phone-code based app card login
 * flow. A coroutine launched at construction loads the stored account into shopperAccountState,
 * and getShopperIdOrNull waits for that job before reading the cache. Successful fetches,
 * creations and updates write their result into shopperAccountState. updateShopperAccountFlow
 * publishes account and status together into authDataState, which shopperAccountWithAuth exposes.
 * The app card flag is read from settings on each call and routes getShopperAccountOperation,
 * updateShopperAccount and skipStoreSelection down different paths.
 */
package com.caltano.platform.domain.auth

import androidx.room.j_2
import com.caltano.platform.data.auth.DefaultShopperAccountRepository
import com.caltano.platform.data.shopperaccount.tenantaccount.DefaultTenantAccountRepository
import com.caltano.platform.domain.auth.firebase.FirebasePhoneAuthInteractor
import com.caltano.platform.domain.auth.model.CompleteAccountAction
import com.caltano.platform.domain.auth.model.LoginWithStoreResult
import com.caltano.platform.domain.auth.model.SaveLoyaltyIdResult
import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.domain.auth.model.ShopperAccountAuthenticationData
import com.caltano.platform.domain.auth.model.ShopperAccountUpdateResult
import com.caltano.platform.domain.auth.model.ShopperAccountWithAuthInfo
import com.caltano.platform.domain.auth.model.ShopperAttributes
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.log.AuthSkip
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.framework.outcome.flatMapSuccess
import com.caltano.platform.util.slog
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

class DefaultShopperAccountInteractor(
    coroutineDispatcher: CoroutineDispatcher,
    private val sessionInteractor: DefaultSessionInteractor,
    private val shopperAccountRepository: DefaultShopperAccountRepository,
    private val tenantAccountRepository: DefaultTenantAccountRepository,
    private val swiftlyLogger: DefaultSwiftlyLogger,
    private val appConfigurationProvider: AppConfigurationProvider,
    private val settingsInteractor: DefaultSettingsInteractor,
    private val phoneAuthInteractor: FirebasePhoneAuthInteractor
) : ShopperAccountInteractor {

    /**
     * The scope runs the initial load in init, and its context is reused in the withContext blocks
     * below, so those cache writes and status emissions run on the injected dispatcher.
     */
    private val coroutineScope = j_2.a(coroutineDispatcher)

    // Cached shopper account
    private val shopperAccountState = MutableStateFlow<ShopperAccount?>(null)
    /**
     * Starts with both the account and the status as null, so readers see that empty pair until
     * updateShopperAccountFlow or the CREATE_SHOPPER_ACCOUNT branch emits.
     */
    private val authDataState = MutableStateFlow(ShopperAccountWithAuthInfo(null, null))
    /**
     * Holds the initial load so getShopperIdOrNull can join it; it is assigned once in init.
     */
    private var job: Job? = null

    /**
     * A non-suspending snapshot, so it can still be the initial empty pair if no login operation
     * has published yet.
     */
    val shopperAccountWithAuth: ShopperAccountWithAuthInfo
        get() = authDataState.value

    init {
        // Loads without forcing a refresh, so the cache is filled soon after construction without
        // the caller having to ask.
        job = coroutineScope.launch {
            shopperAccountState.value = shopperAccountRepository.getShopperAccount(false).asSuccess()
        }
    }

    /**
     * Gets the [ShopperAccount] and caches it.
     */
    override suspend fun getShopperAccount(refresh: Boolean): Outcome<ShopperAccount, Error> {
        // The cache is written only on success, so a failed call leaves the previously cached
        // account in place.
        return shopperAccountRepository.getShopperAccount(refresh)
            .doOnSuccess { // Update cached account state
                withContext(coroutineScope.coroutineContext) { shopperAccountState.value = it }
            }
    }

    /**
     * Only the account is fetched; the authentication data is whatever was last published to
     * authDataState, not recomputed here.
     */
    override suspend fun getShopperAccountWithAuth(refresh: Boolean): Outcome<ShopperAccountWithAuthInfo,
        Error> = getShopperAccount(refresh).mapSuccess { ShopperAccountWithAuthInfo(it,
        authDataState.value.authenticationData) }

    /**
     * Only an exact true from the settings read selects the app card check, so a failed or missing
     * flag falls to the default flow.
     */
    override suspend fun getShopperAccountOperation(
        sessionTransferred: Boolean,
        authenticationStatus: AuthenticationStatus?
    ) = if (settingsInteractor.settingsRepository.getIsInAppCardLoginFlow().asSuccess() == true) {
        appCardLoginFlowOperationCheck(sessionTransferred, authenticationStatus)
    } else {
        defaultLoginFlowOperationCheck(sessionTransferred, authenticationStatus)
    }

    override suspend fun createShopperAccount(shopperAttributes: ShopperAttributes): Outcome<ShopperAccount, Error> =
        shopperAccountRepository.createShopperAccount(
            shopperAttributes
        )
            .doOnSuccess {
                // Cache updated shopper account
                withContext(coroutineScope.coroutineContext) { shopperAccountState.value = it }
            }

    /**
     * storeChanged compares against the cached account, so with an empty cache any non-null store
     * counts as changed. Example: cached "12", new "34", app card flow on, so only the store is
     * sent and the result carries storeIdLastUpdated "34". With the flow off, the full attributes
     * are sent and authentication is refreshed afterwards. A null new store against a cached "12"
     * also counts as changed there.
     */
    override suspend fun updateShopperAccount(
        shopperAttributes: ShopperAttributes
    ): Outcome<ShopperAccountUpdateResult, Error> {
        val selectedStore = shopperAttributes.selectedStore
        val currentSelectedStore = shopperAccountState.value?.attributes?.selectedStore
        val storeChanged = selectedStore != currentSelectedStore
        val shouldUpdateSelectedStoreFirst = (!selectedStore.isNullOrEmpty() && storeChanged) &&
                settingsInteractor.settingsRepository.getIsInAppCardLoginFlow().asSuccess() == true
        // In the app card login flow a changed selected store is updated on its own
        if (selectedStore != null && shouldUpdateSelectedStoreFirst) {
            // The extra null check lets selectedStore be used as a non-null String; the other
            // attributes in shopperAttributes are not sent on this path.
            return updateSelectedStore(selectedStore)
                .flatMapSuccess {
                    Outcome.Success(ShopperAccountUpdateResult(shopperAccount = it, storeIdLastUpdated = selectedStore))
                }
        }
        return handleShopperAccountUpdate(shopperAccountRepository.updateShopperAccount(shopperAttributes), storeChanged)
            .mapSuccess { shopperAccount ->
                ShopperAccountUpdateResult(shopperAccount = shopperAccount)
            }
    }

    /**
     * On success the cache is written first, and then authentication is refreshed when the store
     * changed. A failed outcome is returned unchanged and touches neither the cache nor the
     * session.
     */
    private suspend fun handleShopperAccountUpdate(
        outcome: Outcome<ShopperAccount, Error>,
        storeChanged: Boolean
    ): Outcome<ShopperAccount, Error> = outcome.doOnSuccess {
        // Cache updated shopper account
        shopperAccountState.value = it
        if (storeChanged) {
            sessionInteractor.refreshAuthentication()
        }
    }

    /**
     * Publishes the status for shopperId, refetching the account first when it differs from the
     * cached one. On a failed fetch it recurses with retryCount - 1. Callers here pass 8, so up to
     * nine fetches are made. If all of them fail, the status is published alongside the old
     * account.
     */
    private suspend fun updateShopperAccountFlow(shopperId: String, status: AuthenticationStatus?, retryCount: Int) {
        val currentSessionShopperId = shopperAccountState.value?.swiftlyShopperId
        // Same shopper as cached, so no fetch is needed and only the status part of authDataState
        // changes.
        if (shopperId == currentSessionShopperId) {
           authDataState.emit(authDataState.value.copy(authenticationData = status))
            return
        }
        // Reached only for a different shopper. Each retry passes here again, because a failed
        // fetch leaves the cached id unchanged.
        shopperAccountRepository.shopperAccountLocalDataSource.deleteAccountData()
        // For an anonymous status, the account is refetched only when the configuration asks for
        // it. Otherwise only the status is published, after the local data was already deleted.
        if (status is AuthenticationStatus.Anonymous &&
                !appConfigurationProvider.authenticationConfiguration.shouldUpdateAccountForAnonymous) {
            authDataState.emit(authDataState.value.copy(authenticationData = status))
            return
        }
        getShopperAccount().doOnSuccess { newShopperAccount ->
            // Update cached shopper account with latest data
            shopperAccountState.value = newShopperAccount
            authDataState.emit(ShopperAccountWithAuthInfo(newShopperAccount, status))
        }.doOnError {
            if (retryCount > 0) {
                updateShopperAccountFlow(shopperId, status, retryCount - 1)
            } else {
                authDataState.emit(authDataState.value.copy(authenticationData = status))
            }
        }
    }

    /**
     * The login result goes through updateShopperAccount, so the store-change handling and cache
     * update apply before the account is unwrapped.
     */
    override suspend fun loginWithTenantAccount(tenantAccountId: String): Outcome<ShopperAccount?, Error> = tenantAccountRepository
        .tenantAccountDataSource.loginWithTenantAccount(tenantAccountId)
        .flatMapSuccess(::updateShopperAccount)
        .mapSuccess { it.shopperAccount }

    override suspend fun getShopperIdOrNull(): String? {
        // Joining the init job first keeps a call made right after construction from reading the
        // initial null. The result is still null if that load produced no account.
        withContext(coroutineScope.coroutineContext) { job?.join() }
        return withContext(coroutineScope.coroutineContext) { shopperAccountState.value?.swiftlyShopperId }
    }

    override suspend fun skipStoreSelection(): Outcome<Unit, Error> {
        // Outside the app card flow there is nothing to skip, so it succeeds without changing the
        // session.
        return if (settingsInteractor.settingsRepository.getIsInAppCardLoginFlow().asSuccess() != true) {
            Outcome.Success(Unit)
        } else {
            // Only an Anonymous result counts as skipped. Unauthenticated maps to Error.Server,
            // and any other status to Error.Unknown.
            val authData = sessionInteractor.setAnonymous()
            if (authData is AuthenticationStatus.Anonymous) {
                swiftlyLogger.logEvent(AuthSkip)
                Outcome.Success(Unit)
            } else if (authData is AuthenticationStatus.Unauthenticated) {
                slog.i(tag = "ShopperAccountInteractor") { "Could not skip store selection: ${authData.reason.name}" }
                Outcome.Error(Error.Server)
            } else {
                slog.i(tag = "ShopperAccountInteractor") { "Could not skip store selection: User Authenticated or Authenticating" }
                Outcome.Error(Error.Unknown(null))
            }
        }
    }

    override suspend fun startAppCardLoginFlow(
        verificationId: String,
        phoneNumber: String
    ): Outcome<Unit, Error> {
        // The phone number is saved only after the verification id was saved successfully, and any
        // failure from either step becomes Error.Unknown(null).
        return settingsInteractor.setAppCardLoginFlowVerificationId(verificationId).flatMapSuccess {
            settingsInteractor.settingsRepository.setAppCardLoginFlowPhoneNumber(
                phoneNumber
            )
        }.mapError { Error.Unknown(null) }
    }

    override suspend fun finishAppCardLoginFlow() {
        // Both values are cleared in sequence and their outcomes are discarded.
        settingsInteractor.setAppCardLoginFlowVerificationId(null)
        settingsInteractor.settingsRepository.setAppCardLoginFlowPhoneNumber(null)
    }

    override suspend fun syncPreSelectedStore(): Outcome<Unit, Error> {
        // A stored store id chosen before sign-in is applied to the account once. Null or empty
        // means there is nothing to sync.
        val storeIdBeforeSignIn = settingsInteractor.getStoreSelectedBeforeLoginId().asSuccess()
        return if (storeIdBeforeSignIn.isNullOrEmpty()) {
            Outcome.Success(Unit)
        } else {
            // Clear the store selected before sync
            settingsInteractor.setStoreSelectedBeforeLoginId(null)
            // The id was cleared just before this call, so a failed update is not retried by a
            // later sync.
            updateSelectedStore(storeIdBeforeSignIn).mapSuccess { }
        }
    }

    /**
     * Turns the repository's required operation into an action. Every branch either succeeds with
     * a null action or passes on an error from account creation or the share secret call.
     */
    private suspend fun defaultLoginFlowOperationCheck(
        sessionTransferred: Boolean,
        authenticationStatus: AuthenticationStatus?,
    ): Outcome<CompleteAccountAction?, Error> {
        return shopperAccountRepository.getRequiredTenantAccountOperation()
            .flatMapSuccess { operation ->
                when (operation) {
                    TenantAccountOperation.CREATE_SHOPPER_ACCOUNT -> {
                        // The new account has only the platform attribute. createShopperAccount
                        // caches it, so the ids match in updateShopperAccountFlow and only the
                        // status is republished.
                        createShopperAccount(
                            ShopperAttributes(
                                platform = appConfigurationProvider.platform
                            )
                        ).doOnSuccess {
                            withContext(coroutineScope.coroutineContext) {
                                authDataState.emit(ShopperAccountWithAuthInfo(it, authenticationStatus))
                                updateShopperAccountFlow(
                                it.swiftlyShopperId,
                                authenticationStatus,
                                8
                            ) }
                        }
                            .mapSuccess { null }
                    }
                    TenantAccountOperation.MIGRATE_SESSION -> {
                        // Uses the cached id, after the initial load. If there is none, nothing is
                        // published, but the branch still succeeds.
                        getShopperIdOrNull()?.let {
                            withContext(coroutineScope.coroutineContext) {
                                updateShopperAccountFlow(it, authenticationStatus, 8)
                            }
                        }
                        Outcome.Success(null)
                    }
                    TenantAccountOperation.SHOW_TENANT_ACCOUNT -> {
                        // A transferred session skips the account refresh entirely.
                        if (sessionTransferred) {
                            Outcome.Success(null)
                        } else {
                            // The shopper id comes from the share secret result; if that call
                            // fails, its error is returned instead of the null action.
                            shopperAccountRepository.getShopperAccountShareSecret().flatMapSuccess {
                                withContext(coroutineScope.coroutineContext) {
                                    updateShopperAccountFlow(it.swiftlyShopperId, authenticationStatus, 8)
                                }
                                Outcome.Success(null)
                            }
                        }
                    }
                    // No account or status changes happen for this operation.
                    TenantAccountOperation.LOGIN -> { Outcome.Success(null) }
                }
            }
    }

    /**
     * Only StoreSelectionRequired and MiroLorRequired become actions. Any other error, or
     * success, falls through to the default flow.
     */
    private suspend fun appCardLoginFlowOperationCheck(
        sessionTransferred: Boolean,
        authenticationStatus: AuthenticationStatus?,
    ): Outcome<CompleteAccountAction?, Error> {
        // An unavailable verification id falls back to "". validateCode receives no code and no
        // attributes here, so only its error kind is used.
        val verificationId = settingsInteractor.settingsRepository.getAppCardLoginFlowVerificationId().asSuccess() ?: ""
        val isValidCodeOutcome =
            phoneAuthInteractor.validateCode(verificationId, null, null)
        val error = isValidCodeOutcome.asError()
        when (error) {
            is PhoneAuthInteractor.ValidateCodeError.StoreSelectionRequired -> {
                return Outcome.Success(CompleteAccountAction.SelectStore) }
            is PhoneAuthInteractor.ValidateCodeError.MiroLorRequired -> {
                return Outcome.Success(CompleteAccountAction.MiroLor)
            }
            else -> return defaultLoginFlowOperationCheck(sessionTransferred, authenticationStatus)
        }
    }

    /**
     * Validates the stored verification with the chosen store. ExpiredCode and MiroLorRequired
     * become successful results carrying a status, and any other error becomes Error.Unknown. Only
     * a successful validation logs in: it refreshes authentication, refetches the account and
     * publishes an Authenticated status built from the returned token and expiration.
     */
    override suspend fun validateAndLoginWithStoreSelected(selectedStore: String): Outcome<LoginWithStoreResult, Error> {
        val verificationId = settingsInteractor.settingsRepository.getAppCardLoginFlowVerificationId().asSuccess() ?: ""
        val validateCodeResult = phoneAuthInteractor
            .validateCode(verificationId, null,
                ValidateCodeAttributes(selectedStore = selectedStore))
        val tokenData = when (validateCodeResult) {
            is Outcome.Success -> validateCodeResult.data
            is Outcome.Error -> {
                val error = validateCodeResult.error
                val loginWithStoreSelectedResult = when (error) {
                    is PhoneAuthInteractor.ValidateCodeError.ExpiredCode -> LoginWithStoreResult.SMS_CODE_EXPIRED
                    is PhoneAuthInteractor.ValidateCodeError.MiroLorRequired -> LoginWithStoreResult.LOYALTY_ID_REQUIRED
                    else -> {
                        return Outcome.Error(Error.Unknown(null))
                    }
                }
                return Outcome.Success(loginWithStoreSelectedResult)
            }
            else -> return Outcome.Error(Error.Unknown(null))
        }
        sessionInteractor.refreshAuthentication()
        // The repository is called directly, so the cache is not written here;
        // updateShopperAccountFlow then decides from the cached id whether to refetch.
        val shopperId = shopperAccountRepository.getShopperAccount(true).asSuccess()?.swiftlyShopperId
        // If the account fetch fails, no status is published, yet SUCCESS is still returned below.
        shopperId?.let {
            val authData = AuthenticationStatus.Authenticated(ShopperAccountAuthenticationData(
                id = it,
                token = tokenData.token,
                expiration = tokenData.expirationMs
            ))
            updateShopperAccountFlow(it,
                authData,
                8)
        }
        return Outcome.Success(LoginWithStoreResult.SUCCESS)
    }

    /**
     * Same sequence as validateAndLoginWithStoreSelected, but it sends the loyalty id and maps
     * four validation errors to results. Any other error becomes Error.Unknown.
     */
    override suspend fun validateAndLoginLoyaltyId(code: String): Outcome<SaveLoyaltyIdResult, Error> {
        val storedVerificationId = settingsInteractor.settingsRepository.getAppCardLoginFlowVerificationId().asSuccess() ?: ""
        val validateCodeOutcome = phoneAuthInteractor.validateCode(storedVerificationId, null,
            ValidateCodeAttributes(loyaltyId = code))
        val tokenData = when (validateCodeOutcome) {
            is Outcome.Success -> validateCodeOutcome.data
            is Outcome.Error -> {
                val error = validateCodeOutcome.error
                val settingsResult = when (error) {
                    is PhoneAuthInteractor.ValidateCodeError.ExpiredCode -> SaveLoyaltyIdResult.SMS_CODE_EXPIRED
                    is PhoneAuthInteractor.ValidateCodeError.InvalidCode -> SaveLoyaltyIdResult.SMS_CODE_INVALID
                    is PhoneAuthInteractor.ValidateCodeError.InvalidLoyaltyId -> SaveLoyaltyIdResult.INVALID_ID
                    is PhoneAuthInteractor.ValidateCodeError.IdAlreadyRegistered -> SaveLoyaltyIdResult.ID_ALREADY_REGISTERED
                    else -> {
                        return Outcome.Error(Error.Unknown(null))
                    }
                }
                return Outcome.Success(settingsResult)
            }
            else -> return Outcome.Error(Error.Unknown(null))
        }
        // Reached only after a successful validation, which supplies the token and expiration used
        // for the published Authenticated status.
        sessionInteractor.refreshAuthentication()
        val shopperId = shopperAccountRepository.getShopperAccount(true).asSuccess()?.swiftlyShopperId
        shopperId?.let {
            val authData = AuthenticationStatus.Authenticated(ShopperAccountAuthenticationData(
                id = it,
                token = tokenData.token,
                expiration = tokenData.expirationMs
            ))
            updateShopperAccountFlow(it,
                authData,
                8)
        }
        return Outcome.Success(SaveLoyaltyIdResult.SUCCESS)
    }

    /**
     * Sends only the store id and passes true for storeChanged, so authentication is refreshed
     * after each successful update, even when the store matches the cached one.
     */
    override suspend fun updateSelectedStore(
        selectedStoreId: String
    ): Outcome<ShopperAccount, Error> {
        return handleShopperAccountUpdate(
            shopperAccountRepository
                .updateShopperAccount(
                    ShopperAttributes(
                        selectedStore = selectedStoreId
                    )
                ),
            true
        )
    }
}

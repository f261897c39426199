package com.caltano.platform.framework.data.network

import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome

/**
 * Interface for making authorized requests.
 * Implement this interface to use your own authorization logic for making requests.
 */
public interface AuthorizedRequester {

    /**
     * Whether the base URL used by this requester can be overridden.
     */
    public val allowBaseUrlOverride: Boolean get() = false

    /**
     * Wraps the given [block] with authorization logic to perform the operation.
     */
    public suspend fun <T : Any> wrapAuthorizedOnlyOperationWithTokenRefreshIfNeeded(
        name: String,
        block: suspend (userId: String?, baseUrl: String, token: String?, anonymous: Boolean) -> T
    ): Outcome<T, Error>

    /**
     * Wraps the given [block] with authorization logic to perform the operation.
     */
    public suspend fun <T : Any> wrapOperation(
        block: suspend (userId: String?, baseUrl: String, token: String?, anonymous: Boolean) -> T
    ): Outcome<T, Error>
}

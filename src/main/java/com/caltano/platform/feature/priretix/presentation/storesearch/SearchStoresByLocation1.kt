/*
 * Continuation that re-enters the view model's searchStoresByLocation each time that suspend call
 * resumes. Its fields keep the resumed value, a resume marker and a location slot. The caller's
 * continuation supplies the context and gets the final outcome unless the call suspends again.
 */
package com.caltano.platform.feature.priretix.presentation.storesearch

import com.caltano.platform.util.coordinates.SwiftlyLatLong
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

private class `SearchStoresByLocation$1` internal constructor(
    private val viewModel: DefaultFulfillmentStoreSearchResultViewModel,
    private val continuation: Continuation<Any?>,
) : Continuation<Any?> {
    /**
     * Location slot kept across suspension; it starts out null.
     */
    var location: SwiftlyLatLong? = null

    var result: Any? = null

    var label: Int = 0

    override val context: CoroutineContext
        get() = continuation.context

    /**
     * Anything thrown on re-entry is wrapped by runCatching and forwarded to the caller as a
     * failed Result.
     */
    override fun resumeWith(result: Result<Any?>) {
        val outcome = runCatching { invokeSuspend(result) }
        if (outcome.getOrNull() !== COROUTINE_SUSPENDED) {
            continuation.resumeWith(outcome)
        }
    }

    fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sign bit marks a resumed call so the state machine reuses this continuation.
        label = label or Int.MIN_VALUE
        // Calls the suspend function with this continuation directly.
        @Suppress("UNCHECKED_CAST")
        val call = DefaultFulfillmentStoreSearchResultViewModel::searchStoresByLocation
            as (DefaultFulfillmentStoreSearchResultViewModel, SwiftlyLatLong?, Continuation<Any?>) -> Any?
        return call(viewModel, null, this)
    }
}

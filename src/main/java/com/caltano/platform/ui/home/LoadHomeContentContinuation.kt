@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.caltano.platform.ui.home

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation used by the loadHomeContent suspending function.
 *
 * Functionality:
 * - Stores the resumed result and re-enters viewModel.loadHomeContent
 *
 * Used in:
 * - DefaultHomePageViewModel.loadHomeContent
 */
internal class LoadHomeContentContinuation(
    private val viewModel: DefaultHomePageViewModel,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    /**
     * These fields carry loadHomeContent's locals, including cachedState, across suspension; label
     * records which step to resume at.
     */
    var forceRefresh: Boolean = false
    var cachedState: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit marks the continuation as being resumed
        this.label = label or Int.MIN_VALUE
        // Re-entering with this continuation resumes at the saved step rather than starting over.
        return viewModel.loadHomeContent(false, this)
    }
}

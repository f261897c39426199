@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.caltano.platform.ui.home

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation used by the loadData suspending function.
 *
 * Functionality:
 * - Stores the resumed result and re-enters viewModel.loadData
 *
 * Used in:
 * - DefaultHomePageViewModel.loadData
 */
internal class LoadDataContinuation(
    private val viewModel: DefaultHomePageViewModel,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    /**
     * These fields keep loadData's locals across suspension so it can pick up where it stopped;
     * label records the step reached.
     */
    var forceRefresh: Boolean = false
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit marks the continuation as being resumed
        this.label = label or Int.MIN_VALUE
        return viewModel.loadData(false, this)
    }
}

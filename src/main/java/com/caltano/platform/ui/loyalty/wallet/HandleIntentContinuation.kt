/*
 * Keeps handleIntent's progress while it is suspended: the fields hold a challenge, its id and the
 * latest resumption result. Each resumption re-enters handleIntent with this object and null
 * arguments.
 */
package com.caltano.platform.ui.loyalty.wallet

import com.caltano.platform.domain.loyalty.models.challenges.Challenge
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation state for [DefaultWalletViewModel.handleIntent]. */
internal class HandleIntentContinuation(
    private val viewModel: DefaultWalletViewModel,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var challenge: Challenge? = null
    var challengeId: String? = null
    var result: Any? = null
    var continuationFlags: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets only the top bit (Int.MIN_VALUE) and leaves the other flag bits as they were.
        continuationFlags = continuationFlags or Int.MIN_VALUE
        return viewModel.handleIntent(null, null, this)
    }
}

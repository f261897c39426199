/*
 * Gives interactors an injected dispatcher for suspend work and a context pairing it with a
 * supervisor job.
 */
package com.caltano.platform.framework

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

abstract class BaseInteractor(protected val dispatcher: CoroutineDispatcher) {
    /**
     * A supervisor job means one failing child does not cancel its siblings.
     */
    val coroutineContext: CoroutineContext = CoroutineScope(dispatcher + SupervisorJob()).coroutineContext

    /** Runs the block on the interactor's dispatcher. */
    protected suspend fun <T> withIOContext(block: suspend CoroutineScope.() -> T): T = withContext(dispatcher, block)
}

package com.caltano.platform.framework

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

abstract class BaseInteractor(protected val dispatcher: CoroutineDispatcher) {
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling its siblings.
     */
    val coroutineContext: CoroutineContext = CoroutineScope(dispatcher + SupervisorJob()).coroutineContext
}

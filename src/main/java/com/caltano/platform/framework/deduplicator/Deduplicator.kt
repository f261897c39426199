/*
 * Runs at most one action per id at a time and hands its result or exception to every caller that
 * asked for that id while it ran. Both new requests and finished runs travel through one shared
 * flow, which a single collector consumes in order while it keeps a map of the running actions.
 */
package com.caltano.platform.framework.deduplicator

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Deduplicator is a class that helps to execute actions with the same id. It will execute the action only once and return the
 * result to all the callers that asked for the same id while the action was running.
 */
@Suppress("TooGenericExceptionCaught", "UNCHECKED_CAST")
public class Deduplicator<Result>(coroutineDispatcher: CoroutineDispatcher) {
    private val scope = CoroutineScope(coroutineDispatcher)
    /**
     * The unbounded extra buffer means emit never waits for the collector.
     */
    private val sharedFlow = MutableSharedFlow<Action<Result>>(
        extraBufferCapacity = Int.MAX_VALUE
    )

    public suspend fun execute(id: String, action: suspend () -> Result): Result {
        val result = CompletableDeferred<Result>()
        // A shared flow without replay drops values emitted before anyone collects, so this waits
        // until the init collector has subscribed.
        sharedFlow.subscriptionCount.first { it > 0 }
        sharedFlow.emit(
            Action(
                id = id,
                action = action,
                deferredResults = arrayListOf(result),
                result = null,
                exception = null,
            )
        )

        return result.await()
    }

    init {
        scope.launch {
            val existingActions = mutableMapOf<String, Action<Result>>()

            sharedFlow.collect { action ->
                val existingAction = existingActions[action.id]
                if (existingAction != null) {
                    val result = action.result
                    val exception = action.exception
                    val deferredResults = existingAction.deferredResults

                    // A finished run re-emits a copy that shares the same deferred list, so
                    // identity marks completion; a new caller always brings its own new list.
                    if (action.deferredResults === deferredResults) {
                        deferredResults.forEach {
                            if (exception == null) it.complete(result as Result)
                            if (exception != null) it.completeExceptionally(exception)
                        }

                        // Removing the entry means the next call with this id runs the action
                        // again.
                        existingActions.remove(action.id)
                    } else {
                        // Later callers with the same id join the running action instead of
                        // starting another one.
                        deferredResults += action.deferredResults
                    }
                } else {
                    existingActions[action.id] = action

                    // The action runs in its own coroutine, so the collector keeps taking requests
                    // in the meantime.
                    scope.launch {
                        try {
                            val result = action.action()
                            sharedFlow.emit(action.copy(result = result))
                        } catch (e: Throwable) {
                            sharedFlow.emit(action.copy(exception = e))
                        }
                    }
                }
            }
        }
    }

    private data class Action<Result>(
        val id: String,
        val action: suspend () -> Result,
        val deferredResults: ArrayList<CompletableDeferred<Result>>,
        val result: Result?,
        val exception: Throwable?,
    )
}

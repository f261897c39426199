/*
 * Decides whether a failed flow retries, waiting with exponential backoff before each retry and
 * emitting Unit on the interactor's refreshTrigger once the attempts run out.
 */
package com.caltano.platform.domain.shoppinglist

import kotlin.math.pow
import kotlin.math.roundToLong
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class RetryBackoffPredicate(private val interactor: DefaultShoppingListInteractor) {
    suspend operator fun invoke(
        collector: FlowCollector<*>,
        cause: Throwable,
        attempt: Long,
    ): Boolean {
        // Attempts 0 to 9 retry after waiting 1, 2, 4 and so on, up to 512 seconds; attempt 10 or
        // higher emits the trigger and returns false without waiting.
        val retry = attempt < 10
        // Triggers a refresh only when giving up.
        if (!retry) interactor.refreshTrigger.emit(Unit)
        // Exponential backoff: 2^attempt seconds
        if (retry) delay(
            2.0.pow(attempt.toDouble())
                .roundToLong()
                .toDuration(DurationUnit.SECONDS)
        )
        return retry
    }
}

package com.caltano.platform.framework.outcome

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/** On success, the outcome of [transform] on the data; an error is returned unchanged. */
inline fun <TResult, TError, TMapped> Outcome<TResult, TError>.flatMapSuccess(
    transform: (TResult) -> Outcome<TMapped, TError>,
): Outcome<TMapped, TError> = when (this) {
    is Outcome.Success -> transform(data)
    is Outcome.Error -> this
}

/** On error, the outcome of [transform] on the error; a success is returned unchanged. */
inline fun <TResult, TError, TMapped> Outcome<TResult, TError>.flatMapError(
    transform: (TError) -> Outcome<TResult, TMapped>,
): Outcome<TResult, TMapped> = when (this) {
    is Outcome.Success -> this
    is Outcome.Error -> transform(error)
}

/**
 * Runs both requests together and combines their data; the first error (in argument order) is
 * returned when either fails.
 */
suspend fun <TFirst, TSecond, TError, TResult> zipOutcomes(
    first: suspend () -> Outcome<TFirst, TError>,
    second: suspend () -> Outcome<TSecond, TError>,
    combine: (TFirst, TSecond) -> TResult,
): Outcome<TResult, TError> = coroutineScope {
    val firstOutcome = async { first() }
    val secondOutcome = async { second() }
    firstOutcome.await().flatMapSuccess { firstData ->
        secondOutcome.await().mapSuccess { secondData -> combine(firstData, secondData) }
    }
}

/** This value as a success. */
fun <TResult> TResult.toSuccess(): Outcome<TResult, Nothing> = Outcome.Success(this)

/** This value as an error. */
fun <TError> TError.toError(): Outcome<Nothing, TError> = Outcome.Error(this)

/** A success with this value, or the [error] when it is null. */
inline fun <TResult : Any, TError> TResult?.toOutcome(error: () -> TError): Outcome<TResult, TError> =
    if (this != null) Outcome.Success(this) else Outcome.Error(error())

/**
 * Runs both together: the required outcome's error is the result's error; the optional one's
 * error only leaves its data null.
 */
suspend fun <TResult, TOptional, TError> combineRequiredWithOptional(
    requiredAction: suspend () -> Outcome<TResult, TError>,
    optionalAction: suspend () -> Outcome<TOptional, TError>,
): Outcome<Pair<TResult, TOptional?>, TError> = coroutineScope {
    val optional = async { optionalAction() }
    val required = requiredAction()
    val optionalData = optional.await().asSuccess()
    required.mapSuccess { it to optionalData }
}

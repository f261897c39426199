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

/** The five-way form of [zipOutcomes]: all five run together; the first error in argument order wins. */
suspend fun <T1, T2, T3, T4, T5, TError, TResult> zipOutcomes(
    combine: (T1, T2, T3, T4, T5) -> TResult,
    first: suspend () -> Outcome<T1, TError>,
    second: suspend () -> Outcome<T2, TError>,
    third: suspend () -> Outcome<T3, TError>,
    fourth: suspend () -> Outcome<T4, TError>,
    fifth: suspend () -> Outcome<T5, TError>,
): Outcome<TResult, TError> = coroutineScope {
    val outcomes = listOf(async { first() }, async { second() }, async { third() }, async { fourth() }, async { fifth() })
        .map { it.await() }
    @Suppress("UNCHECKED_CAST")
    outcomes.firstOrNull { it is Outcome.Error } as Outcome.Error<TError>?
        ?: combine(
            outcomes[0].asSuccess() as T1,
            outcomes[1].asSuccess() as T2,
            outcomes[2].asSuccess() as T3,
            outcomes[3].asSuccess() as T4,
            outcomes[4].asSuccess() as T5,
        ).toSuccess()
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

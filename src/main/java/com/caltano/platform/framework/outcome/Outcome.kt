/*
 * Holds a result that is either a Success value or an Error value. Callers fold both cases with
 * flatMap, unwrap one side as nullable, map one side while passing the other through, or run side
 * effects and keep chaining.
 */
package com.caltano.platform.framework.outcome

sealed interface Outcome<out TResult, out TError> {
    /**
     * Nothing as the error type lets a Success stand for any Outcome, since both type parameters
     * are covariant.
     */
    data class Success<TResult>(val data: TResult) : Outcome<TResult, Nothing>
    data class Error<TError>(val error: TError) : Outcome<Nothing, TError>

    suspend fun <R> flatMap(onSuccess: suspend (TResult) -> R, onError: suspend (TError) -> R): R {
        return when (this) {
            is Success -> onSuccess(this.data)
            is Error -> onError(this.error)
        }
    }

    fun asError(): TError? {
        return when (this) {
            is Success -> null
            is Error -> this.error
        }
    }

    /**
     * Null also results when a Success holds null, so the two cases cannot be told apart then.
     */
    fun asSuccess(): TResult? {
        return when (this) {
            is Success -> this.data
            is Error -> null
        }
    }

    fun <TMapped> mapError(mapError: (TError) -> TMapped): Outcome<TResult, TMapped> {
        return when (this) {
            is Success -> this
            is Error -> Error(mapError(this.error))
        }
    }

    fun <TMapped> mapSuccess(map: (TResult) -> TMapped): Outcome<TMapped, TError> {
        return when (this) {
            is Success -> Success(map(this.data))
            is Error -> this
        }
    }

    suspend fun doOnSuccess(function: suspend (TResult) -> Unit): Outcome<TResult, TError> {
        when (this) {
            is Success -> function(this.data)
            is Error -> Unit
        }
        return this
    }

    suspend fun doOnError(function: suspend (TError) -> Unit): Outcome<TResult, TError> {
        when (this) {
            is Success -> Unit
            is Error -> function(this.error)
        }
        return this
    }
}

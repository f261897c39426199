package com.caltano.platform.framework.data.dfd

import com.caltano.platform.framework.outcome.Outcome
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Provides a helper for fetching data where fetches are done via remote calls and then stored
 * there on for future use.
 *
 * @param Params The type of parameters to pass in the calls.
 * @param Data The type of data to be fetched.
 * @param Error The type of error that occurs when the network call fails.
 * @param remoteFetch The function to process the network calls.
 * @param localFetch The function to read the data from the local cache.
 * @param store The function to store fetched data for future use.
 */
class DataFetchDelegate<Params : Any, Data, Error>(
  private val remoteFetch: suspend (Params) -> Outcome<Data, Error>,
  private val localFetch: suspend (Params) -> Outcome<Data, Error>,
  val store: suspend (Params, Data) -> Unit
) {
  // A mutex to ensure that fetches after a cache miss are only processed one at a time.
  private val mutex = Mutex()

  private suspend fun fetchFromRemote(params: Params): Outcome<Data, Error> {
    // Data is stored before success is returned, and a failed remote call stores nothing.
    return remoteFetch(params)
        .flatMap(
            onSuccess = {
              store(params, it)
              Outcome.Success(it)
            },
            onError = { Outcome.Error(it) }
        )
  }

  /**
   * Perform a fetch from the local cache or, if that fails, fetch from the network.
   *
   * @param params The parameters to pass in the call.
   * @param retryNetworkOnCacheMiss When true, the cache is skipped and the data is fetched
   * directly from the network.
   */
  suspend fun fetch(
    params: Params,
    retryNetworkOnCacheMiss: Boolean
  ): Outcome<Data, Error> {
    // When true, the cache is never read and the mutex is not taken, so these calls can run
    // alongside locked fetches.
    if (retryNetworkOnCacheMiss) {
      // Skip the cache and fetch directly from the network.
      return fetchFromRemote(params)
    }

    // Try to fetch from the cache.
    val cachedResult = localFetch(params)

    // The first cache read happens outside the lock, so cache hits never wait on the mutex.
    return cachedResult.flatMap(
        onSuccess = {
          // Cache hit, return the result.
          Outcome.Success(it)
        },
        onError = {
          // Now that we know we may perform one or more network calls, we obtain the mutex lock to
          // prevent others from doing so at the same time.
          mutex.withLock {
            // Read the cache again under the lock, because another caller may have fetched and
            // stored the data while this one waited, so a second remote call is avoided.
            val mutexResult = localFetch(params)
            mutexResult.flatMap(
                onSuccess = {
                  // Found the data, return it.
                  Outcome.Success(it)
                },
                onError = {
                  // Fetch the data from the network and store it in the cache.
                  fetchFromRemote(params)
                }
            )
          }
        }
    )
  }
}

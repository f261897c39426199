/*
 * Holds shopper segment ids in memory, running every read, write and clear inside the supplied
 * coroutine context. Reads report a cache error until an update stores a list, and clear returns
 * to that state.
 */
package com.caltano.platform.data.auth.segments

import com.caltano.platform.framework.cache.Clearable
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

public class InMemoryShopperSegmentsLocalDataSource(
  internal val singleThreadedContext: CoroutineContext,
) : Clearable {

  internal var segmentIds: List<String>? = null

  internal suspend fun getSegmentIds(): Outcome<List<String>, Error> =
      withContext(singleThreadedContext) {
        // An empty list still counts as a hit; only null gives the cache error.
        segmentIds?.let { Outcome.Success(it) } ?: Outcome.Error(Error.Cache)
      }

  internal suspend fun updateSegmentIds(
    updatedSegmentIds: List<String>
  ): Outcome<Unit, Error> =
      withContext(singleThreadedContext) {
        segmentIds = updatedSegmentIds
        Outcome.Success(Unit)
      }

  override suspend fun clear() {
    withContext(singleThreadedContext) { segmentIds = null }
  }
}

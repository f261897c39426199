/*
 * Wires the segment sources into a DataFetchDelegate. The first lambda fetches IDs remotely, the
 * second reads the in-memory copy, and the third stores a given list through updateSegmentIds.
 */
package com.caltano.platform.data.auth.segments

import com.caltano.platform.framework.data.dfd.DataFetchDelegate

class DefaultShopperSegmentsRepository(
    private val remoteDataSource: DefaultShopperSegmentsRemoteDataSource,
    private val localDataSource: InMemoryShopperSegmentsLocalDataSource
) {

    val fetchDelegate = DataFetchDelegate(
        { _: Unit -> remoteDataSource.getSegmentIds() },
        { _: Unit -> localDataSource.getSegmentIds() },
        { _: Unit, localData: List<String> ->
            localDataSource.updateSegmentIds(localData)
        }
    )
}

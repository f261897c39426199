/*
 * Success always carries a coordinate regardless of S, and Error carries an exception that may be
 * null.
 */
package com.caltano.platform.feature.storedirectory.data

import com.caltano.platform.util.coordinates.SwiftlyLatLong

public sealed interface DataSourceResult<out S, out E> {
    public data class Success<out S>(val data: SwiftlyLatLong) : DataSourceResult<S, Nothing>
    public data class Error<out E>(val error: Exception?) : DataSourceResult<Nothing, E>
}

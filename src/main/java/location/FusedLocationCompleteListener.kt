/*
 * Turns the completion of a fused last-location task into one DataSourceResult sent to a producer
 * channel: either a Success with the converted coordinates, or an Error. The exception is read
 * only when no result was read, so exactly one branch runs per completion.
 */
package location

import android.location.Location
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.caltano.platform.feature.storedirectory.data.DataSourceResult
import com.caltano.platform.feature.storedirectory.data.toSwiftlyLatLong
import com.caltano.platform.util.coordinates.SwiftlyLatLong
import com.caltano.platform.util.logger
import kotlinx.coroutines.channels.ProducerScope

class FusedLocationCompleteListener(
    @Suppress("UNUSED_PARAMETER") completeCallback: Any?,
    private val scope: ProducerScope<DataSourceResult<SwiftlyLatLong, Exception>>,
) : OnCompleteListener<Location> {
    override fun onComplete(lastLocation: Task<Location>) {
        // getResult() throws on a failed task, so only read it after success
        val result = if (lastLocation.isSuccessful) lastLocation.result else null
        val exception = if (result == null) lastLocation.exception else null
        // Example: a successful task with a null result (no known location) leaves both result and
        // exception null and reaches the final branch, which sends a generic Error and logs a
        // warning.
        when {
            result != null -> {
                result.toSwiftlyLatLong().let { swiftlyLatLong ->
                    scope.channel.trySend(
                        DataSourceResult.Success(swiftlyLatLong),
                    )
                }
            }

            exception != null -> {
                scope.channel.trySend(
                    DataSourceResult.Error(
                        exception,
                    ),
                )
            }

            else -> {
                val e = Exception("Fetching last fused location failed with no exception")
                scope.trySend(DataSourceResult.Error(e))
                logger.w { "fetching last fused location failed with no exception" }
            }
        }
    }
}

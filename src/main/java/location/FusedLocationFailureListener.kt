/*
 * Reports a failed fused last-location task by logging the exception and then sending it as an
 * Error to the producer channel with the non-suspending trySend.
 */
package location

import com.google.android.gms.tasks.OnFailureListener
import com.caltano.platform.feature.storedirectory.data.DataSourceResult
import com.caltano.platform.util.coordinates.SwiftlyLatLong
import com.caltano.platform.util.logger
import kotlinx.coroutines.channels.ProducerScope

class FusedLocationFailureListener(
    private val scope: ProducerScope<DataSourceResult<SwiftlyLatLong, Exception>>,
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        val attrs = mapOf("context" to "fetching last fused location failed")
        // The single entry joins to "context=fetching last fused location failed".
        logger.e(e) { attrs.entries.joinToString(" ") }
        scope.trySend(DataSourceResult.Error(e))
    }
}

package telemetry2

import com.caltano.platform.domain.auth.model.LoginWithStoreResult
import com.caltano.platform.domain.auth.model.ShopperAccountUpdateResult
import com.caltano.platform.swiftlyservice.telemetry.model.TelemetryMetadata

/**
 * Single-argument callbacks sharing one class; [selector] picks the branch.
 * Branch 0 returns TelemetryMetadata.enabled.
 */
class TelemetryResultLambda(
    val selector: Int,
) : (Any?) -> Any? {

    /**
     * p1 must be a TelemetryMetadata for selector 0 and a LoginWithStoreResult for selector 1. A
     * mismatch throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (selector) {
        0 -> (p1 as TelemetryMetadata).enabled
        1 -> ShopperAccountUpdateResult.StoreUpdateWithAuthFlowResult(p1 as LoginWithStoreResult)
        // No-op callback taking a String
        else -> Unit
    }
}

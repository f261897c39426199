@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambdas4

import app.cash.zipline.internal.bridge.FlowSerializer
import app.cash.zipline.internal.bridge.FlowZiplineService
import app.cash.zipline.internal.bridge.serialName
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.UpdateShopperAccountModelState
import com.caltano.platform.util.logger
import kotlinx.serialization.KSerializer

/** Runs one of several small callbacks, selected by [id]. */
class MultiActionLambda(val id: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? = when (id) {
        0 -> (o as UpdateShopperAccountModelState).copy(event = null)

        1 -> {
            // The cast only checks that the argument is a String and throws ClassCastException
            // otherwise; the value is not used.
            o as String
            logger.d { "did tap" }
            Unit
        }

        else -> {
            // Any id other than 0 or 1 expects a list of serializers. The unchecked cast does not
            // check the element types.
            @Suppress("UNCHECKED_CAST")
            val serializers = o as List<KSerializer<*>>
            FlowSerializer(
                FlowZiplineService.Companion.Adapter<Any?>(
                    serializers,
                    serialName("app.cash.zipline.internal.bridge.FlowZiplineService", serializers),
                ),
            )
        }
    }
}

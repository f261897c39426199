/*
 * Three callbacks behind one function type, chosen by id: clear the toast alert of the
 * update-account state, log a tap, or build a FlowSerializer from a list of element serializers.
 * The file-level suppressions allow use of Zipline's internal bridge classes.
 */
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
        // Only toastAlertViewState is reset to null; all other state fields are copied unchanged.
        0 -> (o as UpdateShopperAccountModelState).copy(toastAlertViewState = null)

        1 -> {
            // A non-String argument makes this cast throw ClassCastException before anything is
            // logged.
            o as String
            logger.d { "did tap" }
            Unit
        }

        else -> {
            // The same serializer list feeds both the adapter constructor and serialName, so the
            // serial name follows the element serializers; a missing class or constructor surfaces
            // as a reflection exception at call time.
            @Suppress("UNCHECKED_CAST")
            val serializers = o as List<KSerializer<*>>
            // Zipline's compiler plugin makes FlowZiplineService.Companion.Adapter, so Kotlin
            // metadata does not list it; its constructor is reached through its JVM class.
            @Suppress("UNCHECKED_CAST")
            FlowSerializer(
                Class.forName("app.cash.zipline.internal.bridge.FlowZiplineService\$Companion\$Adapter")
                    .getConstructor(List::class.java, String::class.java)
                    .newInstance(
                        serializers,
                        serialName("app.cash.zipline.internal.bridge.FlowZiplineService", serializers),
                    ) as KSerializer<FlowZiplineService<Any?>>,
            )
        }
    }
}

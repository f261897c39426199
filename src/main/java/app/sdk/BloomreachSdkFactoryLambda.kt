/*
 * Either builds the Bloomreach SDK from an App and a config, logging the instance, or places a
 * Compose Placeable, depending on kind.
 */
package app.sdk

import androidx.compose.ui.layout.Placeable
import com.caltano.platform.bloomreach.AndroidBloomreachNativeSdk
import com.caltano.platform.framework.config.BloomreachSdkConfig
import com.caltano.platform.util.logger
import com.caltano.savemart.App

// Several function bodies share this class; [kind] selects the one that runs.
class BloomreachSdkFactoryLambda(private val value: Any?, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? {
        return when (kind) {
            0 -> {
                val app = value as App
                val config = argument as BloomreachSdkConfig
                AndroidBloomreachNativeSdk(
                    app,
                    config,
                ).apply {
                    logger.d { "AndroidBloomreachNativeSdk config: $this" }
                }
            }
            else -> {
                val placeable = value as Placeable
                // place(0, 0) puts the child at the parent's top-left corner. Unlike
                // placeRelative, it is not mirrored in right-to-left layouts.
                with(argument as Placeable.PlacementScope) { placeable.place(0, 0) }
                // The placement body yields Unit, because placement runs only for its side effect.
                Unit
            }
        }
    }
}

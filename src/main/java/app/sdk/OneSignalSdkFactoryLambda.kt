/*
 * Either builds the OneSignal SDK from an App and a config, logging the instance, or puts a
 * store's display name into the flyer screen state, depending on kind.
 */
package app.sdk

import com.caltano.platform.app.external.AndroidOneSignalNativeSdk
import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.flyers.presentation.details.SwiftlyFlyerScreenModelState
import com.caltano.platform.framework.config.OneSignalSdkConfig
import com.caltano.platform.util.logger
import com.caltano.savemart.App

// Several function bodies share this class; [kind] selects the one that runs.
class OneSignalSdkFactoryLambda(private val value: Any?, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? {
        return when (kind) {
            0 -> {
                val app = value as App
                val config = argument as OneSignalSdkConfig
                AndroidOneSignalNativeSdk(app, config).apply {
                    logger.d { "AndroidOneSignalNativeSdk config: $this" }
                }
            }
            else -> {
                // The store comes from value and the state from argument. copy changes only
                // storeName.
                val store = value as StoreDetailV2
                (argument as SwiftlyFlyerScreenModelState).copy(storeName = store.displayName)
            }
        }
    }
}

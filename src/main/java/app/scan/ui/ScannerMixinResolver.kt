/*
 * Resolves a SwiftlyMLKitLifecycleMixinImpl from the global Koin container for a given preview
 * view and lifecycle owner. The view, the owner and the three captured functions go to the lookup
 * as definition parameters through ScannerParametersFactory, so the mixin's definition receives
 * them when it builds the instance.
 */
package app.scan.ui

import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import com.caltano.platform.framework.scan.ui.compose.android.SwiftlyMLKitLifecycleMixinImpl
import org.koin.core.context.GlobalContext

internal class ScannerMixinResolver(
    private val viewInitializer: Function1<Any?, Any?>,
    private val lifecycleBinder: Function1<Any?, Any?>,
    private val parametersFactory: Function2<Any?, Any?, Any?>,
) : Function2<PreviewView, LifecycleOwner, SwiftlyMLKitLifecycleMixinImpl> {
    override fun invoke(
        previewView: PreviewView,
        lifecycleOwner: LifecycleOwner,
    ): SwiftlyMLKitLifecycleMixinImpl {
        return GlobalContext.get().get(
            parameters = ScannerParametersFactory(
                previewView,
                lifecycleOwner,
                parametersFactory,
                viewInitializer,
                lifecycleBinder,
            ),
        )
    }
}

/*
 * View update callback for the scanner. It re-initializes the mixin held in state with initParams
 * when shouldInit is set, resumes scanning if the camera has started, and then passes enabled to
 * the mixin's scan session. A null mixin or a null session skips that step.
 */
package app.scan.ui

import android.view.View
import androidx.compose.runtime.State
import com.caltano.platform.framework.scan.ui.compose.android.SwiftlyMLKitLifecycleMixinImpl

class ScannerUpdateAction(
    private val shouldInit: Boolean,
    private val mixinState: State<SwiftlyMLKitLifecycleMixinImpl?>,
    private val initParams: Map<String, Any?>,
    private val enabled: Boolean,
) : Function1<View, Unit> {
    override operator fun invoke(it: View) {
        if (shouldInit) {
            mixinState.value?.initialize(initParams as Map<String, Any>)
        }
        if (mixinState.value?.cameraStarted == true) {
            mixinState.value?.resumeScanning()
        }
        mixinState.value?.scanSession?.invoke(enabled)
    }
}

/*
 * Builds the scanner view from a context, creates its mixin for the lifecycle owner and stores
 * that mixin in mixinState before returning the view, so callbacks that read the state, such as
 * ScannerUpdateAction, can reach it. The mixin is initialized with initParams here only when
 * skipInit is false.
 */
package app.scan.ui

import android.content.Context
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import com.caltano.platform.framework.scan.ui.compose.android.SwiftlyMLKitLifecycleMixinImpl

class ScannerViewFactory(
    private val viewFactory: Function1<Context, View>,
    private val mixinFactory: Function2<View, LifecycleOwner, SwiftlyMLKitLifecycleMixinImpl>,
    private val lifecycleOwner: LifecycleOwner,
    private val mixinState: MutableState<SwiftlyMLKitLifecycleMixinImpl?>,
    private val skipInit: Boolean,
    private val initParams: Map<String, Any?>,
) : Function1<Context, View> {
    override operator fun invoke(it: Context): View {
        val view = viewFactory(it)
        val mlKitImpl = mixinFactory(view, lifecycleOwner)
        mixinState.value = mlKitImpl
        if (!skipInit) {
            mlKitImpl.initialize(initParams as Map<String, Any>)
        }
        return view
    }
}

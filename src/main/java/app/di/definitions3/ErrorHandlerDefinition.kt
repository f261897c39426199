/*
 * Dispatches on variant. Variant 0 takes a Scope in p1 and builds a DefaultErrorHandler from its
 * network checker and connectivity monitor. Any other value returns the mask of the LineBreak in
 * p2. The file-wide suppression lets the code reach members that are not normally visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di.definitions3

import androidx.compose.ui.text.style.LineBreak
import com.caltano.platform.framework.data.network.AndroidNetworkErrorChecker
import com.caltano.platform.framework.data.network.DefaultErrorHandler
import com.caltano.platform.net.AndroidNetworkConnectivityMonitor
import org.koin.core.scope.Scope

class ErrorHandlerDefinition(val variant: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (variant) {
        0 -> {
            val scope = p1 as Scope
            DefaultErrorHandler(
                networkErrorChecker = scope.get<AndroidNetworkErrorChecker>(),
                networkConnectivityMonitor = scope.get<AndroidNetworkConnectivityMonitor>()
            )
        }

        // LineBreak saver: keeps its packed mask.
        else -> (p2 as LineBreak).mask
    }
}

/*
 * Koin definition that builds an AndroidNetworkConnectivityMonitor from the ConnectivityManager in
 * the calling scope. It ignores the parameters holder and fails if no ConnectivityManager is
 * bound.
 */
package app.di.modules4

import android.net.ConnectivityManager
import com.caltano.platform.net.AndroidNetworkConnectivityMonitor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NetworkMonitorFactory : Function2<Scope, ParametersHolder, AndroidNetworkConnectivityMonitor> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AndroidNetworkConnectivityMonitor {
        return AndroidNetworkConnectivityMonitor(p1.get<ConnectivityManager>())
    }
}

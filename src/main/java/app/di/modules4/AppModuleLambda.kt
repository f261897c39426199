/*
 * Registers network singletons on a Koin Module, configures a JsonBuilder, or handles a String,
 * depending on caseIndex. Cases 2 and higher take a String. Index 2 ignores it; higher indexes log
 * a debug tap. Each case casts its argument to the type it needs, so a wrong type throws
 * ClassCastException.
 */
package app.di.modules4

import android.net.ConnectivityManager
import com.caltano.platform.net.AndroidNetworkConnectivityMonitor
import com.caltano.platform.net.client.error.configureFormat
import com.caltano.platform.util.logger
import kotlinx.serialization.json.JsonBuilder
import org.koin.core.definition.Definition
import org.koin.core.module.Module

class AppModuleLambda(
    private val caseIndex: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 ->
                run {
                    val module = p1 as Module
                    module.single<ConnectivityManager>(
                        definition = ServiceFactoryLambda(0) as Definition<ConnectivityManager>,
                    )
                    // NetworkMonitorFactory gets its ConnectivityManager from the scope, so it
                    // depends on the ConnectivityManager single declared just above.
                    module.single<AndroidNetworkConnectivityMonitor>(definition = NetworkMonitorFactory())
                    Unit
                }
            1 -> {
                run {
                    configureFormat(p1 as JsonBuilder)
                }
            }
            2 -> {
                p1 as String
                Unit
            }
            else -> {
                p1 as String
                logger.d { "did tap" }
                Unit
            }
        }
    }
}

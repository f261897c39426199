/*
 * Holds three bodies that invoke picks by kind. Kind 0 builds the Didomi consent SDK from an App.
 * Kind 1 adds network bindings to a Koin module, using a provider held in value. Any other kind
 * copies coupon IDs from flyer arguments into a coupons model state.
 */
package app.sdk

import app.di.modules5.KtorHttpClientFactory
import com.caltano.platform.didomi.AndroidDidomiConsentManagerNativeSdk
import com.caltano.platform.flyers.presentation.details.FlyerCouponsArguments
import com.caltano.platform.flyers.presentation.details.FlyerCouponsModelState
import com.caltano.platform.framework.config.DidomiSdkConfig
import com.caltano.platform.framework.net.AndroidUserAgentProvider
import com.caltano.platform.framework.net.koin.AndroidFrameworkNetKoinModuleProvider
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.util.logger
import com.caltano.savemart.App
import org.koin.core.module.Module

// Several function bodies share this class; [kind] selects the one that runs.
class AppDependencyLambda(private val value: Any?, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? {
        return when (kind) {
            0 -> {
                val app = value as App
                val config = argument as DidomiSdkConfig
                AndroidDidomiConsentManagerNativeSdk(app, config).apply {
                    logger.d { "AndroidDidomiConsentManagerNativeSdk config: $config" }
                }
            }
            1 -> {
                val provider = value as AndroidFrameworkNetKoinModuleProvider
                val module = argument as Module
                // Defines a Koin singleton whose instance comes from KtorHttpClientFactory, called
                // with the Koin scope and the definition parameters. The cast to SwiftlyHttpClient
                // is checked only when the singleton is first resolved.
                module.single<SwiftlyHttpClient> {
                    KtorHttpClientFactory()(this, it) as SwiftlyHttpClient
                }
                // AndroidUserAgentProvider is bound only when the provider has one, so without it
                // this module has no such definition.
                if (provider.userAgentProvider != null) {
                    module.single<AndroidUserAgentProvider> { provider.userAgentProvider }
                }
                // Kind 1 only registers definitions, so it returns Unit.
                Unit
            }
            else -> {
                val arguments = value as FlyerCouponsArguments
                val modelState = argument as FlyerCouponsModelState
                // copy keeps every other field of the state and replaces only couponIds.
                modelState.copy(couponIds = arguments.couponIds)
            }
        }
    }
}

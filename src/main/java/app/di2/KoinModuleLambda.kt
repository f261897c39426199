@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package app.di2

import org.koin.core.qualifier._q
import app.sdk.LoggerOrCouponProvider
import com.caltano.platform.app.CommonAppSharedKoinModuleProvider
import com.caltano.platform.app.`CommonAppSharedKoinModuleProvider$_get_modules_$lambda$0$$inlined$intoSetSingle$default$1`
import com.caltano.platform.app.external.AndroidAppsFlyerNativeSdk
import com.caltano.platform.app.external.AndroidFirebaseNativeSdk
import com.caltano.platform.app.external.AndroidFirebaseRemoteConfigSource
import com.caltano.platform.data.ads.EventHubTelemetryLogger
import com.caltano.platform.di.clearables
import com.caltano.platform.di.httpClientKxsJson
import com.caltano.platform.feature.deals.presentation.dealslist.DealsListModelState
import com.caltano.platform.feature.storedirectory.data.googleplaces.GooglePlacesNativeSdk
import com.caltano.platform.framework.config.AppsFlyerConfig
import com.caltano.platform.framework.config.RemoteConfigSource
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.framework.log.SlogTelemetryLogger
import com.caltano.platform.util.koin.set
import com.caltano.platform.util.logger
import com.caltano.savemart.App
import kotlinx.serialization.json.Json
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/**
 * Selector 0 fills a Koin module, 1 builds the AppsFlyer SDK, and any other value copies deals
 * into list state.
 */
class KoinModuleLambda(val captured: Any?, val selector: Int) : (Any?) -> Any? {
	override fun invoke(p1: Any?): Any? {
		when (selector) {
			0 -> {
				val provider = this.captured as CommonAppSharedKoinModuleProvider
				val module: Module = p1 as Module
				// Every definition below shares this scope qualifier and the Singleton kind.
				val scopeQualifier = _q("_root_")
				val kind = Kind.Singleton
				// Json.Default is registered under the httpClientKxsJson qualifier; the other
				// singletons here have no qualifier.
				module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier, Json.Default::class, httpClientKxsJson, KoinFactoryLambda(0), kind, emptyList())))
				set(module, clearables)
				// The DefaultSwiftlyLogger factory receives clearables, the same value passed to
				// set just before.
				val loggerFactory = SingleInstanceFactory(BeanDefinition(scopeQualifier, DefaultSwiftlyLogger::class, null, `CommonAppSharedKoinModuleProvider$_get_modules_$lambda$0$$inlined$intoSetSingle$default$1`(clearables), kind, emptyList()))
				InstanceHolder.registerSingle(module, loggerFactory, loggerFactory, module, "module")
				module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier, SlogTelemetryLogger::class, null, ShopperAccountDefinition(0), kind, emptyList())))
				module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier, EventHubTelemetryLogger::class, null, SettingsDefinition(0), kind, emptyList())))
				// Optional SDKs are registered only when the provider supplies them. When one is
				// null, no definition exists for that type.
				val sdkProvider = provider.googlePlacesSdkFactory
				if (sdkProvider != null) {
					module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier, GooglePlacesNativeSdk::class, null, GooglePlacesFactory(sdkProvider), kind, emptyList())))
				}
				val firebaseNativeSdk: AndroidFirebaseNativeSdk? = provider.firebaseNativeSdk
				if (firebaseNativeSdk != null) {
					module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier, AndroidFirebaseNativeSdk::class, null, ViewActionHandler(firebaseNativeSdk, 0), kind, emptyList())))
				}
				if (provider.firebaseRemoteConfigSource != null) {
					// The check reads the property, but the factory captures the whole provider,
					// not the checked value.
					module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier, AndroidFirebaseRemoteConfigSource::class, null, UiRenderDefinition(provider, 0), kind, emptyList())))
				}
				// RemoteConfigSource is registered whether or not the Firebase source is.
				module.indexPrimaryType(SingleInstanceFactory(BeanDefinition(scopeQualifier, RemoteConfigSource::class, null, RemoteConfigDefinition(0), kind, emptyList())))
			}
			1 -> {
				val app = this.captured as App
				val config = p1 as AppsFlyerConfig
				val sdk = AndroidAppsFlyerNativeSdk(app, config, LoggerOrCouponProvider(0))
				// The config is logged at debug level after the SDK is constructed.
				logger.d { "AndroidAppsFlyerNativeSdk config: $config" }
				return sdk
			}
			else -> {
				val state = p1 as DealsListModelState
				val deals = this.captured as List<Nothing>
				// Deals are copied into a fresh ArrayList, so later changes to the captured list
				// do not reach the state.
				return state.copy(isLoading = false, deals = java.util.ArrayList().apply {
						addAll(deals)
					})
			}
		}
		// Only selector 0 reaches here; it returns Unit after filling the module.
		return Unit
	}
}

/*
 * Holds three callbacks picked by selector. Selector 0 is a Koin module body. It fills the Module
 * with singletons for JSON, logging, telemetry, the shopper account, settings, session and segment
 * interactors, and remote config. It adds the Google Places, Firebase SDK and Firebase
 * remote-config definitions only when the captured provider supplies them. Selector 1 builds an
 * AndroidAppsFlyerNativeSdk for the captured App and the given config. Any other selector copies a
 * DealsListModelState with fetching cleared and the captured deals as its items.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package app.di2

import app.sdk.LoggerOrCouponProvider
import app.session2.SessionInteractorProvider
import app.session2.ShopperSegmentsInteractorProvider
import com.caltano.platform.di.shopperAccountInteractorReadyLatch
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.DefaultSettingsInteractor
import com.caltano.platform.domain.auth.DefaultShopperSegmentsInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.util.ReadyLatch
import com.caltano.platform.app.CommonAppSharedKoinModuleProvider
import com.caltano.platform.app.swiftlyLoggerFactory
import com.caltano.platform.app.external.AndroidAppsFlyerNativeSdk
import com.caltano.platform.app.external.AndroidFirebaseNativeSdk
import com.caltano.platform.app.external.AndroidFirebaseRemoteConfigSource
import com.caltano.platform.data.ads.EventHubTelemetryLogger
import com.caltano.platform.di.clearables
import com.caltano.platform.di.httpClientKxsJson
import com.caltano.platform.feature.deals.models.Deal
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
import org.koin.core.module.Module

class KoinModuleLambda(val captured: Any?, val selector: Int) : (Any?) -> Any? {
	override fun invoke(p1: Any?): Any? {
		when (selector) {
			0 -> {
				val provider = this.captured as CommonAppSharedKoinModuleProvider
				val module: Module = p1 as Module
				// Every definition below is a root-scope singleton. Json.Default is registered under
				// the httpClientKxsJson qualifier; the other singletons here have no qualifier.
				module.single<Json>(httpClientKxsJson) { KoinFactoryLambda(0)(this, it) as Json }
				module.set(clearables)
				// The DefaultSwiftlyLogger is created when Koin starts and added to the clearables
				// set, the set declared just before.
				module.single<DefaultSwiftlyLogger>(createdAtStart = true) { clearables.swiftlyLoggerFactory()(this, it) }
				module.single<SlogTelemetryLogger> { ShopperAccountDefinition(0)(this, it) as SlogTelemetryLogger }
				module.single<EventHubTelemetryLogger> { SettingsDefinition(0)(this, it) as EventHubTelemetryLogger }
				// The shopper account interactor completes the latch that the consent manager waits on.
				module.single<ReadyLatch>(shopperAccountInteractorReadyLatch) { KoinFactoryLambda(2)(this, it) as ReadyLatch }
				module.single<ShopperAccountInteractor> { ShopperAccountDefinition(1)(this, it) as ShopperAccountInteractor }
				module.single<DefaultSettingsInteractor> { SettingsDefinition(1)(this, it) as DefaultSettingsInteractor }
				module.single<DefaultSessionInteractor> { SessionInteractorProvider()(this, it) }
				module.single<DefaultShopperSegmentsInteractor> { ShopperSegmentsInteractorProvider()(this, it) }
				// The factory is read once, when the module is built, and captured by the
				// definition. If it is null, no GooglePlacesNativeSdk definition is registered,
				// and resolving that type from Koin fails.
				val sdkProvider = provider.googlePlacesSdkFactory
				if (sdkProvider != null) {
					module.single<GooglePlacesNativeSdk> { GooglePlacesFactory(sdkProvider)(this, it) }
				}
				val firebaseNativeSdk: AndroidFirebaseNativeSdk? = provider.firebaseNativeSdk
				if (firebaseNativeSdk != null) {
					module.single<AndroidFirebaseNativeSdk> { ViewActionHandler(firebaseNativeSdk, 0)(this, it) as AndroidFirebaseNativeSdk }
				}
				// Only nullness is checked here. The definition captures the whole provider rather
				// than the source value.
				if (provider.firebaseRemoteConfigSource != null) {
					module.single<AndroidFirebaseRemoteConfigSource> { UiRenderDefinition(provider, 0)(this, it) as AndroidFirebaseRemoteConfigSource }
				}
				// RemoteConfigSource is registered in every case, even when the provider has no
				// Firebase remote-config source.
				module.single<RemoteConfigSource> { RemoteConfigDefinition(0)(this, it) as RemoteConfigSource }
			}
			1 -> {
				val app = this.captured as App
				val config = p1 as AppsFlyerConfig
				val sdk = AndroidAppsFlyerNativeSdk(app, config, LoggerOrCouponProvider(0))
				// The config is logged only after the SDK object is built, so a constructor that
				// throws leaves no log line.
				logger.d { "AndroidAppsFlyerNativeSdk config: $config" }
				return sdk
			}
			else -> {
				val state = p1 as DealsListModelState
				val deals = this.captured as List<Deal>
				// items gets a fresh ArrayList copy of the captured deals, so later changes to
				// that list do not reach the state.
				return state.copy(isFetching = false, items = java.util.ArrayList<Deal>().apply {
						addAll(deals)
					})
			}
		}
		// Only selector 0 reaches this line, and it returns Unit once the module is filled.
		return Unit
	}
}

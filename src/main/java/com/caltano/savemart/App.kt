/*
 * Starts the Android application by building the app-wide configuration, applying theme assets,
 * setting native SDK providers, starting Firebase, and then starting Koin and the SDKs resolved
 * from it. Construction prepares the internal configuration and a lazily created environment
 * switcher. onCreate reads the switcher first, because the platform configurator built from it
 * feeds both the tenant and app configuration builders. After that, onCreate runs in a fixed
 * order: configuration, icons, images and colors, provider assignments on AndroidSwiftlySdk,
 * Firebase options from the matching google-services asset, and the Koin module list. Only when
 * the SDK is not yet initialized does it go on to start Koin and call start on each component.
 */
package com.caltano.savemart

import android.app.Application
import android.content.res.Resources
import android.os.Build

import app.layout2.PlaceChildrenOrKoinModule

import co.PermissionModuleDeclaration
import co.PermissionSupportModuleDeclaration
import co.touchlab.kermit.LogcatWriter
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import co.touchlab.kermit.StaticConfig

import com.appnexus.opensdk.ANVideoPlayerSettings
import com.appnexus.opensdk.SDKSettings
import com.appnexus.opensdk.XandrAd
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.caltano.platform.app.FirebaseResourcesWrapper
import com.caltano.platform.app.external.AndroidAmplitudeExperimentNativeSdk
import com.caltano.platform.app.external.AndroidEmbraceNativeSdk
import com.caltano.platform.app.external.AndroidFirebaseAnalyticsNativeSdk
import com.caltano.platform.app.external.AndroidFirebaseNativeSdk
import com.caltano.platform.app.external.AndroidFirebaseRemoteConfigSource
import com.caltano.platform.app.koin.ApplicationKoinModuleProvider
import com.caltano.platform.app.sdk.AndroidEnvironmentSwitcher
import com.caltano.platform.app.sdk.AndroidSwiftlySdk
import com.caltano.platform.componentlibrary.compose.SwiftlyAndroidIcon
import com.caltano.platform.componentlibrary.compose.SwiftlyAndroidImage
import com.caltano.platform.componentlibrary.compose.resID
import com.caltano.platform.data.ads.DefaultAdsTelemetryDataSource
import com.caltano.platform.data.ads.SwiftlyAdsTelemetryDataSource
import com.caltano.platform.feature.consentmanagement.DefaultConsentManager
import com.caltano.platform.feature.inbox.pushnotifications.PushNotificationHandler
import com.caltano.platform.feature.storedirectory.data.googleplaces.GooglePlacesNativeSdk
import com.caltano.platform.framework.config.AccountSettingsConfiguration
import com.caltano.platform.framework.config.AdsConfiguration
import com.caltano.platform.framework.config.AppConfiguration
import com.caltano.platform.framework.config.AppConfigurationBuilder
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.config.AppRatingConfiguration
import com.caltano.platform.framework.config.AppTuningConfiguration
import com.caltano.platform.framework.config.AuthenticationConfiguration
import com.caltano.platform.framework.config.DeeplinkConfiguration
import com.caltano.platform.framework.config.DesignStyleConfiguration
import com.caltano.platform.framework.config.EcommConfiguration
import com.caltano.platform.framework.config.EmbraceSdkConfig
import com.caltano.platform.framework.config.EnvironmentSwitcherConfiguration
import com.caltano.platform.framework.config.FlyersConfiguration
import com.caltano.platform.framework.config.PrireTixConfiguration
import com.caltano.platform.framework.config.HomePageConfiguration
import com.caltano.platform.framework.config.InboxConfiguration
import com.caltano.platform.framework.config.InternalConfiguration
import com.caltano.platform.framework.config.InternalConfigurationBuilder
import com.caltano.platform.framework.config.LoyaltyConfiguration
import com.caltano.platform.framework.config.DalreRoMenuConfiguration
import com.caltano.platform.framework.config.DidomiSdkConfig
import com.caltano.platform.feature.consentmanagement.external.AndroidConsentManagerNativeSdk
import com.caltano.platform.framework.config.OrderConfiguration
import com.caltano.platform.framework.config.PackageConfiguration
import com.caltano.platform.framework.config.Platform
import com.caltano.platform.framework.config.PlatformConfiguration
import com.caltano.platform.framework.config.ProductsConfiguration
import com.caltano.platform.framework.config.TordaTecConfiguration
import com.caltano.platform.framework.config.ScanConfiguration
import com.caltano.platform.framework.config.SdkConfiguration
import com.caltano.platform.framework.config.SearchConfiguration
import com.caltano.platform.framework.config.ServiceEnvironment
import com.caltano.platform.framework.config.ShoppingListConfiguration
import com.caltano.platform.framework.config.StoreLocatorConfiguration
import com.caltano.platform.framework.config.SwiftlyBuildType
import com.caltano.platform.framework.config.TaxonomyConfiguration
import com.caltano.platform.framework.config.TelemetryConfiguration
import com.caltano.platform.framework.config.TenantConfiguration
import com.caltano.platform.framework.config.TenantConfigurationBuilder
import com.caltano.platform.framework.config.XandrSdkSeatId
import com.caltano.platform.framework.config.getAppInfo
import com.caltano.platform.framework.config.googleservices.GoogleServicesConfig
import com.caltano.platform.framework.config.googleservices.model.Client
import com.caltano.platform.framework.config.googleservices.model.GoogleServices
import com.caltano.platform.framework.config.serialization.getBuildType
import com.caltano.platform.framework.data.cache.DefaultAnalyticsCoordinator
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.net.AndroidUserAgentProvider
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.navigation.DefaultNavigationContextRegisterer
import com.caltano.platform.permissions.koin.AndroidSwiftlyPermissionKoinModuleProvider
import com.caltano.platform.resources.color.ARGB
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.color.SwiftlyColorResources
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.resources.images.setValue
import com.caltano.platform.resources.koin.AndroidSwiftlyStringProviderModuleProvider
import com.caltano.platform.telemetry.external.AmplitudeNativeSdk
import com.caltano.platform.telemetry.external.AppsFlyerNativeSdk
import com.caltano.platform.telemetry.external.DefaultAmplitudeRemoteConfigSource
import com.caltano.platform.telemetry.external.EmbraceNativeSdk
import com.caltano.platform.telemetry.external.NewRelicNativeSdk
import com.caltano.platform.telemetry.external.PostHogNativeSdk
import com.caltano.platform.telemetry.external.noop.NoOpEmbraceNativeSdk
import com.caltano.platform.util.logger
import com.caltano.platform.xandr.DefaultAndroidXandrSdk
import com.caltano.platform.xandr.XandrSdk
import com.caltano.savemart.overrides.AndroidPlatformConfigurator
import com.caltano.savemart.overrides.Assets
import com.caltano.savemart.overrides.Colors
import com.caltano.savemart.overrides.Configuration

import app.env.AndroidEnvironmentFactory

import app.glue.XandrSdkInitListener

import io.embrace.android.embracesdk.internal.instrumentation.bytecode.ApplicationInitTimeBytecodeEntrypoint
import io.requestly.android.core.Requestly

import kotlinx.coroutines.Dispatchers

import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.koin.dsl.module

import platformmodule.PlatformModuleDeclaration

import app.sdk.AmplitudeSdkFactoryLambda
import app.sdk.BloomreachSdkFactoryLambda
import app.di2.KoinModuleLambda
import app.sdk.RequesterProvider
import app.sdk.AppDependencyLambda
import app.sdk.FlyerScreenLambda
import app.sdk.GooglePlacesSdkFactory
import app.sdk.ServiceProvider
import app.sdk.OneSignalSdkFactoryLambda
import app.sdk.NewRelicSdkFactory
import app.sdk.WebViewNavigationLambda
import app.sdk.PostHogSdkFactoryLambda
import app.sdk.AirshipSdkFactory
import app.sdk.XandrSdkFactory
import app.di8.SwiftlyImageFileProviderModule

import app.setup.AppConfigurationInitializer
import app.setup.InternalConfigurationInitializer

import app.di12.KoinStartupAction

import koinmodules2.StringProviderModule

import app.zendara.FulfillmentMethodReducer

@Suppress("LargeClass")
class App : Application() {

    /**
     * Created on the first getResources call and reused afterwards, so every caller gets the same
     * wrapper around the framework Resources.
     */
    var firebaseResources: FirebaseResourcesWrapper? = null
    /**
     * Assigned once in init from the environment switcher configuration and passed to Koin startup
     * in onCreate.
     */
    val internalConfiguration: InternalConfiguration
    /**
     * Built lazily so the switcher is only created on first read, which happens at the top of
     * onCreate.
     */
    val environmentSwitcherLazy: Lazy<AndroidEnvironmentSwitcher>

    init {
        // The builder is filled by the initializer here but is not read again in this class.
        val initializer = InternalConfigurationInitializer()
        val config = InternalConfigurationBuilder()
        initializer(config)
        // The switcher defaults to "PROD" and is offered the names of every ServiceEnvironment
        // entry as its choices.
        val switcherConfig = EnvironmentSwitcherConfiguration(
            "PROD",
            ServiceEnvironment.entries.map { it.name },
            true,
        )
        internalConfiguration = InternalConfiguration(switcherConfig)
        // The factory is cast to a plain function type so it can serve as the lazy initializer.
        // LazyThreadSafetyMode.NONE adds no locking, so the value is expected to be read from one
        // thread, as onCreate does.
        @Suppress("UNCHECKED_CAST")
        environmentSwitcherLazy =
            lazy(LazyThreadSafetyMode.NONE, AndroidEnvironmentFactory(this) as () -> AndroidEnvironmentSwitcher)
    }

    /**
     * The Application base class may call this before onCreate, so the wrapper is created on
     * demand rather than in onCreate.
     */
    override fun getResources(): Resources {
        firebaseResources = firebaseResources ?: FirebaseResourcesWrapper(
            super.getResources(),
        )
        // Cannot fail, because the line above has just assigned a non-null wrapper when the field
        // was null.
        return requireNotNull(firebaseResources)
    }

    override fun onCreate() {
        // Paired with applicationInitEnd on the last line of onCreate, so the measured init time
        // covers all of the setup in between.
        ApplicationInitTimeBytecodeEntrypoint.applicationInitStart()
        super.onCreate()

        val defaultSdk = AndroidSwiftlySdk
        // Reading the lazy value here creates the switcher; the configurator built from it is
        // shared by the tenant and app initializers below.
        val environmentSwitcher = environmentSwitcherLazy.value
        val configurator = AndroidPlatformConfigurator(environmentSwitcher)

        val packageConfiguration = PackageConfiguration(
            "Sample Grocer",
            "sysnify.com.smrelationshop",
            "5.6.0",
            500100120,
            false,
        )
        // The platform version is the OS release string reported by the device.
        val platformConfiguration = PlatformConfiguration(Platform.Android, Build.VERSION.RELEASE)

        // The initializer is applied to the builder before any field is read, so the fallbacks
        // below only cover fields it leaves null.
        val tenantInitializer = FulfillmentMethodReducer(configurator, 1)
        val tenantBuilder = TenantConfigurationBuilder()
        tenantInitializer(tenantBuilder)
        // Each missing field is taken from a freshly built default TenantConfiguration. For
        // example, a null tenantName yields TenantConfiguration().bannerId.
        val tenantConfiguration = TenantConfiguration(
            tenantBuilder.tenantId ?: TenantConfiguration().siteId,
            tenantBuilder.tenantName ?: TenantConfiguration().bannerId,
            tenantBuilder.environment ?: TenantConfiguration().serviceEnvironment,
        )

        val appInitializer = AppConfigurationInitializer(configurator)
        val appBuilder = AppConfigurationBuilder()
        appInitializer(appBuilder)

        // Anything the builder left unset falls back to the platform defaults.
        val appConfiguration = AppConfiguration(
            packageConfiguration,
            platformConfiguration,
            tenantConfiguration,
            appBuilder.productsConfiguration ?: ProductsConfiguration.default(),
            appBuilder.scanConfiguration ?: ScanConfiguration(),
            appBuilder.authenticationConfiguration ?: AuthenticationConfiguration.default(),
            DeeplinkConfiguration(emptyList()),
            appBuilder.tordaTecConfiguration ?: TordaTecConfiguration.default(),
            appBuilder.loyaltyConfiguration ?: LoyaltyConfiguration.default(),
            appBuilder.homePageConfiguration ?: HomePageConfiguration(),
            appBuilder.inboxConfiguration ?: InboxConfiguration(),
            appBuilder.sdkConfiguration ?: SdkConfiguration.default(),
            TaxonomyConfiguration(),
            appBuilder.accountSettingsConfiguration ?: AccountSettingsConfiguration.default(),
            appBuilder.searchConfiguration ?: SearchConfiguration(),
            OrderConfiguration.default(),
            appBuilder.shoppingListConfiguration ?: ShoppingListConfiguration.default(),
            DesignStyleConfiguration(),
            appBuilder.storeLocatorConfiguration ?: StoreLocatorConfiguration.default(),
            AppRatingConfiguration.default(),
            appBuilder.flyersConfiguration ?: FlyersConfiguration(),
            appBuilder.dalreRoMenuConfiguration ?: DalreRoMenuConfiguration.default(),
            EcommConfiguration.default(),
            PrireTixConfiguration(),
            AdsConfiguration(),
            TelemetryConfiguration.default(),
            AppTuningConfiguration(),
            com.caltano.platform.framework.config.NavigationConfiguration(),
        )
        // Stored on the SDK only inside the not-yet-initialized branch, and logged there alongside
        // the app configuration.
        val navigationConfig = Configuration.navigationConfiguration
        @Suppress("UNCHECKED_CAST")
        val appModules = listOf(module(moduleDeclaration = PlaceChildrenOrKoinModule(this, 1) as Module.() -> Unit))

        // Every semantic icon and image first gets its default drawable resource. The overrides
        // below run afterwards, so their values replace these defaults rather than being
        // overwritten by them.
        for (icon in SemanticIcon.entries) {
            icon.setValue(SwiftlyAndroidIcon(icon.resID()))
        }
        for (image in SemanticImage.entries) {
            image.setValue(SwiftlyAndroidImage(image.resID()))
        }
        // map is used only for its side effect of calling setValue on each override entry; the
        // resulting list is discarded.
        @Suppress("UNCHECKED_CAST")
        (Assets.images as Map<SemanticImage, SwiftlyAndroidImage>).map { (image, replacement) -> image.setValue(replacement) }
        @Suppress("UNCHECKED_CAST")
        (Assets.icons as Map<SemanticIcon, SwiftlyAndroidIcon>).map { (icon, replacement) -> icon.setValue(replacement) }
        // These overrides replace only the light variant and keep the dark one. For example, a
        // default of ARGB(light=a, dark=b) with an override hex h becomes ARGB(convert(h), b).
        @Suppress("UNCHECKED_CAST")
        for ((color, lightHex) in Colors.colorHexes as Map<SemanticColor, String>) {
            val colors = SwiftlyColorResources.instance.colors
            val argb = colors[color]
                ?: throw IllegalStateException("Replacing semantic color with no default values $color")
            colors[color] = ARGB(ARGB.convert(lightHex), argb.dark)
        }
        @Suppress("UNCHECKED_CAST")
        for ((color, darkHex) in Colors.fallbackColors as Map<SemanticColor, String>) {
            val colors = SwiftlyColorResources.instance.colors
            val argb = colors[color]
                ?: throw IllegalStateException("Replacing semantic color with no default values $color")
            colors[color] = ARGB(argb.light, ARGB.convert(darkHex))
        }

        // The provider assignments below are set on the AndroidSwiftlySdk object before startKoin
        // runs later in onCreate.
        AndroidSwiftlySdk.newRelicNativeSdkProvider = NewRelicSdkFactory(this)
        AndroidSwiftlySdk.appsFlyerNativeSdkProvider = KoinModuleLambda(this, 1)
        val embraceConfig: EmbraceSdkConfig? = appConfiguration.sdkConfiguration.embraceConfig
        // With an Embrace config the SDK is created and started right away. Without one, a no-op
        // implementation is handed to the provider, so callers never receive null.
        val embraceNativeSdk: EmbraceNativeSdk = if (embraceConfig != null) {
            AndroidEmbraceNativeSdk(this, embraceConfig).also { sdk ->
                logger.d { "AndroidEmbraceNativeSdk config: $embraceConfig" }
                sdk.start()
            }
        } else {
            NoOpEmbraceNativeSdk()
        }
        AndroidSwiftlySdk.embraceNativeSdkProvider = FlyerScreenLambda(embraceNativeSdk, 0)
        AndroidSwiftlySdk.postHogNativeSdkProvider = PostHogSdkFactoryLambda(this, 0)
        AndroidSwiftlySdk.googlePlacesNativeSdkProvider = GooglePlacesSdkFactory(this, appConfiguration)
        @Suppress("UNCHECKED_CAST")
        AndroidSwiftlySdk.didomiConsentManagerNativeSdkProvider =
            AppDependencyLambda(this, 0) as (DidomiSdkConfig) -> AndroidConsentManagerNativeSdk
        AndroidSwiftlySdk.amplitudeNativeSdkProvider = AmplitudeSdkFactoryLambda(this, 0)
        AndroidSwiftlySdk.xandrSdkProvider = XandrSdkFactory(this)
        AndroidSwiftlySdk.airshipNativeSdkProvider = AirshipSdkFactory(this)
        // Remote config work is given the IO dispatcher, as is the Amplitude experiment SDK
        // further down.
        AndroidSwiftlySdk.firebaseRemoteConfigSource = AndroidFirebaseRemoteConfigSource(Dispatchers.IO)
        AndroidSwiftlySdk.firebaseAnalyticsNativeSdk = AndroidFirebaseAnalyticsNativeSdk(this)
        // Kept in a local variable as well as on the SDK, because its reader context and its
        // context are used below for the asset read and for FirebaseApp.
        val firebaseNativeSdk = AndroidFirebaseNativeSdk(this)
        AndroidSwiftlySdk.firebaseNativeSdk = firebaseNativeSdk

        // Pick the google-services config matching the build and environment, then start Firebase with it.
        val appId = appConfiguration.packageConfiguration.appId
        val buildType = appConfiguration.buildType
        val serviceEnvironment = appConfiguration.tenantConfiguration.serviceEnvironment
        val servicesReader = firebaseNativeSdk.googleServicesConfigProvider.googleServicesReader
        // Store builds always use the play store file. Other builds choose by service environment;
        // for example, a non-store build on PPE reads google-services-ppe.json. The when over
        // ServiceEnvironment lists every entry, so no else branch is needed.
        val fileName = when (buildType) {
            SwiftlyBuildType.Store -> "google-services-playstore.json"
            else -> when (serviceEnvironment) {
                ServiceEnvironment.DEV -> "google-services-dev.json"
                ServiceEnvironment.PPE -> "google-services-ppe.json"
                ServiceEnvironment.PROD -> "google-services-prod.json"
            }
        }
        // Reads the whole asset as UTF-8 text. A missing file makes open throw, which ends
        // onCreate.
        val json = servicesReader.context.assets.open(fileName)
            .bufferedReader(Charsets.UTF_8)
            .use { it.readText() }
        // A null parse result throws here, so the code below may assume that services is present.
        val services = GsonInstrumentation.fromJson(Gson(), json, GoogleServices::class.java)!!
        // Non-store builds take the first client whose package name contains the environment name,
        // ignoring case. For example, DEV matches a package name containing "dev". If none
        // matches, they fall back to the first client and log a warning. first still throws when
        // the client list is empty.
        val client: Client = if (buildType != SwiftlyBuildType.Store) {
            services.client.firstOrNull {
                it.client_info.android_client_info.package_name.contains(serviceEnvironment.name, ignoreCase = true)
            } ?: services.client.first().also {
                logger.w { "Google Services config not found for environment: $serviceEnvironment" }
            }
        } else {
            // Store builds require a client whose package name equals the configured appId
            // exactly; first throws NoSuchElementException when there is none.
            services.client.first { it.client_info.android_client_info.package_name == appId }
        }
        // Only the first API key of the chosen client is used; the project id and storage bucket
        // come from the file's project_info.
        val googleServicesConfig = GoogleServicesConfig(
            client.client_info.mobilesdk_app_id,
            client.api_key.first().current_key,
            services.project_info.project_id,
            services.project_info.storage_bucket,
        )
        // Stored on the companion before FirebaseApp is initialized, so the config can be read
        // later without parsing the asset again.
        AndroidFirebaseNativeSdk.googleServicesConfig = googleServicesConfig
        val options = FirebaseOptions.Builder()
            .setApplicationId(googleServicesConfig.applicationId)
            .setApiKey(googleServicesConfig.apiKey)
            .setProjectId(googleServicesConfig.projectId)
            .setStorageBucket(googleServicesConfig.storageBucket)
            .setGcmSenderId(googleServicesConfig.gcmSenderId)
            .build()
        // "[DEFAULT]" registers this instance as Firebase's default app, so FirebaseApp lookups
        // without a name resolve to it.
        FirebaseApp.initializeApp(firebaseNativeSdk.context, options, "[DEFAULT]")

        AndroidSwiftlySdk.amplitudeExperimentNativeSdk = AndroidAmplitudeExperimentNativeSdk(
            this,
            appConfiguration.sdkConfiguration.amplitudeConfig,
            Dispatchers.IO,
        )
        AndroidSwiftlySdk.oneSignalNativeSdkProvider = OneSignalSdkFactoryLambda(this, 0)
        // Requestly starts only when the SDK configuration enables it for this package. Any
        // Throwable during its build is logged and swallowed, so a failure there does not stop the
        // rest of onCreate.
        if (appConfiguration.sdkConfiguration.isRequestlyEnabled(appConfiguration.packageConfiguration)) {
            try {
                Requestly.Builder(this).build()
            } catch (e: Throwable) {
                logger.e(e) { "Failed to start Requestly" }
            }
        }
        AndroidSwiftlySdk.bloomreachNativeSdkProvider = BloomreachSdkFactoryLambda(this, 0)
        AndroidSwiftlySdk.userAgentProvider = AndroidUserAgentProvider(this)

        // The Koin modules are assembled in this order: image file provider, string provider,
        // permission module, permission support, platform module, then the app modules from above.
        val applicationModuleProvider = ApplicationKoinModuleProvider(this)
        val applicationModules = listOf(
            module(moduleDeclaration = SwiftlyImageFileProviderModule(applicationModuleProvider)),
        )
        val stringProviderModuleProvider = AndroidSwiftlyStringProviderModuleProvider(this)
        val baseModules = applicationModules +
            listOf(module(moduleDeclaration = StringProviderModule(stringProviderModuleProvider)))
        val permissionModuleProvider = AndroidSwiftlyPermissionKoinModuleProvider(this)
        val permissionSupportModules = listOf(module(moduleDeclaration = PermissionSupportModuleDeclaration(0)))
        AndroidSwiftlySdk.platformSpecificModules = baseModules +
            (listOf(module(moduleDeclaration = PermissionModuleDeclaration(permissionModuleProvider, 0))) +
                permissionSupportModules) +
            listOf(module(moduleDeclaration = PlatformModuleDeclaration(1))) +
            appModules

        // Everything from here to the end of the block runs only while the SDK reports itself
        // uninitialized. Otherwise onCreate goes straight to the init-end marker.
        if (!defaultSdk.initialized) {
            defaultSdk.navigationConfiguration = navigationConfig
            val internalBuild = appConfiguration.packageConfiguration.isInternalBuild
            // Logging is set to Verbose with a Logcat writer under the "SwiftlySDK" tag.
            logger = Logger(
                StaticConfig(
                    minSeverity = Severity.Verbose,
                    logWriterList = listOf(LogcatWriter()),
                ),
                "SwiftlySDK",
            )
            // Internal builds also reset the global Logger writers to a single LogcatWriter.
            if (internalBuild) {
                Logger.setLogWriters(
                    LogcatWriter(),
                )
            }
            logger.i { "Initializing Swiftly SDK" }
            logger.d { "App configuration $appConfiguration" }
            logger.d { "Nav configuration $navigationConfig" }

            // Koin must be started before any GlobalContext.get call below, since those lookups
            // read the global container created here.
            startKoin(
                KoinStartupAction(
                    appConfiguration,
                    internalConfiguration,
                ),
            )
            // Keeps a reference to the started container on the SDK for later lookups.
            defaultSdk.koin = GlobalContext.get()

            // getOrNull marks optional components, skipped when not registered. Plain get is used
            // for required ones and throws if the module set lacks them.
            // Reading the SDK creates it, and the consent manager initializes it with its own
            // ready listener.
            GlobalContext.get().getOrNull<DefaultConsentManager>()?.nativeSdk
            // Internal builds pass 300L and other builds pass 21600L to start; the value depends
            // only on the isInternalBuild flag.
            GlobalContext.get().getOrNull<AndroidFirebaseRemoteConfigSource>()?.start(
                if (defaultSdk.appConfigurationProvider.packageConfiguration.isInternalBuild) 300L else 21600L,
            )
            // Amplitude remote config and the Amplitude SDK both start with a build type derived
            // from the same tenant and package configuration.
            GlobalContext.get().getOrNull<DefaultAmplitudeRemoteConfigSource>()?.let { source ->
                val provider = defaultSdk.appConfigurationProvider
                source.start(getBuildType(provider.tenantConfiguration, provider.packageConfiguration))
            }
            GlobalContext.get().getOrNull<AmplitudeNativeSdk>()?.let { amplitude ->
                val provider = defaultSdk.appConfigurationProvider
                amplitude.start(getBuildType(provider.tenantConfiguration, provider.packageConfiguration))
            }
            // Required, so a module set without the registerer fails here.
            val registerer = GlobalContext.get().get<DefaultNavigationContextRegisterer>()
            for (handler in registerer.handlers) {
                val registry = registerer.registry
                // Contexts are keyed by their class's simple name, or by an empty string when
                // there is none. Two handlers whose contexts share a simple name leave only the
                // later one in the registry.
                val name = handler.navigationContext::class.simpleName ?: ""
                registry.contexts[name] = handler.navigationContext
            }
            GlobalContext.get().getOrNull<NewRelicNativeSdk>()?.startNewRelic()
            GlobalContext.get().getOrNull<EmbraceNativeSdk>()?.start()
            GlobalContext.get().getOrNull<AppsFlyerNativeSdk>()?.start()
            GlobalContext.get().getOrNull<PostHogNativeSdk>()?.start()
            // The analytics coordinator is resolved as a required component and initialized
            // immediately.
            GlobalContext.get().get<DefaultAnalyticsCoordinator>().apply {
                initialize()
            }
            // The ads telemetry singleton is cast to its default implementation so that its base
            // URL and provider lambdas can be set directly.
            val adsTelemetryDataSource = SwiftlyAdsTelemetryDataSource.getInstance()
            // The analytics base URL is read from the concrete provider implementation, which is
            // where serviceEnvironmentConfiguration is exposed.
            val analyticsBaseUrl = (defaultSdk.appConfigurationProvider as AppConfigurationProviderImpl)
                .serviceEnvironmentConfiguration.analyticsBaseUrl
            val appInfo = defaultSdk.appConfigurationProvider.getAppInfo()
            val httpClientProvider = ServiceProvider(0)
            val authorizedRequesterProvider = RequesterProvider(0)
            (adsTelemetryDataSource as DefaultAdsTelemetryDataSource).apply {
                this.baseUrl = analyticsBaseUrl
                @Suppress("UNCHECKED_CAST")
                this.authorizedRequesterProvider = authorizedRequesterProvider as () -> AuthorizedRequester
                @Suppress("UNCHECKED_CAST")
                this.httpClientProvider = httpClientProvider as () -> SwiftlyHttpClient
            }
            // The push notification handler is started first, and then a navigation listener is
            // added for notification actions.
            GlobalContext.get().get<PushNotificationHandler>().apply {
                start()
                addOnActionListener(WebViewNavigationLambda(0))
            }
            GlobalContext.get().getOrNull<GooglePlacesNativeSdk>()?.start()
            // PPE and PROD both map to the PROD seat id, and only DEV uses the DEV seat id. The
            // when covers every ServiceEnvironment entry.
            val environmentXandrId = when (
                (defaultSdk.appConfigurationProvider as AppConfigurationProviderImpl)
                    .tenantConfiguration.serviceEnvironment
            ) {
                ServiceEnvironment.PPE -> XandrSdkSeatId.PROD
                ServiceEnvironment.PROD -> XandrSdkSeatId.PROD
                ServiceEnvironment.DEV -> XandrSdkSeatId.DEV
            }
            val xandrSdk = GlobalContext.get().get<XandrSdk>() as DefaultAndroidXandrSdk
            xandrSdk.sdkSeatId = environmentXandrId
            // Background threading is enabled whether or not a Xandr config exists.
            SDKSettings.enableBackgroundThreading(true)
            val xandrConfig = xandrSdk.config
            // When the Xandr SDK has no config, the video player settings, test mode and
            // XandrAd.init are all skipped.
            if (xandrConfig != null) {
                ANVideoPlayerSettings.getVideoPlayerSettings().showClickThroughControl = xandrConfig.showVideoClickThroughControl
                ANVideoPlayerSettings.getVideoPlayerSettings().showTopBar = xandrConfig.showVideoTopBar
                ANVideoPlayerSettings.getVideoPlayerSettings().showAdText = xandrConfig.showVideoAdText
                ANVideoPlayerSettings.getVideoPlayerSettings().showVolumeControl = xandrConfig.showVideoVolumeControl
                ANVideoPlayerSettings.getVideoPlayerSettings().showSkipButton = xandrConfig.showVideoSkipButton
                ANVideoPlayerSettings.getVideoPlayerSettings().showFullScreenButton = xandrConfig.showVideoFullScreenButton
                // Test mode depends on the Xandr SDK's own environment, not on the tenant
                // environment used for the seat id above.
                if (xandrSdk.environment == ServiceEnvironment.DEV) {
                    SDKSettings.enableTestMode(true)
                }
                // The member id passed to XandrAd.init is the value of the seat id chosen above,
                // so PPE initializes with the PROD member.
                val memberId = environmentXandrId.value
                val application = xandrSdk.application
                val preCacheContent = xandrConfig.preCacheContent
                val preCacheMraidSupports = xandrConfig.preCacheMraidSupports
                XandrAd.init(memberId, application, preCacheContent, preCacheMraidSupports, XandrSdkInitListener())
            }
            GlobalContext.get().getOrNull<EmbraceNativeSdk>()?.let { }

            // Logged only on the path that actually ran the initialization.
            logger.i { "Swiftly SDK initialized" }
        }

        // Closes the init-time measurement begun at the top of onCreate, and runs whether or not
        // the SDK block executed.
        ApplicationInitTimeBytecodeEntrypoint.applicationInitEnd()
    }
}

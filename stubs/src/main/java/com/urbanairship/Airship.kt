// Stand-in for the core of the Airship SDK (com.urbanairship), which no registry serves: take-off
// with the app's config, and the components the app reaches through Airship (channel, contact,
// push, permissions, privacy, the action registry). They do their work on the device: tags and
// attributes stay on the channel, actions run from the registry, messages stay in the message
// center. Nothing is sent to Airship's servers. Only the members the app calls are here; the files
// under com/urbanairship in the app's sources are the project's own.
package com.urbanairship

import android.app.Application
import android.net.Uri
import android.util.Log
import com.urbanairship.actions.ActionRegistry
import com.urbanairship.channel.AirshipChannel
import com.urbanairship.contacts.Contact
import com.urbanairship.permission.PermissionsManager
import com.urbanairship.push.PushManager

enum class Platform { ANDROID, AMAZON, UNKNOWN }

class AirshipConfigOptions private constructor(builder: Builder) {
    enum class Site { SITE_US, SITE_EU }

    val appKey: String? = builder.appKey
    val appSecret: String? = builder.appSecret
    val site: Site = builder.site
    val inProduction: Boolean = builder.inProduction
    val deviceInJourney: List<String> = builder.deviceInJourney
    val automaticSetupEnabled: Boolean = builder.automaticSetupEnabled
    val appStoreUri: Uri? = builder.appStoreUri
    val urlAllowList: List<String> = builder.urlAllowList

    class Builder internal constructor() {
        internal var appKey: String? = null
        internal var appSecret: String? = null
        internal var site = Site.SITE_US
        internal var inProduction = false
        internal var deviceInJourney: List<String> = emptyList()
        internal var automaticSetupEnabled = true
        internal var appStoreUri: Uri? = null
        internal var urlAllowList: List<String> = emptyList()

        fun setAppKey(appKey: String?) = apply { this.appKey = appKey }
        fun setAppSecret(appSecret: String?) = apply { this.appSecret = appSecret }
        fun setSite(site: Site) = apply { this.site = site }
        fun setInProduction(inProduction: Boolean) = apply { this.inProduction = inProduction }
        fun setDeviceInJourney(vararg patterns: String) = apply { deviceInJourney = patterns.toList() }
        fun setAutomaticSetupEnabled(enabled: Boolean) = apply { automaticSetupEnabled = enabled }
        fun setAppStoreUri(uri: Uri?) = apply { appStoreUri = uri }
        fun setUrlAllowList(patterns: Array<String>) = apply { urlAllowList = patterns.toList() }
        fun build() = AirshipConfigOptions(this)
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

/** Which urls the SDK may open: "*" allows all, a trailing "*" allows a prefix. */
class UrlAllowList(val patterns: List<String>) {
    fun isAllowed(url: String?): Boolean = url != null && patterns.any {
        it == "*" || it == url || (it.endsWith("*") && url.startsWith(it.dropLast(1)))
    }
}

/** Which features the user has enabled; listeners hear of each change. */
class PrivacyManager {
    fun interface Listener {
        fun onEnabledFeaturesChanged()
    }

    private val listeners = mutableListOf<Listener>()
    var enabledFeatures: Set<String> = setOf("all")
        private set

    fun addListener(listener: Listener) { listeners += listener }
    fun removeListener(listener: Listener) { listeners -= listener }

    fun isEnabled(feature: String): Boolean = "all" in enabledFeatures || feature in enabledFeatures

    fun enable(vararg features: String) = update(enabledFeatures + features)
    fun disable(vararg features: String) = update(if ("all" in features) emptySet() else enabledFeatures - features.toSet())

    private fun update(features: Set<String>) {
        if (features == enabledFeatures) return
        enabledFeatures = features
        listeners.toList().forEach { it.onEnabledFeaturesChanged() }
    }
}

/** Airship's log, written to Android's log under the tag UALib. */
object UALog {
    private const val TAG = "UALib"

    @JvmStatic fun d(message: String) { Log.d(TAG, message) }
    @JvmStatic fun v(throwable: Throwable? = null, message: () -> Any?) { Log.v(TAG, message().toString(), throwable) }
    @JvmStatic fun e(throwable: Throwable?, message: String) { Log.e(TAG, message, throwable) }
    @JvmStatic fun e(throwable: Throwable?, message: () -> Any?) { Log.e(TAG, message().toString(), throwable) }
    @JvmStatic fun w(message: () -> Any?) { Log.w(TAG, message().toString()) }
}

/** One stored preference row: its key and value. */
data class PreferenceData(val key: String, val value: String?)

/** Airship's preference store, and its reader; the app only makes them. */
class PreferenceDataDatabase_Impl
class PreferenceDataDao_Impl(val database: PreferenceDataDatabase_Impl)

class Airship private constructor(internal val app: Application, val airshipConfigOptions: AirshipConfigOptions) {
    internal val channelComponent = AirshipChannel()
    internal val privacyComponent = PrivacyManager()
    internal val contactComponent = Contact(privacyComponent)
    internal val permissionsComponent = PermissionsManager(app)
    internal val pushComponent = PushManager()
    internal val registry = ActionRegistry()
    private val components = HashMap<Class<*>, Any>()

    /** The component of the given type, made once for this take-off. */
    fun <T : Any> component(type: Class<T>, create: (Airship) -> T): T = synchronized(components) {
        type.cast(components.getOrPut(type) { create(this) })
    }

    companion object {
        @Volatile private var instance: Airship? = null

        /** This companion itself, for the app's Java code. */
        @JvmField val a: Companion = this

        @JvmStatic val isFlying: Boolean get() = instance != null

        /** Starts the SDK with its config; a second take-off is ignored. */
        @JvmStatic
        fun takeOff(application: Application, options: AirshipConfigOptions) {
            synchronized(this) {
                if (instance == null) instance = Airship(application, options)
            }
        }

        /** Lands the SDK, so that a later take-off starts afresh. */
        @JvmStatic
        fun land() { synchronized(this) { instance = null } }

        /** Whether the SDK is ready; take-off here is synchronous, so there is nothing to wait for. */
        @JvmStatic
        fun waitForReadyBlocking(timeout: kotlin.time.Duration): Boolean = isFlying

        @JvmStatic
        fun requireReadyInstance(): Airship = instance ?: throw IllegalStateException("TakeOff must be called first.")

        @JvmStatic val application: Application get() = requireReadyInstance().app
        @JvmStatic val platform: Platform get() = Platform.ANDROID
        @JvmStatic val channel: AirshipChannel get() = requireReadyInstance().channelComponent
        @JvmStatic val contact: Contact get() = requireReadyInstance().contactComponent
        @JvmStatic val push: PushManager get() = requireReadyInstance().pushComponent
        @JvmStatic val privacyManager: PrivacyManager get() = requireReadyInstance().privacyComponent
        @JvmStatic val permissionsManager: PermissionsManager get() = requireReadyInstance().permissionsComponent
        @JvmStatic val actionRegistry: ActionRegistry get() = requireReadyInstance().registry
        @JvmStatic val urlAllowList: UrlAllowList get() = UrlAllowList(requireReadyInstance().airshipConfigOptions.urlAllowList)

        /** Gets the first say on a deep link: returns true when it handled it. */
        @JvmStatic var deepLinkListener: ((String) -> Boolean)? = null
    }
}

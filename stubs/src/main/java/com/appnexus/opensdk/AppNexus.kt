// Stand-in for the AppNexus/Xandr mobile ad SDK (com.appnexus.opensdk), which no registry serves.
// An ad service is not rebuilt: a banner or interstitial "loads" a plain placeholder view and
// reports it to its listener, so the app's ad code runs (the views are in AdView.java,
// BannerAdView.java and InterstitialAdView.java). Only the members the app calls are here.
package com.appnexus.opensdk

import android.content.Context
import android.os.Handler
import android.os.Looper

enum class AdType { UNKNOWN, BANNER, VIDEO, NATIVE }

enum class ANClickThroughAction { OPEN_SDK_BROWSER, OPEN_DEVICE_BROWSER, RETURN_URL }

class AdSize(val width: Int, val height: Int)

/** Why an ad request failed. */
class ResultCode(val code: Int, val message: String) {
    override fun toString(): String = "ResultCode($code, $message)"

    companion object {
        @JvmField val INVALID_REQUEST = ResultCode(1, "invalid request: no placement id")
    }
}

interface AdListener {
    fun onAdLoaded(view: AdView)
    fun onAdRequestFailed(view: AdView, error: ResultCode)
    fun onAdExpanded(view: AdView)
    fun onAdCollapsed(view: AdView)
    fun onAdClicked(view: AdView, clickUrl: String?)
}

/** Receives app events that an ad's creative sends; the placeholder sends none. */
interface AppEventListener {
    fun onAppEvent(adView: AdView, name: String?, data: String?) {}
}

interface InitListener {
    fun onInitFinished()
}

/** SDK-wide settings: the publisher user id and the switches the app sets at start. */
object SDKSettings {
    @JvmStatic var publisherUserId: String? = null
    @JvmStatic var backgroundThreading: Boolean = false
    @JvmStatic var testMode: Boolean = false

    @JvmStatic fun enableBackgroundThreading(enabled: Boolean) { backgroundThreading = enabled }
    @JvmStatic fun enableTestMode(enabled: Boolean) { testMode = enabled }
}

/** How the video player shows its controls. */
class ANVideoPlayerSettings private constructor() {
    var showClickThroughControl = true
    var showTopBar = true
    var showAdText = true
    var showVolumeControl = true
    var showSkipButton = true
    var showFullScreenButton = true

    companion object {
        private val instance = ANVideoPlayerSettings()
        @JvmStatic fun getVideoPlayerSettings(): ANVideoPlayerSettings = instance
    }
}

/** Starts the SDK for a member id and tells the listener when it is ready. */
object XandrAd {
    @JvmStatic var memberId: Int = -1
        private set

    @JvmStatic
    fun init(memberId: Int, context: Context?, preCacheContent: Boolean, preCacheMraidSupports: Boolean, listener: InitListener?) {
        this.memberId = memberId
        Handler(Looper.getMainLooper()).post { listener?.onInitFinished() }
    }
}

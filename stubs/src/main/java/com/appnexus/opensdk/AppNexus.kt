// Stand-in for the AppNexus/Xandr mobile ad SDK (com.appnexus.opensdk), which no registry serves.
// An ad service is not rebuilt: a banner or interstitial "loads" a plain placeholder view and
// reports it to its listener, so the app's ad code runs. Only the members the app calls are here.
package com.appnexus.opensdk

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout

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

/** The base of banner and interstitial views: loads a placeholder and reports it. */
abstract class AdView(context: Context) : FrameLayout(context) {
    private var listener: AdListener? = null
    private val keywords = LinkedHashMap<String, MutableList<String>>()
    var placementID: String? = null
        private set
    var adType: AdType = AdType.UNKNOWN
        protected set
    var clickThroughAction: ANClickThroughAction = ANClickThroughAction.OPEN_SDK_BROWSER
    var appEventListener: AppEventListener? = null

    fun setPlacementID(id: String) { placementID = id }

    fun setAdListener(listener: AdListener?) { this.listener = listener }

    fun addCustomKeywords(key: String, value: String) {
        keywords.getOrPut(key) { mutableListOf() }.add(value)
    }

    /** Sizes of the placeholder, in pixels. */
    protected abstract fun placeholderSize(): AdSize

    /** Loads the placeholder; false when the view has no placement id. */
    open fun loadAd(): Boolean {
        val handler = Handler(Looper.getMainLooper())
        if (placementID.isNullOrEmpty()) {
            handler.post { listener?.onAdRequestFailed(this, ResultCode.INVALID_REQUEST) }
            return false
        }
        handler.post {
            removeAllViews()
            val size = placeholderSize()
            addView(View(context).apply { setBackgroundColor(Color.LTGRAY) }, LayoutParams(size.width, size.height))
            adType = AdType.BANNER
            listener?.onAdLoaded(this)
        }
        return true
    }

    fun activityOnDestroy() {
        removeAllViews()
        listener = null
    }
}

class BannerAdView(context: Context) : AdView(context) {
    enum class AdAlignment { TOP_LEFT, TOP_CENTER, CENTER, BOTTOM_CENTER }

    private var sizes: List<AdSize> = listOf(AdSize(320, 50))
    private var lazyLoad = false
    private var alignment = AdAlignment.CENTER
    var autoRefreshInterval: Int = 0

    fun setAdSizes(adSizes: ArrayList<AdSize>) { if (adSizes.isNotEmpty()) sizes = adSizes }
    fun setAdAlignment(alignment: AdAlignment) { this.alignment = alignment }
    fun setResizeAdToFitContainer(resize: Boolean) {}
    fun setExpandsToFitScreenWidth(expand: Boolean) {}
    fun setAllowVideoDemand(allow: Boolean) {}
    fun enableLazyLoad(): Boolean { lazyLoad = true; return true }

    /** Loads a lazily loaded ad once the app asks for it. */
    fun loadLazyAd(): Boolean = loadAd()

    fun getAdWidth(): Int = sizes.first().width
    fun getAdHeight(): Int = sizes.first().height

    override fun placeholderSize(): AdSize = sizes.first()
}

class InterstitialAdView(context: Context) : AdView(context) {
    /** The activity showing the interstitial, while it is shown. */
    class AdActivityImplementation {
        fun destroy() {}
    }

    @JvmField var b0: AdActivityImplementation? = null

    /** Set while the screen that shows the interstitial is paused. */
    @JvmField var d0: Boolean = false

    override fun placeholderSize(): AdSize = AdSize(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

    /** Shows the loaded placeholder; a delay of -1 keeps it until it is closed. */
    fun showWithAutoDismissDelay(delayInSeconds: Int): Boolean {
        b0 = AdActivityImplementation()
        return true
    }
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

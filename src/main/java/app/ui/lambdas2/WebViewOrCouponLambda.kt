/*
 * One callable with two behaviours picked by which constructor built it. Mode 0 takes a list of
 * coupon category DTOs and returns the matching category for a stored rebate, or null. Mode 1
 * takes a Context and returns a fully configured WebView that has already started loading the
 * stored component state's HTML or URL. The single target field holds whichever object the chosen
 * mode casts it back to.
 */
package app.ui.lambdas2

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import app.webview.ui.WebViewScriptInjector
import com.caltano.platform.componentlibrary.compose.organism.swiftlywebview.FullScreenWebChromeClient
import com.caltano.platform.componentlibrary.compose.organism.swiftlywebview.SwiftlyWebComponentViewClient
import com.caltano.platform.componentlibrary.compose.organism.swiftlywebview.WebAppInterface
import com.caltano.platform.data.loyalty.rebates.DefaultRebatesRemoteDataSource
import com.caltano.platform.domain.loyalty.models.coupons.CouponCategory
import com.caltano.platform.swiftlyservice.loyalty.model.RebateActiveDisplay
import com.caltano.platform.swiftlyservice.taxonomy.model.CouponCategoryDto
import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentSource
import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentViewState

/**
 * Either looks up the coupon category of a rebate in a list of categories, or creates and
 * loads the [WebView] for a web component state from a [Context].
 */
class WebViewOrCouponLambda : (Any?) -> Any? {
    private val mode: Int
    private val target: Any

    /**
     * Mode 1: invoke expects a Context that is also an Activity.
     */
    constructor(state: SwiftlyWebViewComponentViewState) {
        mode = 1
        target = state
    }

    /**
     * Mode 0: invoke expects a List<CouponCategoryDto>.
     */
    constructor(
        source: DefaultRebatesRemoteDataSource,
        itemState: RebateActiveDisplay
    ) {
        mode = 0
        target = itemState
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (mode) {
        0 -> {
            val itemState = target as RebateActiveDisplay
            val categories = value as List<CouponCategoryDto>
            // Returns the first DTO whose id equals the rebate's category, mapped with a null
            // imageUrl turned into an empty string. For example, category "x" with no DTO id "x"
            // in the list gives null.
            categories
                .find { it.id == itemState.category }
                ?.let { dto ->
                    CouponCategory(
                        id = dto.id,
                        name = dto.displayName,
                        imageUrl = dto.imageUrl ?: ""
                    )
                }
        }
        else -> {
            val state = target as SwiftlyWebViewComponentViewState
            val context = value as Context
            val webView = WebView(context)

            // Each WebView has its own third-party cookie setting, so it is set on this instance
            // before any content loads.
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)

            webView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            webView.settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
            }

            // One WebAppInterface around the same handler is registered under each name in
            // handler.names. A null handler adds no bridge.
            state.messageHandler?.let { handler ->
                for (s in handler.names) webView.addJavascriptInterface(
                    WebAppInterface(
                        handler = handler
                    ),
                    s
                )
            }

            // This cast throws ClassCastException if the Context is not an Activity.
            webView.webChromeClient = FullScreenWebChromeClient(context as Activity)

            val viewClient = SwiftlyWebComponentViewClient(
                onLoadError = state.onLoadError,
                onLoadFinished = state.onLoadFinished,
                scriptInjector = WebViewScriptInjector(
                    state,
                    webView
                )
            )
            // Both clients are attached before loading starts, so the first page load already
            // reports errors and completion to the state's callbacks.
            webView.webViewClient = viewClient

            // RawHtml is loaded with no base URL or history URL. Url is fetched with the state's
            // extra request headers.
            when (val source = state.source) {
                is SwiftlyWebViewComponentSource.RawHtml -> {
                    webView.loadDataWithBaseURL(
                        null,
                        source.data,
                        "text/html",
                        "UTF-8",
                        null
                    )
                }
                is SwiftlyWebViewComponentSource.Url -> {
                    webView.loadUrl(source.url, state.headers)
                }
            }

            // The WebView is returned already loading; the caller must attach it to a view
            // hierarchy.
            webView
        }
    }
}

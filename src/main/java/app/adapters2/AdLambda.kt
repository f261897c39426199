/*
 * Bundles three unrelated single-argument callbacks behind one function object, and the
 * constructor's type code picks the branch that each invoke call runs. Every branch casts the
 * stored receiver and the argument to the types it expects, so a mismatched pair throws a
 * ClassCastException when invoked, not when constructed. Type 0 converts a dp value to pixels
 * against a modal activity. Type 1 patches a video banner's player through JavaScript and returns
 * the banner. Any other code stores an error into a copy of the tenant login state.
 */
package app.adapters2

import android.content.Context
import android.webkit.WebView
import com.appnexus.opensdk.AdType
import com.appnexus.opensdk.BannerAdView
import com.caltano.platform.feature.identity.presentation.tenantlogin.DefaultTenantLoginViewModel.TenantLoginModelState
import com.caltano.platform.framework.errors.Error
import com.urbanairship.android.layout.ui.ModalActivity
import com.urbanairship.android.layout.util.ResourceUtils

// [type] selects which of the bundled callbacks runs on [receiver].
class AdLambda(
    val receiver: Any,
    val type: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                val activity = receiver as ModalActivity
                // p1 must be a non-null Int holding the dp value, and the activity is passed as
                // the Context for the conversion.
                return ResourceUtils.dpToPx(p1 as Int, activity)
            }
            1 -> {
                val view = receiver as BannerAdView
                val context = p1 as Context
                // Only video banners are patched; for any other ad type the banner is returned
                // untouched and the context in p1 goes unused. The player size is read from
                // getAdWidth() and getAdHeight() at the moment invoke runs. For example, a 300 by
                // 250 ad pins the container to 300px by 250px with important priority, and a
                // MutationObserver reapplies the sizes whenever the container's attributes change.
                if (view.getAdType() == AdType.VIDEO) {
                    // The script targets the first child only when that child is a WebView; any
                    // other child leaves webView null.
                    val childAt = view.getChildAt(0)
                    var webView: WebView? = null
                    if (childAt is WebView) {
                        webView = childAt
                    }
                    // Falls back to a new WebView built from the context in p1, so
                    // evaluateJavascript always has a target.
                    if (webView == null) {
                        webView = WebView(context)
                    }
                    // Restores the replay button and pins the video player size.
                    webView.evaluateJavascript(
                        ("""
                        var iframe = document.getElementById('video-content').querySelector('iframe');

                        if (iframe && iframe.contentDocument) {
                            var video = iframe.contentDocument.querySelector('video');
                            var videoContainer = iframe.contentDocument.querySelector('[id^="an_video_ad_player_"]');
                            if (video) {
                                function getReplayButton() {
                                    return iframe.contentDocument.querySelector('.vjs-big-play-button-replay');
                                }

                                video.addEventListener('play', function() {
                                    var replayButton = getReplayButton();
                                    if (replayButton) {
                                        replayButton.style.display = 'none';
                                    }
                                });

                                video.addEventListener('ended', function() {
                                    var replayInterval = setInterval(function() {
                                        var replayButton = getReplayButton();
                                        if (replayButton) {
                                            replayButton.style.display = 'block';
                                            replayButton.replaceWith(replayButton.cloneNode(true));
                                            replayButton = getReplayButton();

                                            replayButton.addEventListener('click', function() {
                                                try {
                                                    video.play();
                                                } catch (e) {
                                                    console.log('Play failed: ', e.message);
                                                }
                                            });

                                            clearInterval(replayInterval);
                                        }
                                    }, 500);
                                });
                            }
                            if (videoContainer) {
                                function enforceStyles(element) {
                                  element.style.setProperty("width", "${view.getAdWidth()}px", "important");
                                  element.style.setProperty("height", "${view.getAdHeight()}px", "important");
                                }
                                enforceStyles(videoContainer);
                                const observer = new MutationObserver(() => enforceStyles(videoContainer));
                                observer.observe(videoContainer, { attributes: true, subtree: true });
                            }
                        }
                        """)
                            .trimIndent(),
                        null,
                    )
                }
                // Both paths return the same banner instance. The script runs asynchronously and
                // its result is discarded because no callback was passed.
                return view
            }
            else -> {
                // Any type other than 0 or 1 lands here, so receiver must be the Error to record
                // and p1 the current login state.
                val error = receiver as Error
                val state = p1 as TenantLoginModelState
                // Sets the error through nested copy calls on the state and its commonState,
                // leaving the other fields as passed.
                return state.copy(
                    commonState = state.commonState.copy(error = error)
                )
            }
        }
    }
}

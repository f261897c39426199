/*
 * Tests DefaultVideoPlayerViewModel against a WebViewComponentViewModel built with
 * java.lang.reflect.Proxy, which records the script of every OnRunJSScript intent it receives.
 * After Html source details are attached, the view state's onPause and onPlay must run that
 * source's own pause and play commands, in that order, and nothing else.
 */
package com.caltano.platform.ui.brandlandingpage

import android.app.Application
import com.caltano.platform.feature.webview.presentation.WebViewComponentIntent
import com.caltano.platform.feature.webview.presentation.WebViewComponentViewModel
import com.caltano.platform.framework.mvi.LifecyleState
import com.caltano.platform.framework.mvi.testViewModelDependencies
import com.caltano.platform.ui.brandlandingpage.presentation.video.DefaultVideoPlayerViewModel
import com.caltano.platform.ui.brandlandingpage.presentation.video.VideoPlayerArguments
import com.caltano.platform.ui.brandlandingpage.presentation.video.VideoSourceDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

// The video player over its web view, which is given the player's scripts to run.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoPlayerViewModelTest {
    private val scripts = mutableListOf<String>()
    /**
     * The proxy answers hashCode and equals by identity. It returns empty flows and a Detached
     * lifecycle for the view model to read, drops every intent that is not a script, and returns
     * null for any other method.
     */
    private val webView = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WebViewComponentViewModel::class.java)) { proxy, method, args ->
        when (method.name) {
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args[0]
            "onIntent" -> (args[0] as? WebViewComponentIntent.OnRunJSScript)?.let { scripts += it.jsScript }
            "getViewStateFlow", "getExternalEventFlow" -> emptyFlow<Any>()
            "getLifecycleState" -> LifecyleState.Detached
            else -> null
        }
    } as WebViewComponentViewModel

    // HTML for another player comes with that player's pause and play commands.
    @Test
    fun pauseAndPlayRunTheCommandsOfTheSourcesPlayer() {
        val player = DefaultVideoPlayerViewModel(Dispatchers.Unconfined, testViewModelDependencies(), webView)
        // 16 / 9f is float division, about 1.78. The Html source carries its markup, its pause
        // script and its play script.
        player.attachView(VideoPlayerArguments(16 / 9f, VideoSourceDetails.Html("<video id='v'></video>", "v.pause()", "v.play()")))
        player.viewState.value.onPause()
        player.viewState.value.onPlay()
        // The list must hold exactly these two scripts, so attaching the view runs no script of
        // its own.
        assertEquals(listOf("v.pause()", "v.play()"), scripts)
    }
}

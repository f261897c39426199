/*
 * Either opens a URL in the web view or clears the input error flag on a model state, depending on
 * kind.
 */
package app.sdk

import com.caltano.platform.feature.identity.presentation.mirolor.MiroLorModelState
import com.caltano.platform.feature.webview.presentation.WebViewHeaderType
import com.caltano.platform.feature.webview.presentation.WebViewStartEvent
import com.caltano.platform.feature.webview.presentation.navigation.DefaultWebViewNavigator
import com.caltano.platform.framework.ui.navigation.ContextSwitchStrategy
import com.caltano.platform.util.logger
import com.caltano.platform.util.url.DefaultUrlValidator
import org.koin.core.context.GlobalContext

// Several function bodies share this class; [kind] selects the one that runs.
class WebViewNavigationLambda(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? {
        return when (kind) {
            0 -> {
                // The URL is cast to a non-null String, so a null argument throws here before the
                // blank check runs.
                val url = argument as String
                var success = false

                // The navigator is resolved from Koin's global context before the URL is checked,
                // so Koin must be started even when the URL turns out to be invalid.
                val navigatorHelper = GlobalContext.get().get<DefaultWebViewNavigator>()

                // A blank URL counts as invalid. Any exception thrown while matching also counts
                // as invalid, rather than escaping the call.
                val isValidUrl = if (!url.isNullOrBlank()) {
                    try {
                        DefaultUrlValidator.urlRegex.matches(url)
                    } catch (e: Exception) {
                        false
                    }
                } else {
                    false
                }

                if (isValidUrl) {
                    // The web view start event asks for the AUTHORIZATION header type. The context
                    // switcher handles the event with the DEFAULT strategy.
                    val navigationEvent = WebViewStartEvent.Url(null, url, WebViewHeaderType.AUTHORIZATION)
                    navigatorHelper.contextSwitcher.switchContext(
                        externalEvent = navigationEvent,
                        strategy = ContextSwitchStrategy.DEFAULT,
                    )
                    success = true
                }

                // Failures are only logged at debug level; the caller always receives Unit whether
                // or not navigation happened.
                if (!success) {
                    logger.d { "Failed to navigate to URL: $url" }
                }
                Unit
            }
            else -> {
                val state = argument as MiroLorModelState
                // The other branch clears showInputError and keeps every other field of the state.
                state.copy(showInputError = false)
            }
        }
    }
}

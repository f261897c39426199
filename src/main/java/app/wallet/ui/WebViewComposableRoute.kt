/*
 * Navigation destination that shows a URL in a web view. It reads the image URL, title and token
 * header strings from the back-stack entry, then resolves AndroidWebViewViewModel through Koin for
 * the current ViewModelStoreOwner. It also collects the state flows of that view model and of its
 * web view component view model. From these values it builds WebViewArguments and hands them,
 * together with the held router, to SwiftlyScreen, whose content is a full-size SwiftlyWebView.
 */
package app.wallet.ui

import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.compose.support.ViewModelResolver
import app.compose.support.getBackStackArguments
import com.caltano.platform.componentlibrary.compose.organism.swiftlywebview.SwiftlyWebView
import com.caltano.platform.feature.webview.presentation.AndroidWebViewViewModel
import com.caltano.platform.feature.webview.presentation.WebViewArguments
import com.caltano.platform.feature.webview.presentation.WebViewHeaderType
import com.caltano.platform.feature.webview.presentation.WebViewSource
import com.caltano.platform.feature.webview.presentation.WebViewViewState
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.compose.currentKoinScope

/**
 * Destination content of the web view route: reads the navigation arguments,
 * resolves the [AndroidWebViewViewModel] and shows the web view in a SwiftlyScreen.
 */
public class WebViewComposableRoute constructor(
    private val router: BaseNavigationRouter,
) {

    @Composable
    public operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // This call returns backStackEntry.arguments and does not use the scope, so all three
        // reads below come from the same Bundle. A missing Bundle or key gives null.
        val navArgs = getBackStackArguments(animatedContentScope, backStackEntry)
        val staticImageUrl = navArgs?.getString("ARG_STATIC_IMAGE_URL") ?: null
        val staticImageTitle = backStackEntry.arguments?.getString("ARG_STATIC_IMAGE_TITLE") ?: null
        val header = backStackEntry.arguments?.getString("ARG_TOKEN_HEADER") ?: null
        // A missing header is looked up as the empty string, and fromHeader can return null, in
        // which case no header is sent.
        val headerTitle = header ?: ("")
        val tokenHeader = WebViewHeaderType.fromHeader(headerTitle)

        // Resolve the ViewModel through Koin
        val owner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // Owners that do not provide default creation extras fall back to CreationExtras.Empty.
        val extras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        val scope = currentKoinScope()
        // The instance is keyed by the class's qualified name in the owner's store, so
        // recompositions get back the stored view model rather than a new one.
        val viewModel = ViewModelResolver.resolveViewModel(
            viewModelKClass = AndroidWebViewViewModel::class,
            owner = owner,
            creationExtras = extras,
            scope = scope
        )

        val viewStateFlow = (viewModel.viewStateFlow)
        val webViewComponentViewModel = (viewModel.webViewComponentViewModel)
        val initialViewState = (viewModel.viewState)

        // Each flow is collected into Compose state and starts from the view model's current
        // viewState, so the first composition has a value before any emission.
        val mviViewEffect = viewStateFlow.collectAsState(initial = initialViewState)
        val viewModelState = (
            webViewComponentViewModel
            ).viewStateFlow
            .collectAsState(
                initial = (
                    webViewComponentViewModel
                    ).viewState
            )
        val decodedTitle = staticImageTitle ?: ("")
        // A missing title becomes "" before it is URL-decoded, so for example "My%20Card" is shown
        // as "My Card".
        val formattedTitle = Uri.decode(decodedTitle)
        val source = staticImageUrl ?: ("")
        // A missing URL still produces a Url source, holding the empty string.
        val webViewSource = WebViewSource.Url(source)
        // The header list holds either no element or exactly one.
        val headerList = if (tokenHeader == null) emptyList() else listOf(tokenHeader)
        val headers = headerList
        val arguments = WebViewArguments(webViewSource, headers, formattedTitle)

        // The content lambda reads viewModelState.value, so each new web view state from the
        // component view model recomposes the web view.
        SwiftlyScreen(
            viewModel = viewModel,
            arguments = arguments,
            navigationRouter = router,
        ) {
            SwiftlyWebView(
                webComponentViewState = viewModelState.value.webViewViewState,
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}

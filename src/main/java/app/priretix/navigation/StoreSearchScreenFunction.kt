package app.priretix.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import com.caltano.platform.compose.priretix.navigation.FulfillmentStoreSearchContent
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchScreenArguments
import com.caltano.platform.framework.compose.views.SwiftlyScreen_NpZTi58
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.priretix.presentation.storesearch.AndroidFulfillmentStoreSearchScreenViewModel
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod
import app.compose.support.ViewModelResolver
import org.koin.androidx.compose.defaultExtras
import org.koin.compose.currentKoinScope

// Content of the store search destination: builds the screen arguments from the back stack entry.
class StoreSearchScreenFunction(
    private val router: BaseNavigationRouter,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(
        scope: Any?,
        it: Any?,
        composer: Any?,
        changed: Any?,
    ): Any? {
        // The back stack entry supplies the route arguments. The composer drives the remembered
        // slots below.
        val entry = it as NavBackStackEntry
        val impl = composer as Composer
        impl.startReplaceableGroup(-1614864554)
        // This must run inside a composition that provides a ViewModelStoreOwner, or it throws.
        val current = LocalViewModelStoreOwner.getCurrent(impl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = defaultExtras(current, impl)
        val koinScope = currentKoinScope(impl)
        val model = ViewModelResolver.resolveViewModel(
            current,
            AndroidFulfillmentStoreSearchScreenViewModel::class,
            extras,
            koinScope,
            impl
        ) as AndroidFulfillmentStoreSearchScreenViewModel
        val arguments = entry.arguments
        var method: FulfillmentMethod? = null
        // When the method argument is missing, the method stays null.
        val string = arguments?.getString("fulfillmentMethod")
        if (string != null) {
            method = FulfillmentMethod.fromName(string)
        }
        // Bundle.getBoolean gives false for a missing key. The fallback therefore applies only
        // when there is no arguments bundle at all.
        val showFlyers = entry.arguments?.getBoolean("showFlyers") ?: true
        val searchUserLocation = entry.arguments?.getBoolean("searchUserLocation") ?: false
        // Remembered values are read in slot order, FocusRequester first and then the Boolean
        // state. Swapping these blocks would make the casts fail on recomposition.
        var rememberedRequester = impl.rememberedValue()
        val empty = Composer.Empty
        // Composer.Empty marks the first composition. Later passes reuse the same FocusRequester.
        if (rememberedRequester === empty) {
            rememberedRequester = FocusRequester()
            impl.updateRememberedValue(rememberedRequester)
        }
        val requester = rememberedRequester as FocusRequester
        var rememberedState = impl.rememberedValue()
        if (rememberedState === empty) {
            rememberedState = mutableStateOf(false)
            impl.updateRememberedValue(rememberedState)
        }
        val state = rememberedState as MutableState<Boolean>
        // The constructor takes searchUserLocation before showFlyers, the reverse of the order
        // they are read above.
        val screenArguments = FulfillmentStoreSearchScreenArguments(method, searchUserLocation, showFlyers)
        val content = rememberComposableLambda(
            -210078628,
            FulfillmentStoreSearchContent(requester, state),
            impl
        )
        val screenContent = rememberComposableLambda(1425712094, StoreSearchScreenContentFunction(model), impl)
        SwiftlyScreen_NpZTi58(
            model,
            screenArguments,
            router,
            true,
            0L,
            content,
            null,
            screenContent,
            impl,
            12782592,
            80
        )
        return Unit
    }
}

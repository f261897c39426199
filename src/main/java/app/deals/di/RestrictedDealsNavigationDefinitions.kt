/*
 * Serves as both a Koin definition and a Compose preview entry, switched on kind. For kind 0 the
 * first argument is the Scope. The router is built from the UI dispatcher, the navigation
 * collaborators and the tracker, with EmptyNavigationResult as its result value.
 */
package app.deals.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import com.caltano.platform.componentlibrary.compose.molecule.swiftlystorehours.SwiftlyStoreHoursPreviewKt
import com.caltano.platform.di.uiDispatcher
import com.caltano.platform.feature.deals.presentation.navigation.RestrictedDealsNavigationRouter
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.ui.navigation.EmptyNavigationResult
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

/**
 * Navigation router binding for the restricted deals flow (kind 0); any other kind draws the
 * store hours preview.
 */
internal class RestrictedDealsNavigationDefinitions(private val kind: Int) : (Any?, Any?) -> Any? {
  override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
    // Unlike the home deals router, no navigation handlers are registered, and each invocation
    // constructs a new router.
    0 -> with(p1 as Scope) {
        RestrictedDealsNavigationRouter(
            get<CoroutineDispatcher>(qualifier = uiDispatcher),
            get<DefaultNavigationContextSwitcher>(),
            get<DefaultTordaTecNavigationRouter>(),
            get<ScreenNavigationTrackerImpl>(),
            EmptyNavigationResult,
        )
    }
    else -> {
        // p1 must be the Composer and p2 the Int flags, or the casts throw ClassCastException; the
        // bridge's return value is passed back unchanged.
        JavaComposeBridge.invoke(storeHoursPreviewContent, p1 as Composer, p2 as Int)
    }
  }
}

/**
 * A top-level val, so every preview invocation reuses this one lambda instance.
 */
internal val storeHoursPreviewContent: @Composable () -> Unit = {
    // The preview is Java in the compiled form, taking its changed flags and the composer.
    SwiftlyStoreHoursPreviewKt.SwiftlyStoreHoursPreview(0, currentComposer)
}

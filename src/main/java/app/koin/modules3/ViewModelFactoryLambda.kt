/*
 * Dispatches on caseId inside one two-argument function. Cases 0 and 1 treat p1 as a Koin Scope
 * and build a view model from dependencies resolved there, cases 2 and the default treat p1 as a
 * Composer and emit content, and case 3 only checks its argument types. The composable contents
 * are held as top-level lambdas and called through their (Composer, Int) runtime shape.
 */
package app.koin.modules3

import androidx.compose.runtime.currentComposer
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.compose.lanrarel.ui.SwiftlyMapPinSampleScreenKt
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.loyalty.challenges.DefaultChallengesInteractor
import com.caltano.platform.domain.loyalty.challenges.DefaultPendingChallengeActivationStore
import com.caltano.platform.feature.scan.presentation.AndroidCameraPermissionViewModel
import com.caltano.platform.feature.scan.presentation.permission.CameraPermissionViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.ui.sharing.TordaTecFactoryService
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.loyalty.challenges.details.DefaultChallengeDetailsViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

/**
 * Calls the map pin sample screen through its static Kt form, passing 0 and the current composer
 * explicitly.
 */
private val mapPinSampleScreenContent: @Composable () -> Unit = {
    SwiftlyMapPinSampleScreenKt.SwiftlyMapPinSampleScreen(0, currentComposer)
}

private val shareIconContent: @Composable () -> Unit = {
    Icon(
        painter = SemanticIcon.Share.painter(),
        contentDescription = "Share",
        tint = LocalSwiftlyColors.current.topNavBarActionOnTopNavBar,
    )
}

/**
 * Shared two-argument function: Koin definitions (cases 0 and 1), composer-driven
 * content (case 2 and the default case) and an ad banner state builder (case 3).
 */
class ViewModelFactoryLambda(val caseId: Int, marker: Byte) : (Any?, Any?) -> Any? {
    // Selects case 2 whatever the argument is.
    constructor(ignored: Int) : this(2, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? =
        when (caseId) {
            // The wrapped CameraPermissionViewModel is resolved from the same scope, so its
            // lifetime follows its own Koin registration.
            0 ->
                AndroidCameraPermissionViewModel(
                    (p1 as Scope).get<CameraPermissionViewModel>(),
                )

            // Each get throws if its definition is missing, so one absent dependency makes the
            // whole construction fail. The dispatcher must be registered under the
            // viewModelDispatcher qualifier.
            1 -> {
                val scope = p1 as Scope
                DefaultChallengeDetailsViewModel(
                    scope.get<DefaultChallengesInteractor>(),
                    scope.get<CoroutineDispatcher>(qualifier = viewModelDispatcher),
                    scope.get<ViewModelDependencies>(),
                    scope.get<TordaTecFactoryService>(),
                    scope.get<ShopperAccountInteractor>(),
                    scope.get<DefaultPendingChallengeActivationStore>(),
                )
            }

            2 -> {
                // Composable lambdas run as (Composer, changed flags) functions.
                (mapPinSampleScreenContent as (Composer, Int) -> Unit)(p1 as Composer, 1)
                Unit
            }

            // Both casts throw ClassCastException when an argument is not a String; otherwise the
            // result is Unit.
            3 -> {
                p1 as String
                p2 as String
                Unit
            }

            else -> {
                (shareIconContent as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
                // Unlike case 2, which fixes the changed flags at 1, this branch forwards p2, so
                // the caller must pass an Int there.
                Unit
            }
        }
}

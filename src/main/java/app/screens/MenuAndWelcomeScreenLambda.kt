package app.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.feature.identity.compose.navigation.`ComposableSingletons$AuthNavigationKt`
import com.caltano.platform.feature.identity.presentation.welcome.AndroidWelcomeViewModel
import com.caltano.platform.feature.identity.presentation.welcome.WelcomeArguments
import com.caltano.platform.feature.identity.presentation.welcome.WelcomeViewState
import com.caltano.platform.feature.storelocator.compose.userscurrentstore.AndroidUsersCurrentStoreView
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.ui.loyalty.coupons.menu.AndroidCouponsCategoriesMenuViewModel
import org.koin.androidx.compose.koinViewModel
import kotlin.jvm.functions.Function4
import com.caltano.platform.framework.compose.JavaComposeBridge

// Case 0 shows the current store of the coupon categories menu; any other case shows the welcome screen.
class MenuAndWelcomeScreenLambda(val target: Any?, val caseIndex: Int) : Function4<Any?, Any?, Composer, Int, Unit> {
    /**
     * caseIndex is fixed at construction and picks the branch. target must already hold that
     * case's type, or the cast throws ClassCastException. Each branch runs as a composable under
     * the given composer.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, state: Any?, composer: Composer, idk: Int) {
        when (caseIndex) {
            0 -> {
                // The store view shows the current store of the menu's view model.
                val viewModel = target as AndroidCouponsCategoriesMenuViewModel

                val content: @Composable () -> Unit = {
                    AndroidUsersCurrentStoreView(viewModel.usersCurrentStoreViewModel)
                }
                JavaComposeBridge.invoke(content, composer, 1)
            }
            else -> {
                val router = target as BaseNavigationRouter

                val content: @Composable () -> Unit = {
                    // Resolves the welcome view model from the current Koin scope. Without a
                    // ViewModelStoreOwner in the composition, the welcome view model has no store to
                    // live in, so this throws IllegalStateException instead of resolving.
                    SwiftlyScreen(
                        koinViewModel<AndroidWelcomeViewModel>(),
                        WelcomeArguments,
                        router,
                        false,
                        content = `ComposableSingletons$AuthNavigationKt`.contentSlotLambda.asSlot<@Composable ColumnScope.(WelcomeViewState) -> Unit>(),
                    )
                }
                JavaComposeBridge.invoke(content, composer, 1)
            }
        }
    }
}

// A ComposableLambdaImpl is a Function2 first, so Kotlin's checked cast to a function type of
// another arity refuses it; this erased cast leaves the JVM's own check, which it passes.
@Suppress("UNCHECKED_CAST")
private fun <T> Any.asSlot(): T = this as T

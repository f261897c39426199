/*
 * Acts as one Function1 taking Any, so the caller must pass the object type that matches variant,
 * or the cast in invoke fails.
 */
package app.flyers4

import org.koin.core.definition.Definition

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import app.samples.SortOptionsPreviewOrHomeViewModelFactory
import com.caltano.platform.ui.home.AndroidHomePageViewModel
import org.koin.core.module.Module

// variant 0 configures a navigation argument, any other value fills a Koin module
class HomeNavigationLambda(
    val variant: Int,
) : Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        when (variant) {
            // Throws ClassCastException if p1 is not a NavArgumentBuilder.
            0 -> (p1 as NavArgumentBuilder).apply {
                type = NavType.StringType
            }
            else -> {
                val module = p1 as Module
                // factory makes Koin create a new AndroidHomePageViewModel on each request, built
                // by SortOptionsPreviewOrHomeViewModelFactory cast to a Definition.
                module.factory<AndroidHomePageViewModel>(definition = SortOptionsPreviewOrHomeViewModelFactory() as Definition<AndroidHomePageViewModel>)
            }
        }
    }
}

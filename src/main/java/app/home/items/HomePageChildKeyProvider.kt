package app.home.items

import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.navigation.koin.PlatformNavigationKoinModuleProvider
import com.caltano.platform.ui.home.AndroidHomePageViewModel
import com.caltano.platform.ui.home.DefaultHomePageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Kind 0 builds a list key from an index and a dynamic child view model;
 * any other kind is a Koin single definition returning the navigation configuration.
 */
internal class HomePageChildKeyProvider(
    private val captured: Any?,
    private val kind: Int,
) : (Any?, Any?) -> Any {
    override fun invoke(index: Any?, item: Any?): Any = when (kind) {
        0 -> {
            val index = index as Int
            val item = item as MviViewModel<*, *, *, *>
            // The key is the list index and the child's position in dynamicChildViewModels. For
            // example, index 3 and position 1 give "3:1", and a child that is not in the list
            // gives position -1.
            val homeViewModel = (captured as AndroidHomePageViewModel).viewModel
            "${index}:${(homeViewModel as DefaultHomePageViewModel).dynamicChildViewModels.indexOf(item)}"
        }
        else -> {
            // The arguments must be a Koin Scope and a ParametersHolder. The result is always the
            // module's navigation configuration.
            val module = captured as PlatformNavigationKoinModuleProvider
            val scope = index as Scope
            val params = item as ParametersHolder
            module.navigationConfiguration
        }
    }
}

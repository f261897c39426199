/*
 * Resolves the view-links view model from the Koin scope and wraps it in the Android view model
 * class, which is what this factory returns.
 */
package app.tordatec

import com.caltano.platform.feature.routinglinktool.AndroidTordaTecToolViewLinksViewModel
import com.caltano.platform.feature.routinglinktool.alllinks.TordaTecToolViewLinksViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AndroidTordaTecViewLinksViewModelFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        val viewModel = scope.get<TordaTecToolViewLinksViewModel>()
        return AndroidTordaTecToolViewLinksViewModel(viewModel)
    }
}

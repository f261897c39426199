/*
 * Builds a DefaultTordaTecToolViewLinksViewModel from a Koin scope passed as the first argument.
 * It combines the viewModelDispatcher dispatcher and the shared dependencies with the captured
 * provider's encodeUrl.
 */
package app.di.modules3

import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.feature.routinglinktool.AndroidTordaTecToolPresentationKoinModuleProvider
import com.caltano.platform.feature.routinglinktool.alllinks.DefaultTordaTecToolViewLinksViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

public final class TordaTecToolViewLinksViewModelFactory(
    @JvmField public val provider: AndroidTordaTecToolPresentationKoinModuleProvider
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as Scope
        val dispatcher = scope.get<CoroutineDispatcher>(viewModelDispatcher)
        val dependencies = scope.get<ViewModelDependencies>()
        // encodeUrl is read from the provider on each invocation, so each new view model gets the
        // value the provider holds at that moment.
        val encodeUrl = provider.encodeUrl
        return DefaultTordaTecToolViewLinksViewModel(dispatcher, dependencies, encodeUrl)
    }
}

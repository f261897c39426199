/*
 * Dispatches two untyped arguments by caseIndex. Index 0 prints an ad view event and returns Unit.
 * Index 1 turns a TextGeometricTransform into a plain list inside a SaverScope. Every other index
 * builds a BannerListNavigationRouter from dependencies resolved in a Koin scope.
 */
package app.samples

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.style.TextGeometricTransform
import com.caltano.platform.di.uiDispatcher
import com.caltano.platform.feature.bannerlist.presentation.navigation.BannerListNavigationRouter
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.ui.navigation.EmptyNavigationResult
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class SwitchableFunction2(
    private val caseIndex: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val adId = first as String
                // Both casts run before the print, so a wrong type for either argument throws
                // ClassCastException and nothing is printed.
                val visible = second as Boolean
                println("onViewEvent $adId")
                return Unit
            }
            1 -> {
                val saverScope = first as SaverScope
                val textGeometricTransform = second as TextGeometricTransform
                // Order matters to anyone reading the list: scaleX comes first, then skewX. For
                // example, scaleX 1.5 and skewX 0.25 give [1.5, 0.25].
                return listOf(
                    textGeometricTransform.scaleX,
                    textGeometricTransform.skewX,
                )
            }
            else -> {
                val scope = first as Scope
                val parametersHolder = second as ParametersHolder
                // Four dependencies come from the scope, the dispatcher looked up by the
                // uiDispatcher qualifier; Koin's get throws if no matching definition exists.
                return BannerListNavigationRouter(
                    scope.get<CoroutineDispatcher>(qualifier = uiDispatcher),
                    scope.get<DefaultNavigationContextSwitcher>(),
                    scope.get<DefaultTordaTecNavigationRouter>(),
                    scope.get<ScreenNavigationTrackerImpl>(),
                    EmptyNavigationResult,
                )
            }
        }
    }
}

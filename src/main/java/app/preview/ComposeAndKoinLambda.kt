/*
 * Groups several unrelated one-argument callbacks behind one class, with the branch picked by
 * variant: a ViewInfo predicate, a NotificationSettingsModelState transform, a String consumer, a
 * Koin module registration and a State.Layout copy. Each branch casts its argument, so passing the
 * wrong type for a variant throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.preview

import androidx.compose.ui.tooling.ViewInfo
import app.di.search.searchInteractor
import app.samples.searchHistoryInteractorDefinition
import com.caltano.platform.feature.core.search.DefaultSearchHistoryInteractor
import com.caltano.platform.feature.core.search.DefaultSearchInteractor
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.feature.identity.presentation.notificationsettings.NotificationSettingsModelState
import com.urbanairship.android.layout.environment.State
import org.koin.core.definition.Definition
import org.koin.core.module.Module

// variant selects the behaviour of invoke
class ComposeAndKoinLambda(val variant: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (variant) {
        // Accepts every ViewInfo: the cast only checks the type, and the result is always true.
        0 -> {
            arg as ViewInfo
            true
        }
        // Returns a copy marked as loading; the input state is left unchanged.
        1 -> (arg as NotificationSettingsModelState).let { it.copy(commonState = it.commonState.copy(dataLoadState = LoadState.Loading())) }
        2 -> {
            arg as String
            Unit
        }
        // Adds singleton definitions for the search and search-history interactors to the given
        // module and returns Unit.
        3 -> {
            val module = arg as Module
            module.single<DefaultSearchInteractor>(
                definition = searchInteractor
            )
            module.single<DefaultSearchHistoryInteractor>(
                definition = searchHistoryInteractorDefinition
            )
            Unit
        }
        else -> (arg as State.Layout).copy(emptyMap())
    }
}

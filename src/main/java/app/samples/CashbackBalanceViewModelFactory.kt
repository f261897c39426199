/*
 * Acts as a two-argument function whose branch is fixed by caseIndex at construction. Index 0
 * treats the arguments as a Compose Composer and changed flags and draws SwiftlySelectPreview. Any
 * other index treats them as a Koin Scope and ParametersHolder and builds a cashback balance
 * status view model from dependencies resolved in that scope.
 */
package app.samples

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyselect.SwiftlySelectPreviewKt
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.feature.core.cashback.DefaultCashbackInteractor
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.cashback.balancestatus.DefaultCashbackBalanceStatusViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("UNCHECKED_CAST")
class CashbackBalanceViewModelFactory(
    val caseIndex: Int
) : (Any?, Any?) -> Any? {
    /**
     * The arguments arrive untyped, so each branch casts them. A wrong type throws
     * ClassCastException instead of returning null.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        0 -> {
                // A composable lambda runs as a (Composer, changed flags) function
                val preview: @Composable () -> Unit = {
                    SwiftlySelectPreviewKt.SwiftlySelectPreview(0, currentComposer)
                }
                (preview as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
            }
        else -> {
                val scope = p1 as Scope
                // The parameters are only cast and never read, but the cast still fails at once if
                // something else is passed.
                p2 as ParametersHolder
                DefaultCashbackBalanceStatusViewModel(
                    singleThreadDispatcher = scope.get<CoroutineDispatcher>(viewModelDispatcher),
                    viewModelDependencies = scope.get<ViewModelDependencies>(),
                    cashbackInteractor = scope.get<DefaultCashbackInteractor>(),
                )
            }
    }
}

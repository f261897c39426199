/*
 * Either builds the composite rebates widget view model from a Koin `Scope`, or recomposes the
 * item card sample screen with a `Composer`. The primary constructor is private, so outside code
 * gets variant 0 from the no-argument constructor or variant 1 from the `Int` constructor. The
 * file-level suppression lets the file use the normally hidden `updateChangedFlags`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.loyalty.di

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.caltano.platform.compose.lanrarel.ui.SwiftlyItemCardSampleScreenKt
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.cashback.balancestatus.CashbackBalanceStatusViewModel
import com.caltano.platform.ui.loyalty.rebates.RebatesListViewModel
import com.caltano.platform.ui.loyalty.rebates.widget.vertical.DefaultRebatesListCompositeWidgetViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

/**
 * Factory that creates a view model instance, or recomposes the item card sample screen.
 */
internal class RebatesWidgetComposableFactory private constructor(
    @JvmField val variant: Int,
    marker: Byte,
) : Function2<Any?, Any?, Any?> {
    /**
     * This constructor selects the view model branch, so `p1` must then be a `Scope`.
     */
    internal constructor() : this(variant = 0, marker = 0) {
    }

    // Always selects the item card sample screen; the argument is not used.
    internal constructor(ignored: Int) : this(variant = 1, marker = 0)

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        // Only variants 0 and 1 can be constructed, so the `else` branch is effectively variant 1.
        return when (variant) {
            0 ->
                DefaultRebatesListCompositeWidgetViewModel(
                    rebatesListViewModel = (p1 as @ParameterName(name = "\$this\$factory") Scope).get<RebatesListViewModel>(),
                    cashbackBalanceStatusViewModel = p1.get<CashbackBalanceStatusViewModel>(),
                    singleThreadDispatcher = p1.get<CoroutineDispatcher>(viewModelDispatcher),
                    viewModelDependencies = p1.get<ViewModelDependencies>(),
                    sessionInteractor = p1.get<DefaultSessionInteractor>(),
                )
            else -> {
                val composer = p1 as @ParameterName(name = "\$composer") Composer
                // This cast only checks that the second argument is an `Int`. Its value is not
                // used, and `updateChangedFlags(1)` is passed instead.
                p2 as @ParameterName(name = "\$changed") Int
                SwiftlyItemCardSampleScreenKt.SwiftlyItemCardSampleScreen(updateChangedFlags(1), composer)
                // Returns `Unit` because recomposition has no result.
                Unit
            }
        }
    }
}

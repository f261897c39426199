/*
 * Packs several unrelated one-argument functions into one class, chosen by selector. Selector 0
 * turns an AnimationVector1D back into a Dp. Selector 1 registers the deals view-model factories
 * on a Koin Module. Every other selector only casts its argument to String and returns Unit. A
 * selector paired with the wrong argument type fails with ClassCastException at the cast.
 */
package app.animation

import org.koin.core.definition.Definition

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Dp
import com.caltano.platform.feature.deals.presentation.categoryselection.DealsCategoriesViewModelAndroid
import com.caltano.platform.feature.deals.presentation.dealdetails.DealDetailsViewModelAndroid
import com.caltano.platform.feature.deals.presentation.dealslist.DealsListViewModelAndroid
import com.caltano.platform.feature.deals.presentation.home.DealsHomeViewModelAndroid
import com.caltano.platform.feature.deals.presentation.restricted.DealsHomeRestrictedViewModelAndroid
import app.deals.di.DealDetailsSortAndSegmentsFactory
import app.deals.di.DealsCategoriesAndPhoneAuthFactory
import app.deals.di.DealsRestrictedAndAuthFactory
import app.deals.di.DealsHomeViewModelFactory
import app.deals.di.DealsListAndPhoneAuthFactory
import app.deals.di.DealsCategoriesAndTokenOverrideFactory
import org.koin.core.module.Module

/**
 * selector is fixed when the instance is built, so one instance always runs the same branch.
 */
class DealsKoinModuleLambda(val selector: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            0 -> {
                // This is the reverse of DpVectorLambda selector 0: a vector holding 12.0 gives
                // 12.dp.
                Dp((p1 as AnimationVector1D).value)
            }

            1 -> {
                val module = p1 as Module
                // Koin's factory scope builds a new view model each time one is resolved, rather
                // than sharing one instance.
                module.factory<DealsHomeViewModelAndroid>(definition = DealsHomeViewModelFactory())
                // Each factory class is built with 0 and cast to the Definition type for the view
                // model it produces.
                module.factory<DealsHomeRestrictedViewModelAndroid>(definition = DealsRestrictedAndAuthFactory(0) as Definition<DealsHomeRestrictedViewModelAndroid>)
                module.factory<DealsListViewModelAndroid>(definition = DealsListAndPhoneAuthFactory(0) as Definition<DealsListViewModelAndroid>)
                module.factory<DealsCategoriesViewModelAndroid>(definition = DealsCategoriesAndPhoneAuthFactory(0) as Definition<DealsCategoriesViewModelAndroid>)
                module.factory<DealDetailsViewModelAndroid>(definition = DealDetailsSortAndSegmentsFactory(0) as Definition<DealDetailsViewModelAndroid>)
                module.factory<DealsCategoriesViewModelAndroid>(definition = DealsCategoriesAndTokenOverrideFactory(0) as Definition<DealsCategoriesViewModelAndroid>)
                // This branch gives Unit, so its only effect is the registrations made on module.
                Unit
            }

            // Selector 2 and the else branch act the same way: a cast and Unit.
            2 -> {
                (p1 as String)
                Unit
            }

            else -> {
                (p1 as String)
                Unit
            }
        }
    }
}

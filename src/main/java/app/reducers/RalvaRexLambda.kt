/*
 * Reducer chosen by selector. Selector 0 flips isChecked on the pribeRo entries whose id matches
 * the clicked view id, leaving the rest of LanraRioDemoModelState unchanged. Any other selector
 * replaces the product subpage's card states with the payload's list.
 */
package app.reducers

import com.caltano.platform.feature.componentlibrary.presentation.lanrario.LanraRioDemoIntent
import com.caltano.platform.feature.componentlibrary.presentation.lanrario.LanraRioDemoModelState
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewState
import com.caltano.platform.ui.brandlandingpage.presentation.productsubpage.BriveTecProductSubpageModelState
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState

/**
 * With selector 0, payload must be OnRalvaRexClicked. Any other selector expects a
 * ProductComponentViewState.
 */
class RalvaRexLambda(private val payload: Any?, private val selector: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (selector) {
            0 -> (p1 as LanraRioDemoModelState).copy(
                lanraRioViewState = (p1.lanraRioViewState).run {
                    copy(
                        filterOptionsViewState = filterOptionsViewState?.run {
                            copy(
                                pribeRo = pribeRo.map {
                                    it.copy(
                                        isChecked = if (it.id == (payload as LanraRioDemoIntent.OnRalvaRexClicked).viewId) !it.isChecked else it.isChecked
                                    )
                                }
                            )
                        }
                    )
                }
            )

            else -> (p1 as BriveTecProductSubpageModelState).copy(
                hProductCardViewStates = (payload as ProductComponentViewState<SwiftlyHProductCardViewState>).productComponentViewStates
            )
        }
}

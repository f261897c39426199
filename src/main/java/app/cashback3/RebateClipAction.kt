/*
 * Applies a rebateId-keyed change chosen by kind. Kind 0 marks that rebate Clipped in a cashback
 * state. Any other kind takes the configuration entry whose first element equals rebateId and
 * selects it as the external URL.
 */
package app.cashback3

import com.caltano.platform.domain.loyalty.models.rebates.RebateState
import com.caltano.platform.feature.debugmenu.presentation.DefaultMutableConfigurationViewModel
import com.caltano.platform.framework.config.ExternalUrl
import com.caltano.platform.ui.cashback.balance.CashbackBalanceV2ModelState

class RebateClipAction(val rebateId: String, val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                val state = o as CashbackBalanceV2ModelState
                // Works on a copy so the previous state's map stays unchanged.
                val rebatesStateById = state.rebatesStateById.toMutableMap()
                // An existing entry is overwritten and a missing one is added, so clipping twice
                // gives the same map.
                rebatesStateById[rebateId] = RebateState.Clipped
                state.copy(rebatesStateById = rebatesStateById)
            }
            else -> {
                val state = o as DefaultMutableConfigurationViewModel.MutableConfigurationState
                // requireNotNull throws IllegalArgumentException when no entry matches. With
                // duplicate keys the first entry wins, and a third element that is not an
                // ExternalUrl throws ClassCastException below.
                val quadruple = requireNotNull(state.mutableConfigs.firstOrNull { it.first == rebateId })
                // The new ExternalUrlData becomes the selected external URL.
                state.copy(selectedExternalUrl = DefaultMutableConfigurationViewModel.ExternalUrlData(quadruple.first,
                        quadruple.third as ExternalUrl))
            }
        }
    }
}

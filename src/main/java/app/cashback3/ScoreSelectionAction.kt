/*
 * Updates one of two states by kind. Kind 0 records the given cash-out error in a balance state.
 * Any other kind turns a score state into a Selected one, built from values in the toggle model's
 * layout info.
 */
package app.cashback3

import com.caltano.platform.framework.errors.Error
import com.caltano.platform.ui.cashback.balance.CashbackBalanceModelState
import com.urbanairship.android.layout.environment.State
import com.urbanairship.android.layout.info.ScoreToggleLayoutInfo
import com.urbanairship.android.layout.model.ScoreInputToggleLayoutModel

class ScoreSelectionAction(val target: Any?, val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                // A null error is allowed; it replaces the cash-out error and loading stops.
                val cashOutError = target as Error?
                (o as CashbackBalanceModelState).copy(isCashOutLoading = false, cashOutError = cashOutError)
            }
            else -> {
                // Here the target must be the toggle model and the argument a score state, or the
                // casts throw.
                val model = target as ScoreInputToggleLayoutModel
                val score = o as State.Score
                // The layout info must be a ScoreToggleLayoutInfo, or the cast throws
                // ClassCastException.
                val info = model.a as ScoreToggleLayoutInfo
                State.Score.`copy$default`(score, State.Score.Selected(info.a.a, info.h, info.f), false, 5)
            }
        }
    }
}

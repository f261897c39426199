/*
 * Selector 0 passes "UpdateTitle" to a string callback; any other selector returns a
 * CashbackEmailModelState copy with saveEmailState set to LOADING and every other field kept.
 */
package app.functions

import com.caltano.platform.ui.cashback.account.email.CashbackEmailModelState
import com.caltano.platform.ui.cashback.account.email.EmailSaveState

class TitleEmitterOrEmailState(val selector: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (selector) {
        0 -> {
            val emit = value as ((String) -> Unit)

            emit.invoke("UpdateTitle")
        }
        else -> {
            val modelState = value as CashbackEmailModelState

            modelState.copy(saveEmailState = EmailSaveState.LOADING)
        }
    }
}

package app.suppliers.cashback

import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsModelState
import io.ktor.client.plugins.DefaultRequest

class TextStateOrHeaderUpdater(
    private val first: String?,
    private val second: String?,
    private val kind: Int,
) : (Any) -> Any {
    override fun invoke(state: Any): Any {
        // For kind 0, a null becomes an empty string, and input and current values start equal.
        // Other kinds append a header, where a null name or value throws.
        return when (kind) {
            0 -> {
                (state as CashOutMethodsModelState).copy(
                    venmoTextInput = first ?: "",
                    currentVenmoAccount = first ?: "",
                    paypalTextInput = second ?: "",
                    currentPaypalEmail = second ?: "",
                )
            }

            else -> {
                (state as DefaultRequest.DefaultRequestBuilder).headers.append(
                    first!!,
                    second!!,
                )
            }
        }
    }
}

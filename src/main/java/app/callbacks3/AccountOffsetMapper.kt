package app.callbacks3

import androidx.compose.ui.geometry.Offset
import com.caltano.platform.data.shopperaccount.mapping.toDomain
import com.caltano.platform.swiftlyservice.consumer.model.AccountValue

class AccountOffsetMapper(
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * Any kind other than 0 maps an AccountValue to its domain form. A wrong input type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?) = when (kind) {
        0 -> { val offset = p1 as Offset }
        else -> { val accountValue = p1 as AccountValue; accountValue.toDomain() }
    }
}

/*
 * Turns a picked date, given as epoch milliseconds, into a year, month and day value and sends it,
 * with its field key, to the update-shopper-account view model as one intent.
 */
package app.screens4

import com.caltano.platform.domain.auth.model.ShopperAttributeInput
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.AndroidUpdateShopperAccountViewModel
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.UpdateShopperAccountIntent
import java.util.Calendar
import java.util.TimeZone

class DateChangedLambda(private val viewModel: AndroidUpdateShopperAccountViewModel) : (String, Long?) -> Unit {
    override fun invoke(p1: String, p2: Long?): Unit {
        val date = p2?.let {
            // UTC is used so the day does not shift with the device time zone.
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = it }
            // Calendar.MONTH counts from zero, hence the +1: 0 ms gives DateValue(1970, 1, 1). A
            // null time skips this and sends a null date.
            ShopperAttributeInput.DateValue(calendar.get(Calendar.YEAR), calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH])
        }
        viewModel.onIntent(UpdateShopperAccountIntent.OnDateChanged(p1, date))
    }
}

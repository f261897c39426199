/*
 * Case 0 casts to String and returns Unit; any other index rebuilds a Compose LocaleList from a
 * saved list, restoring each entry through Locale.Saver.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks5

import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState

class LocaleListRestorer(private val caseIndex: Int) : (Any?) -> Any?
{
    override fun invoke(arg0: Any?): Any? = when (caseIndex)
    {
      0 -> {
        val it = arg0 as String
        Unit
      }
      else -> {
        // Only List is checked here; a saved false entry, or a restore that yields null, makes !!
        // throw.
        val it = arg0 as List<Any>
        // A saved false stands for a missing entry
        LocaleList(
          it.map { item -> (if (item == false) null else item?.let { v -> Locale.Saver.restore(v) })!! },
        )
      }
    }
}

/*
 * Holds two unrelated helpers chosen by kind: kind 0 turns a language code into a readable
 * language name, and other kinds set up a navigation argument from a force update.
 */
package app.state.updates

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.feature.core.forceudpate.model.ForceUpdate
import com.caltano.platform.feature.priretix.presentation.storedetails.DefaultStoreDetailsViewModelV2
import java.util.Locale

class LanguageOrForceUpdateFunction(
    private val captured: Any,
    private val kind: Int,
) : (Any) -> Any {
    override fun invoke(p1: Any): Any =
        when (kind) {
            0 -> {
                captured as DefaultStoreDetailsViewModelV2
                p1 as String
                // The language is named in the device's default locale, so with an English default
                // "fr" gives "French".
                Locale(p1).getDisplayLanguage(Locale.getDefault())
            }
            else -> {
                val forceUpdate = captured as ForceUpdate
                p1 as NavArgumentBuilder
                // The builder is changed in place, so this branch returns Unit rather than a
                // value.
                p1.type = NavType.StringType
                p1.defaultValue = forceUpdate.versionString
                Unit
            }
        }
}

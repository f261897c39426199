/*
 * Casts the argument according to kind and returns Unit, except for kind 2, which returns the
 * process-text activities queried for the given Context. The file-level suppression permits
 * calling that Compose helper, which is not otherwise visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.screens3

import android.content.Context
import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl
import com.caltano.platform.domain.auth.model.ShopperAccountUpdateResult

class ShopperResultLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0  -> { p1 as String; }
            1  -> { p1 as ShopperAccountUpdateResult; }
            2    -> { return ProcessTextApi23Impl.queryProcessTextActivities(p1 as Context); }
            else -> { p1 as String; }
        }
        return Unit
    }
}

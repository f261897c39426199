/*
 * Builds a WriteInAction from three strings in argument order when kind is 0; other kinds return
 * Unit.
 */
package app.functions

import com.caltano.platform.data.shoppinglist.WriteInAction
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState

class StringTripleFactory(private val kind: Int): Function3<String, String, String, Any> {
    override fun invoke(p1: String, p2: String, p3: String): Any = when (kind) { 0 -> WriteInAction(p1, p2, p3) else -> Unit }
}

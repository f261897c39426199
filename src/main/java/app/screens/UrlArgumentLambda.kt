package app.screens

import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.UrlAnnotation
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

// kind 0 declares a string navigation argument; any other kind restores a saved UrlAnnotation.
@OptIn(ExperimentalTextApi::class)
class UrlArgumentLambda(val kind: Int) : (Any?) -> Any? {
    /**
     * A null saved url fails the !! check with a NullPointerException rather than building an
     * annotation.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            (p1 as NavArgumentBuilder).apply { type = NavType.StringType }
            Unit
        }
        else -> UrlAnnotation(url = (p1 as String?)!!)
    }
}

package app.tordatec.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/** Kind 0 configures a navigation argument with a "default" default value, any other kind does nothing. */
class NavArgumentDefaultBuilder(val kind: Int) : (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    when (kind) {
      0 -> (p1 as NavArgumentBuilder).run {
        type = NavType.StringType
        // Gives the argument a fallback value, so routes that omit it still resolve.
        defaultValue = "default"
      }
      else -> Unit
    }
  }
}

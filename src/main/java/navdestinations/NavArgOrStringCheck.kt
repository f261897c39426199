/*
 * Kind 0 makes a navigation argument string-typed with no default; any other kind only requires
 * its input to be a String and returns Unit.
 */
package navdestinations

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class NavArgOrStringCheck(
   val kind: Int,
) : (Any?) -> Any? {
   override fun invoke(input: Any?): Any? {
      return when (kind) {
         0 -> {
            val builder = input as NavArgumentBuilder
            builder.type = NavType.StringType
            Unit
         }
         else -> {
            // A null input also fails this cast and throws.
            input as String
            Unit
         }
      }
   }
}

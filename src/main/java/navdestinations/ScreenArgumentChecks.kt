/*
 * Gives navigation destination content one shared entry check that throws before any content runs
 * when the changed value, the animated scope or the back stack entry is null.
 */
package navdestinations

import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Intrinsics

object ScreenArgumentChecks {
   // Shared null checks for navigation destination content lambdas.
   @JvmStatic
   fun checkScreenArguments(
      changed: Int?,
      scope: AnimatedContentScope?,
      scopeParamName: String,
      entry: NavBackStackEntry?,
      entryParamName: String,
   ) {
      changed!!
      // The parameter names are passed in, so the thrown exception names the caller's parameter
      // rather than this method's.
      Intrinsics.checkNotNullParameter(scope, scopeParamName)
      Intrinsics.checkNotNullParameter(entry, entryParamName)
   }
}

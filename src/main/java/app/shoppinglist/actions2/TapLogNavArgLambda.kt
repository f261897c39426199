/*
 * Id-dispatched callback: id 0 declares a string navigation argument, and every other id logs a
 * tap and returns Unit.
 */
package app.shoppinglist.actions2

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.util.Slog

internal class `TapLogNavArgLambda` (private val `$id`: Int) : Function1<Any?, Any?> {
  public override fun invoke(p1: Any?): Any? {
    when (this.`$id`) {
      0 -> {
        // Throws ClassCastException if p1 is not a NavArgumentBuilder.
        val `$this$navArgument`: NavArgumentBuilder = p1 as NavArgumentBuilder
        `$this$navArgument`.type = NavType.StringType
        return Unit
      }
      else -> {
        Slog.d {
          "did tap"
        }
        return Unit
      }
    }
  }
}

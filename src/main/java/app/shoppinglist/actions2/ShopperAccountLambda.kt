/*
 * Has the same id-dispatched callback shape, except that id 0 declares a Boolean navigation
 * argument; id 1 returns an account state with a generic sign-up error, and any other id logs a
 * tap.
 */
package app.shoppinglist.actions2

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountSignUpError
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.UpdateShopperAccountModelState
import com.caltano.platform.util.Slog

internal class `ShopperAccountLambda` (private val `$id`: Int) : Function1<Any?, Any?> {
  public override fun invoke(p1: Any?): Any? {
    when (this.`$id`) {
      0 -> {
        val `$this$navArgument`: NavArgumentBuilder = p1 as NavArgumentBuilder
        `$this$navArgument`.type = NavType.BoolType
        // The default makes the argument optional, so a route that leaves it out reads false.
        `$this$navArgument`.defaultValue = false
        return Unit
      }
      1 -> {
        val `$this$updateState`: UpdateShopperAccountModelState = p1 as UpdateShopperAccountModelState
        // every other field keeps its current value
        return `$this$updateState`.copy(signUpError = CompleteShopperAccountSignUpError.Generic)
      }
      else -> {
        // Every id other than 0 and 1, negatives included, ends here and returns Unit.
        Slog.d {
          "did tap"
        }
        return Unit
      }
    }
  }
}

/*
 * Packs three small callbacks into one Function1 class, chosen by the id fixed at construction: 0
 * types a navigation argument as a string, 1 marks an account update with a generic sign-up error,
 * and any other id logs a tap.
 */
package app.shoppinglist.actions2

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountSignUpError
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.UpdateShopperAccountModelState
import com.caltano.platform.util.Slog

internal class `ShopperAccountArgLambda` (private val `$id`: Int) : Function1<Any?, Any?> {
  public override fun invoke(p1: Any?): Any? {
    when (this.`$id`) {
      0 -> {
        // p1 must be the type expected for the id, or this cast throws ClassCastException.
        val `$this$navArgument`: NavArgumentBuilder = p1 as NavArgumentBuilder
        `$this$navArgument`.type = NavType.StringType
        return Unit
      }
      1 -> {
        val `$this$updateState`: UpdateShopperAccountModelState = p1 as UpdateShopperAccountModelState
        // every other field keeps its current value
        return `$this$updateState`.copy(signUpError = CompleteShopperAccountSignUpError.Generic)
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

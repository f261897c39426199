/*
 * Picks one of three unrelated transforms by kind, so the caller must pass an argument whose type
 * matches that kind or the cast throws ClassCastException.
 */
package app.codeverification.updates

import com.caltano.platform.feature.core.taxonomy.model.TaxonomyNode
import com.caltano.platform.feature.identity.presentation.codeverification.DefaultCodeVerificationViewModel.CodeVerificationModelState
import com.caltano.platform.util.logger

class CodeVerificationMiscUpdate(
   private val kind: Int,
) : (Any) -> Any {
   override fun invoke(state: Any): Any {
      return when(kind) {
         0 -> {
            val theState = state as CodeVerificationModelState
            theState.copy(isResendingVerificationCode = true)
         }
         1 -> {
            val page = state as Int
            logger.d { "Page changed -> $page" }
         }
         else -> {
            // Any kind other than 0 or 1 lands here, and first() throws NoSuchElementException
            // when the list is empty.
            val resources = state as List<TaxonomyNode>
            resources.first()
         }
      }
   }
}

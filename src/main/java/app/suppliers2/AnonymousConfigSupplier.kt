/*
 * Maps an integer selector to one object: ids 0, 1, 3 and 4, and any other id, yield kotlinx
 * serializers, while id 2 builds an AnonymousStateConfig. For id 2 the dialog button options come
 * from SignUpSupplier(0) and fall back to a default AnonymousStateConfig's options when that
 * returns null. The screen button options always come from a default instance.
 */
package app.suppliers2

import app.setup.SignUpSupplier
import com.caltano.platform.framework.config.AnonymousDialogButtonOptions
import com.caltano.platform.framework.config.AnonymousStateConfig
import com.caltano.platform.swiftlyservice.federatedcontent.model.ContentBlockSize
import com.caltano.platform.framework.config.SupportedSearchType
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.swiftlyservice.loyalty.model.RewardDto
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

class AnonymousConfigSupplier(val id: Int) : Function0<Any?> {
  override fun invoke(): Any? {
    // Any id outside 0..4, including a negative one, falls to the else branch and yields a
    // list-of-RewardDto serializer.
    return when(id) {
      0 -> ListSerializer(SupportedSearchType.serializer())
      1 -> SwiftlyHorizontalListViewState.serializer().nullable
      2 -> {
        // The cast is to a nullable type, so a null result passes and triggers the fallback below,
        // while a non-null value of another type throws ClassCastException.
        val dialogButtonOptions = SignUpSupplier(0).invoke() as AnonymousDialogButtonOptions?
        AnonymousStateConfig(
            // narrative count
            5,
            dialogButtonOptions ?:
                AnonymousStateConfig().anonymousDialogButtonOptions,
            AnonymousStateConfig().anonymousScreenButtonOptions
        )
      }

      3 -> ContentBlockSize.serializer()
      4 -> SemanticColor.serializer()
      else -> ListSerializer(RewardDto.serializer())
    }
  }
}

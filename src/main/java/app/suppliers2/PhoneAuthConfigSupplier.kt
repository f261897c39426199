/*
 * Maps an integer selector to one object: serializers for most ids, and for id 2 a
 * PhoneAuthConfiguration. Its auth type comes from SubmittedImageEventSupplier(0) and falls back
 * to the default configuration's type when that supplier returns null.
 */
package app.suppliers2

import app.setup.SubmittedImageEventSupplier
import com.caltano.platform.framework.config.PhoneAuthConfiguration
import com.caltano.platform.framework.config.PhoneAuthType
import com.caltano.platform.swiftlyservice.loyalty.model.RewardState
import com.caltano.platform.framework.config.MaxScanNumber
import com.caltano.platform.resources.color.SemanticColor
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer

class PhoneAuthConfigSupplier(val id: Int) : Function0<Any?> {
  override fun invoke(): Any? {
    return when(id) {
      0 -> MaxScanNumber.serializer()
      1 -> PolymorphicSerializer(Function0::class)
      2 -> {
        // Because the cast is nullable, null reaches the fallback below, while a non-null value of
        // another type throws ClassCastException.
        val phoneAuthType = SubmittedImageEventSupplier(0).invoke() as PhoneAuthType?
        PhoneAuthConfiguration(
            phoneAuthType ?: PhoneAuthConfiguration().phoneAuthType,
            // verification code length
            4
        )
      }

      3 -> SemanticColor.serializer()
      else -> RewardState.serializer()
    }
  }
}

package app.authform

import com.caltano.platform.domain.auth.model.ShopperAttributeInput

/**
 * Passes a new password value to [onChange] together with the attribute's id.
 */
class PasswordChangeCallback(
    val onChange: (String, String) -> Unit,
    val attribute: ShopperAttributeInput.Password,
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        // The attribute id goes first, matching onChange's (id, value) parameter order.
        onChange(attribute.attributeId, newValue)
    }
}

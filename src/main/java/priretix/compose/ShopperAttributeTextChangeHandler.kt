package priretix.compose

import com.caltano.platform.domain.auth.model.ShopperAttributeInput

/**
 * Passes the new value of a text shopper attribute to [onChange] together with the attribute id.
 */
class ShopperAttributeTextChangeHandler(
    val onChange: (String, String) -> Unit,
    val attribute: ShopperAttributeInput.Text,
) : (String) -> Unit {
    /**
     * No local state is kept; attributeId is passed first, then the new text.
     */
    override fun invoke(newValue: String) {
        onChange(attribute.id, newValue)
    }
}

/*
 * Implements a callback that adds six serial elements to a class descriptor builder supplied by
 * the caller. kotlinx.serialization numbers elements in the order they are added, so key gets
 * index 0 and uiStyle gets index 5. A serializer that reads or writes elements by index depends on
 * this order.
 */
package app.cashback2

import com.caltano.platform.framework.config.serialization.AccountSettingsItemUiStyleSerializer
import com.caltano.platform.framework.config.serialization.ExternalUrlSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/**
 * Declares the elements of an account settings item; every element except the key is optional.
 */
class AccountSettingsItemDescriptor : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        val serialDesc = builder
        // Because isOptional is false, the descriptor reports index 0 as required through
        // isElementOptional, while indices 1 to 5 report optional.
        serialDesc.element("key", descriptor = String.serializer().descriptor, isOptional = false)
        serialDesc.element("title", descriptor = String.serializer().descriptor, isOptional = true)
        serialDesc.element("subtitle", descriptor = String.serializer().descriptor, isOptional = true)
        serialDesc.element("visibility", descriptor = String.serializer().descriptor, isOptional = true)
        // externalUrl and uiStyle use the descriptors of their own serializers, so their structure
        // comes from those serializers instead of being a plain string.
        serialDesc.element("externalUrl", descriptor = ExternalUrlSerializer.descriptor, isOptional = true)
        serialDesc.element("uiStyle", descriptor = AccountSettingsItemUiStyleSerializer.descriptor, isOptional = true)
    }
}

/*
 * With id 0, applies MutableConfigurationArguments to a MutableConfigurationState through the view
 * model's applyArguments. With any other id, it passes a text field's new value, together with
 * that field's id, to a two-argument callback and returns Unit.
 */
package app.debugmenu2

import com.caltano.platform.domain.auth.model.ShopperAttributeInput
import com.caltano.platform.feature.debugmenu.presentation.DefaultMutableConfigurationViewModel
import com.caltano.platform.feature.debugmenu.presentation.DefaultMutableConfigurationViewModel.MutableConfigurationState
import com.caltano.platform.feature.debugmenu.presentation.MutableConfigurationArguments

class TextInputForwarder(
    val id: Int,
    val first: Any,
    val second: Any
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any =
        when (this.id) {
            0 -> DefaultMutableConfigurationViewModel.applyArguments(
                this.first as DefaultMutableConfigurationViewModel,
                this.second as MutableConfigurationArguments,
                p1 as MutableConfigurationState
            )

            else -> {
                // Throws ClassCastException if the input isn't a String.
                val newValue = p1 as String
                (this.first as Function2<Any?, String, Unit>).invoke(
                    (this.second as ShopperAttributeInput.Text).id,
                    newValue
                )
                Unit
            }
        }
}

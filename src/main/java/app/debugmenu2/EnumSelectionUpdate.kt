/*
 * Builds a reducer that opens enum editing for one named config. It parses the config's stored
 * value as a bracketed, comma-separated list, looks up every value of its enum class, and returns
 * a state that marks the matching ones as selected.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.debugmenu2

import com.caltano.platform.feature.debugmenu.presentation.DefaultMutableConfigurationViewModel
import com.caltano.platform.feature.debugmenu.presentation.DefaultMutableConfigurationViewModel.EnumData
import com.caltano.platform.feature.debugmenu.presentation.DefaultMutableConfigurationViewModel.MutableConfigurationState
import kotlin.reflect.KClass

internal class EnumSelectionUpdate(
    val viewModel: DefaultMutableConfigurationViewModel,
    val configName: String
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        val state = p1 as MutableConfigurationState
        val value = state.mutableConfigs.find { (itemName) -> itemName == this.configName }
        // A stored "[A, B]" becomes ["A", "B"], and an unbracketed "A" becomes ["A"].
        val splitVal = value?.third.toString()
            .removePrefix("[")
            .removeSuffix("]")
            .split(",")
            .map { it.trim() }

        val enumRegistry = this.viewModel.enumRegistry
        // Throws IllegalArgumentException when the config isn't found or has no class in its
        // fourth slot.
        val logic = enumRegistry.getEnumValues(requireNotNull(value?.fourth))
        val enums = logic.filter { splitVal.contains(it.toString()) }

        val data = EnumData(
            this.configName,
            value?.fourth as KClass<out Any>,
            splitVal,
            logic,
            true,
        )

        return state.copy(
            selectedEnum = data,
            selectedValues = enums,
        )
    }
}

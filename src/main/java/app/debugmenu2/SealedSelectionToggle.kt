/*
 * Toggles one named value in the sealed-class selection held by the state. It also records that
 * name, with its registered properties, as the updated sealed class. selectedSealedClass must
 * already be set, or requireNotNull throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.debugmenu2

import com.caltano.platform.feature.debugmenu.presentation.DefaultMutableConfigurationViewModel.MutableConfigurationState
import com.caltano.platform.feature.debugmenu.presentation.DefaultMutableConfigurationViewModel.SealedClassData
import com.caltano.platform.feature.debugmenu.presentation.DefaultMutableConfigurationViewModel.UpdatedSealedClassData

internal class SealedSelectionToggle(
    val value: String
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): MutableConfigurationState {
        val state = p1 as MutableConfigurationState
        val selectedSealedClass = requireNotNull(state.selectedSealedClass)
        val selectedValues = selectedSealedClass.selectedValues
        val valueName = this.value
        val toggleSelect = selectedValues.contains(valueName)
        // In multiselect mode the name is removed if present and appended otherwise: [A] with B
        // gives [A, B], and [A] with A gives []. In single-select mode an unselected name replaces
        // the list and a selected one leaves it unchanged, so a single choice can't be cleared.
        val updatedValues = if (selectedSealedClass.isMultiselect) (
                if (toggleSelect)
                    selectedValues.minus(valueName)
                else
                    selectedValues.plus(valueName)
                ) else (
                if (!toggleSelect)
                    listOf(valueName)
                else
                    selectedValues
                )
        val sealedClassData = SealedClassData(
            selectedSealedClass.configName,
            selectedSealedClass.sealedClassClass,
            updatedValues,
            selectedSealedClass.sealedClassValues,
            selectedSealedClass.isMultiselect
        )
        val updatedSealedClassData = UpdatedSealedClassData(
            valueName,
            selectedSealedClass.sealedClassValues[valueName] ?: emptyList()
        )

        return state.copy(
            selectedSealedClass = sealedClassData,
            updatedSealedClass = updatedSealedClassData,
        )

    }
}

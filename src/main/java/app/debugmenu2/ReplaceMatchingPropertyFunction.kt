/*
 * A debug-menu state reducer that sets the value of the sealed-class property whose name equals
 * key and returns a copied state with the same type and the other properties kept. Properties are
 * triples whose first item is matched against key and whose third item holds the value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.debugmenu2

import com.caltano.platform.feature.debugmenu.presentation.DefaultMutableConfigurationViewModel.MutableConfigurationState
import com.caltano.platform.feature.debugmenu.presentation.DefaultMutableConfigurationViewModel.UpdatedSealedClassData
import com.caltano.platform.util.replaceItemMatching

internal class ReplaceMatchingPropertyFunction(
    val key: String,
    val replacement: Any?,
) : (MutableConfigurationState) -> MutableConfigurationState {
    override fun invoke(state: MutableConfigurationState): MutableConfigurationState {
        // requireNotNull throws IllegalArgumentException when no sealed class is being edited, so
        // this reducer may only run while updatedSealedClass is set.
        val oldSealedClassData = requireNotNull(state.updatedSealedClass)
        // The name and second item of a matched triple are kept; only the value becomes
        // replacement, which may be null.
        val properties = oldSealedClassData.properties.replaceItemMatching(
            predicate = { it.first == key },
            transform = {
                Triple(it.first, it.second, replacement)
            },
        )
        val updatedSealedClassData = UpdatedSealedClassData(
            type = oldSealedClassData.type,
            properties = properties,
        )
        // Only updatedSealedClass changes in the copy; every other field of the state is carried
        // over.
        return state.copy(updatedSealedClass = updatedSealedClassData)
    }
}

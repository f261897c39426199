package com.caltano.platform.feature.debugmenu.presentation

import com.caltano.platform.framework.config.ExternalUrl
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.ModelStateFactory
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.util.Quadruple
import kotlin.reflect.KClass

internal class DefaultMutableConfigurationViewModel {

    data class MutableConfigurationState(
        override val commonState: CommonState,
        val mutableConfigs: List<Quadruple<String, KClass<*>, Any?, KClass<*>>>,
        val type: MutableConfigurationType,
        val selectedExternalUrl: ExternalUrlData?,
        val selectedEnum: EnumData<*>?,
        val selectedValues: List<Any>,
        val selectedSealedClass: SealedClassData?,
        val updatedSealedClass: UpdatedSealedClassData?,
        val selectedListClass: ListData?,
        val hidden: Boolean
    ) : StateCommon {
        /**
         * Swaps in only the new common state and keeps every other field, so framework-level
         * updates never clear the current selection.
         */
        override fun copyCommon(commonState: CommonState): StateCommon {
            return copy(commonState = commonState)
        }
    }

    data class ExternalUrlData(
        val configName: String,
        val selectedValue: ExternalUrl?
    )

    data class ListData(
        val configName: String,
        val type: KClass<*>,
        val selectedValue: String?
    )

    /**
     * Selections are held as strings while enumValues keeps the typed values, so a selection is
     * matched to a value by its string form.
     */
    data class EnumData<T>(
        val configName: String,
        val enumClass: KClass<*>,
        val selectedValues: List<String>,
        val enumValues: List<T>,
        val isMultiselect: Boolean
    )

    /**
     * Each key in sealedClassValues maps to a list of (name, type, value) triples.
     */
    data class SealedClassData(
        val configName: String,
        val sealedClassClass: KClass<*>,
        val selectedValues: List<String>,
        val sealedClassValues: Map<String, List<Triple<String, KClass<*>, Any?>>>,
        val isMultiselect: Boolean
    )

    data class UpdatedSealedClassData(
        val type: String,
        val properties: List<Triple<String, KClass<*>, Any?>>
    )

    class MutableConfigurationStateFactory : ModelStateFactory {
        override fun initialModelState(): ModelState {
            // The screen starts hidden, on AppConfig, with nothing selected. Every optional
            // selection is null and both lists are empty until an intent fills them.
            return MutableConfigurationState(
                commonState = CommonState(),
                mutableConfigs = emptyList(),
                type = MutableConfigurationType.AppConfig,
                selectedExternalUrl = null,
                selectedEnum = null,
                selectedValues = emptyList(),
                selectedSealedClass = null,
                updatedSealedClass = null,
                selectedListClass = null,
                hidden = true
            )
        }
    }
}

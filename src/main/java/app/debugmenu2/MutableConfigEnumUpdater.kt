/*
 * Opens the enum picker for the configuration entry whose key matches. It finds the entry in
 * mutableConfigs, builds single-select EnumData from the entry's class and current value, and
 * stores that data together with the value as the selection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.debugmenu2

import com.caltano.platform.feature.debugmenu.presentation.DefaultMutableConfigurationViewModel
import com.caltano.platform.feature.debugmenu.presentation.DefaultMutableConfigurationViewModel.EnumData
import com.caltano.platform.feature.debugmenu.presentation.DefaultMutableConfigurationViewModel.MutableConfigurationState
import kotlin.reflect.KClass

internal class MutableConfigEnumUpdater(
  private val viewModel: DefaultMutableConfigurationViewModel,
  private val key: String
): Function1<MutableConfigurationState,MutableConfigurationState> {
  override fun invoke(state: MutableConfigurationState): MutableConfigurationState {
    // The !! throws NullPointerException when no entry has this key, and if keys repeat the first
    // match is used.
    val entry = state.mutableConfigs.firstOrNull() { it.first == key }!!
    val keyName = entry.first
    val enumData =  EnumData(
      configName = keyName,
      enumClass = entry.second as KClass<out Any>,
      selectedValues = listOf(entry.third.toString()),
      enumValues = viewModel.enumRegistry.getEnumValues(entry.second),
      isMultiselect = false
    )

    return state.copy(
      selectedEnum = enumData,
      selectedValues = listOf(requireNotNull(entry.third))
    )
  }
}

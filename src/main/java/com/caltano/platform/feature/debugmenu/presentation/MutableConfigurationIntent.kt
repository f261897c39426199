/*
 * Models every user action on a debug screen for editing mutable configuration entries as an MVI
 * intent. Several kinds of entry use a tap, select or input, confirm sequence, and only the tap
 * intent names the entry's key.
 */
package com.caltano.platform.feature.debugmenu.presentation

import com.caltano.platform.framework.config.DisplayType
import com.caltano.platform.framework.mvi.Intent

/**
 * Being sealed, a `when` over these intents can be exhaustive without an else branch.
 */
sealed class MutableConfigurationIntent : Intent {
    data object OnShow : MutableConfigurationIntent()
    data object OnHide : MutableConfigurationIntent()
    /**
     * The value is typed Any, so the intent itself does not check it against the entry's type.
     */
    data class OnInputChange(val key: String, val value: Any) : MutableConfigurationIntent()
    data class OnToggleChange(val key: String, val isChecked: Boolean) : MutableConfigurationIntent()
    data class OnEnumConfigTapped(val key: String) : MutableConfigurationIntent()
    /**
     * Carries no key, so the entry it applies to is not identified here.
     */
    data class OnValueSelected(val value: Any) : MutableConfigurationIntent()
    data class OnListConfigTapped(val key: String) : MutableConfigurationIntent()
    data class OnListConfigInputChanged(val value: String) : MutableConfigurationIntent()
    data object OnListConfigConfirmed : MutableConfigurationIntent()
    data class OnListOfEnumsConfigTapped(val key: String) : MutableConfigurationIntent()
    data class OnMultiselectValueSelected(val value: Any) : MutableConfigurationIntent()
    data object OnMultiselectConfirm : MutableConfigurationIntent()
    data class OnExternalUrlConfigTapped(val key: String) : MutableConfigurationIntent()
    /**
     * Changes only the display type for the external URL entry, separately from its input.
     */
    data class OnExternalUrlDisplayTypeChanged(val value: DisplayType) : MutableConfigurationIntent()
    data class OnExternalUrlInputChanged(val key: String, val value: String) : MutableConfigurationIntent()
    data object OnExternalUrlSelectionConfirmed : MutableConfigurationIntent()
    data class OnSealedClassConfigTapped(val key: String) : MutableConfigurationIntent()
    /**
     * The chosen instance is passed as a String, not as an object.
     */
    data class OnSealedClassInstanceSelected(val instance: String) : MutableConfigurationIntent()
    data class OnSealedClassPropertyInputChange(val key: String, val value: Any) : MutableConfigurationIntent()
    data object OnSealedClassSelectionConfirmed : MutableConfigurationIntent()
}

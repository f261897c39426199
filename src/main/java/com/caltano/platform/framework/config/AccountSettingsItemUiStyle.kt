package com.caltano.platform.framework.config

import com.caltano.platform.framework.config.serialization.AccountSettingsItemUiStyleSerializer

import kotlinx.serialization.Serializable

@Serializable(with = AccountSettingsItemUiStyleSerializer::class)
public sealed class AccountSettingsItemUiStyle {

    /**
     * Every style has to decide this. Multiline defaults to true, and WithChevron requires it.
     */
    public abstract val showDivider: Boolean

    /**
     * A Multiline style account settings item.
     *
     * @param hasRowIcon whether the item should display a leading row icon
     * @param showDivider whether the item should display its divider
     */
    public data class Multiline(val hasRowIcon: Boolean = true, override val showDivider: Boolean = true) : AccountSettingsItemUiStyle()

    /**
     * A destructive styled account settings item.
     */
    public data object Destructive : AccountSettingsItemUiStyle() {
        /**
         * A destructive item never shows a divider. The value is fixed and cannot be overridden.
         */
        override val showDivider: Boolean = false
    }

    /**
     * An account settings item style with a chevron.
     *
     * @param showDivider whether the item should display its divider
     */
    public data class WithChevron(override val showDivider: Boolean) : AccountSettingsItemUiStyle()
}

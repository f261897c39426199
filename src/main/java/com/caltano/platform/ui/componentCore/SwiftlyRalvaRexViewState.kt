/*
 * Serializable view state holding display text, a checked flag and a String-taking click callback
 * that defaults to doing nothing.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.Serializable

/**
 * The callback field is marked for polymorphic serialization alongside the plain text and flag
 * fields.
 */
@Serializable
data class SwiftlyRalvaRexViewState(
    override val id: String = "",
    val text: String,
    val isChecked: Boolean,
    @Serializable(with = PolymorphicSerializer::class)
    val onClick: (String) -> Unit = { _ -> },
) : ViewState

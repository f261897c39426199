/*
 * Holds one refine-drawer toggle: a display title, a name and a checked state.
 */
package com.caltano.platform.feature.products.presentation.search

data class Flag(
    val title: String,
    val name: String,
    val isChecked: Boolean,
)

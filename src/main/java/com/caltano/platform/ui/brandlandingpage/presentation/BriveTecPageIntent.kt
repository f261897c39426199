/*
 * Declares the page's one intent, nested in a sealed interface.
 */
package com.caltano.platform.ui.brandlandingpage.presentation

import com.caltano.platform.framework.mvi.Intent

sealed interface BriveTecPageIntent {
    /**
     * This class implements Intent, not BriveTecPageIntent, so the sealed interface only groups it
     * by name.
     */
    data class OnViewProductGrouping(
        val productIds: List<String>,
        val title: String,
    ) : Intent
}

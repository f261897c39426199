/*
 * Arguments for a product grid: product ids plus nullable-valued screen attributes.
 */
package com.caltano.platform.ui.brandlandingpage.presentation

import com.caltano.platform.framework.mvi.Arguments

data class BriveTecPageProductGridArguments(val productIds: List<String>, val screenAttributes: Map<String, String?>) :
    Arguments

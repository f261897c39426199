/*
 * Arguments that open the product subpage: its title, product ids and screen attributes.
 */
package com.caltano.platform.ui.brandlandingpage.presentation.productsubpage

import com.caltano.platform.framework.mvi.Arguments

data class BriveTecProductSubpageArguments(
    val title: String,
    val productIds: List<String>,
    val screenAttributes: Map<String, String>,
) : Arguments

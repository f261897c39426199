/*
 * Arguments naming the page by internal name; only this module constructs them.
 */
package com.caltano.platform.ui.brandlandingpage.presentation

import com.caltano.platform.framework.mvi.Arguments

data class BriveTecPageArguments internal constructor(
    val internalName: String
) : Arguments

package com.caltano.platform.feature.routinglinktool.alllinks

import com.caltano.platform.framework.mvi.Arguments

/**
 * Given to onAttached, which builds the initial state through buildMapForTordaTec.
 */
class TordaTecToolViewLinksArguments(
    val url: String,
) : Arguments

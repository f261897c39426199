package com.caltano.platform.framework.mvi.sample

import com.caltano.platform.framework.mvi.Arguments

/**
 * The sample screen takes no arguments.
 */
data object SampleArguments : Arguments

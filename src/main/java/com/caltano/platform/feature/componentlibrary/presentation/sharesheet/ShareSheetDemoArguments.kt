package com.caltano.platform.feature.componentlibrary.presentation.sharesheet

import com.caltano.platform.framework.mvi.Arguments

/**
 * Empty: the share sheet demo takes no arguments, so the one instance serves.
 */
public data object ShareSheetDemoArguments : Arguments

/*
 * Screen entry arguments, holding only the scan purpose that is forwarded to the scanner child.
 */
package com.caltano.platform.feature.scan.presentation.screen

import com.caltano.platform.feature.scan.presentation.navigation.ScanPurpose
import com.caltano.platform.framework.mvi.Arguments

data class ScannerScreenArguments(
    val scanPurpose: ScanPurpose,
) : Arguments

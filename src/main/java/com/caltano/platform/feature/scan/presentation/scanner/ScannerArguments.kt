/*
 * Carries the scan purpose that DefaultScannerViewModel copies into its state on attach.
 */
package com.caltano.platform.feature.scan.presentation.scanner

import com.caltano.platform.feature.scan.presentation.navigation.ScanPurpose
import com.caltano.platform.framework.mvi.Arguments

data class ScannerArguments(
    val scanPurpose: ScanPurpose,
) : Arguments

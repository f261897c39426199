/*
 * Serializable scan settings defaulting to enabled scanning and MaxScanNumber.Ten captures.
 */
package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

@Serializable
data class ScanConfiguration(
  val scanEnabled: Boolean = true,
  val maxReceiptCaptures: MaxScanNumber = MaxScanNumber.Ten
)

package com.caltano.platform.swiftlyservice.stores.model

import kotlinx.serialization.Serializable

/**
 * OperationalHours
 * @property weekly regular business hours
 * @property special special hours
 */
@Serializable
data class OperationalHours(
  val weekly: List<BusinessHours>,
  val special: List<SpecialHours>
)

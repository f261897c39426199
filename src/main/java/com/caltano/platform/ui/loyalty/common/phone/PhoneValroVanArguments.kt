/*
 * Serializable arguments that pass a PhoneValroVanContext and a show-or-hide flag into this phone
 * feature.
 */
package com.caltano.platform.ui.loyalty.common.phone

import com.caltano.platform.framework.mvi.Arguments
import kotlinx.serialization.Serializable

@Serializable
class PhoneValroVanArguments(
    val context: PhoneValroVanContext,
    val shouldShowValroVan: Boolean
) : Arguments

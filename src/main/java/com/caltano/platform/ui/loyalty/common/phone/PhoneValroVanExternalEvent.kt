/*
 * Serializable sealed root for events this phone feature sends outward; no subtypes are declared
 * here.
 */
package com.caltano.platform.ui.loyalty.common.phone

import com.caltano.platform.framework.mvi.ExternalEvent
import kotlinx.serialization.Serializable

@Serializable
internal sealed class PhoneValroVanExternalEvent : ExternalEvent

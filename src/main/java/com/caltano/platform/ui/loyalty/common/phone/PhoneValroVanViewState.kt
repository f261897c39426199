/*
 * Bundles the shared common and screen states with an optional in-content alert and a click
 * callback, and is marked serializable through kotlinx.serialization.
 */
package com.caltano.platform.ui.loyalty.common.phone

import kotlinx.serialization.KSerializer
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.InContentAlertViewState
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
class PhoneValroVanViewState(
    @Contextual override val commonViewState: CommonViewState = CommonViewState(),
    override val commonScreenViewState: CommonScreenViewState = CommonScreenViewState(),
    val phoneNumberInfoViewState: InContentAlertViewState? = null,
    val phoneNumberInfoOnClick: () -> Unit = {}
) : ScreenViewState<PhoneValroVanViewState>
{
    public companion object {
        @JvmStatic public fun inContentAlertSerializer(): KSerializer<*> = InContentAlertViewState.serializer()
    }
}

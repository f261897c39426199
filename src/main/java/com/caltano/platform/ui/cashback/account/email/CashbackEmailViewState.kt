package com.caltano.platform.ui.cashback.account.email

import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.KSerializer
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * A [ScreenViewState] containing all the information needed to display a CashbackEmail screen.
 */
@Serializable
class CashbackEmailViewState(
    @Contextual override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState = CommonScreenViewState(),

    val contentTitle: String,
    val textInputViewState: SwiftlyTextInputViewState,
    val saveButtonViewState: SwiftlyButtonViewState,
    val fullScreenErrorViewState: SwiftlyEmptyStateViewState?,

    @Polymorphic
    val onSaveButtonClicked: () -> Unit,

    @Polymorphic
    val onEmailInputChanged: (email: String) -> Unit,
) : ScreenViewState<CashbackEmailViewState>
{
    public companion object {
        @JvmStatic public fun thirdChildSerializer(): KSerializer<*> = PolymorphicSerializer(Function1::class)
        @JvmStatic public fun secondChildSerializer(): KSerializer<*> = PolymorphicSerializer(Function0::class)
        @JvmStatic public fun firstChildSerializer(): KSerializer<*> = SwiftlyTextInputViewState.serializer()
    }
}

/*
 * Works as a state reducer whose `kind` chooses which model state it copies, using the captured
 * `payload`. Kind 0 applies a single-choice sort toggle. Kind 1 sets the product subpage store id.
 * Any other kind records an unauthenticated reason in the sign-in state.
 */
package app.reducers

import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.feature.componentlibrary.presentation.lanrario.LanraRioDemoIntent.OnSingleChoiceToggled
import com.caltano.platform.feature.componentlibrary.presentation.lanrario.LanraRioDemoModelState
import com.caltano.platform.feature.identity.presentation.signinwithphone.DefaultSignInWithPhoneViewModel.SignInWithPhoneModelState
import com.caltano.platform.ui.brandlandingpage.presentation.productsubpage.BriveTecProductSubpageModelState
import com.caltano.platform.ui.componentCore.SwiftlyToggleViewState

class StateReducer(private val payload: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // Enforces single choice. For example, with options a, b and c and a payload of `b`
            // checked, the result is a false, b true and c false. A null filter view state stays
            // null, and any toggle state that isn't `Loaded` makes the cast throw.
            val singleChoiceFilterViewState =
                (p1 as LanraRioDemoModelState).lanraRioViewState.singleChoiceFilterViewState?.let {
                    it.copy(sortOptions = it.sortOptions.map { sortByOption -> sortByOption.copy(toggleState = (sortByOption.toggleState as SwiftlyToggleViewState.Loaded).copy(isChecked = if (sortByOption.id == (payload as OnSingleChoiceToggled).viewId) payload.isChecked else false)) })
                }
            p1.copy(lanraRioViewState = p1.lanraRioViewState.copy(singleChoiceFilterViewState = singleChoiceFilterViewState))
        }

        // A null `StoreDetailV2` payload clears `storeId` to null.
        1 -> (p1 as BriveTecProductSubpageModelState).copy(storeId = (payload as StoreDetailV2?)?.storeId)
        else -> (p1 as SignInWithPhoneModelState).copy(skipFailedWithUnauthenticatedReason = (payload as AuthenticationStatus.Unauthenticated<*>).reason, isSettingUpAnonymous = false)
    }
}

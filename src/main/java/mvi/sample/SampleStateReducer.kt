/*
 * Reducer that ends a login attempt by setting loginInProgress to false and keeps every other
 * field.
 */
package mvi.sample

import com.caltano.platform.framework.mvi.sample.SampleModelState

public class SampleStateReducer : (SampleModelState) -> SampleModelState {
    public override fun invoke(currentState: SampleModelState): SampleModelState = currentState.copy(
        loginInProgress = false
    )
}

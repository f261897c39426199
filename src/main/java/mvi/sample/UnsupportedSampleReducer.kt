/*
 * Reducer that never returns a state, since every call throws NullPointerException whatever the
 * input.
 */
package mvi.sample

import com.caltano.platform.framework.mvi.sample.SampleModelState

public class UnsupportedSampleReducer : (SampleModelState) -> Nothing {
    public override fun invoke(currentState: SampleModelState): Nothing = throw NullPointerException()
}

/*
 * Factory for the first SampleModelState, shared as a single instance.
 */
package com.caltano.platform.framework.mvi.sample;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

public final class SampleModelStateFactory implements ModelStateFactory<SampleModelState> {
    public static final SampleModelStateFactory instance = new SampleModelStateFactory();

    @Override
    public SampleModelState initialModelState() {
        return new SampleModelState("", "", false, null, new CommonState());
    }
}

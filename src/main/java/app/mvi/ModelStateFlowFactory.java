package app.mvi;

import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlowKt;

/** Creates the view-state flow, seeded with the view state mapped from the model's current state. */
public final class ModelStateFlowFactory implements Function0<Object> {

    public final BaseSwiftlyMviModel model;

    public ModelStateFlowFactory(BaseSwiftlyMviModel model) {
        this.model = model;
    }

    @Override
    public final Object invoke() {
        // Each call maps whatever model state is current at that moment and wraps it in a new
        // flow, so the seed is never cached.
        return StateFlowKt.MutableStateFlow(this.model.getViewState());
    }
}

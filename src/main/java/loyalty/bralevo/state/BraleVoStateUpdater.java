package loyalty.bralevo.state;

import com.caltano.platform.ui.loyalty.bralevo.DefaultBraleVoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Wraps each Boolean it receives in a BraleVoFlagUpdate and passes it to the view model.
 */
public final class BraleVoStateUpdater implements Function1 {

    public final DefaultBraleVoViewModel viewModel;

    public BraleVoStateUpdater(DefaultBraleVoViewModel defaultBraleVoViewModel) {
        this.viewModel = defaultBraleVoViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A null or non-Boolean argument throws here, so updateState is never reached.
        BraleVoFlagUpdate braleVoState = new BraleVoFlagUpdate(((Boolean) obj).booleanValue());
        this.viewModel.updateState(braleVoState);
        return Unit.INSTANCE;
    }
}

package app.home.items;

import com.caltano.platform.ui.componentCore.SwiftlyValroVanViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click callback that forwards to the first tile's own onTap and returns Unit, as Function0 requires.
 */
public final class ValroVanClickAction implements Function0 {
    public final SwiftlyValroVanViewState viewState;

    public ValroVanClickAction(SwiftlyValroVanViewState viewState) {
        this.viewState = viewState;
    }

    @Override
    public final Object invoke() {
        viewState.getFirst().getOnTap().invoke();
        return Unit.INSTANCE;
    }
}

/*
 * Answers one of three requests chosen by classId, each using the target. It reads the current
 * page index of a pips view state, sends a back-press to the offers view model, or reads the value
 * held in a Compose State.
 */
package app.ui.lambdas;

import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;

import app.cash.zipline.Zipline;

import com.caltano.platform.framework.mvi.CommonIntent;
import com.caltano.platform.ui.componentCore.SwiftlyPipsViewState;
import com.caltano.platform.ui.loyalty.cpgoffers.DefaultCpgOffersListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MixedValueSupplier implements Function0 {
    // Selects what invoke() does with the target.
    public final int classId;
    /**
     * Must be the type that the classId case casts it to; a mismatch throws ClassCastException.
     */
    public final Object target;

    public MixedValueSupplier(Object target, int i) {
        this.classId = i;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return ((SwiftlyPipsViewState) this.target).getCurrentPageIndex();
            case 1:
                ((DefaultCpgOffersListViewModel) this.target).onIntent(CommonIntent.OnBackPressed.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Any classId other than 0 or 1 lands here, and the State is expected to hold an
                // Offset.
                return (Offset) ((State) this.target).getValue();
        }
    }
}

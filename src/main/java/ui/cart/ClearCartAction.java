/*
 * Clears a cart interactor's timer job after running a callback, and acts only while a job is set.
 */
package ui.cart;

import com.caltano.platform.domain.cart.impl.DefaultCartInteractor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* Runs the callback and clears the interactor's pending job, if one is set */
public final class ClearCartAction implements Function0 {
    public final DefaultCartInteractor interactor;
    public final Function0 onDone;

    public ClearCartAction(DefaultCartInteractor defaultCartInteractor, Function0 function0) {
        this.interactor = defaultCartInteractor;
        this.onDone = function0;
    }

    @Override
    public final Object invoke() {
        DefaultCartInteractor defaultCartInteractor = this.interactor;
        // This check makes the action run at most once per job that is set: a second call finds
        // null and does nothing. If onDone throws, the job stays set.
        if (defaultCartInteractor.timerJob != null) {
            this.onDone.invoke();
            defaultCartInteractor.timerJob = null;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Handles one slot instance that is being forgotten, acting on its runtime type; the slot argument
 * is ignored. The three type checks are independent. An instance of several types gets each
 * matching step in the order written: callback registration, then forgetting, then release.
 */
package compose.runtime.lambdas;

import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterSetKt;
import androidx.compose.runtime.ComposeNodeLifecycleCallback;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.runtime.internal.RememberEventDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RememberForgetter implements Function2 {
    public final RememberEventDispatcher dispatcher;

    public RememberForgetter(RememberEventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke(Object slot, Object instance) {
        boolean isLifecycleCallback = instance instanceof ComposeNodeLifecycleCallback;
        RememberEventDispatcher dispatcher = this.dispatcher;
        if (isLifecycleCallback) {
            ComposeNodeLifecycleCallback callback = (ComposeNodeLifecycleCallback) instance;
            // dispatcher.h is created on first use, so it stays null until some lifecycle callback
            // is forgotten.
            MutableScatterSet callbacks = dispatcher.h;
            if (callbacks == null) {
                MutableScatterSet emptySet = ScatterSetKt.a;
                callbacks = new MutableScatterSet<>();
                dispatcher.h = callbacks;
            }
            // Because dispatcher.h is a set, it holds each callback only once even if the callback
            // arrives twice.
            callbacks.plusAssign(callback);
            dispatcher.f.add(callback);
        }
        if (instance instanceof RememberObserverHolder) {
            dispatcher.forgetting((RememberObserverHolder) instance);
        }
        if (instance instanceof RecomposeScopeImpl) {
            ((RecomposeScopeImpl) instance).release();
        }
        return Unit.INSTANCE;
    }
}

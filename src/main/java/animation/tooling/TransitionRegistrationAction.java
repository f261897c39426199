/*
 * One-argument callback dispatched by variant. Variant 0 adds a Transition once to the clock
 * obtained from an AnimationSearch and then passes it to PreviewAnimationClock.b. Other variants
 * run an IME action through a LegacyTextFieldState and return that call's result.
 */
package animation.tooling;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.tooling.animation.AnimationSearch;
import androidx.compose.ui.tooling.animation.PreviewAnimationClock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TransitionRegistrationAction implements Function1 {
    public final int variant;
    public final Object target;

    public TransitionRegistrationAction(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object obj2 = this.target;
        switch (this.variant) {
            case 0:
                AnimationSearch animationSearch = (AnimationSearch) obj2;
                Transition transition = (Transition) obj;
                PreviewAnimationClock previewAnimationClock = (PreviewAnimationClock) animationSearch.a.invoke();
                // Membership is checked under the lock on i, so a duplicate transition returns
                // Unit without reaching PreviewAnimationClock.b.
                synchronized (previewAnimationClock.i) {
                    if (previewAnimationClock.h.contains(transition)) {
                        return Unit.INSTANCE;
                    }
                    previewAnimationClock.h.add(transition);
                }
                // Called outside the synchronized block, after the transition has been recorded in
                // h.
                PreviewAnimationClock.b(transition, previewAnimationClock);
                return Unit.INSTANCE;
            default:
                LegacyTextFieldState legacyTextFieldState = (LegacyTextFieldState) obj2;
                // Reads the int a from the ImeAction and hands it to runAction_KlQnJC8. This
                // branch returns that call's value rather than Unit.
                int i = ((ImeAction) obj).a;
                return legacyTextFieldState.r.runAction_KlQnJC8(i);
        }
    }
}

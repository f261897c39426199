/*
 * One-argument callback whose behavior is chosen by variant. Variant 0 registers a Transition with
 * the clock supplied by an AnimationSearch. Any other value forwards an Offset to a
 * TextDragObserver. The target's type must match the variant, or the casts throw
 * ClassCastException.
 */
package animation.tooling;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.tooling.animation.AnimationSearch;
import androidx.compose.ui.tooling.animation.PreviewAnimationClock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TransitionDragStartAction implements Function1 {
    /**
     * 0 selects transition registration, and every other value selects the drag-start path.
     */
    public final int variant;
    public final Object target;

    public TransitionDragStartAction(Object obj, int i) {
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
                // The check and the add on h run under the lock on i, so two concurrent callers
                // cannot both add the same transition. A transition already in h is skipped.
                synchronized (previewAnimationClock.i) {
                    if (previewAnimationClock.h.contains(transition)) {
                        return Unit.INSTANCE;
                    }
                    previewAnimationClock.h.add(transition);
                }
                // Runs after the lock is released, and only for a transition added during this
                // call.
                PreviewAnimationClock.a(transition, previewAnimationClock);
                return Unit.INSTANCE;
            default:
                ((TextDragObserver) obj2).onStart_k_4lQ0M(((Offset) obj).a);
                return Unit.INSTANCE;
        }
    }
}

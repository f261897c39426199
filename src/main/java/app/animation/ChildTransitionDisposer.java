/*
 * Disposable-effect body that links a child Transition to its parent. When run with the
 * DisposableEffectScope, it adds the child to the parent's j list and returns the runtime's
 * onDispose handle built from both transitions.
 */
package app.animation;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt$createChildTransitionInternal$lambda$22$lambda$21$$inlined$onDispose$1;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function1;

public final class ChildTransitionDisposer implements Function1 {
    public final Transition parent;
    public final Transition child;

    public ChildTransitionDisposer(Transition transition, Transition transition2) {
        this.parent = transition;
        this.child = transition2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
        Transition parent = this.parent;
        SnapshotStateList transitions = parent.j;
        Transition child = this.child;
        // The child is added when the effect starts. The returned handle receives the same parent
        // and child, so the pair is available again when the effect is disposed.
        transitions.add(child);
        return new TransitionKt$createChildTransitionInternal$lambda$22$lambda$21$$inlined$onDispose$1(parent, child);
    }
}

/*
 * Body of a DisposableEffect that hooks a View up to a WindowInsetsHolder. While holder.t is 0, it
 * registers the InsetsListener from holder.u for applied insets, attach-state changes and insets
 * animations. It then increments holder.t and returns the dispose handle built from the same
 * holder and view.
 */
package app.layout2;

import android.view.View;

import androidx.compose.foundation.layout.InsetsListener;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsHolder.Companion$current$lambda$2$lambda$1$$inlined$onDispose$1;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.core.view.ViewCompat;

import kotlin.jvm.functions.Function1;

public final class WindowInsetsDisposableEffect implements Function1 {
    public final WindowInsetsHolder holder;
    public final View view;

    public WindowInsetsDisposableEffect(WindowInsetsHolder holder, View view) {
        this.holder = holder;
        this.view = view;
    }

    @Override
    public final Object invoke(Object o) {
        DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope) o;
        final WindowInsetsHolder holder = this.holder;
        InsetsListener insetsListener = holder.u;
        int existing = holder.t;
        final View v = view;
        // Listeners are installed only by the first user of this holder
        if (existing == 0) {
            ViewCompat.setOnApplyWindowInsetsListener(v, insetsListener);
            // Insets are requested at once only for an attached view; a detached one gets no
            // request here.
            if (v.isAttachedToWindow()) {
                v.requestApplyInsets();
            }
            v.addOnAttachStateChangeListener(insetsListener);
            ViewCompat.setWindowInsetsAnimationCallback(v, insetsListener);
        }
        // Counts every call, including the first, so later calls on this holder skip the setup.
        holder.t++;
        return new WindowInsetsHolder.Companion$current$lambda$2$lambda$1$$inlined$onDispose$1(holder, v);
    }
}

/*
 * Ends a lifecycle-observing effect. When the effect leaves composition or its keys change,
 * dispose detaches the observer from the owner's lifecycle, so the observer stops receiving
 * events.
 */
package com.caltano.platform.componentlibrary.compose.util;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleOwner;

import app.componentlibrary.preview.EventStateObserver;

public final class LifecycleEventKt$rememberLifecycleEvent$lambda$3$0$$inlined$onDispose$1 implements DisposableEffectResult {
    public final EventStateObserver $observer$inlined;
    public final LifecycleOwner $owner$inlined;

    public LifecycleEventKt$rememberLifecycleEvent$lambda$3$0$$inlined$onDispose$1(LifecycleOwner owner, EventStateObserver eventStateObserver) {
        this.$owner$inlined = owner;
        this.$observer$inlined = eventStateObserver;
    }

    @Override
    public final void dispose() {
        // Asks for the lifecycle again at dispose time, from the stored owner.
        this.$owner$inlined.getLifecycle().removeObserver(this.$observer$inlined);
    }
}

/*
 * Lifecycle contract: activate or deactivate, attach a view with TArgs or detach it, and report
 * the current LifecyleState.
 */
package com.caltano.platform.framework.mvi;

import org.jetbrains.annotations.NotNull;

public interface LifecycleAware<TArgs extends Arguments> {

    void activate();

    void attachView(@NotNull TArgs args);

    void deactivate();

    void detachView();

    @NotNull
    LifecyleState getLifecycleState();
}

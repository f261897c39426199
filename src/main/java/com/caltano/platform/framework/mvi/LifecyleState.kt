package com.caltano.platform.framework.mvi

/**
 * Where a [LifecycleAware] view model stands: detached, attached to a view, or active on screen.
 */
public enum class LifecyleState {
    Detached,
    Attached,
    Active,
}

package com.caltano.platform.framework.mvi

public interface StateCommon : ModelState {
    /**
     * Returns a copy of this state with the given common state; implementations return their own
     * type.
     */
    public fun copyCommon(commonState: CommonState): Any

    public val commonState: CommonState
}

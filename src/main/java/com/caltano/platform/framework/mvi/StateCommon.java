package com.caltano.platform.framework.mvi;

import org.jetbrains.annotations.NotNull;

public interface StateCommon extends ModelState {
    /**
     * Returns a copy of this state with the given common state; implementations return their own
     * type.
     */
    Object copyCommon(@NotNull CommonState commonState);

    @NotNull
    CommonState getCommonState();
}

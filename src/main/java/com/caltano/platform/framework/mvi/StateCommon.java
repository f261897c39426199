/*
 * Model state with a CommonState part; copyCommon takes a CommonState and returns a T.
 */
package com.caltano.platform.framework.mvi;

import org.jetbrains.annotations.NotNull;

public interface StateCommon<T> extends ModelState {
    T copyCommon(@NotNull CommonState commonState);

    @NotNull
    CommonState getCommonState();
}

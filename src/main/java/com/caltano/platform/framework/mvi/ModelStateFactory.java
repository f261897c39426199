/*
 * Supplies the starting model state, for example the blank SampleModelState from
 * SampleModelStateFactory.
 */
package com.caltano.platform.framework.mvi;

import org.jetbrains.annotations.NotNull;

public interface ModelStateFactory<TModelState extends ModelState> {
    @NotNull
    TModelState initialModelState();
}

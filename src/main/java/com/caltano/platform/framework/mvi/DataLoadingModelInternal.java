/*
 * Data-loading hook for models.
 */
package com.caltano.platform.framework.mvi;

import com.caltano.platform.framework.outcome.Outcome;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface DataLoadingModelInternal {
    /**
     * Default returns Success of Unit at once, ignoring refresh and leaving the continuation
     * unused.
     */
    default Object loadData(boolean refresh, @NotNull Continuation<? super Outcome<?, ?>> continuation) {
        return new Outcome.Success<>(Unit.INSTANCE);
    }
}

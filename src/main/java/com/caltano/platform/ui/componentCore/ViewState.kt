package com.caltano.platform.ui.componentCore

import java.util.UUID

/**
 * The base of every component view state: each one is identified by its id. It serves as the
 * bound for ViewStateFake.
 */
public interface ViewState {
    public val id: String

    public companion object {
        // Returns a fresh random identifier on every call.
        // Callers needing the same id twice must keep the returned value.
        public val UNIQUE_ID: String
            get() = UUID.randomUUID().toString()
    }
}

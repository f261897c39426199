/*
 * Defines the inbox message-details navigation destination as a shared instance whose name is
 * supplied at construction. Its route is fixed to inbox, and equality is by type.
 */
package com.caltano.platform.compose.inbox.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationDestination;

import org.jetbrains.annotations.NotNull;

public final class InboxDestination$MessageDetails implements NavigationDestination {
    public static final InboxDestination$MessageDetails INSTANCE = new InboxDestination$MessageDetails("inbox/messages/details");

    /**
     * Any name may be passed in, but equals and hashCode ignore it. Instances with different names
     * therefore compare equal and hash alike.
     */
    public final String name;

    public InboxDestination$MessageDetails(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof InboxDestination$MessageDetails;
    }

    @Override
    @NotNull
    public final String getName() {
        return this.name;
    }

    @Override
    @NotNull
    public final String getRoute() {
        return "inbox";
    }

    @Override
    public final int hashCode() {
        return 951350283;
    }

    @Override
    @NotNull
    public final String toString() {
        return "MessageDetails";
    }
}

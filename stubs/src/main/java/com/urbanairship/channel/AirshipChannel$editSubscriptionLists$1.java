// Stand-in for Airship's channel (com.urbanairship.channel): see ../Airship.kt. The editor of the
// channel's subscription lists: it keeps the changes in order, stamped with the clock's time, and
// apply() makes them on the channel.
package com.urbanairship.channel;

import com.urbanairship.util.Clock;

import java.util.ArrayList;
import java.util.List;

public final class AirshipChannel$editSubscriptionLists$1 {
    public final AirshipChannel channel;
    public final Clock clock;
    private final List<Object[]> changes = new ArrayList<>();
    public long lastChangeMillis;

    public AirshipChannel$editSubscriptionLists$1(AirshipChannel channel, Clock clock) {
        this.channel = channel;
        this.clock = clock;
    }

    public AirshipChannel$editSubscriptionLists$1 subscribe(String listId) {
        changes.add(new Object[] {listId, true});
        return this;
    }

    public AirshipChannel$editSubscriptionLists$1 unsubscribe(String listId) {
        changes.add(new Object[] {listId, false});
        return this;
    }

    public void apply() {
        for (Object[] change : changes) {
            if ((Boolean) change[1]) channel.subscribe((String) change[0]);
            else channel.unsubscribe((String) change[0]);
        }
        changes.clear();
        lastChangeMillis = clock.currentTimeMillis();
    }
}

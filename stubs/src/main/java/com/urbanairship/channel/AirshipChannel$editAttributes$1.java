// Stand-in for Airship's channel (com.urbanairship.channel): see ../Airship.kt. The editor of the
// channel's attributes: it keeps the changes in order, and apply() makes them on the channel,
// stamped with the clock's time.
package com.urbanairship.channel;

import com.urbanairship.json.JsonValue;
import com.urbanairship.util.Clock;

import java.util.ArrayList;
import java.util.List;

public final class AirshipChannel$editAttributes$1 {
    public final AirshipChannel channel;
    public final Clock clock;
    private final List<Object[]> changes = new ArrayList<>();
    public long lastChangeMillis;

    public AirshipChannel$editAttributes$1(AirshipChannel channel, Clock clock) {
        this.channel = channel;
        this.clock = clock;
    }

    public AirshipChannel$editAttributes$1 setAttribute(String key, String value) {
        changes.add(new Object[] {key, JsonValue.wrapOpt(value)});
        return this;
    }

    public AirshipChannel$editAttributes$1 removeAttribute(String key) {
        changes.add(new Object[] {key, null});
        return this;
    }

    public void apply() {
        for (Object[] change : changes) {
            if (change[1] == null) channel.removeAttribute((String) change[0]);
            else channel.setAttribute((String) change[0], (JsonValue) change[1]);
        }
        changes.clear();
        lastChangeMillis = clock.currentTimeMillis();
    }
}

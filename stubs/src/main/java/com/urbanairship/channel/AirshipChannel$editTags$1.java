// Stand-in for Airship's channel (com.urbanairship.channel): see ../Airship.kt. The editor of the
// channel's tags: it keeps the tags to add and to remove, and apply() changes them on the channel.
package com.urbanairship.channel;

import java.util.LinkedHashSet;
import java.util.Set;

public final class AirshipChannel$editTags$1 {
    public final AirshipChannel channel;
    private final Set<String> added = new LinkedHashSet<>();
    private final Set<String> removed = new LinkedHashSet<>();

    public AirshipChannel$editTags$1(AirshipChannel channel) {
        this.channel = channel;
    }

    public AirshipChannel$editTags$1 addTag(String tag) {
        removed.remove(tag);
        added.add(tag);
        return this;
    }

    public AirshipChannel$editTags$1 removeTag(String tag) {
        added.remove(tag);
        removed.add(tag);
        return this;
    }

    public void apply() {
        channel.addTags(added);
        channel.removeTags(removed);
        added.clear();
        removed.clear();
    }
}

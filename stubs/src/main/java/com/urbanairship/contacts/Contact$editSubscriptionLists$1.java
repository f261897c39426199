// Stand-in for Airship's contact (com.urbanairship.contacts): see ../Airship.kt. The editor of the
// contact's subscription lists: it keeps the changes in order, and apply() makes them on the
// contact, stamped with the clock's time.
package com.urbanairship.contacts;

import com.urbanairship.util.Clock;

import java.util.ArrayList;
import java.util.List;

public final class Contact$editSubscriptionLists$1 {
    public final Contact contact;
    public final Clock clock;
    private final List<Object[]> changes = new ArrayList<>();
    public long lastChangeMillis;

    public Contact$editSubscriptionLists$1(Contact contact, Clock clock) {
        this.contact = contact;
        this.clock = clock;
    }

    public Contact$editSubscriptionLists$1 subscribe(String listId) {
        changes.add(new Object[] {listId, true});
        return this;
    }

    public Contact$editSubscriptionLists$1 unsubscribe(String listId) {
        changes.add(new Object[] {listId, false});
        return this;
    }

    public void apply() {
        for (Object[] change : changes) {
            if ((Boolean) change[1]) contact.getSubscriptionLists().add((String) change[0]);
            else contact.getSubscriptionLists().remove((String) change[0]);
        }
        changes.clear();
        lastChangeMillis = clock.currentTimeMillis();
    }
}

/*
 * Builds a warning text on demand saying that a MessageListFragment listener is unset, naming the
 * listener type twice and the field that can be set instead.
 */
package app.messagecenter;

import kotlin.jvm.functions.Function0;

public final class ListenerMissingMessage implements Function0 {
    public final String listenerType;
    public final String listenerField;

    public ListenerMissingMessage(String str, String str2) {
        this.listenerType = str;
        this.listenerField = str2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String str = this.listenerType;
        // With type T and field f, this reads "MessageListFragment.T is not set! Implement T or
        // set MessageListFragment.f to handle message list events."
        return "MessageListFragment." + str + " is not set! Implement " + str + " or set MessageListFragment." + this.listenerField + " to handle message list events.";
    }
}

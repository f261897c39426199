/*
 * Reads the message id from the fragment's arguments bundle each time it is invoked, and returns
 * null when the fragment has no arguments.
 */
package app.messagecenter;

import android.os.BaseBundle;

import com.urbanairship.messagecenter.ui.MessageFragment;

import kotlin.jvm.functions.Function0;

public final class MessageIdProvider implements Function0 {
    public final MessageFragment fragment;

    public MessageIdProvider(MessageFragment messageFragment) {
        this.fragment = messageFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BaseBundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            // getString also yields null when the key is absent, so callers get null in both
            // cases.
            return arguments.getString("message_id");
        }
        return null;
    }
}

/*
 * Reads the message title from the fragment's arguments bundle on every invocation, so later
 * changes to the arguments are seen. It yields null when no arguments are set.
 */
package app.messagecenter;

import android.os.BaseBundle;

import com.urbanairship.messagecenter.ui.MessageCenterMessageFragment;

import kotlin.jvm.functions.Function0;

public final class MessageTitleProvider implements Function0 {
    public final MessageCenterMessageFragment fragment;

    public MessageTitleProvider(MessageCenterMessageFragment messageCenterMessageFragment) {
        this.fragment = messageCenterMessageFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BaseBundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            // A bundle without the key also gives null here.
            return arguments.getString("message_title");
        }
        return null;
    }
}

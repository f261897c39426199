/*
 * Reads the show_nav_icon flag from the fragment's arguments as a boxed Boolean on every
 * invocation, and returns null when there are no arguments.
 */
package app.messagecenter;

import android.os.BaseBundle;

import com.urbanairship.messagecenter.ui.MessageCenterMessageFragment;

import kotlin.jvm.functions.Function0;

public final class ShowNavIconProvider implements Function0 {
    public final MessageCenterMessageFragment fragment;

    public ShowNavIconProvider(MessageCenterMessageFragment messageCenterMessageFragment) {
        this.fragment = messageCenterMessageFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BaseBundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            // A bundle that lacks the key gives false rather than null, so null only means that
            // the arguments are missing.
            return Boolean.valueOf(arguments.getBoolean("show_nav_icon"));
        }
        return null;
    }
}

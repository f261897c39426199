/*
 * Handles toolbar menu clicks for a message center message fragment. Only the delete item is acted
 * on: it deletes the message the fragment's view model currently holds, and it notifies the
 * fragment's deletion listener first when one is set.
 */
package app.messagecenter;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.urbanairship.messagecenter.Message;
import com.urbanairship.messagecenter.ui.MessageCenterMessageFragment;

import sysnify.com.smrelationshop.R;

public final class MessageDeleteMenuListener implements Toolbar.OnMenuItemClickListener {
    public final MessageCenterMessageFragment fragment;

    public MessageDeleteMenuListener(MessageCenterMessageFragment messageCenterMessageFragment) {
        this.fragment = messageCenterMessageFragment;
    }

    @Override // androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Returning false leaves every other menu item unconsumed, so other handlers can process
        // it.
        if (menuItem.getItemId() != R.id_2.delete) {
            return false;
        }
        MessageCenterMessageFragment messageCenterMessageFragment = this.fragment;
        Message currentMessage = messageCenterMessageFragment.getViewModel().getCurrentMessage();
        // With no current message nothing is deleted, but the click is still reported as handled.
        if (currentMessage != null) {
            MessageCenterMessageFragment.OnMessageDeletedListener onMessageDeletedListener = messageCenterMessageFragment.y;
            // The listener is optional, and deletion goes ahead even when none is set.
            if (onMessageDeletedListener != null) {
                onMessageDeletedListener.onDeleteMessage(currentMessage);
            }
            messageCenterMessageFragment.deleteMessage(currentMessage);
        }
        return true;
    }
}

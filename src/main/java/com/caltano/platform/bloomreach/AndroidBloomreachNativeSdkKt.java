/*
 * Converts a Bloomreach inbox MessageItem into the platform SwiftlyMessageItem by copying the id
 * and read flag, wrapping the receive time and content, and mapping the message type.
 */
package com.caltano.platform.bloomreach;

import com.exponea.sdk.models.AppInboxMessateType;
import com.exponea.sdk.models.MessageItem;
import com.exponea.sdk.models.MessageItemContent;
import com.caltano.platform.feature.inbox.models.SwiftlyMessageItem;
import com.caltano.platform.feature.inbox.models.SwiftlyMessageItemContent;
import com.caltano.platform.feature.inbox.models.SwiftlyMessageItemType;
import com.caltano.platform.feature.inbox.models.TimeEpochSeconds;

import kotlin.NoWhenBranchMatchedException;

public abstract class AndroidBloomreachNativeSdkKt {
    // Maps an inbox message from the Bloomreach SDK to the platform model.
    public static final SwiftlyMessageItem mapToSwiftly(MessageItem item) {
        String id = item.getId();
        Boolean read = item.getRead();
        Number receivedTime = item.getReceivedTime();
        TimeEpochSeconds receivedSeconds;
        // A null receive time gives a null TimeEpochSeconds rather than a zero time. A number such
        // as 1700000000 passes through doubleValue() unchanged.
        if (receivedTime != null) {
            receivedSeconds = new TimeEpochSeconds(receivedTime.doubleValue());
        } else {
            receivedSeconds = null;
        }
        MessageItemContent content = item.getContent();
        // When the item has no content, a content object with every text field null is built
        // instead. The result therefore never holds a null content.
        SwiftlyMessageItemContent swiftlyContent = content != null
                ? new SwiftlyMessageItemContent(content.getTitle(), content.getMessage(), content.getHtml(), null, null,
                56) : new SwiftlyMessageItemContent(null, null, null, null, null, 63);
        AppInboxMessateType type = item.getType();
        SwiftlyMessageItemType swiftlyType;
        // Switching on a null type throws NullPointerException, as Java requires for enum
        // switches. Each of the three known constants maps to the platform constant of the same
        // name.
        switch (type) {
            case PUSH:
                swiftlyType = SwiftlyMessageItemType.PUSH;
                break;
            case HTML:
                swiftlyType = SwiftlyMessageItemType.HTML;
                break;
            case UNKNOWN:
                swiftlyType = SwiftlyMessageItemType.UNKNOWN;
                break;
            // Any constant beyond PUSH, HTML and UNKNOWN fails with NoWhenBranchMatchedException
            // rather than being mapped, so new SDK types need a case here.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return new SwiftlyMessageItem(id, read, receivedSeconds, swiftlyContent, swiftlyType);
    }
}

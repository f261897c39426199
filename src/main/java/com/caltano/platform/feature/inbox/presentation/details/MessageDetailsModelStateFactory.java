/*
 * Supplies the starting model state for message details through one shared instance.
 */
package com.caltano.platform.feature.inbox.presentation.details;

import com.caltano.platform.feature.inbox.models.MessageDetailsContent;
import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

public final class MessageDetailsModelStateFactory implements ModelStateFactory<MessageDetailsModelState> {
    public static final MessageDetailsModelStateFactory instance = new MessageDetailsModelStateFactory();

    @Override
    public final MessageDetailsModelState initialModelState() {
        // Starts with empty raw HTML content rather than null, plus nulls in the other two slots
        // and a fresh CommonState each call.
        return new MessageDetailsModelState(null, new MessageDetailsContent.RawHtml(""), null,
                new CommonState());
    }
}

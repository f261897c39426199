package com.caltano.platform.feature.core.forceudpate.model

/**
 * How urgent an update is: a soft update can be skipped, a hard one can't.
 */
public enum class ForceUpdateType {
    Soft,
    Hard,
    ;

    /**
     * Declares no members, so it carries no state or behaviour.
     */
    public companion object
}

/*
 * Marks a flyer as static or interactive, where interactive may carry tab content.
 */
package com.caltano.platform.flyers.presentation.details

public sealed class UiFlyerType {
    public data object Static : UiFlyerType()

    public data class Interactive(
        public val tabsContentViewState: FlyerTabsContentViewState?
    ) : UiFlyerType()
}

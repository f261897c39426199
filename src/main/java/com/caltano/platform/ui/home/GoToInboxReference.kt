package com.caltano.platform.ui.home

private class GoToInboxReference(
    private val receiver: DefaultHomePageViewModel,
) : (String) -> Unit {
    /**
     * The string argument is ignored; every call sends the same inbox intent.
     */
    override fun invoke(p1: String) {
        receiver.onIntent(HomePageIntent.OnGoToInbox)
    }
}

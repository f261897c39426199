/*
 * Suspend callback that, when invoked, re-runs the view model's loadData with false as its
 * argument.
 */
package com.caltano.platform.ui.home

@Suppress("UseCallableReference")
internal class HandleChildExternalEventLambda(
    private val viewModel: DefaultHomePageViewModel
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        viewModel.loadData(false)
    }
}

/*
 * A screen view model contract that accepts no intents, since its intent type is Nothing.
 */
package com.caltano.platform.ui.brandlandingpage.presentation.productsubpage

import com.caltano.platform.framework.mvi.ScreenViewModel

interface BriveTecProductSubpageViewModel : ScreenViewModel<BriveTecProductSubpageArguments, Nothing, BriveTecProductSubpageViewState, BriveTecProductSubpageExternalEvent>

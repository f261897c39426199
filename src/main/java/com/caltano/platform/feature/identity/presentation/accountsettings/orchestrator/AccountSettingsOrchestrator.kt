package com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator

import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.SectionBuilder

/**
 * Orchestrates the Account Settings flow.
 *
 * @param sectionBuilder The [SectionBuilder] responsible for constructing the sections.
 * @param viewStateConverter The [ViewStateConverter] responsible for the conversion to the view state.
 */
public class AccountSettingsOrchestrator(
    internal val sectionBuilder: SectionBuilder,
    private val viewStateConverter: ViewStateConverter,
)

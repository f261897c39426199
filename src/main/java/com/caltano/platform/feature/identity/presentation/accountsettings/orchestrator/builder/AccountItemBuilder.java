package com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder;

import com.caltano.platform.framework.config.AccountSettingsItemKey;
import com.caltano.platform.framework.config.AccountSettingsSectionKey;

import org.jetbrains.annotations.NotNull;

/**
 * Contract for one settings entry: its item key, its section key, and a context-built default.
 */
public interface AccountItemBuilder {
    @NotNull
    ItemDefault buildDefault(@NotNull ItemBuildContext itemBuildContext);

    @NotNull
    AccountSettingsItemKey getKey();

    @NotNull
    AccountSettingsSectionKey getSectionKey();
}

package com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder;

import com.caltano.platform.framework.config.AccountSettingsSectionKey;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Contract for one section: its key and the item builders it supplies per context.
 */
public interface AccountSectionBuilder {
    @NotNull
    List<AccountItemBuilder> buildItems(@NotNull ItemBuildContext itemBuildContext);

    @NotNull
    AccountSettingsSectionKey getKey();
}

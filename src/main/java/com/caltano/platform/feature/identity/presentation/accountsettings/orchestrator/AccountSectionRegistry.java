/*
 * Holds the section builders for the account-settings screen in a fixed order: the legal section
 * builder first, then the other section builder.
 */
package com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator;

import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.AccountSectionBuilder;
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.section.LegalAccountSectionBuilder;
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.section.OtherAccountSectionBuilder;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AccountSectionRegistry {
    /**
     * There are exactly two builders, and each registry instance creates new ones. The field is
     * public final, so the reference is fixed but any holder can read the list.
     */
    public final List<AccountSectionBuilder> sectionBuilders = CollectionsKt.listOf(new AccountSectionBuilder[]{new LegalAccountSectionBuilder(), new OtherAccountSectionBuilder()});
}

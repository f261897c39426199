/*
 * Holds the building blocks for the account-settings screen: a list of twenty item builders in a
 * fixed order, and a list for built items. Both fields are public final, so the references never
 * change, but any holder can read them and can add to or clear the items list. Each registry
 * instance creates its own new builder objects, so two registries share no builder instances.
 * Nothing here runs the builders or fills the items list.
 */
package com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator;

import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.AccountItemBuilder;
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.item.AccessibilityStatementItemBuilder;
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.item.AppSettingsItemBuilder;
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.item.CashbackAccountItemBuilder;
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.item.CashbackEmailItemBuilder;
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.item.ContactUsItemBuilder;
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.item.CustomItemBuilder;
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.item.DeleteAccountItemBuilder;
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.item.LinkLoyaltyItemBuilder;
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.item.ManageMyAccountItemBuilder;
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.item.MyBrandHistoryItemBuilder;
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.item.NotificationsItemBuilder;
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.item.OrdersItemBuilder;
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.item.PaymentMethodsItemBuilder;
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.item.PhoneItemBuilder;
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.item.ProfileItemBuilder;
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.item.SavedAddressesItemBuilder;
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.item.SelectStoreItemBuilder;
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.item.SignOutItemBuilder;
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.item.SignUpItemBuilder;
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.item.YourStoreItemBuilder;
import com.caltano.platform.framework.config.AccountSettingsSectionKey;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AccountItemRegistry {
    /**
     * The order of this list is the order in which the builders were written, from
     * ProfileItemBuilder first to CustomItemBuilder last, so anything that walks it in sequence
     * sees them in that order. Only the last entry takes constructor arguments: the Custom01
     * section key and two more values.
     */
    public final List<AccountItemBuilder> itemBuilders = CollectionsKt.listOf(new AccountItemBuilder[]{new ProfileItemBuilder(), new SignUpItemBuilder(), new CashbackAccountItemBuilder(), new CashbackEmailItemBuilder(), new PhoneItemBuilder(), new LinkLoyaltyItemBuilder(), new YourStoreItemBuilder(), new SelectStoreItemBuilder(), new ManageMyAccountItemBuilder(), new MyBrandHistoryItemBuilder(), new OrdersItemBuilder(), new SavedAddressesItemBuilder(), new PaymentMethodsItemBuilder(), new NotificationsItemBuilder(), new AppSettingsItemBuilder(), new ContactUsItemBuilder(), new DeleteAccountItemBuilder(), new AccessibilityStatementItemBuilder(), new SignOutItemBuilder(), new CustomItemBuilder(AccountSettingsSectionKey.Custom01, "", null)});
    /**
     * The list starts empty and nothing here adds to it. It is a raw ArrayList, so the compiler
     * does not check what type of element goes in.
     */
    public final ArrayList items = new ArrayList();
}

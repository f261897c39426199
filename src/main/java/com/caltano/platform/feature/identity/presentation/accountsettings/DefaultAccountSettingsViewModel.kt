/*
 * Builds the account settings screen and turns taps on its rows into navigation events. Inputs are
 * the app configuration, the shopper account with its auth status, and the selected home store.
 * onAttached copies the loyalty link URL into model state. onActive collects the home-store and
 * account-with-auth flows into model state. mapViewState walks the configured section order
 * through the orchestrator's section builder, turns each item into a row and puts a footer on the
 * last section. Row taps go through onItemTapped, which uses the item's own ExternalUrl when it
 * has one and otherwise falls back to handleItemClicked, the same handler the ItemClicked intent
 * uses. handleExternalUrl chooses a web view, full-screen web view or external browser event from
 * the URL's display type.
 */
package com.caltano.platform.feature.identity.presentation.accountsettings

import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.cart.CartInteractor
import com.caltano.platform.domain.cart.impl.DefaultCartInteractor
import com.caltano.platform.domain.cart.model.ShoppingCart
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.AccountSettingsOrchestrator
import com.caltano.platform.feature.identity.presentation.accountsettings.orchestrator.builder.ItemBuildContext
import com.caltano.platform.feature.webview.presentation.WebViewHeaderType
import com.caltano.platform.framework.config.AccountSettingsItemKey
import com.caltano.platform.framework.config.AccountSettingsItemUiStyle
import com.caltano.platform.framework.config.AccountSettingsSectionKey
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.config.DisplayType
import com.caltano.platform.framework.config.ExternalUrl
import com.caltano.platform.framework.config.SwiftlyConfiguration
import com.caltano.platform.framework.log.AuthSignout
import com.caltano.platform.framework.log.CashbackEmailTap
import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.asSemanticText
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.ui.componentCore.SwiftlyRowArrowIcon
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.componentCore.TopBarTrailingContent
import com.caltano.platform.util.phone.PhoneNumberFormatter
import com.caltano.platform.util.titleCase
import java.time.Instant
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toKotlinInstant
import kotlinx.datetime.toLocalDateTime

/**
 * Several members cast the injected string provider, configuration provider and cart interactor to
 * AndroidSwiftlyStringProvider, AppConfigurationProviderImpl and DefaultCartInteractor to reach
 * members used on this screen.
 */
class DefaultAccountSettingsViewModel(
  singleThreadDispatcher: CoroutineDispatcher,
  viewModelDependencies: ViewModelDependencies,
  private val shopperAccountInteractor: ShopperAccountInteractor,
  private val userHomeStoreInteractor: UserHomeStoreInteractor,
  private val sessionInteractor: DefaultSessionInteractor,
  private val cartInteractor: CartInteractor,
  private val phoneNumberFormatter: PhoneNumberFormatter,
  private val orchestrator: AccountSettingsOrchestrator
) : BaseSwiftlyMviModel<AccountSettingsModelState, AccountSettingsArguments, AccountSettingsIntent, AccountSettingsViewState, AccountSettingsExternalEvent>(
    singleThreadDispatcher = singleThreadDispatcher,
    modelStateFactory = AccountSettingsModelStateFactory,
    viewModelDependencies = viewModelDependencies
  ), AccountSettingsViewModel {

  /**
   * A getter, so each use calls the configuration provider again instead of keeping a copy taken
   * when the view model was built.
   */
  private val accountSettingsConfiguration
    get() = viewModelDependencies.appConfigurationProvider.accountSettingsConfiguration

  /**
   * The labels below are resolved once, when the view model is constructed, and are reused as web
   * view titles in handleItemClicked.
   */
  private val contactUsLabel = (viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider)
    .string(Strings.account_settings_contact_us)
  private val ordersLabel =
    (viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider).string(Strings.account_settings_orders)
  private val paymentMethodsLabel = (viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider)
    .string(Strings.account_settings_payment_methods)
  private val miroLorTitle = (viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider)
    .string(Strings.account_settings_link_loyalty_id_title)

  private val manageMyAccountLabel: String =
    (viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider).string(Strings.account_settings_manage_my_account)

  /**
   * The app name is title-cased and passed as the format argument of the history title string.
   */
  private val myBrandHistoryTitle: String = (viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider).formatted(
    Strings.account_settings_my_brand_history,
    (viewModelDependencies.appConfigurationProvider as AppConfigurationProviderImpl).packageConfiguration.appName
      .titleCase()
  )

  /**
   * Eight labels in the order other_url_1 to other_url_8, handed to ItemBuildContext as
   * otherUrlsNames. Only the first entry casts the provider; the others call string on the
   * declared type.
   */
  private val otherUrlLabels: List<String> =
    listOf(
      (viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider).string(Strings.account_settings_other_url_1),
      viewModelDependencies.stringProvider.string(Strings.account_settings_other_url_2),
      viewModelDependencies.stringProvider.string(Strings.account_settings_other_url_3),
      viewModelDependencies.stringProvider.string(Strings.account_settings_other_url_4),
      viewModelDependencies.stringProvider.string(Strings.account_settings_other_url_5),
      viewModelDependencies.stringProvider.string(Strings.account_settings_other_url_6),
      viewModelDependencies.stringProvider.string(Strings.account_settings_other_url_7),
      viewModelDependencies.stringProvider.string(Strings.account_settings_other_url_8)
    )

  override val refreshOnActive: Boolean = true

  /**
   * Ignores the refresh flag and the result of getShopperAccount, and always returns Success.
   * Model state gets the account only from the shopperAccountWithAuthState collection started in
   * onActive.
   */
  override suspend fun loadData(refresh: Boolean): Outcome<Unit, Unit> {
    shopperAccountInteractor.getShopperAccount(true)
    return Outcome.Success(Unit)
  }

  /**
   * Only TopBarClick needs the state snapshot, because it reads the tap counter. ItemClicked is
   * handled from the key alone.
   */
  override suspend fun handleIntent(state: AccountSettingsModelState, intent: AccountSettingsIntent) =
    when (intent) {
      is AccountSettingsIntent.ItemClicked -> handleItemClicked(intent)
      AccountSettingsIntent.TopBarClick -> handleTopBarClick(state)
    }

  /**
   * Maps each item key to a navigation event or a URL. Keys whose URL is nullable in configuration
   * (ContactUs, MyBrandHistory, ManageMyAccount, Orders, PaymentMethods) and LinkLoyalty, which
   * reads state, do nothing when that URL is null.
   */
  private fun handleItemClicked(clicked: AccountSettingsIntent.ItemClicked) {
    when (clicked.key) {
      // This title is looked up when the item is tapped, unlike the labels stored as fields.
      AccountSettingsItemKey.AccessibilityStatement ->
        handleExternalUrl(
          accountSettingsConfiguration.accessibilityStatementUrl,
          title = viewModelDependencies
            .stringProvider.string(Strings.account_settings_accessibility_statement)
        )
      AccountSettingsItemKey.AppSettings ->
        handleExternalEvent(AccountSettingsExternalEvent.ShowAppSettingsScreen)
      // CashbackEmail and CashbackAccount log the same CashbackEmailTap event but open different
      // screens.
      AccountSettingsItemKey.CashbackEmail -> {
        viewModelDependencies.logger.logEvent(CashbackEmailTap())
        handleExternalEvent(AccountSettingsExternalEvent.ShowCashbackEmailScreen)
      }
      AccountSettingsItemKey.CashbackAccount -> {
        viewModelDependencies.logger.logEvent(CashbackEmailTap())
        handleExternalEvent(AccountSettingsExternalEvent.ShowCashOutMethodsScreen)
      }
      // Both spellings of each display type are handled alike. Web view types go through
      // handleExternalUrl with the contact label as title. Browser types emit ShowFeedbackScreen
      // with the raw URL rather than DidClickOnExternalBrowserUrl.
      AccountSettingsItemKey.ContactUs ->
        accountSettingsConfiguration.contactUsUrl?.let { contactUs ->
          when (contactUs.displayType) {
            DisplayType.WebView,
            DisplayType.WebViewFullScreen,
            DisplayType.Webview -> {
              handleExternalUrl(url = contactUs, title = contactUsLabel)
            }
            DisplayType.ExternalBrowser, DisplayType.Externalbrowser -> {
              handleExternalEvent(
                AccountSettingsExternalEvent.ShowFeedbackScreen(
                  contactUrl = contactUs.url,
                )
              )
            }
          }
        }
      AccountSettingsItemKey.DeleteAccount ->
        handleExternalEvent(AccountSettingsExternalEvent.ShowAccountDeletionScreen)
      // Reads the URL from model state, which onAttached fills from configuration. Before that, or
      // when configuration has none, the tap does nothing.
      AccountSettingsItemKey.LinkLoyalty ->
        modelState.miroLorUrl?.let { externalUrl ->
          handleExternalUrl(externalUrl, title = miroLorTitle)
        }
      AccountSettingsItemKey.SignUp ->
        handleExternalEvent(AccountSettingsExternalEvent.ShowLoginScreen)
      AccountSettingsItemKey.SelectStore,
      AccountSettingsItemKey.YourStore ->
        handleExternalEvent(AccountSettingsExternalEvent.ShowStoreLocator)
      // Runs in a coroutine because emitting to the cart state flow suspends. The order matters:
      // log the event, empty the cart when ecommerce is enabled, clear authentication, and only
      // then emit DidSignOut, so the screen reacts after the session is gone.
      AccountSettingsItemKey.SignOut -> {
        launchAttached {
          viewModelDependencies.logger.logEvent(AuthSignout.instance)
          // This local shadows the constructor property with its DefaultCartInteractor cast.
          val cartInteractor = cartInteractor as DefaultCartInteractor
          if (cartInteractor.isEcommEnabled()) {
            cartInteractor.cartState.emit(ShoppingCart.EMPTY)
          }
          sessionInteractor.clearAuthentication()
          handleExternalEvent(AccountSettingsExternalEvent.DidSignOut)
        }
      }
      // Custom items carry no built-in action. When such an item has its own URL, onItemTapped
      // opens that URL instead.
      AccountSettingsItemKey.Custom -> Unit // noop
      AccountSettingsItemKey.MyBrandHistory ->
        accountSettingsConfiguration.myBrandHistoryUrl?.let { myBrandHistoryUrl ->
          handleExternalUrl(url = myBrandHistoryUrl, title = myBrandHistoryTitle)
        }
      AccountSettingsItemKey.ManageMyAccount ->
        accountSettingsConfiguration.manageMyAccountUrl?.let { manageMyAccountUrl ->
          handleExternalUrl(url = manageMyAccountUrl, title = manageMyAccountLabel)
        }
      AccountSettingsItemKey.Notifications ->
        handleExternalEvent(AccountSettingsExternalEvent.ShowNotificationSettingsScreen)
      // Opens the in-app profile update screen only when no manageMyAccountUrl is configured. When
      // that URL is set, tapping Profile or Phone does nothing here.
      AccountSettingsItemKey.Profile,
      AccountSettingsItemKey.Phone -> {
        if (accountSettingsConfiguration.manageMyAccountUrl == null) {
          handleExternalEvent(AccountSettingsExternalEvent.ShowProfileUpdateScreen)
        }
      }
      AccountSettingsItemKey.SavedAddresses ->
        handleExternalEvent(AccountSettingsExternalEvent.DidClickSavedAddresses)
      // Orders and PaymentMethods are the only branches that pass a telemetry action and a screen
      // name along with the URL.
      AccountSettingsItemKey.Orders -> {
        accountSettingsConfiguration.ordersUrl?.let { ordersUrl ->
          handleExternalUrl(
            url = ordersUrl,
            title = ordersLabel,
            telemetryActionAttempt = "Orders",
            screenName = ScreenName.Orders
          )
        }
      }
      AccountSettingsItemKey.PaymentMethods -> {
        accountSettingsConfiguration.paymentMethodsUrl?.let { paymentMethodsUrl ->
          handleExternalUrl(
            url = paymentMethodsUrl,
            title = paymentMethodsLabel,
            telemetryActionAttempt = "Payment",
            screenName = ScreenName.PaymentMethods
          )
        }
      }
    }
  }

  /**
   * Only internal builds react. The check reads the passed snapshot, while the updates use the
   * current state as receiver. Starting from 0, four taps raise the counter to 1, 2, 3 and 4; the
   * fifth tap sees 4 >= 4, resets it to 0 and emits DidClickTopBar.
   */
  private fun handleTopBarClick(state: AccountSettingsModelState) {
    val packageConfiguration =
      (viewModelDependencies.appConfigurationProvider as AppConfigurationProviderImpl).packageConfiguration
    if (packageConfiguration.isInternalBuild) {
      if (state.debugMenuCounter >= 4) {
        updateState {
          copy(
            debugMenuCounter = 0
          )
        }
        handleExternalEvent(AccountSettingsExternalEvent.DidClickTopBar)
      } else {
        updateState {
          copy(
            debugMenuCounter = debugMenuCounter + 1
          )
        }
      }
    }
  }

  /**
   * Rebuilds the whole screen from model state and configuration: the top bar, the sections in
   * order, then the footer on the last section.
   */
  override fun mapViewState(currentState: AccountSettingsModelState): AccountSettingsViewState {
    val stringProvider = viewModelDependencies.stringProvider
    val commonState = mapCommonState(currentState, stringProvider)

    val packageConfiguration =
      (viewModelDependencies.appConfigurationProvider as AppConfigurationProviderImpl).packageConfiguration
    // topAppBarState
    val topBarViewState = if (packageConfiguration.isInternalBuild) {
      SwiftlyTopBarViewState.Simple(
        title = (stringProvider as AndroidSwiftlyStringProvider).string(Strings.account_settings_screen_title),
        trailingContent = listOf(
          TopBarTrailingContent.Text(
            text = "    ",
            onTap = { onIntent(AccountSettingsIntent.TopBarClick) }
          )
        )
      )
    } else {
      // Other builds show the title alone, so TopBarClick is never sent and the debug counter
      // stays unused.
      SwiftlyTopBarViewState.Simple(
        title = (stringProvider as AndroidSwiftlyStringProvider).string(Strings.account_settings_screen_title),
      )
    }
    val screenState = CommonScreenViewState(
      topBarViewState = topBarViewState
    )

    // items and sections
    val shopperAccount = currentState.shopperAccount
    val userHomeStore = currentState.selectedStore
    val authenticationStatus = currentState.authenticationStatus

    val configuration = accountSettingsConfiguration

    val rebatesConfiguration =
      viewModelDependencies.appConfigurationProvider.loyaltyConfiguration.rebatesConfiguration
    // Passed to the builder through the context, so rows can depend on whether ecommerce is
    // enabled.
    val isEcommerceEnabled = (cartInteractor as DefaultCartInteractor).isEcommEnabled()

    // Bundles every input the section builder may need, so each section key resolves from the same
    // snapshot.
    val itemBuildContext = ItemBuildContext(
      shopperAccount = shopperAccount,
      selectedStore = userHomeStore,
      authStatus = authenticationStatus,
      accountSettingsConfig = configuration,
      stringProvider = stringProvider,
      phoneFormatter = phoneNumberFormatter,
      rebatesConfig = rebatesConfiguration,
      isEcommEnabled = isEcommerceEnabled,
      appName = viewModelDependencies.appConfigurationProvider.packageConfiguration.appName,
      platform = viewModelDependencies.appConfigurationProvider
        .platformConfiguration.platform,
      otherUrlsNames = otherUrlLabels
    )

    // the sign out section is always shown, appended when the configured order leaves it out
    val sectionsOrder = if (configuration.itemsOrder.contains(AccountSettingsSectionKey.SignOut)) {
      // Example: an order of [YourInformation, SignOut, Legal] is kept as is, so SignOut stays in
      // its configured position.
      configuration.itemsOrder
    } else {
      // Example: [YourInformation, Legal] becomes [YourInformation, Legal, SignOut].
      configuration.itemsOrder + AccountSettingsSectionKey.SignOut
    }

    // Each key picks its matching configured section and resolves it through the orchestrator's
    // section builder with the shared context. If resolve yields null for a key, mapNotNull drops
    // it and no empty section is shown.
    val sections = sectionsOrder.mapNotNull { sectionKey ->
      val resolvedSection = when (sectionKey) {
        AccountSettingsSectionKey.YourInformation -> {
          val baseSection = configuration.yourInformationSection
          orchestrator.sectionBuilder.resolve(sectionKey, baseSection, itemBuildContext)
        }
        AccountSettingsSectionKey.YourOrders -> {
          val baseSection = configuration.yourOrdersSection
          orchestrator.sectionBuilder.resolve(sectionKey, baseSection, itemBuildContext)
        }
        AccountSettingsSectionKey.Preferences -> {
          val baseSection = configuration.preferencesSection
          orchestrator.sectionBuilder.resolve(sectionKey, baseSection, itemBuildContext)
        }
        AccountSettingsSectionKey.Support -> {
          val baseSection = configuration.supportSection
          orchestrator.sectionBuilder.resolve(sectionKey, baseSection, itemBuildContext)
        }
        AccountSettingsSectionKey.Legal -> {
          val baseSection = configuration.legalSection
          orchestrator.sectionBuilder.resolve(sectionKey, baseSection, itemBuildContext)
        }
        AccountSettingsSectionKey.OtherUrls -> {
          val baseSection = configuration.otherUrlsSection
          orchestrator.sectionBuilder.resolve(sectionKey, baseSection, itemBuildContext)
        }
        AccountSettingsSectionKey.SignOut -> {
          val baseSection = configuration.signOutSection
          orchestrator.sectionBuilder.resolve(sectionKey, baseSection, itemBuildContext)
        }
        AccountSettingsSectionKey.Custom01 -> {
          val baseSection = configuration.custom01Section
          orchestrator.sectionBuilder.resolve(sectionKey, baseSection, itemBuildContext)
        }
        AccountSettingsSectionKey.Custom02 -> {
          val baseSection = configuration.custom02Section
          orchestrator.sectionBuilder.resolve(sectionKey, baseSection, itemBuildContext)
        }
        AccountSettingsSectionKey.Custom03 -> {
          val baseSection = configuration.custom03Section
          orchestrator.sectionBuilder.resolve(sectionKey, baseSection, itemBuildContext)
        }
        AccountSettingsSectionKey.Custom04 -> {
          val baseSection = configuration.custom04Section
          orchestrator.sectionBuilder.resolve(sectionKey, baseSection, itemBuildContext)
        }
        AccountSettingsSectionKey.Custom05 -> {
          val baseSection = configuration.custom05Section
          orchestrator.sectionBuilder.resolve(sectionKey, baseSection, itemBuildContext)
        }
        AccountSettingsSectionKey.Custom06 -> {
          val baseSection = configuration.custom06Section
          orchestrator.sectionBuilder.resolve(sectionKey, baseSection, itemBuildContext)
        }
        AccountSettingsSectionKey.Custom07 -> {
          val baseSection = configuration.custom07Section
          orchestrator.sectionBuilder.resolve(sectionKey, baseSection, itemBuildContext)
        }
        AccountSettingsSectionKey.Custom08 -> {
          val baseSection = configuration.custom08Section
          orchestrator.sectionBuilder.resolve(sectionKey, baseSection, itemBuildContext)
        }
        AccountSettingsSectionKey.Custom09 -> {
          val baseSection = configuration.custom09Section
          orchestrator.sectionBuilder.resolve(sectionKey, baseSection, itemBuildContext)
        }
        AccountSettingsSectionKey.Custom10 -> {
          val baseSection = configuration.custom10Section
          orchestrator.sectionBuilder.resolve(sectionKey, baseSection, itemBuildContext)
        }
      }
      // The resolved section becomes the value kept by mapNotNull.
      resolvedSection
    }.map { resolvedSection ->
      val optionViewStates: List<SwiftlyRowViewState> = resolvedSection.items.map { displayable ->
        when (val indicatorStyle = displayable.uiStyle) {
          is AccountSettingsItemUiStyle.Destructive -> {
            // Destructive rows carry only a label and tap action. Like every branch below, the tap
            // sends the item's key, ExternalUrl and title to onItemTapped.
            SwiftlyRowViewState.Destructive(
              labelText = displayable.title,
              tapAction = { onItemTapped(displayable.key, displayable.externalUrl, displayable.title) }
            )
          }
          is AccountSettingsItemUiStyle.Multiline -> {
            // Multiline rows use the success color for the label and an empty subtitle when the
            // item has none. They show the right arrow only when the style's hasRowIcon is set.
            SwiftlyRowViewState.MultiLineSmallLabel(
              labelText = displayable.title,
              labelColor = SemanticColor.AdditionalSuccess,
              subtitleText = displayable.subtitle ?: "",
              rowArrowIcon = if (indicatorStyle.hasRowIcon) SwiftlyRowArrowIcon.Right else null,
              showDivider = indicatorStyle.showDivider,
              tapAction = { onItemTapped(displayable.key, displayable.externalUrl, displayable.title) }
            )
          }
          is AccountSettingsItemUiStyle.WithChevron -> {
            // The showDivider set here and in the Multiline branch is replaced afterwards by
            // withDividerAt.
            SwiftlyRowViewState.WithChevron(
              labelText = displayable.title,
              showDivider = indicatorStyle.showDivider,
              tapAction = { onItemTapped(displayable.key, displayable.externalUrl, displayable.title) }
            )
          }
        }
      }
      // A null title leaves the section without a header, because headerSemanticText is then null.
      val title = resolvedSection.title
      // The section id is the section key's name. The rows are re-mapped so that dividers follow
      // their position in the section.
      SwiftlySectionViewState(
        id = resolvedSection.key.name,
        headerSemanticText = title?.asSemanticText(),
        rows = optionViewStates.mapIndexed { index, optionViewState ->
          optionViewState.withDividerAt(index, optionViewStates.lastIndex)
        }
      )
    }.let {
      if (it.isNotEmpty()) {
        // copyright
        it.dropLast(1) + it.last().copy(
          footerSemanticText = configuration.footerText?.asSemanticText() ?: SemanticText.FormattedRes(
            Strings.account_settings_copyright,
            listOf(
              packageConfiguration.appName,
              packageConfiguration.settingsDisplayVersion(SwiftlyConfiguration(), viewModelDependencies.appConfigurationProvider.tenantConfiguration),
              packageConfiguration.appName,
              Instant.now().toKotlinInstant().toLocalDateTime(TimeZone.currentSystemDefault()).year.toString()
            )
          ),
          footerAlignment = SwiftlySectionViewState.FooterAlignment.Center
        )
      } else {
        it
      }
    }

    // Combines the common state mapped from the model, the top bar screen state and the finished
    // sections.
    return AccountSettingsViewState(
      commonViewState = commonState,
      commonScreenViewState = screenState,
      sections = sections
    )
  }

  // Every row but the last one of a section shows a divider.
  private fun SwiftlyRowViewState.withDividerAt(index: Int, lastIndex: Int): SwiftlyRowViewState {
    // Example: for three rows, lastIndex is 2, so rows 0 and 1 show a divider and row 2 does not.
    // A single row (index 0, lastIndex 0) shows none.
    val showDivider = index != lastIndex
    // The when is an expression without else, so it must cover every row subtype. Each branch
    // calls its own copy; adding a subtype means adding a branch here, or the code will not
    // compile.
    return when (this) {
      is SwiftlyRowViewState.Skeleton -> copy(showDivider = showDivider)
      is SwiftlyRowViewState.WithChevron -> copy(showDivider = showDivider)
      is SwiftlyRowViewState.MultiLineSmallLabel -> copy(showDivider = showDivider)
      is SwiftlyRowViewState.MultiLineLargeLabel -> copy(showDivider = showDivider)
      is SwiftlyRowViewState.WithExtraText -> copy(showDivider = showDivider)
      is SwiftlyRowViewState.WithToggle -> copy(showDivider = showDivider)
      is SwiftlyRowViewState.Simple -> copy(showDivider = showDivider)
      is SwiftlyRowViewState.WithSubtitle -> copy(showDivider = showDivider)
      is SwiftlyRowViewState.Destructive -> copy(showDivider = showDivider)
      is SwiftlyRowViewState.WithArrowTextAndSubtitle -> copy(showDivider = showDivider)
      is SwiftlyRowViewState.PointsHistory -> copy(showDivider = showDivider)
      is SwiftlyRowViewState.ShareSheet -> copy(showDivider = showDivider)
      is SwiftlyRowViewState.TintedTexts -> copy(showDivider = showDivider)
      is SwiftlyRowViewState.CashbackHistory -> copy(showDivider = showDivider)
    }
  }

  /**
   * An item's own ExternalUrl takes precedence over key handling and is opened with the row title,
   * without telemetry or screen name. Example: a ContactUs row that carries a URL skips the
   * contactUsUrl branch. Rows without a URL fall back to handleItemClicked.
   */
  private fun onItemTapped(
    key: AccountSettingsItemKey,
    url: ExternalUrl?,
    fallbackTitle: String
  ) {
    if (url != null) {
      handleExternalUrl(url, title = fallbackTitle)
    } else {
      handleItemClicked(AccountSettingsIntent.ItemClicked(key))
    }
  }

  /**
   * Both web view events get the AUTHORIZATION header type only when the URL's
   * shareTokenWithTrustedPartner is set, and null otherwise. A null title becomes an empty string.
   */
  private fun handleExternalUrl(
    url: ExternalUrl,
    title: String?,
    telemetryActionAttempt: String? = null,
    screenName: ScreenName? = null
  ) {
    handleExternalEvent(
      when (url.displayType) {
        DisplayType.WebView,
        DisplayType.Webview -> {
          AccountSettingsExternalEvent.DidClickOnWebViewUrl(
            title = title.orEmpty(),
            url = url.url,
            webViewHeaderType = WebViewHeaderType.AUTHORIZATION.takeIf { url.shareTokenWithTrustedPartner },
            telemetryActionAttempt = telemetryActionAttempt,
            screenName = screenName
          )
        }
        DisplayType.WebViewFullScreen -> {
          AccountSettingsExternalEvent.DidClickOnFullScreenWebViewUrl(
            title = title.orEmpty(),
            url = url.url,
            webViewHeaderType = WebViewHeaderType.AUTHORIZATION.takeIf { url.shareTokenWithTrustedPartner },
            telemetryActionAttempt = telemetryActionAttempt,
            screenName = screenName
          )
        }
        DisplayType.Externalbrowser,
        DisplayType.ExternalBrowser -> {
          // The browser event carries only the URL; title, telemetry and screen name are dropped.
          AccountSettingsExternalEvent.DidClickOnExternalBrowserUrl(
            url = url.url,
          )
        }
      }
    )
  }

  /**
   * Calls super first, then starts two collectors through launchActive. One writes the selected
   * home store into state; the other writes the shopper account together with its auth status, so
   * the two always change in one update.
   */
  override fun onActive() {
    super.onActive()
    launchActive {
      userHomeStoreInteractor.userHomeStoreFlow.collect { store ->
        updateState { copy(selectedStore = store) }
      }
    }
    launchActive {
      shopperAccountInteractor.shopperAccountWithAuthState.collect { shopperAccountWithAuthState ->
        updateState {
          copy(
            shopperAccount = shopperAccountWithAuthState.shopperAccount,
            authenticationStatus = shopperAccountWithAuthState.authStatus
          )
        }
      }
    }
  }

  /**
   * Copies the loyalty link URL from configuration into model state on attach. handleItemClicked
   * reads it from there for LinkLoyalty.
   */
  override fun onAttached(arguments: AccountSettingsArguments) {
    super.onAttached(arguments)
    updateState {
      copy(
        miroLorUrl = accountSettingsConfiguration.miroLorUrl
      )
    }
  }
}

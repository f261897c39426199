/*
 * Runs the details screen for a single coupon or rebate (cash back offer). It holds a
 * CouponDetailsModelState, rebuilds a CouponDetailsViewState from it and the loyalty
 * configuration, and turns UI intents into external navigation events. Three child view models
 * (current store, BraleVo and a product list) are composed in. Their arguments are built from this
 * screen's arguments and state, and their external events are routed through
 * handleChildExternalEvent. Attaching copies couponId, isRebate and screenAttributes into state
 * before the attach blocks launch. Tapping the call-to-action marks the offer CLAIMING, calls the
 * rebate or coupon interactor, then moves the offer to CLAIMED or an error state and may show a
 * login dialog.
 */
package com.caltano.platform.ui.loyalty.coupons.details

import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.loyalty.coupons.DefaultCouponsInteractor
import com.caltano.platform.domain.loyalty.models.OfferData
import com.caltano.platform.domain.loyalty.models.OfferType
import com.caltano.platform.domain.loyalty.models.coupons.CouponState
import com.caltano.platform.domain.loyalty.models.coupons.StoreExclusionStatus
import com.caltano.platform.domain.loyalty.rebates.DefaultRebatesInteractor
import com.caltano.platform.domain.bralevo.DefaultBraleVoInteractor
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.feature.apprating.domain.DefaultAppRatingInteractor
import com.caltano.platform.feature.core.products.ProductsInteractor
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreArguments
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreExternalEvent
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.feature.identity.presentation.logutil.SignupPromptTapType
import com.caltano.platform.feature.identity.presentation.logutil.signupPromptTapEvent
import com.caltano.platform.feature.loyalty.common.bottomsheet.BottomSheetContentWrapper
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentArguments
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentExternalEvent
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewModel
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewStateType
import com.caltano.platform.framework.config.AnonymousDialogButtonOptions
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.config.RebateCtaConfiguration
import com.caltano.platform.framework.config.CouponCardTicketStyle
import com.caltano.platform.framework.config.tordatec.ScreenRoute
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.log.CashbackClipAttempt
import com.caltano.platform.framework.log.CashbackDetailsShare
import com.caltano.platform.framework.log.CouponDetailsShare
import com.caltano.platform.framework.log.CashbackClipFailure
import com.caltano.platform.framework.log.ClickedItemPosition
import com.caltano.platform.framework.log.CouponClipAttempt
import com.caltano.platform.framework.log.CouponClipFailure
import com.caltano.platform.framework.log.BraleVoTap
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.ui.sharing.TordaTecFactoryService
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.SwiftlyStringProvider
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.InContentAlertViewState
import com.caltano.platform.ui.componentCore.ModalButtonRole
import com.caltano.platform.ui.componentCore.ModalButtonViewState
import com.caltano.platform.ui.componentCore.SemanticTypography
import com.caltano.platform.ui.componentCore.SwiftlyBottomSheetViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonIcon
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonWidth
import com.caltano.platform.ui.componentCore.SwiftlyCloseButtonType
import com.caltano.platform.ui.componentCore.SwiftlyCloseButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState
import com.caltano.platform.ui.componentCore.SwiftlyIconOrientation
import com.caltano.platform.ui.componentCore.SwiftlyImageSize
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.componentCore.TopBarTrailingContent
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyCouponCoreStyle
import com.caltano.platform.ui.loyalty.coupons.model.StatefulClippableOffer
import com.caltano.platform.ui.loyalty.coupons.model.UICouponState
import com.caltano.platform.ui.loyalty.bralevo.BraleVoArguments
import com.caltano.platform.ui.loyalty.bralevo.BraleVoExternalEvent
import com.caltano.platform.ui.loyalty.bralevo.BraleVoViewModel
import com.caltano.platform.ui.loyalty.wallet.toCouponClipButtonState
import com.caltano.platform.ui.loyalty.wallet.toCouponCoreViewState
import com.caltano.platform.ui.loyalty.wallet.toCouponDetailsErrorState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope

/**
 * The children are handed to CompositeViewModel in the order store, BraleVo, product component.
 * The model state factory gets sessionInteractor.isAuthenticated() once, when the view model is
 * constructed. The interactors marked internal are exposed at module level so the attach, load and
 * active blocks outside this class can use them.
 */
public class DefaultCouponDetailsViewModel(
    override val usersCurrentStoreViewModel: UsersCurrentStoreViewModel,
    override val braleVoViewModel: BraleVoViewModel,
    override val productComponentViewModel: ProductComponentViewModel,
    internal val couponInteractor: DefaultCouponsInteractor,
    internal val rebatesInteractor: DefaultRebatesInteractor,
    private val appRatingInteractor: DefaultAppRatingInteractor,
    internal val productsInteractor: ProductsInteractor,
    singleThreadDispatcher: CoroutineDispatcher,
    sessionInteractor: DefaultSessionInteractor,
    viewModelDependencies: ViewModelDependencies,
    internal val userHomeStoreInteractor: UserHomeStoreInteractor,
    internal val shopperAccountInteractor: ShopperAccountInteractor,
    internal val braleVoInteractor: DefaultBraleVoInteractor,
    private val tordaTecFactoryService: TordaTecFactoryService,
) : CompositeViewModel<CouponDetailsModelState, CouponDetailsArguments, CouponDetailsIntent, CouponDetailsViewState, CouponDetailsExternalEvent>(
    children = listOf(
        usersCurrentStoreViewModel,
        braleVoViewModel,
        productComponentViewModel
    ),
    singleThreadDispatcher,
    viewModelDependencies,
    CouponDetailsModelStateFactory(
        sessionInteractor.isAuthenticated(),
    )
),
    CouponDetailsViewModel {

    /**
     * Re-read on every access rather than cached, so configuration changes reach the next
     * mapViewState. Precondition: the injected appConfigurationProvider must be an
     * AppConfigurationProviderImpl, because the unchecked `as` cast throws ClassCastException for
     * any other implementation.
     */
    val loyaltyConfiguration
        get() = (viewModelDependencies.appConfigurationProvider as AppConfigurationProviderImpl).loyaltyConfiguration
    /**
     * Shortcut into loyaltyConfiguration, evaluated again on each read. Clip, scan, support and
     * terms decisions read it for coupons as well as rebates.
     */
    internal val rebatesConfiguration
        get() = loyaltyConfiguration.rebatesConfiguration

    // Rebates and coupons are configured separately
    internal val qualifyingProductsEnabled: Boolean
        get() = if (modelState.isRebate) {
            // Example: for a rebate this returns the rebates flag even when the coupons flag is
            // on. isRebate comes from state, so the answer follows whatever onAttached copied from
            // the arguments.
            rebatesConfiguration.qualifyingProductsEnabled
        } else {
            loyaltyConfiguration.couponsConfiguration.qualifyingProductsEnabled
        }

    override val refreshOnActive: Boolean = true

    /**
     * couponId, isRebate and
     * screenAttributes are copied into the state because the loaders, the receipt scan child's
     * arguments and the clip handlers read them from there, not from args.
     */
    override fun onAttached(args: CouponDetailsArguments) {
        // The base class attach runs first, and only then is the state filled from the arguments.
        super.onAttached(args)
        // This state update is issued before either block below is launched, so those blocks find
        // the argument values already in state.
        updateState {
            this.copy(
                couponId = args.couponId,
                isRebate = args.isRebate,
                screenAttributes = args.screenAttributes
            )
        }
        // The flow block and the receipt check are started by separate launchAttached calls.
        // Neither waits for the other inside a shared coroutine body.
        launchAttached {
            onAttachedFlowBlock(args)
        }
        launchAttached {
            onAttachedReceiptCheck()
        }
    }

    /**
     * Builds each composed child's arguments by matching its runtime type. Any child that is not
     * one of the three known types throws IllegalArgumentException, so a new entry in the children
     * list needs a matching branch here.
     */
    override fun getChildArguments(
        child: MviViewModel<*, *, *, *>,
        args: CouponDetailsArguments,
    ): Arguments {
        return when (child) {
            is UsersCurrentStoreViewModel -> {
                // The store child only receives the store locator flag from this screen's
                // arguments.
                UsersCurrentStoreArguments(
                    args.storeLocatorEnabled,
                )
            }
            is ProductComponentViewModel -> {
                // The product list always renders vertical product cards without a category filter
                // or circular promo info. briveTecPageId is a map lookup on screenAttributes and
                // is null when the key is absent.
                ProductComponentArguments(
                    productComponentType = ProductComponentViewStateType.VProductCard,
                    categoryId = null,
                    briveTecPageId = args.screenAttributes["briveTecPageId"],
                    showCircularPromoInfo = false
                )
            }

            is BraleVoViewModel -> {
                // The BraleVo child reads couponId and isRebate from the current state, not from
                // args. The local val takes one snapshot, so both fields come from the same state.
                val modelState = modelState
                BraleVoArguments(
                    couponId = modelState.couponId,
                    isRebate = modelState.isRebate
                )
            }

            else -> throw IllegalArgumentException("Unknown child $child")
        }
    }

    /**
     * Each branch translates one child event into this screen's own external event or intent. The
     * `when` has no else branch, so any other child event is ignored.
     */
    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        when {
            externalEvent is UsersCurrentStoreExternalEvent.DidPressGotoStoreLocator -> {
                // The store child's locator request is forwarded as the same store selector event
                // that the store selection dialog emits.
                handleExternalEvent(CouponDetailsExternalEvent.DidPressStoreSelector)
            }

            externalEvent is UsersCurrentStoreExternalEvent.DidChangeStore -> {
                // A store change is answered with a refresh, so data is loaded again for the new
                // store.
                onIntent(CommonIntent.OnRefresh)
            }

            externalEvent is BraleVoExternalEvent.DidPressScanReceipt -> {
                // Only the ClipAndScan and ScanOnly styles start the scan flow. With ClipOnly a
                // scan press from the child does nothing.
                when (rebatesConfiguration.rebateCtaStyle) {
                    RebateCtaConfiguration.ClipOnly -> {
                        // Do nothing
                    }

                    RebateCtaConfiguration.ClipAndScan,
                    RebateCtaConfiguration.ScanOnly -> {
                        startBraleVo()
                    }
                }
            }

            externalEvent is BraleVoExternalEvent.DidPressContactSupport -> {
                // The open dialog is dismissed before the support email event is emitted. The body
                // comes from supportEmailBody, so it includes the account email only when one is
                // in state.
                dismissDialog()
                val supportEmail = rebatesConfiguration.supportEmail
                val emailBody = supportEmailBody()

                handleExternalEvent(
                    CouponDetailsExternalEvent.RebateDetailsDidPressContactSupport(
                        supportEmail,
                        viewModelDependencies.stringProvider.string(Strings.rebates_upload_support_email_subject),
                        emailBody
                    )
                )
            }

            externalEvent is BraleVoExternalEvent.AuthorizationRequired -> {
                // The child's authorization request becomes this screen's rebate authorization
                // event, the same one startBraleVo and the clip error path emit.
                handleExternalEvent(CouponDetailsExternalEvent.RebateDetailsAuthorizationRequired)
            }

            // This sign-up event is matched by equality with a single instance, while the other
            // child events are matched by type.
            externalEvent == ProductComponentExternalEvent.DidClickSignUp -> {
                handleExternalEvent(CouponDetailsExternalEvent.DidClickSignUp)
            }

            externalEvent is ProductComponentExternalEvent.DidTapProductCard -> {
                // The click is logged with the tapped product id and the child's reported
                // position. All other arguments are fixed literals.
                viewModelDependencies.logger.logEvent(
                    ClickedItemPosition(
                        externalEvent.productId,
                        0,
                        "",
                        "",
                        "",
                        "",
                        "",
                        externalEvent.productPosition,
                        "",
                    )
                )
                // Logging happens first, then navigation to the product with the same product id.
                handleExternalEvent(
                    CouponDetailsExternalEvent.DidClickProduct(
                        externalEvent.productId
                    )
                )
            }
        }
    }

    /**
     * The body runs inside with(modelState), so unqualified fields such as couponDetails refer to
     * the state snapshot passed in, not to the live property. Branches that need the live state
     * qualify it with this@DefaultCouponDetailsViewModel.
     */
    override suspend fun handleIntent(modelState: CouponDetailsModelState, intent: CouponDetailsIntent) {
        with(modelState) {
            when (intent) {
                CouponDetailsIntent.OnContactSupportClicked -> {
                    // With the file-a-claim screen enabled, support opens that screen for this
                    // coupon id. Otherwise an email event is built the same way the BraleVo
                    // contact-support branch builds it.
                    if (rebatesConfiguration.useFileAClaimScreen) {
                        // The coupon id is read from the live state rather than from the snapshot
                        // parameter.
                        handleExternalEvent(
                            CouponDetailsExternalEvent.DidPressRebateDetailsContactSupportFileClaim(
                                this@DefaultCouponDetailsViewModel.modelState.couponId
                            )
                        )
                    } else {
                        val supportEmail = rebatesConfiguration.supportEmail
                        val emailBody = supportEmailBody()
                        handleExternalEvent(
                            CouponDetailsExternalEvent.RebateDetailsDidPressContactSupport(
                                supportEmail,
                                viewModelDependencies.stringProvider.string(Strings.rebates_upload_support_email_subject),
                                emailBody
                            )
                        )
                    }
                }

                CouponDetailsIntent.OnCategoryButtonClicked -> {
                    // Uses the first category only. If there are no details or no categories, a
                    // null category id is sent in the event.
                    val categoryId = this.couponDetails?.categories?.firstOrNull()?.id
                    handleExternalEvent(CouponDetailsExternalEvent.DidPressCategoryButton(categoryId))
                }

                CouponDetailsIntent.OnCashBackAlertClicked -> {
                    // The new cashout flow flag is passed along in the event so the receiver can
                    // choose which flow to open.
                    val newCashoutFlowEnabled = rebatesConfiguration.ffNewCashoutFlow
                    handleExternalEvent(
                        CouponDetailsExternalEvent.DidPressCashBackButton(
                            newCashoutFlowEnabled
                        )
                    )
                }

                CouponDetailsIntent.OnCouponCtaSelected -> {
                    // Receives the same snapshot this intent was handled with.
                    // handleCtaButtonClick decides between scanning, prompting for a store and
                    // clipping.
                    handleCtaButtonClick(this)
                }

                CouponDetailsIntent.OnLoginDialogDismissed -> {
                    // The dialog is dismissed first, then the NotNow tap is logged. Cancel,
                    // outside dismiss and the login dialog's dismiss request all arrive here.
                    dismissDialog()
                    signupPromptTapEvent(SignupPromptTapType.NotNow, viewModelDependencies.logger)
                }

                CouponDetailsIntent.OnRefresh -> {
                    // Reload is delegated to the base class.
                    reloadData()
                }

                CouponDetailsIntent.OnScanButtonClicked -> {
                    handleExternalEvent(CouponDetailsExternalEvent.DidPressScanButton)
                }

                CouponDetailsIntent.OnSignInDialogActionClicked -> {
                    // Sign in and sign up log the same SignUpOrSignIn tap type. They differ only
                    // in the external event they emit afterwards.
                    dismissDialog()
                    signupPromptTapEvent(
                        SignupPromptTapType.SignUpOrSignIn,
                        viewModelDependencies.logger
                    )
                    handleExternalEvent(CouponDetailsExternalEvent.DidClickSignIn)
                }

                CouponDetailsIntent.OnSignUpDialogActionClicked -> {
                    // The combined sign-up-or-sign-in dialog button also lands here, so it
                    // navigates to sign up.
                    dismissDialog()
                    signupPromptTapEvent(
                        SignupPromptTapType.SignUpOrSignIn,
                        viewModelDependencies.logger
                    )
                    handleExternalEvent(CouponDetailsExternalEvent.DidClickSignUp)
                }

                is CouponDetailsIntent.OnTermsAndConditionsLinkClicked -> {
                    // The link always comes from the rebates configuration, whether the screen
                    // shows a rebate or a coupon.
                    val termsAndConditionsLink = rebatesConfiguration.termsAndConditionsLink
                    handleExternalEvent(
                        CouponDetailsExternalEvent.DidPressTermsAndConditionsUrl(
                            termsAndConditionsLink
                        )
                    )
                }

                is CouponDetailsIntent.OnLockedReceiptSubmissionDialogConfirmed -> {
                    // Not Implemented
                }

                is CouponDetailsIntent.OnLockedReceiptSubmissionDialogDismissed -> {
                    // Close, outside tap and dismiss request on the locked receipt dialog all end
                    // here.
                    dismissDialog()
                }

                CouponDetailsIntent.OnCouponClippedDialogDismissed -> {
                    // Clearing the flag makes mapViewState drop both bottomSheetViewState and
                    // bottomSheetContent together.
                    updateState {
                        this.copy(shouldShowClippingSheet = false)
                    }
                }
            }
        }
    }

    /**
     * coroutineScope gives loadDataBlock a scope whose child coroutines must all finish before
     * loadData returns. A failure in any of them cancels the rest and is rethrown here.
     */
    override suspend fun loadData(refresh: Boolean) = coroutineScope {
        loadDataBlock(this)
    }

    /**
     * Builds the whole screen from the given state and the current configuration without changing
     * state. Click handlers are method references that only send intents, so every user action
     * goes back through handleIntent.
     */
    override fun mapViewState(currentState: CouponDetailsModelState): CouponDetailsViewState {
        val stringProvider = viewModelDependencies.stringProvider
        val appConfigurationProvider = viewModelDependencies.appConfigurationProvider
        // This is read from the same loyaltyConfiguration getter that the rebates settings below
        // use.
        val couponsConfiguration = loyaltyConfiguration.couponsConfiguration

        return with(currentState) {
            // The configured ticket style maps to a coupon card style: Ticket gives TICKET and None
            // gives BUTTON. The same style is used for the core card.
            val style = when (couponsConfiguration.detailsCouponCardStyle) {
                CouponCardTicketStyle.Ticket -> SwiftlyCouponCoreStyle.TICKET
                CouponCardTicketStyle.None -> SwiftlyCouponCoreStyle.BUTTON
            }
            // Copied into a local val so the later null checks smart-cast it. This lets the store
            // exclusion branches read couponDetails.state without a safe call.
            val couponDetails = couponDetails
            // The share text is the share message, a space and a link. Both the link and its
            // fallback use the live modelState for the route choice and the offerId.
            CouponDetailsViewState(
                commonViewState = mapCommonState(currentState, stringProvider),
                commonScreenViewState = CommonScreenViewState(
                    topBarViewState = SwiftlyTopBarViewState.Simple(
                        title = if (isRebate) stringProvider.string(Strings.coupon_details_cash_back_nav_title) else stringProvider.string(
                            Strings.coupon_core_details_header
                        ),
                        backButton = true,
                        onBackButtonClick = ::onBackPressed,
                        trailingContent = listOf(
                            TopBarTrailingContent.ShareSheet(
                                swiftlyShareSheetViewState = SwiftlyShareSheetViewState.SharedText(
                                    previewTitle = shareMessage(this),
                                    text = shareMessage(this) + " " + tordaTecFactoryService.createLink(
                                        (appConfigurationProvider as AppConfigurationProviderImpl).tordaTecConfiguration,
                                        if (modelState.isRebate) {
                                            // Rebates link to the rebate details route and
                                            // coupons to the coupon details route. Both carry the
                                            // coupon id as offerId.
                                            ScreenRoute.REBATE_DETAILS
                                        } else {
                                            ScreenRoute.COUPON_DETAILS
                                        },
                                        mapOf(
                                            "offerId" to modelState.couponId
                                        )
                                    ).ifEmpty {
                                        // When createLink returns an empty string, the legacy link
                                        // built from the deeplink configuration is used instead,
                                        // with the same route and offerId.
                                        tordaTecFactoryService.createLegacyLink(
                                            appConfigurationProvider.deeplinkConfiguration,
                                            if (modelState.isRebate) {
                                                ScreenRoute.REBATE_DETAILS
                                            } else {
                                                ScreenRoute.COUPON_DETAILS
                                            },
                                            mapOf(
                                                "offerId" to modelState.couponId
                                            )
                                        )
                                    },
                                ),
                                onTap = { logShareEvent(currentState) },
                            )
                        )
                    )
                ),
                couponStyle = style,
                errorViewState = commonState.error.toCouponDetailsErrorState(stringProvider),
                scanHeadlineViewState = stringProvider.string(Strings.coupon_details_scan_header_text)
                    .simple(),
                scanButtonState = SwiftlyButtonViewState(
                    content = SwiftlyButtonContent.IconWithText(
                        icon = SwiftlyButtonIcon(
                            icon = SemanticIcon.Scan,
                            orientation = SwiftlyIconOrientation.Leading
                        ),
                        text = stringProvider.string(Strings.coupon_details_scan_button_text)
                    ),
                    style = SwiftlyButtonStyle.Secondary,
                    state = SwiftlyButtonState.Active,
                    height = SwiftlyButtonHeight.Tall,
                ),
                scanButtonClick = ::onScanButtonClick,
                showScanSection = couponsConfiguration.showScanBarcode,
                couponCoreState = couponDetails.toCouponCoreViewState(
                    stringProvider = stringProvider,
                    style = style,
                    showFlag = showBadge
                ),
                couponCtaButtonViewState = if (rebatesConfiguration.rebateCtaStyle != RebateCtaConfiguration.ScanOnly) {
                    // For ClipOnly and ClipAndScan the regular clip button is used. It shows a
                    // clipping state while the UI state is CLAIMING, which handleCtaButtonClick
                    // sets before calling the interactor.
                    couponDetails.toCouponClipButtonState(
                        stringProvider = stringProvider,
                        isClipping = couponDetails?.uiState == UICouponState.CLAIMING,
                        onClick = ::onCtaButtonClick
                    )
                } else {
                    // For ScanOnly the CTA becomes a primary scan button. It still sends
                    // OnCouponCtaSelected, which handleCtaButtonClick routes to startBraleVo for
                    // rebates.
                    SwiftlyButtonViewState(
                        content = SwiftlyButtonContent.IconWithText(
                            icon = SwiftlyButtonIcon(
                                icon = SemanticIcon.Scan,
                                orientation = SwiftlyIconOrientation.Leading
                            ),
                            text = if (couponDetails?.uiState == UICouponState.REDEEMED) {
                                stringProvider.string(Strings.coupon_details_clip_button_redeemed_text)
                            } else {
                                stringProvider.string(Strings.receipt_scan_cta_button_text)
                            }
                        ),
                        style = SwiftlyButtonStyle.Primary,
                        state = if (couponDetails?.state == CouponState.REDEEMED || couponDetails?.uiState == UICouponState.REDEEMED) {
                            // The button is inactive when either the domain state or the UI state
                            // is REDEEMED. For example, a UI state of REDEEMED with any domain
                            // state gives Inactive and the redeemed label.
                            SwiftlyButtonState.Inactive
                        } else {
                            SwiftlyButtonState.Active
                        },
                        height = SwiftlyButtonHeight.Tall,
                        onClick = ::onCtaButtonClick
                    )
                },
                couponCategoryButtonViewState = SwiftlyButtonViewState(
                    content = SwiftlyButtonContent.Text(
                        text = couponDetails?.categories?.firstOrNull()?.name
                            ?.takeUnless { it.isBlank() }?.let {
                                // A blank or missing first category name falls back to the
                                // empty-category text. For example, a name of "  " fails
                                // takeUnless and shows the empty label.
                                stringProvider.formatted(
                                    Strings.coupon_details_category_button_text,
                                    it
                                )
                            }
                            ?: stringProvider.string(Strings.coupon_details_empty_category_button_text)
                    ),
                    style = SwiftlyButtonStyle.Secondary,
                    state = SwiftlyButtonState.Active,
                    height = SwiftlyButtonHeight.Tall,
                ),
                cashBackHowItWorksHeadLineViewState = if (isRebate) {
                    // The how-it-works title appears only for rebates. ClipOnly uses the plain
                    // title, while ClipAndScan and ScanOnly both use the scan_only variant.
                    stringProvider.string(
                        if (rebatesConfiguration.rebateCtaStyle == RebateCtaConfiguration.ClipOnly) {
                            Strings.cash_back_how_it_works_title
                        } else {
                            Strings.cash_back_how_it_works_title_scan_only
                        }
                    ).simple()
                } else {
                    // Coupons get no how-it-works headline.
                    null
                },
                cashBackHowItWorksDescription = if (isRebate) {
                    // The description follows the same rule as the title: ClipOnly picks the plain
                    // text and both scan styles pick the scan_only text.
                    stringProvider.string(
                        if (rebatesConfiguration.rebateCtaStyle == RebateCtaConfiguration.ClipOnly) {
                            Strings.cash_back_how_it_works_description
                        } else {
                            Strings.cash_back_how_it_works_description_scan_only
                        }
                    )
                } else {
                    null
                },
                cashBackAlertViewState = if (authenticated && isCashOutMethodSet == false) {
                    // The alert needs an authenticated shopper. The explicit == false comparison
                    // means only a false cash-out flag shows it.
                    InContentAlertViewState.Neutral(
                        title = stringProvider.string(Strings.coupon_details_cash_back_email_update_title),
                        icon = SemanticIcon.Check
                    )
                } else {
                    null
                },
                unavailableCouponAlertViewState = if (couponDetails != null && isStoreExcluded(couponDetails) && couponDetails.state == CouponState.UNCLAIMED) {
                    // Only a Coupon whose store exclusion status is Excluded gets a banner:
                    // UNCLAIMED shows the unavailable banner and CLAIMED the unredeemable one. Any
                    // other state, a non-excluded coupon or missing details gives no banner.
                    InContentAlertViewState.Neutral(
                        titleSemanticText = SemanticText.Res(Strings.coupon_unavailable_banner_title),
                        subtitleSemanticText = SemanticText.Res(Strings.coupon_unavailable_banner_subtitle),
                        icon = SemanticIcon.Info
                    )
                } else if (couponDetails != null && isStoreExcluded(couponDetails) && couponDetails.state == CouponState.CLAIMED) {
                    InContentAlertViewState.Neutral(
                        titleSemanticText = SemanticText.Res(Strings.coupon_unredeemable_banner_title),
                        subtitleSemanticText = SemanticText.Res(Strings.coupon_unredeemable_banner_subtitle),
                        icon = SemanticIcon.Info
                    )
                } else null,
                qualifyingProductsSectionVisible = this@DefaultCouponDetailsViewModel.qualifyingProductsEnabled && vProductCardViewStates.isNotEmpty(),
                qualifyingProductsViewState = SwiftlyHorizontalListViewState.Products(
                    id = couponId,
                    headlineViewState = SwiftlyHeadlineViewState.Simple(
                        id = couponId,
                        title = stringProvider.string(Strings.coupon_details_qualifying_products),
                    ),
                    adPlacementViewState = null,
                    productViewStates = vProductCardViewStates
                ),
                termsAndConditionsHeadlineViewState = stringProvider.string(
                    Strings.coupon_details_terms_and_conditions_title
                ).simple(),
                termsAndConditionsDetails = couponDetails?.termsAndConditions,
                termsAndConditionsButton = rebatesConfiguration.termsAndConditionsLink.takeIf { it.isNotBlank() }
                    ?.let {
                        // The terms button exists only when the configured link is not blank. Its
                        // trailing lambda is the click action, which sends the terms intent.
                        SwiftlyButtonViewState(
                                content = SwiftlyButtonContent.Text(
                                    stringProvider.string(
                                        Strings.coupon_details_terms_and_conditions_title
                                    )
                                ),
                                style = SwiftlyButtonStyle.Tertiary,
                                state = SwiftlyButtonState.Active,
                                height = SwiftlyButtonHeight.Short,
                                width = SwiftlyButtonWidth.Hug,
                            ) {
                                onTermsAndConditionsLinkClicked()
                            }
                    },
                contactSupportButton = rebatesConfiguration.supportEmail.takeIf { it.isNotBlank() }?.let {
                    // The support button is built only when the configured support email is not
                    // blank. Otherwise contactSupportButton is null.
                    SwiftlyButtonViewState(
                        content = SwiftlyButtonContent.Text(
                            text = stringProvider.string(
                                Strings.coupon_details_contact_rebate_support
                            )
                        ),
                        style = SwiftlyButtonStyle.Tertiary,
                        state = SwiftlyButtonState.Active,
                        height = SwiftlyButtonHeight.Short,
                        width = SwiftlyButtonWidth.Hug,
                        onClick = ::onContactSupportClicked
                    )
                },
                showBraleVo = rebatesConfiguration.rebateCtaStyle == RebateCtaConfiguration.ClipAndScan,
                receiptSubmissionLocked = isReceiptSubmissionLocked,
                bottomSheetViewState = if (shouldShowClippingSheet) {
                    // The sheet header and its content below are driven by the same flag, so they
                    // appear and disappear together. Both close and dismiss send the intent that
                    // clears the flag.
                    SwiftlyBottomSheetViewState(
                        id = "couponClippedBottomSheet",
                        title = stringProvider.string(Strings.rebates_coupon_clipped_dialog_title),
                        closeButton = SwiftlyCloseButtonViewState(
                            buttonType = SwiftlyCloseButtonType.OnLight,
                            clickAction = { onCouponClippedDialogDismissed() }
                        ),
                        onDismissRequest = { onCouponClippedDialogDismissed() }
                    )
                } else {
                    null
                },
                bottomSheetContent = if (shouldShowClippingSheet) {
                    // The body shows an XLarge image with no source, an empty headline, the
                    // clipped description and a primary action button.
                    BottomSheetContentWrapper(
                        brandImage = SwiftlyImageViewState(
                            source = null,
                            size = SwiftlyImageSize.XLarge
                        ),
                        titleHeadline = SwiftlyHeadlineViewState.Simple(title = ""),
                        content = SwiftlyTextViewState(
                            "",
                            text = stringProvider.string(Strings.rebates_coupon_clipped_dialog_description),
                            typography = SemanticTypography.BodyRegular,
                            color = SemanticColor.LayoutOnSurface
                        ),
                        ctaButton = SwiftlyButtonViewState(
                            content = SwiftlyButtonContent.Text(
                                stringProvider.string(Strings.rebates_coupon_clipped_dialog_action_label)
                            ),
                            style = SwiftlyButtonStyle.Primary,
                            state = SwiftlyButtonState.Active,
                            height = SwiftlyButtonHeight.Tall
                        )
                    )
                } else {
                    null
                },
            )
        }
    }

    /**
     * Each time the screen becomes active, two blocks are launched through launchActive. showBadge
     * is then copied from the rebates configuration, for coupons as well as rebates.
     */
    override fun onActive() {
        super.onActive()
        launchActive { onActiveViewStateBlock() }
        launchActive { onActiveStoreBlock() }
        updateState {
            this.copy(showBadge = loyaltyConfiguration.rebatesConfiguration.showBadge)
        }
    }

    override fun onInactive() {
        // Leaving the active state dismisses any toast alert.
        dismissToastAlert()
    }

    /**
     * Shared by the login dialog's cancel button and its dismiss request, so every way out of that
     * dialog is handled and logged the same way.
     */
    internal fun onLoginDialogDismissed() {
        onIntent(CouponDetailsIntent.OnLoginDialogDismissed)
    }

    /**
     * These private wrappers are passed as method references or lambdas into view states. They
     * turn each tap into an intent for handleIntent.
     */
    private fun onBackPressed() = onIntent(CommonIntent.OnBackPressed)

    private fun onScanButtonClick() = onIntent(CouponDetailsIntent.OnScanButtonClicked)

    private fun onCtaButtonClick() = onIntent(CouponDetailsIntent.OnCouponCtaSelected)

    private fun onTermsAndConditionsLinkClicked() = onIntent(CouponDetailsIntent.OnTermsAndConditionsLinkClicked)

    private fun onContactSupportClicked() = onIntent(CouponDetailsIntent.OnContactSupportClicked)

    private fun onCouponClippedDialogDismissed() = onIntent(CouponDetailsIntent.OnCouponClippedDialogDismissed)

    private fun onSignUpDialogActionClicked() = onIntent(CouponDetailsIntent.OnSignUpDialogActionClicked)

    private fun onSignInDialogActionClicked() = onIntent(CouponDetailsIntent.OnSignInDialogActionClicked)

    private fun onLockedReceiptSubmissionDialogDismissed() = onIntent(CouponDetailsIntent.OnLockedReceiptSubmissionDialogDismissed)

    private fun onLockedReceiptSubmissionDialogConfirmed() = onIntent(CouponDetailsIntent.OnLockedReceiptSubmissionDialogConfirmed)

    /**
     * Builds the support email body from the template with the account email when the email is
     * non-empty. Otherwise it uses the no-email template. A missing loyalty id becomes an empty
     * string in both templates.
     */
    private fun supportEmailBody(): String {
        return with(modelState) {
            if (!shopperAccountEmail.isNullOrEmpty()) {
                viewModelDependencies.stringProvider.formatted(
                    Strings.rebates_upload_support_email_body_template,
                    shopperAccountEmail,
                    shopperAccountLoyaltyId.orEmpty()
                )
            } else {
                viewModelDependencies.stringProvider.formatted(
                    Strings.rebates_upload_support_email_body_template_no_email,
                    shopperAccountLoyaltyId.orEmpty()
                )
            }
        }
    }

    /**
     * Picks the cash back or coupon share template by isRebate and fills it with the offer's brand
     * (empty when details are missing) and the app name. It uses the same
     * AppConfigurationProviderImpl cast as loyaltyConfiguration.
     */
    private fun shareMessage(modelState: CouponDetailsModelState): String {
        return with(viewModelDependencies) {
            val string = if (modelState.isRebate) {
                Strings.share_cashback_coupon_details_share_content
            } else {
                Strings.share_coupon_details_share_content
            }
            stringProvider.formatted(
                string,
                modelState.couponDetails?.brand.orEmpty(),
                (appConfigurationProvider as AppConfigurationProviderImpl).packageConfiguration.appName
            )
        }
    }

    /**
     * Builds the sign-in prompt from the configured anonymous button option and shows it. In every
     * option the cancel button comes first and the dismiss request goes to onLoginDialogDismissed.
     */
    private fun showLoginDialog() {
        val viewState = with(viewModelDependencies) {
            // The `when` covers all five options of the enum, so adding an option requires a new
            // branch here.
            when (loyaltyConfiguration.walletConfig.anonymousStateConfig.anonymousDialogButtonOptions) {
                AnonymousDialogButtonOptions.SignUpOnly -> {
                    // Cancel plus a sign-up button, without an icon.
                    SwiftlyDialogViewState.ModalNoIcon(
                        title = stringProvider.string(Strings.coupons_signin_dialog_title),
                        buttons = listOf(
                            cancelButtonDialogState(stringProvider),
                            signUpButtonDialogState(stringProvider),
                        ),
                        onDismissRequest = { onLoginDialogDismissed() }
                    )
                }

                AnonymousDialogButtonOptions.SignInOnly -> {
                    // Cancel plus a sign-in button, without an icon.
                    SwiftlyDialogViewState.ModalNoIcon(
                        title = stringProvider.string(Strings.coupons_signin_dialog_title),
                        buttons = listOf(
                            cancelButtonDialogState(stringProvider),
                            signInButtonDialogState(stringProvider),
                        ),
                        onDismissRequest = { onLoginDialogDismissed() }
                    )
                }

                AnonymousDialogButtonOptions.SignUpAndSignInSeparate -> {
                    // Vertical layout with an account icon and three buttons: cancel, sign up and
                    // sign in.
                    SwiftlyDialogViewState.ModalWithIconVertical(
                        icon = SemanticIcon.Account,
                        title = stringProvider.string(Strings.coupons_signin_dialog_title),
                        buttons = listOf(
                            cancelButtonDialogState(stringProvider),
                            signUpButtonDialogState(stringProvider),
                            signInButtonDialogState(stringProvider)
                        ),
                        onDismissRequest = { onLoginDialogDismissed() }
                    )
                }

                AnonymousDialogButtonOptions.SignUpAndSignInTogether -> {
                    // Vertical layout with an account icon, cancel and a single combined
                    // sign-up-or-sign-in button.
                    SwiftlyDialogViewState.ModalWithIconVertical(
                        icon = SemanticIcon.Account,
                        title = stringProvider.string(Strings.coupons_signin_dialog_title),
                        buttons = listOf(
                            cancelButtonDialogState(stringProvider),
                            signUpAndSignInButtonDialogState(stringProvider),
                        ),
                        onDismissRequest = { onLoginDialogDismissed() }
                    )
                }

                AnonymousDialogButtonOptions.SignUpAndSignInTogetherWithIcon -> {
                    // Cancel plus the combined button, built as ModalNoIcon.
                    SwiftlyDialogViewState.ModalNoIcon(
                        title = stringProvider.string(Strings.coupons_signin_dialog_title),
                        buttons = listOf(
                            cancelButtonDialogState(stringProvider),
                            signUpAndSignInButtonDialogState(stringProvider),
                        ),
                        onDismissRequest = { onLoginDialogDismissed() }
                    )
                }
            }
        }

        // The dialog is shown through the base showDialog. The handlers behind each button dismiss
        // it before logging or navigating.
        showDialog(dialogViewState = viewState)
    }

    /**
     * The cancel button routes to onLoginDialogDismissed, which dismisses the dialog and logs a
     * NotNow tap.
     */
    private fun cancelButtonDialogState(stringProvider: SwiftlyStringProvider) =
        ModalButtonViewState(
            id = "ModalButtonViewState.cancellation",
            text = stringProvider.string(Strings.coupons_signin_dialog_not_now),
            onClick = {
                onLoginDialogDismissed()
            },
            role = ModalButtonRole.CANCEL
        )

    /**
     * Sends OnSignUpDialogActionClicked, which dismisses the dialog, logs the tap and emits
     * DidClickSignUp.
     */
    private fun signUpButtonDialogState(stringProvider: SwiftlyStringProvider) =
        ModalButtonViewState(
            id = "ModalButtonViewState.signup",
            text = stringProvider.string(Strings.coupons_signin_dialog_signup),
            onClick = {
                onSignUpDialogActionClicked()
            },
            role = ModalButtonRole.CONFIRMATION
        )

    /**
     * The combined button uses the sign-up intent, so it navigates to sign up rather than sign in.
     */
    private fun signUpAndSignInButtonDialogState(stringProvider: SwiftlyStringProvider) =
        ModalButtonViewState(
            id = "ModalButtonViewState.signupsignin",
            text = stringProvider.string(Strings.coupons_signin_dialog_signup_or_signin),
            onClick = {
                onSignUpDialogActionClicked()
            },
            role = ModalButtonRole.CONFIRMATION
        )

    /**
     * Sends OnSignInDialogActionClicked, which dismisses, logs and emits DidClickSignIn.
     */
    private fun signInButtonDialogState(stringProvider: SwiftlyStringProvider) =
        ModalButtonViewState(
            id = "ModalButtonViewState.signin",
            text = stringProvider.string(Strings.coupons_signin_dialog_signin),
            onClick = {
                onSignInDialogActionClicked()
            },
            role = ModalButtonRole.CONFIRMATION
        )

    /**
     * The safe cast yields null for null details and for any non-Coupon subtype, and null never
     * equals Excluded. So only an excluded Coupon returns true.
     */
    private fun isStoreExcluded(couponDetails: StatefulClippableOffer?): Boolean =
        (couponDetails as? StatefulClippableOffer.Coupon)?.storeExclusionStatus == StoreExclusionStatus.Excluded

    /**
     * The BraleVo tap is always logged first. An authenticated shopper then gets the locked dialog
     * or navigation to the scan flow. Otherwise a clip attempt is logged for coupons only, and
     * authorization is requested.
     */
    private fun startBraleVo() {
        viewModelDependencies.logger.logEvent(BraleVoTap.instance)
        with(modelState) {
            if (authenticated) {
                if (isReceiptSubmissionLocked) {
                    // A locked receipt submission shows a dialog instead of navigating.
                    showLockedReceiptSubmissionDialog()
                } else {
                    // The scan flow receives the coupon id typed as a Rebate offer, even when
                    // isRebate is false.
                    handleExternalEvent(
                        CouponDetailsExternalEvent.RebateDetailsDidPressBraleVo(
                            OfferData(couponId, OfferType.Rebate)
                        )
                    )
                }
            } else {
                // Anonymous scan attempts on coupons are logged as clip attempts with the page id
                // from screenAttributes. Rebates log nothing extra here.
                if (!isRebate) {
                    viewModelDependencies.logger.logEvent(
                        CouponClipAttempt(couponId, screenAttributes["briveTecPageId"])
                    )
                }
                // Every anonymous scan attempt ends with the rebate authorization event, for
                // coupons too.
                handleExternalEvent(CouponDetailsExternalEvent.RebateDetailsAuthorizationRequired)
            }
        }
    }

    /**
     * Internal so code outside this class can show it. Close, the cancel button and outside
     * dismiss all send the dismissed intent. The primary button sends the confirmed intent.
     */
    internal fun showLockedReceiptSubmissionDialog() {
        val stringProvider = viewModelDependencies.stringProvider
        showDialog(
            dialogViewState = SwiftlyDialogViewState.ModalNoIcon(
                title = stringProvider.string(Strings.coupon_details_scan_locked_submission_dialog_title),
                description = stringProvider.string(Strings.coupon_details_scan_locked_submission_dialog_text),
                buttons = listOf(
                    ModalButtonViewState(
                        id = "ModalButtonViewState.cancel",
                        text = stringProvider.string(Strings.coupon_details_scan_locked_submission_dialog_close_button),
                        onClick = {
                            onLockedReceiptSubmissionDialogDismissed()
                        },
                        role = ModalButtonRole.CANCEL
                    ),
                    ModalButtonViewState(
                        id = "ModalButtonViewState.confirmation",
                        text = stringProvider.string(Strings.coupon_details_scan_locked_submission_dialog_primary_button),
                        onClick = {
                            onLockedReceiptSubmissionDialogConfirmed()
                        },
                        role = ModalButtonRole.CONFIRMATION
                    ),
                ),
                onDismissRequest = { onLockedReceiptSubmissionDialogDismissed() }
            )
        )
    }

    /**
     * The branches are checked in order. For example, a rebate with details under ScanOnly always
     * starts BraleVo. Missing or CLAIMED details do nothing. An authenticated shopper on a coupon
     * with store prompting on and no store selected gets a store dialog. Everything else clips the
     * offer.
     */
    internal suspend fun handleCtaButtonClick(modelState: CouponDetailsModelState) {
        with(modelState) {
            // This check runs before the CLAIMED check, so a claimed rebate under ScanOnly still
            // opens the scan flow.
            if (isRebate && couponDetails != null && rebatesConfiguration.rebateCtaStyle == RebateCtaConfiguration.ScanOnly) {
                startBraleVo()
            } else if (couponDetails == null || couponDetails.state == CouponState.CLAIMED) {
                // Do nothing
            } else if (!isRebate && loyaltyConfiguration.couponsConfiguration.promptForStoreSelection && !hasStoreSelected && authenticated) {
                // Confirm emits the store selector event and leaves the dialog open for the base
                // class or the receiver to handle. Cancel and outside dismiss only dismiss it.
                showDialog(
                    dialogViewState = with(viewModelDependencies) {
                        val stringProvider = stringProvider
                        SwiftlyDialogViewState.ModalNoIcon(
                            title = stringProvider.string(Strings.coupon_details_select_store_dialog_title),
                            description = stringProvider.string(Strings.coupon_details_select_store_dialog_subtitle),
                            buttons = ModalButtonViewState.defaultButtons(
                                cancelText = stringProvider.string(
                                    Strings.common_cancel
                                ),
                                confirmText = stringProvider.string(
                                    Strings.coupon_select_store_dialog_cta
                                ),
                                onCancel = ::dismissDialog,
                                onConfirm = {
                                    handleExternalEvent(
                                        CouponDetailsExternalEvent.DidPressStoreSelector
                                    )
                                }
                            ),
                            onDismissRequest = {
                                dismissDialog()
                            }
                        )
                    }
                )
            } else {
                // The offer is marked CLAIMING before the network call so mapViewState shows the
                // clip button in its clipping state.
                updateState {
                    this.copy(couponDetails = couponDetails?.withCouponState(UICouponState.CLAIMING))
                }
                // The rebate branch reads the live state for its log fields, which already carries
                // the CLAIMING update, while the clip call itself uses the snapshot's couponId.
                val result = if (isRebate) {
                    val currentState = this@DefaultCouponDetailsViewModel.modelState
                    viewModelDependencies.logger.logEvent(
                        CashbackClipAttempt(
                            cashbackId = currentState.couponId,
                            briveTecPageId = null,
                            title = currentState.couponDetails?.displayValue,
                            shortName = currentState.couponDetails?.summary,
                            description = currentState.couponDetails?.description
                        )
                    )
                    // A rebate is clipped by its id alone, taken from the state snapshot.
                    rebatesInteractor.clipRebate(
                        rebateId = this@with.couponId,
                    )
                } else {
                    // The page id is null when screenAttributes has no such key. It is passed to
                    // the attempt log unchanged.
                    val briveTecPageId =
                        modelState.screenAttributes["briveTecPageId"]
                    viewModelDependencies.logger.logEvent(CouponClipAttempt(couponId, briveTecPageId))
                    // couponDetails is smart-cast to non-null here because the null case was taken
                    // by an earlier branch. The coupon's clippingId is sent as the offer id.
                    couponInteractor.clipCoupon(
                        couponId = couponId,
                        offerId = couponDetails.clippingId
                    )
                }
                // On success the offer becomes CLAIMED. On failure the snapshot from before the
                // CLAIMING update is passed to handleClipError for logging.
                result.doOnSuccess {
                    handleClipSuccess()
                }.doOnError {
                    handleClipError(modelState, it)
                }
            }
        }
    }

    /**
     * Updates the live state to CLAIMED, replacing CLAIMING. The app rating prompt is shown only
     * when the rating interactor agrees, and only after a successful clip.
     */
    internal suspend fun handleClipSuccess() {
        updateState {
            this.copy(couponDetails = couponDetails?.withCouponState(UICouponState.CLAIMED))
        }
        if (appRatingInteractor.shouldRequestAppRatingForCoupons()) {
            showAppRating()
        }
    }

    /**
     * Logs the failure first, then sets state by error kind. An Unauthorized coupon sets clipError
     * and UNCLAIMED, then shows the login dialog. An Unauthorized rebate sets CLAIM_ERROR_AUTH,
     * then shows the dialog or requests authorization. Any other error sets clipError and
     * CLAIM_ERROR.
     */
    internal fun handleClipError(modelState: CouponDetailsModelState, error: Error) {
        with(modelState) {
            // Read from the snapshot passed in; null when the key is absent.
            val briveTecPageId = screenAttributes["briveTecPageId"]
            viewModelDependencies.logger.logEvent(
                if (isRebate) {
                    CashbackClipFailure(
                        couponId,
                        error.parseErrorForAnalytics(),
                        briveTecPageId,
                        title = couponDetails?.displayValue,
                        shortName = couponDetails?.summary,
                        description = couponDetails?.description
                    )
                } else {
                    CouponClipFailure(couponId, error.parseErrorForAnalytics(), briveTecPageId)
                }
            )
            // Unauthorized is matched by equality. Every other error takes the generic branch.
            if (error == Error.Unauthorized) {
                if (isRebate) {
                    // The state update is applied to the live state, so it replaces the CLAIMING
                    // marker that was set before the call.
                    updateState {
                        this.copy(couponDetails = couponDetails?.withCouponState(UICouponState.CLAIM_ERROR_AUTH))
                    }
                    // The dialog appears only when both ClipOnly and the confirmation flag are
                    // set. Otherwise the screen emits the authorization event for navigation.
                    if (rebatesConfiguration.rebateCtaStyle == RebateCtaConfiguration.ClipOnly &&
                        rebatesConfiguration.showAuthConfirmationDialogInClipOnly
                    ) {
                        showLoginDialog()
                    } else {
                        handleExternalEvent(CouponDetailsExternalEvent.RebateDetailsAuthorizationRequired)
                    }
                } else {
                    // A coupon returns to UNCLAIMED rather than an error state, so the shopper can
                    // clip again after signing in.
                    updateState {
                        this.copy(clipError = error)
                    }
                    updateState {
                        this.copy(couponDetails = couponDetails?.withCouponState(UICouponState.UNCLAIMED))
                    }
                    showLoginDialog()
                }
            } else {
                // The error is stored, and the offer goes to CLAIM_ERROR in a separate update that
                // acts on the live couponDetails.
                updateState {
                    this.copy(clipError = error)
                }
                updateState {
                    this.copy(couponDetails = couponDetails?.withCouponState(UICouponState.CLAIM_ERROR))
                }
            }
        }
    }

    /** A share is logged as a cashback share for rebates and as a coupon share otherwise. */
    private fun logShareEvent(state: CouponDetailsModelState) {
        // The page id is null when screenAttributes lacks the key, and it is logged as-is.
        val briveTecPageId = state.screenAttributes["briveTecPageId"]
        viewModelDependencies.logger.logEvent(
            if (state.isRebate) {
                CashbackDetailsShare(state.couponId, briveTecPageId)
            } else {
                CouponDetailsShare(state.couponId, briveTecPageId)
            },
        )
    }
}

/** A plain headline showing this text. */
private fun String.simple() = SwiftlyHeadlineViewState.Simple(title = this)

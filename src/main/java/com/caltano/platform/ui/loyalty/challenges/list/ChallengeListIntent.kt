/*
 * Defines the closed set of events the challenge list screen can send into its MVI model. Because
 * the class is sealed, every subtype is declared here, so a new event means updating each
 * exhaustive when over ChallengeListIntent.
 */
package com.caltano.platform.ui.loyalty.challenges.list

import com.caltano.platform.framework.mvi.Intent

sealed class ChallengeListIntent: Intent {
	/**
	 * Carries the new visibility flag along with the id, so one intent type covers a challenge
	 * both appearing and disappearing.
	 */
	data class OnVisibilityChanged(val challengeId: String, val isVisible: Boolean): ChallengeListIntent()
	data class OnChallengeActivated(val challengeId: String): ChallengeListIntent()
	data object OnViewAllClicked: ChallengeListIntent()
	data class OnChallengePressed(val challengeId: String): ChallengeListIntent()

	data object OnSelectPromptSignIn : ChallengeListIntent()
	data object OnSelectPromptSignUp: ChallengeListIntent()
	data object OnDismissDialog: ChallengeListIntent()

	data class OnChallengePrizeButtonClicked(val challengeId: String): ChallengeListIntent()
	data class OnStoreIdChanged(val storeId: String): ChallengeListIntent()

	data object OnRefresh : ChallengeListIntent()
}

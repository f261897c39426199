/*
 * Enum of reward-issue error codes whose string form is each entry's value, with helpers
 * converting entries to and from strings.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

@Serializable
enum class IssueRewardError(
  val value: String
) {
  NonexistentReward("NonexistentReward"),
  RewardNotActive("RewardNotActive"),
  RewardHasExpired("RewardHasExpired"),
  RewardAlreadyIssuedToCustomer("RewardAlreadyIssuedToCustomer"),
  IssueRewardTransactionFailed("IssueRewardTransactionFailed"),
  IssueRewardTenantLogicFailed("IssueRewardTenantLogicFailed");

  companion object {
    /**
     * Input that is not an entry of this enum yields null.
     */
    fun encode(data: Any?): String? = if (data is IssueRewardError) "$data" else null

    fun decode(data: Any?): IssueRewardError? = data?.let {
      // Matching ignores case, so "rewardnotactive" decodes to RewardNotActive; null or unmatched
      // input yields null.
      val normalizedData = "$it".lowercase()
      values().firstOrNull {
        it == data || "$it".lowercase() == normalizedData
      }
    }
  }

  override fun toString() = value
}

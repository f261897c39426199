package com.caltano.platform.data.loyalty.rewards

import com.caltano.platform.domain.loyalty.models.rewards.RewardCompositeKey
import com.caltano.platform.domain.loyalty.rewards.RewardIdsMapper
import java.util.UUID

/**
 * Process-wide singleton, so ids are held only in memory and resolve only within the process that
 * issued them.
 */
internal object DefaultRewardIdsMapper : RewardIdsMapper {

    /**
     * These two maps are always written together, so each entry has its inverse in the other map.
     */
    private val internalIdToRewardKey: MutableMap<String, RewardCompositeKey> = mutableMapOf()
    private val rewardKeyToInternalId: MutableMap<RewardCompositeKey, String> = mutableMapOf()

    override fun toRewardId(internalId: String): RewardCompositeKey {
        if (internalIdToRewardKey.containsKey(internalId)) {
            return checkNotNull(internalIdToRewardKey[internalId])
        }
        // Unknown ids are treated as plain reward ids and registered on the fly
        return checkNotNull(internalIdToRewardKey[generateAndSaveInternalId(internalId, null, null)])
    }

    /**
     * Points the internal id at its key with the issued id the service assigned, so later calls
     * send the issued reward.
     */
    override fun replaceId(internalId: String, issuedId: String) {
        val rewardKey = toRewardId(internalId)
        val issuedKey = rewardKey.copy(issuedId = issuedId)
        rewardKeyToInternalId.remove(rewardKey)
        internalIdToRewardKey[internalId] = issuedKey
        rewardKeyToInternalId[issuedKey] = internalId
    }

    /**
     * The same (rewardId, issuedId, index) always returns the same id; a different index gives a
     * new id.
     */
    fun generateAndSaveInternalId(rewardId: String, issuedId: String? = null, index: Int? = null): String {
        val rewardKey = RewardCompositeKey(rewardId, issuedId, index)
        if (rewardKeyToInternalId.containsKey(rewardKey)) {
            return rewardKeyToInternalId[rewardKey]!!
        }
        // A random UUID means the id cannot be derived from the key; only these maps resolve it.
        val internalRewardId = UUID.randomUUID().toString()
        internalIdToRewardKey[internalRewardId] = rewardKey
        rewardKeyToInternalId[rewardKey] = internalRewardId
        return internalRewardId
    }
}

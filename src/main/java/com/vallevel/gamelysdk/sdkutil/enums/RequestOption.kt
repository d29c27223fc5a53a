/*
 * Selects which form of reward request getReward makes.
 */
package com.vallevel.gamelysdk.sdkutil.enums

enum class RequestOption {
    REWARD_NAME,
    REWARD_NAME_INFO
}

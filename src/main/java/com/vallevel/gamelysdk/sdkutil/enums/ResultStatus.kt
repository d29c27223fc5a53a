/*
 * Outcome codes passed to the SDK's listeners; the Builder sends UNKNOWNUSER or AUTH on failed
 * checks.
 */
package com.vallevel.gamelysdk.sdkutil.enums

enum class ResultStatus {
    UNAUTHORISED,
    AUTH,
    UNKNOWNUSER,
    NOTINITIALIZED,
    ERRORHANDLED,
    NOTEMPLATE,
    WON,
    LOOSE,
    FAILURE,
    TOKEN_EXPIRED,
    PLAY_COMPLETED,
    REWARD_INFO,
    REWARD_HISTORY,
    REFERRAL_SUCCESS
}

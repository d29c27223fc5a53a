/*
 * Declares the operations a built SDK client offers: leaderboard, registration with a referral
 * code, progress, rewards, event reporting and paged reward history. Most calls take a listener
 * for their outcome; addEvent instead returns a Boolean, and getLeaderBoard takes no listener.
 */
package com.vallevel.gamelysdk.sdkutil

import android.content.Context
import com.vallevel.gamelysdk.sdkutil.enums.RequestOption
import com.vallevel.gamelysdk.sdkutil.listeners.IEventListener
import com.vallevel.gamelysdk.sdkutil.listeners.IProgressListener
import com.vallevel.gamelysdk.sdkutil.listeners.IResponseListener

interface IGamelySdkClient {
    fun getLeaderBoard(rewardName: String)

    fun userRegistration(referralCode:String, iResponseListener: IResponseListener?)

    fun getProgressBar(ruleName: String, iProgressListener: IProgressListener)

    /**
     * A null rewardName makes REWARD_NAME report FAILURE; REWARD_NAME_INFO needs one. The listeners
     * may be null.
     */
    fun getReward(requestOption: RequestOption, rewardName: String?, iResponseListener: IResponseListener?, iEventListener: IEventListener?)

    fun addEvent(eventKey: String, ruleName: String, context: Context): Boolean

    fun getRewardHistory(pageSize: Int, pageNumber: Int, iResponseListener: IResponseListener?)
}

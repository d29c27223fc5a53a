/*
 * Callback that getReward takes for media play and pause events.
 */
package com.vallevel.gamelysdk.sdkutil.listeners

import com.vallevel.gamelysdk.sdkutil.enums.GamelyEvent

interface IEventListener {
    fun onReceiveEvent(gamelyEvent: GamelyEvent)
}

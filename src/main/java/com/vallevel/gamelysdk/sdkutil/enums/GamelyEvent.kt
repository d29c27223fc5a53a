/*
 * Media play and pause events delivered through IEventListener.onReceiveEvent.
 */
package com.vallevel.gamelysdk.sdkutil.enums

enum class GamelyEvent {
    MEDIAPLAY,
    MEDIAPAUSE
}

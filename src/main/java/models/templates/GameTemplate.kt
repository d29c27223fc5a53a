/*
 * Game variant of the template, built only from a GenericTemplate. Callers set score and
 * gameSessionId, then read gameRequest, which combines them with the game's code and leaderboard
 * fields and the id from the displayed call.
 */
package models.templates

import models.internals.GenericTemplate
import models.request.GameRequest

class GameTemplate(internal val obj: GenericTemplate):BaseTemplate(obj) {
    /**
     * Starts null, so reward requests use their defaults until a result is assigned.
     */
    override var result: ResultTemplate?=null
    var score=0
    val gameUrl: String?=obj.finalUrl
    var gameSessionId=""

    /**
     * Recomputed on each read; transactionId stays empty until displayedResponse is stored.
     */
    val gameRequest: GameRequest
    get() {
        return GameRequest(
                gameCode = obj.code?:"",
                subId = obj.subId?:"",
                sessionId = gameSessionId,
                score = score,
                leaderBoardId = obj.leaderBoardId,
                leaderBoardScheduleId = obj.leaderBoardScheduleId,
                leaderBoardSelected = obj.leaderBoardSelected,
                transactionId = displayedResponse?.id ?: ""
        )
    }

}

/*
 * Holds the outcome shown after a game: whether a reward was given, its type, and the coins,
 * points and score. It also holds voucher and offer text, icon images and a display style. Every
 * field has a default, so callers can name only the fields that apply, and rating is the only
 * field that can change after construction.
 */
package models.templates

import enumerations.RewardType
import models.helpers.UIStyle

class ResultTemplate(val isRewarded:Boolean = false,
                     val message:String = "",
                     val imageURL:String = "",
                     val style: UIStyle = UIStyle(),
                     val rewardType: RewardType = RewardType.Coin,
                     val voucherCode:String? = null,
                     val coins:Int = 0,
                     val points:Int = 0,
                     val score:Int = 0,
                     val offerDesc:String = "",
                     val howToRedeem:String = "",
                     val offerExpiresIn:Int = 0,
                     val rightArrowIcon:String = "",
                     val downArrowIcon:String = "",
                     val howToRedeemIcon:String = "",
                     val offerDescIcon:String = "",
                     val redeemArrowIcon:String = "",
                     val offerId:String = "",
                     val isLeaderBoard: Boolean = false, var rating : Int = 0
)

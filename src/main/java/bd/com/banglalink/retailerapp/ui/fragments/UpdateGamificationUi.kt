/*
 * Maps gamification items onto four home-screen card slots by viewPosition: every card is hidden
 * first, then each item at position 1 to 4 is stored in its gameItemPos field and passed to that
 * slot's configure function.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import android.view.View
import bd.com.banglalink.retailerapp.data.Gamification
import bd.com.banglalink.retailerapp.utils.logE

fun HomeFragment.updateGamificationUi(list: List<Gamification>?){ //for view position mapping

    logE("configureGamificationUiForQuiz------ $list", "Home")

    // Hiding all slots first keeps a slot hidden when no item targets it; the safe calls skip card
    // views that are absent from the binding.
    vBinding.cardLayoutGamificationOne?.visibility = View.GONE
    vBinding.cardLayoutGamificationTwo?.visibility =  View.GONE
    vBinding.cardLayoutGamificationThree?.visibility =  View.GONE
    vBinding.cardLayoutGamificationFour?.visibility =  View.GONE

    if(list != null){
        for(item in list){
            // Positions outside 1 to 4 are ignored, and a repeated position overwrites the earlier
            // item and reconfigures the same slot.
            when(item.viewPosition){
                1->{
                    gameItemPosOne = item
                    configureGamificationUiForPositionOne(item)
                }

                2->{
                    gameItemPosTwo = item
                    configureGamificationUiForPositionTwo(item)
                }

                3->{
                    gameItemPosThree = item
                    configureGamificationUiForPositionThree(item)
                }

                4->{
                    gameItemPosFour = item
                    configureGamificationUiForPositionFour(item)
                }
            }
        }
    }
    else{
        vBinding.apply {
            cardLayoutGamificationOne?.visibility = View.GONE
            cardLayoutGamificationTwo?.visibility =  View.GONE
            cardLayoutGamificationThree?.visibility =  View.GONE
            cardLayoutGamificationFour?.visibility =  View.GONE
        }
    }
}

/*
 * Turns the badge entries of a Widget into a list of UIBadgeStyle values, built once when the
 * template is created, and exposes the widget's won flag beside them. Each badge's name, text,
 * receiving message and image fields are copied into one style, kept in the order of the widget's
 * badge list.
 */
package models.templates

import models.helpers.UIBadgeStyle
import models.internals.Widget

class BadgeTemplate(internal val obj:Widget) {

    /**
     * Filled during construction from obj and never rebuilt, so later changes to obj.badges do not
     * show up here.
     */
    val badgeStyle:List<UIBadgeStyle> = getBadges(obj)

    private fun getBadges(obj: Widget):List<UIBadgeStyle>{
        val uiBadgeStyle=ArrayList<UIBadgeStyle>()
        val mBadges=obj.badges
        // A null badge list gives an empty list rather than null; each badge adds exactly one
        // entry, so a widget with two badges yields two styles.
        mBadges?.forEach {
            val titleFont=it.badgeName
            val titleTFS=it.badgeNameFontSize
            val titleTFC=it.badgeNameFontColor
            val position=it.badgeNamePosition
            val weight=it.badgeNameFontWeight
            val name=it.badgeName
            val text=it.badgeText
            val bFont=it.badgeTextFont
            val bCol=it.badgeTextFontColor
            val bFontSize=it.badgeTextFontSize
            val bFontWeight=it.badgeTextFontWeight
            val bPlace=it.badgeTextPosition
            val msg=it.receivingMsg
            val msgFont=it.receivingMsgFont
            val msgColor=it.receivingMsgFontColor
            val msgFontSize=it.receivingMsgFontSize
            val msgWeight=it.receivingMsgFontWeight
            val msgPlace=it.receivingMsgPosition
            val bg_image=it.backgroundImage
            val b_image=it.badgeImage
            // The arguments are passed by position, not by name, so their order must match the
            // parameter order of the UIBadgeStyle constructor.
            val ub=UIBadgeStyle(titleFont,titleTFS,titleTFC,position,weight,name,text,bFontSize,bCol,bFontWeight,bFont,bPlace,msg,msgFontSize,msgColor,msgPlace,msgWeight,msgFont,bg_image,b_image)
            uiBadgeStyle.add(ub)
        }
        return uiBadgeStyle
    }

    /**
     * Stays null when the widget carries no flag, which is different from false.
     */
    val isBadgeWon:Boolean? = obj.badgeFlag

}

/*
 * Turns a RewardTemplate into what a reward screen draws: a background, header texts and five
 * UIRewardItemStyle values for the title, user name, body header, body rows and reward section.
 * Each style takes text, font size, colour, alignment, a fixed weight and a font. The weight is
 * "600" for the two headings and "400" for the rest.
 */
package models.templates

import enumerations.ElementAlignment
import models.helpers.RewardTemplate
import models.helpers.UIRewardItemStyle

class RewardUITemplate(internal val obj:RewardTemplate) {

    val bgImage: String? = obj.backgroundImage
    val bgColor: String? = obj.backgroundColor
    val headerTexts:List<String>? = obj.headerSectionsList

    /**
     * The !! on titlePosition throws NullPointerException during construction when it is null. The
     * same holds for each position field used with !! below.
     */
    val rewardTitleHeaderStyle: UIRewardItemStyle = UIRewardItemStyle(obj.title,
    obj.titleFontSize,
    obj.titleFontColor,
    ElementAlignment.alignment(obj.titlePosition!!),
    "600",
    obj.titleFont,
    null, obj.headerBackgroundImage,obj.headerBackgroundColor)


    /**
     * Gives only six arguments, so the parameters after the font take their defaults.
     */
    val rewardUserStyle: UIRewardItemStyle = UIRewardItemStyle(obj.userName,
        obj.userNameFontSize,
        obj.userNameFontColor,
        ElementAlignment.alignment(obj.userNamePosition!!),
        "400",
        obj.userNameFont)

    val rewardBodyHeaderStyle: UIRewardItemStyle = UIRewardItemStyle(obj.headerTitle,
    obj.headerFontSize,
    obj.headerFontColor,
    ElementAlignment.alignment(obj.headerPosition!!),
    "600",
    obj.headerFont,
    obj.headerRowColor)


    val rewardBodyStyle = UIRewardItemStyle(
        null,
        obj.bodyFontSize,
        obj.bodyFontColor,
        ElementAlignment.alignment(obj.bodyFont!!),
        "400",
        obj.bodyFont,
        obj.bodyRowColor)

    /**
     * Names imageUrl, so the parameters it skips between the font and imageUrl take their
     * defaults.
     */
    val rewardSectionStyle = UIRewardItemStyle(
                obj.rewardText,
                obj.rewardTextFontSize,
                obj.rewardTextFontColor,
                ElementAlignment.alignment(obj.rewardTextPosition!!),
                "400",
                obj.rewardTextFont,
                imageUrl = obj.rewardIconImage
                )

}

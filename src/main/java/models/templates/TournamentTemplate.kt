package models.templates

import enumerations.ElementAlignment

import models.helpers.ButtonConfig
import models.helpers.UIButtonStyle
import models.helpers.UIGenericAreaStyle
import models.helpers.UIStyle
import models.internals.Tournament

/**
 * Built from a Tournament rather than a GenericTemplate, so the base gets null in that slot and
 * the tournament as the second argument.
 */
class TournamentTemplate(internal val obj: Tournament) : BaseTemplate(null, obj) {

    /**
     * No result is read from the tournament, so this stays null until assigned.
     */
    override var result: ResultTemplate? = null
    /**
     * Only the first entry of tournamentButtonConfig is read, here and in buttonStyle, and a null
     * list leaves every button field null.
     */
    val buttonTitle: String? = obj.tournamentButtonConfig?.get(0)?.text
    val titleImage: String? = obj.titleImageUrl
    val maxPlayer: Int? = obj.maxPlayers
    val userCount: Int? = obj.userCount
    val joinedTournament: Boolean = obj.joinedTournament

    /**
     * fontSize must be present and numeric because a null config or fontSize becomes "" and
     * Integer.parseInt then throws NumberFormatException, failing construction. A missing position
     * reaches ElementAlignment.alignment as "".
     */
    val buttonStyle: UIButtonStyle = UIButtonStyle(
        uiStyle = UIStyle(
            fontFamily = obj.tournamentButtonConfig?.get(0)?.font,
            fontSize = Integer.parseInt(obj.tournamentButtonConfig?.get(0)?.fontSize ?: ""),
            textFontWeight = obj.tournamentButtonConfig?.get(0)?.fontWeight,
            textColor = obj.tournamentButtonConfig?.get(0)?.textColor,
            textPosition = ElementAlignment.alignment(obj.tournamentButtonConfig?.get(0)?.position?:""),
            bgColor = obj.tournamentButtonConfig?.get(0)?.color
        ),
        width = obj.tournamentButtonConfig?.get(0)?.width,
        radius = obj.tournamentButtonConfig?.get(0)?.radius,
        shadow = obj.tournamentButtonConfig?.get(0)?.shadow,
        borderColor = obj.tournamentButtonConfig?.get(0)?.shadowColor,
        border = obj.tournamentButtonConfig?.get(0)?.outline,
        borderThickness = obj.tournamentButtonConfig?.get(0)?.borderWidth,
        hoverOver = obj.tournamentButtonConfig?.get(0)?.hoverOver,
        image = obj.tournamentButtonConfig?.get(0)?.image
    )

    val descriptionSectionStyle: UIGenericAreaStyle = UIGenericAreaStyle(
        headline = obj.tournamentDescription,
        headlineFontSize = obj.tournamentDescriptionFontSize,
        headlineFontColor = obj.tournamentDescriptionFontColor,
        headlineFont = obj.tournamentDescriptionTextFont,
        headlineFontWeight = obj.tournamentDescriptionTextFontWeight,
        headlineTextPosition = obj.tournamentDescriptionTextPosition,
        backgroundColor = obj.tournamentDescriptionBgColor,
        borderColor = obj.tournamentDescriptionBorderColor,
        borderThickness = obj.tournamentDescriptionBorderThickness,
        radius = obj.tournamentDescriptionRadius,
    )

    val prizeSectionStyle: UIGenericAreaStyle = UIGenericAreaStyle(
        headline = obj.prizeDescription,
        headlineFontSize = obj.prizeDescriptionFontSize,
        headlineFontColor = obj.prizeDescriptionFontColor,
        headlineFont = obj.prizeDescriptionTextFont,
        headlineFontWeight = obj.prizeDescriptionTextFontWeight,
        headlineTextPosition = obj.prizeDescriptionTextPosition,
        backgroundColor = obj.prizeDescriptionBgColor,
        borderColor = obj.prizeDescriptionBorderColor,
        borderThickness = obj.prizeDescriptionBorderThickness,
        radius = obj.prizeDescriptionRadius
    )

    val uiRuleSectionStyle: UIGenericAreaStyle = UIGenericAreaStyle(
        headline = obj.tournamentRules,
        headlineFontSize = obj.rulesFontSize,
        headlineFontColor = obj.rulesFontColor,
        headlineFont = obj.rulesTextFont,
        headlineFontWeight = obj.rulesTextFontWeight,
        headlineTextPosition = obj.rulesTextPosition,
        backgroundColor = obj.rulesBgColor,
        borderColor = obj.rulesBorderColor,
        borderThickness = obj.rulesBorderThickness,
        radius = obj.rulesRadius
    )
    /**
     * These are not taken from the tournament and stay null until set after construction.
     */
    var attemptsLeft: Int? = null
    var leaderboardUrl: String? = null
}

/*
 * Builds read-only display values for a tournament screen from a Tournament, copying scalar fields
 * and grouping styling fields into button and section style objects when the object is
 * constructed. Every val is computed once in the constructor, so later changes to obj are not
 * reflected; only result, attemptsLeft and leaderboardUrl can change afterwards.
 */
package models.templates

import enumerations.ElementAlignment

import models.helpers.ButtonConfig
import models.helpers.UIButtonStyle
import models.helpers.UIGenericAreaStyle
import models.helpers.UIStyle
import models.internals.Tournament

/**
 * Passes null as BaseTemplate's first argument and the tournament as its second.
 */
class TournamentTemplate(internal val obj: Tournament) : BaseTemplate(null, obj) {

    /**
     * Tournaments carry no result here; it starts null rather than being read from obj.
     */
    override var result: ResultTemplate? = null
    /**
     * The title comes from the entry at index 0 of tournamentButtonConfig, the same entry
     * buttonStyle reads; a null config gives a null title.
     */
    val buttonTitle: String? = obj.tournamentButtonConfig?.get(0)?.text
    val titleImage: String? = obj.titleImageUrl
    /**
     * Player limit and current count are copied as nullable values with no defaults.
     */
    val maxPlayer: Int? = obj.maxPlayers
    val userCount: Int? = obj.userCount
    val joinedTournament: Boolean = obj.joinedTournament

    /**
     * A null config or fontSize gives size 20; a fontSize that is not numeric makes
     * Integer.parseInt throw NumberFormatException, failing construction. A missing position
     * reaches ElementAlignment.alignment as "".
     */
    val buttonStyle: UIButtonStyle = UIButtonStyle(
        uiStyle = UIStyle(
            fontName = obj.tournamentButtonConfig?.get(0)?.font,
            fontSize = obj.tournamentButtonConfig?.get(0)?.fontSize?.let(Integer::parseInt) ?: 20,
            fontWeight = obj.tournamentButtonConfig?.get(0)?.fontWeight,
            fontHexColor = obj.tournamentButtonConfig?.get(0)?.textColor,
            alignment = ElementAlignment.alignment(obj.tournamentButtonConfig?.get(0)?.position?:""),
            backgroundHexColor = obj.tournamentButtonConfig?.get(0)?.color
        ),
        btnWidth = obj.tournamentButtonConfig?.get(0)?.width,
        btnRadius = obj.tournamentButtonConfig?.get(0)?.radius,
        btnShadow = obj.tournamentButtonConfig?.get(0)?.shadow,
        btnShadowColor = obj.tournamentButtonConfig?.get(0)?.shadowColor,
        outline = obj.tournamentButtonConfig?.get(0)?.outline,
        borderWidth = obj.tournamentButtonConfig?.get(0)?.borderWidth,
        btnHoverOver = obj.tournamentButtonConfig?.get(0)?.hoverOver,
        imageBtn = obj.tournamentButtonConfig?.get(0)?.image
    )

    /**
     * The description, prize and rules sections each map their own group of Tournament fields onto
     * the same UIGenericAreaStyle parameters, with each radius field feeding breakUpRadius.
     */
    val descriptionSectionStyle: UIGenericAreaStyle = UIGenericAreaStyle(
        text = obj.tournamentDescription,
        textFontSize = obj.tournamentDescriptionFontSize,
        textColor = obj.tournamentDescriptionFontColor,
        textFont = obj.tournamentDescriptionTextFont,
        textFontWeight = obj.tournamentDescriptionTextFontWeight,
        textPosition = obj.tournamentDescriptionTextPosition,
        textBgColor = obj.tournamentDescriptionBgColor,
        borderColor = obj.tournamentDescriptionBorderColor,
        borderThickness = obj.tournamentDescriptionBorderThickness,
        breakUpRadius = obj.tournamentDescriptionRadius,
    )

    /**
     * Unlike buttonStyle, the prize section applies no defaults or parsing, so null fields stay
     * null.
     */
    val prizeSectionStyle: UIGenericAreaStyle = UIGenericAreaStyle(
        text = obj.prizeDescription,
        textFontSize = obj.prizeDescriptionFontSize,
        textColor = obj.prizeDescriptionFontColor,
        textFont = obj.prizeDescriptionTextFont,
        textFontWeight = obj.prizeDescriptionTextFontWeight,
        textPosition = obj.prizeDescriptionTextPosition,
        textBgColor = obj.prizeDescriptionBgColor,
        borderColor = obj.prizeDescriptionBorderColor,
        borderThickness = obj.prizeDescriptionBorderThickness,
        breakUpRadius = obj.prizeDescriptionRadius
    )

    val uiRuleSectionStyle: UIGenericAreaStyle = UIGenericAreaStyle(
        text = obj.tournamentRules,
        textFontSize = obj.rulesFontSize,
        textColor = obj.rulesFontColor,
        textFont = obj.rulesTextFont,
        textFontWeight = obj.rulesTextFontWeight,
        textPosition = obj.rulesTextPosition,
        textBgColor = obj.rulesBgColor,
        borderColor = obj.rulesBorderColor,
        borderThickness = obj.rulesBorderThickness,
        breakUpRadius = obj.rulesRadius
    )
    /**
     * Both start null and are not derived from obj.
     */
    var attemptsLeft: Int? = null
    var leaderboardUrl: String? = null
}

/*
 * Decodes one tournament rule from the server's JSON: its timing, player counts, join state and
 * button list, and the text and styling of the title, subtitle, description, prize and rules
 * blocks. The wire keys type, subType and resultHandlerType land in underscore fields, and
 * @Transient properties turn them into enums. The constructor fills these in declaration order, on
 * decoding or copy(), and then builds TournamentTemplate from the whole object.
 */
package models.internals

import enumerations.ResultHandlerType
import enumerations.TemplateSubType
import enumerations.TemplateType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import models.helpers.ButtonConfig
import models.helpers.TimerStyle
import models.templates.TournamentTemplate

/**
 * A tournament rule as the server sends it; its template is built once, after decoding.
 */
@Serializable
data class Tournament(
    internal val identifier: String? = null,
    internal val ruleId: String? = null,
    internal val orgId: String? = null,
    @SerialName("type") internal val _type: Int = TemplateType.kTournament,
    @SerialName("subType") internal val _subType: String? = null,
    @SerialName("resultHandlerType") internal val _resultHandlerType: String? = null,
    internal val ruleStartDate: Long = 0,
    internal val ruleEndDate: Long = 0,
    internal val timerFlag: Boolean = false,
    internal val timerStyle: TimerStyle? = null,
    internal val maxPlayers: Int? = null,
    internal val userCount: Int? = null,
    internal val joinedTournament: Boolean = false,
    internal val tournamentButtonConfig: List<ButtonConfig>? = null,
    internal val backgroundImage: String? = null,
    internal val bgColor: String? = null,
    internal val closeIcon: String? = null,
    internal val title: String? = null,
    internal val titleImagePosition: String? = null,
    internal val titleImageUrl: String? = null,
    internal val titleTextFont: String? = null,
    internal val titleFontSize: String? = null,
    internal val titleFontWeight: String? = null,
    internal val titleFontColor: String? = null,
    internal val titlePosition: String? = null,
    internal val subtitle: String? = null,
    internal val subtitleFont: String? = null,
    internal val subtitleTextFontSize: String? = null,
    internal val subtitleFontWeight: String? = null,
    internal val subtitleFontColor: String? = null,
    internal val subtitlePosition: String? = null,
    internal val tournamentDescription: String? = null,
    internal val tournamentDescriptionFontSize: String? = null,
    internal val tournamentDescriptionFontColor: String? = null,
    internal val tournamentDescriptionTextFont: String? = null,
    internal val tournamentDescriptionTextFontWeight: String? = null,
    internal val tournamentDescriptionTextPosition: String? = null,
    internal val tournamentDescriptionBgColor: String? = null,
    internal val tournamentDescriptionBorderColor: String? = null,
    internal val tournamentDescriptionBorderThickness: String? = null,
    internal val tournamentDescriptionRadius: String? = null,
    internal val prizeDescription: String? = null,
    internal val prizeDescriptionFontSize: String? = null,
    internal val prizeDescriptionFontColor: String? = null,
    internal val prizeDescriptionTextFont: String? = null,
    internal val prizeDescriptionTextFontWeight: String? = null,
    internal val prizeDescriptionTextPosition: String? = null,
    internal val prizeDescriptionBgColor: String? = null,
    internal val prizeDescriptionBorderColor: String? = null,
    internal val prizeDescriptionBorderThickness: String? = null,
    internal val prizeDescriptionRadius: String? = null,
    internal val tournamentRules: String? = null,
    internal val rulesFontSize: String? = null,
    internal val rulesFontColor: String? = null,
    internal val rulesTextFont: String? = null,
    internal val rulesTextFontWeight: String? = null,
    internal val rulesTextPosition: String? = null,
    internal val rulesBgColor: String? = null,
    internal val rulesBorderColor: String? = null,
    internal val rulesBorderThickness: String? = null,
    internal val rulesRadius: String? = null
) {
    // A missing type key falls back to TemplateType.kTournament rather than 0, so a tournament
    // keeps its own type even when the server omits the key. It is declared before tournament,
    // which is built with this object and may read it.
    @Transient
    internal val type: TemplateType = TemplateType.type(_type)
    // Unlike GenericTemplate, a missing subType stays null here instead of being looked up as an
    // empty string, so readers must handle null.
    @Transient
    internal val subType: TemplateSubType? = _subType?.let { TemplateSubType.type(it) }
    // An absent handler string is looked up as empty, which gives a non-null value.
    @Transient
    internal val resultHandlerType: ResultHandlerType = ResultHandlerType.type(_resultHandlerType ?: "")
    // Always built, whatever type decoded to. As the last property it sees every other field and
    // derived value already set, and copy() builds it again from the copied fields.
    @Transient
    internal val tournament: TournamentTemplate = TournamentTemplate(this)
}

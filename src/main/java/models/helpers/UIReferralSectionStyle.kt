/*
 * Carries optional styling for a referral section: an image, referral text with font, color,
 * border and background settings, and tnc text settings.
 */
package models.helpers

/**
 * Every field defaults to null, and values such as font size, thickness and radius stay unparsed
 * strings.
 */
data class UIReferralSectionStyle(
     val referralImg: String? = null,
     val referralText: String? = null,
     val referralTextFontSize: String? = null,
     val referralTextColor: String? = null,
     val referralTextFont: String? = null,
     val referralTextFontWeight: String? = null,
     val referralTextBgColor:String?=null,
     val referralTextBorderColor:String?=null,
     val referralTextThickness: String?=null,
     val referralTextRadius: String?=null,
     val tncText:String?=null,
     val tncTextFontSize:String?=null,
     val tncTextColor:String?=null,
     val tncTextFont:String?=null,
     val tncTextFontWeight:String?=null,

)

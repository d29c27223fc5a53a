/*
 * Carries one survey answer with its session and device fields as a data class.
 */
package bd.com.banglalink.retailerapp.data

/**
 * equals compares all eight properties, including isShortSurvey.
 */
data class SubmitShortSurvey (var sessionToken:String,
                              var lan:String,
                              var retailerCode : String,
                              var deviceId : String,
                              var iTopUpNumber : String,
                              var surveyId : String,
                              var answer : String,
                              var isShortSurvey : Boolean)

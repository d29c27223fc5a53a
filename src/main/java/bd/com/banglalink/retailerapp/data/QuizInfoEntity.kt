package bd.com.banglalink.retailerapp.data

/**
 * The quiz info that the games SDK returns as JSON for a reward name. errorMessage is null unless
 * the SDK refused the quiz.
 */
data class QuizInfoEntity(
    val quiz: Quiz,
    val errorMessage: String?,
    val currentFrame: String
) {
    data class Quiz(
        val userChancesLeft: Int
    )
}

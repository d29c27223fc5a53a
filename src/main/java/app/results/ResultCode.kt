package app.results

/**
 * Outcome of an SDK request as the view models report it. The loaders report FAILURE and
 * FAILURE_TOKEN_EXPIRED; the screens read the same values under their other names.
 */
enum class ResultCode {
    SUCCESS,
    FAILURE,
    FAILURE_TOKEN_EXPIRED,
    GENERIC_FAIL,
    NO_INTERNET,
    LOADING;

    companion object {
        val Success = SUCCESS
        val ERROR = FAILURE
        val Error = FAILURE
        val Failed = FAILURE
        val TOKEN_EXPIRED = FAILURE_TOKEN_EXPIRED
        val TokenExpired = FAILURE_TOKEN_EXPIRED
    }
}

typealias RewardResultCode = ResultCode

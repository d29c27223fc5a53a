package app.results

import enumerations.UserTransactionActivityType

//Class containing a result code together with the user transaction activity type
class ResultWithActivityType(val resultCode: ResultCode, val userTransactionActivityType: UserTransactionActivityType)

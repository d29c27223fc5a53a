package app.results

//Class containing a result code together with the retrieved data
class ResultWithData<T>(val resultCode: ResultCode, val data:T?)

package bd.com.banglalink.retailerapp.viewmodel

// Uses the dispatchers that DispatcherProvider supplies by default.
class DefaultDispatcherProvider: DispatcherProvider

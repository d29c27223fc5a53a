/*
 * Fetches the unread notification count by sending CommonData through the shared API service.
 */
package bd.com.banglalink.retailerapp.ui.fragments

import bd.com.banglalink.retailerapp.data.CommonData
import bd.com.banglalink.retailerapp.data.api.ApiClient

internal suspend fun unreadNotificationsCountRes(commonData: CommonData) = ApiClient.apiService.getNotificationUnreadCount(commonData)

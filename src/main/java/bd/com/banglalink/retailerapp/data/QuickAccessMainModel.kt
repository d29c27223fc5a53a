/*
 * Splits widgets into active and inactive lists, both typed as QuickAccessCommonModel.
 */
package bd.com.banglalink.retailerapp.data

data class QuickAccessMainModel(
    val activeWidgetList: List<QuickAccessCommonModel>,
    val inactiveWidgetList: List<QuickAccessCommonModel>
)

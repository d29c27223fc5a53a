/*
 * Holds a product category's name and id as read-only strings.
 */
package bd.com.banglalink.retailerapp.data

data class ProductCategory(
    val categoryName: String,
    val categoryId: String
) {
    /**
     * Returns only categoryName, so turning an instance into text leaves out categoryId.
     */
    override fun toString(): String {
        return categoryName
    }
}

/*
 * A Gson TypeToken that captures the generic type List<String?>? for deserialization.
 */
package bd.com.banglalink.retailerapp.ui.activities

import com.google.gson.reflect.TypeToken

class UserRollAccessType : TypeToken<List<String?>?>() {}

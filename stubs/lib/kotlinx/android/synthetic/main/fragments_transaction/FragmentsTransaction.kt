// Stand-in for the accessors that the Kotlin Android Extensions plugin (kotlinx.android.synthetic,
// in no served Kotlin) generated for layout fragments_transaction: each finds its view by id in the
// fragment's view. Only the accessors that the code calls.
package kotlinx.android.synthetic.main.fragments_transaction

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.utils.MyEditText

val Fragment.actvTransactionSearch: AppCompatAutoCompleteTextView get() = requireView().findViewById(R.id.actvTransactionSearch)
val Fragment.etFromDate: MyEditText get() = requireView().findViewById(R.id.etFromDate)
val Fragment.etToDate: MyEditText get() = requireView().findViewById(R.id.etToDate)
val Fragment.imgSearch: ImageView get() = requireView().findViewById(R.id.imgSearch)
val Fragment.imgSort: ImageView get() = requireView().findViewById(R.id.imgSort)
val Fragment.ivGoNew: View get() = requireView().findViewById(R.id.ivGoNew)
val Fragment.recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)
val Fragment.spTransactionSearchType: AppCompatSpinner get() = requireView().findViewById(R.id.spTransactionSearchType)

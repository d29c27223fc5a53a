/*
 * A dialog with no title bar that shows a caller-supplied RecyclerView adapter as a vertical list
 * inside the iris_offer_dialog layout. Tapping imvClear closes it.
 */
package bd.com.banglalink.retailerapp.ui.activities.recharge

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R

class CustomListViewDialog(var activity: Activity, internal var adapter: RecyclerView.Adapter<*>) :
    Dialog(activity), View.OnClickListener {

    private var mLayoutManager: RecyclerView.LayoutManager? = null
    var dialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.iris_offer_dialog)
        // These sizes are raw pixels, so the dialog's physical size changes with screen density.
        window?.setLayout(600, 500)

        mLayoutManager = LinearLayoutManager(activity)
        this.findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = mLayoutManager
        this.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = adapter
        this.findViewById<ImageView>(R.id.imvClear).setOnClickListener(this)
    }

    /**
     * Only imvClear is registered with this listener, so only that view closes the dialog.
     */
    override fun onClick(v: View) {
        dismiss()
    }
}

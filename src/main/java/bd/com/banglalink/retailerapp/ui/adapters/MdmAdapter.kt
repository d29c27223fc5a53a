/*
 * Shows a list of AppList entries, each with a name, an icon and a download area whose click
 * passes the item to the caller's onClick callback. onBindViewHolder hands each item to
 * AppListVH.bind. For two known app names, bind looks up a fixed package name through the adapter
 * context's PackageManager and sets the download icon and text to an installed or install state. A
 * missing package raises NameNotFoundException, which bind catches to show the install state.
 */
package bd.com.banglalink.retailerapp.ui.adapters

import android.content.Context
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.AppList
import bd.com.banglalink.retailerapp.utils.load

class MdmAdapter(
    val context: Context,
    val items: List<AppList>,
    private val onClick: (AppList) -> Unit
) : RecyclerView.Adapter<MdmAdapter.AppListVH>() {

    /**
     * Each holder inflates item_mdm with the parent's context, while package lookups in bind use
     * the adapter's context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AppListVH(LayoutInflater.from(parent.context), parent)


    override fun onBindViewHolder(holder: AppListVH, position: Int) {
        holder.bind(items[position])

    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun installedApps() {
    }

    inner class AppListVH(inflater: LayoutInflater, parent: ViewGroup) : RecyclerView.ViewHolder(
        inflater.inflate(
            R.layout.item_mdm, parent, false
        )
    ) {
        private val ivIcon = itemView.findViewById<ImageView>(R.id.iv_icon)
        private val ivDownload = itemView.findViewById<ImageView>(R.id.iv_download)
        private val tvName = itemView.findViewById<TextView>(R.id.tvName)
        private val tvDownload = itemView.findViewById<TextView>(R.id.tvDownload)
        private val llDownload = itemView.findViewById<LinearLayout>(R.id.ll_download)

        fun bind(item: AppList) {
            try {
                tvName.text = item.appName
                // The name and the click listener are set before the package lookup, so they stay
                // in place even when the lookup throws.
                llDownload.setOnClickListener {
                    onClick(item)
                }

                ivIcon.load(item.iconBase64)


                // getPackageInfo throws NameNotFoundException when the app is not installed
                when (item.appName) {
                    "BLSmartPos" -> {
                        // Reaching setImageResource means the package was found, so it gets a
                        // package name and shows the installed state. App names other than these
                        // two match no branch, and bind leaves their download icon and text as
                        // they were.
                        setImageResource(
                            context.packageManager.getPackageInfo("bd.com.banglalink.smartposupdate", PackageManager.GET_ACTIVITIES).packageName

                        )

                    }
                    "tCap" -> {
                        setImageResource(
                            context.packageManager.getPackageInfo("com.tcap.fingerprint", PackageManager.GET_ACTIVITIES).packageName

                        )
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // When the app is not installed, the download icon and text are set here.
                e.printStackTrace()
                ivDownload.setImageResource(R.drawable.ic_vector_down)
                tvDownload.text = "Install Now"
            }
        }

        /**
         * A null name gives the install-now icon and text, and any other value gives the
         * already-installed state.
         */
        fun setImageResource(packageName: String?) {
            if (packageName == null) {
                ivDownload.setImageResource(R.drawable.ic_vector_down)
                tvDownload.text = "Install Now"
            } else {
                ivDownload.setImageResource(R.drawable.ic_updated)
                tvDownload.text = "Already Installed"
            }
        }
    }


}

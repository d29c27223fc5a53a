/*
 * Lists downloadable apps in a RecyclerView and checks through PackageManager whether each app is
 * installed, which sets the row's icon and label. Only rows whose appName exactly matches one of
 * the two names the code checks are tied to a package, a file name and a download link; other rows
 * show just a name and an icon. Tapping the download area reads the label that the install check
 * wrote. "Install Now" sends that app's link and file name to onClick, and any other label shows a
 * toast.
 */
package bd.com.banglalink.retailerapp.ui.adapters

import android.content.Context
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import bd.com.banglalink.retailerapp.R
import bd.com.banglalink.retailerapp.data.AppList
import bd.com.banglalink.retailerapp.utils.load

class PackageInstallationAdapter(
    val context: Context,
    val items: List<AppList>,
    private val onClick: (url: String, appName: String)-> Unit
) : RecyclerView.Adapter<PackageInstallationAdapter.AppListVH>()  {


    /**
     * File names passed to onClick together with the matching download link, one pair for each
     * supported app.
     */
    private val tcap: String = "TCap 1.09_10.apk"
    private val blSamrtPos: String = "blSamrtPos_esim_304_v17.0.4.apk"
    /**
     * Download links passed as the url argument of onClick for the matching app row.
     */
    private val tcapLink: String = "https://drive.google.com/u/0/uc?id=1vWSszI3MEi1K87yhV3EGfN8NFM7x8xOa&export=download&confirm=t&uuid=c5f0ce7b-4168-484f-8b5c-639762664a9a&at=ALt4Tm3GVimldE7jnDYGgshQ8GxT:1689564083364"
    private val blSamrtPosLink: String = "https://drive.google.com/u/0/uc?id=1d5XkMq0xY5s5eP1cD9Ghhxm-Wd3rlLqc&export=download&confirm=t&uuid=fdded7a1-0395-46e4-b9e2-3fdc901cc40b&at=ALt4Tm0iVJVOKTmNCO3rhuY53O-o:1689588734000"

    inner class AppListVH(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(
            inflater.inflate(
                R.layout.item_mdm, parent, false
            )
        ) {

        private val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)
        private val ivDownload: ImageView = itemView.findViewById(R.id.iv_download)
        private val tvName: TextView = itemView.findViewById(R.id.tvName)
        private val tvDownload: TextView = itemView.findViewById(R.id.tvDownload)
        private val llDownload: LinearLayout = itemView.findViewById(R.id.ll_download)


        fun bind(item: AppList) {
           try {
               tvName.text = item.appName

               // The decision is made at tap time from tvDownload's current text, so it depends on
               // the label the install check last wrote. The link and file name are picked by an
               // exact appName match.
               llDownload.setOnClickListener {
                   if (tvDownload.text == "Install Now"){
                       if (item.appName == "BLSmartPos") {
                           onClick(blSamrtPosLink,blSamrtPos)

                       } else if (item.appName == "tCap") {
                           onClick(tcapLink,tcap)

                       }
                   } else {
                       Toast.makeText(context, "Already Install", Toast.LENGTH_SHORT).show()
                   }

               }

               // Loads the row icon from item.iconBase64 through the load extension.
               ivIcon.load(item.iconBase64)

                // getPackageInfo throws NameNotFoundException when the app is not installed
                if (item.appName == "BLSmartPos") {
                    // GET_ACTIVITIES also requests the activity list, but only the returned
                    // packageName is used.
                    val pInfo = context.packageManager.getPackageInfo(
                        "bd.com.banglalink.smartposupdate",
                        PackageManager.GET_ACTIVITIES
                    )
                    // A successful lookup passes the found name on, which switches the row to the
                    // installed icon and label.
                    setImageResource(pInfo.packageName)
                } else if (item.appName == "tCap") {
                    val pInfo = context.packageManager.getPackageInfo(
                        "com.tcap.fingerprint",
                        PackageManager.GET_ACTIVITIES
                    )
                    setImageResource(pInfo.packageName)
                }


            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                // Reached when the package lookup fails, so the row shows the download arrow.
                ivDownload.setImageResource(R.drawable.ic_vector_down)

            }
        }

        /**
         * Sets the row state from the lookup result: null means not installed (arrow icon,
         * "Install Now"), and any name means installed. The "Install Now" text is the exact string
         * the click listener checks.
         */
        fun setImageResource(packageName: String?) {
            if (packageName == null) {
                // App not installed: show the download arrow.
                ivDownload.setImageResource(R.drawable.ic_vector_down)
                tvDownload.text = "Install Now"
            } else {
                ivDownload.setImageResource(R.drawable.ic_updated)
                tvDownload.text = "Already Installed"
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppListVH {
        val inflater = LayoutInflater.from(parent.context)
        return AppListVH(inflater, parent)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Each bind runs the package lookup again, so a row that comes back on screen reflects
     * installs made since its last bind.
     */
    override fun onBindViewHolder(holder: AppListVH, position: Int) {
        val item = items[position]
        holder.bind(item)


    }

}

package app.results

import androidx.fragment.app.Fragment

//Class containing a named tab fragment
data class TabModel(val name :String,val tab : Fragment)

/*
 * Holds three pieces of BTS state shared by observers: the full list, the selected entry (null
 * clears it) and the current entry. Each setter posts to a private MutableLiveData, and each
 * getter exposes it as read-only LiveData.
 */
package bd.com.banglalink.retailerapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import bd.com.banglalink.retailerapp.data.BtsData

class BtsViewModel: ViewModel() {
    private val allBtsMutableLiveDataData = MutableLiveData<ArrayList<BtsData>>()
    private val selectedBtsMutableLiveDataData = MutableLiveData<BtsData?>()
    private val currentBtsMutableLiveData = MutableLiveData<BtsData>()

    fun setAllBtsLiveData(allBts:ArrayList<BtsData>){
        allBtsMutableLiveDataData.postValue(allBts)
    }

    fun getAllBtsLiveData():LiveData<ArrayList<BtsData>>{
        return allBtsMutableLiveDataData
    }

    fun setSelectedBtsLiveData(selectedBtsData: BtsData?){
        // postValue is asynchronous, so reading value right after this may still give the old
        // selection.
        selectedBtsMutableLiveDataData.postValue(selectedBtsData)
    }

    fun getSelectedBtsLiveData():LiveData<BtsData?>{
        return selectedBtsMutableLiveDataData
    }

    fun setCurrentBtsLiveData(currentBtsData: BtsData){
        currentBtsMutableLiveData.postValue(currentBtsData)
    }

    fun getCurrentBtsLiveData(): LiveData<BtsData>{
        return currentBtsMutableLiveData
    }

}

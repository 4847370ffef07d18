/*
 * Fetches privilege chart data through OrderBoomBiz, shows the shared loading indicator while the
 * request runs, and publishes the result, or null on error, through a LiveData for observers.
 */
package com.didi.sdk.business.core.home.orderboom.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.didi.sdk.business.api.LoadingManager
import com.didi.sdk.business.core.home.api.OrderBoomBiz
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeChartResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

import kotlinx.coroutines.launch

class OrderBoomViewModel : ViewModel() {
    private val orderBoomBiz = OrderBoomBiz()

    private val _privilegeCharData = MutableLiveData<PrivilegeChartResponse.PrivilegeChartData?>()
    /**
     * Read-only view of the backing field; null means the request failed or returned no data.
     */
    val privilegeCharData: LiveData<PrivilegeChartResponse.PrivilegeChartData?> get() = _privilegeCharData


    fun requestPrivilegeChart() {
        // Shown before the request starts; both callback paths hide it again.
        LoadingManager.getInstance().showLoading()
        viewModelScope.launch {
            orderBoomBiz.requestPrivilegeChart(object : NetRequestCallback<PrivilegeChartResponse> {
                override fun onReceiveResponse(id: String?, result: PrivilegeChartResponse?) {
                    LoadingManager.getInstance().hideLoading()
                    // A null response or null data also publishes null, as an error does.
                    _privilegeCharData.value = result?.data
                }

                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    LoadingManager.getInstance().hideLoading()
                    _privilegeCharData.value = null
                }
            })
        }
    }
}

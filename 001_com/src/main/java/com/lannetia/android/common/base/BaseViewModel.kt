package com.lannetia.android.common.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.drake.net.NetConfig
import com.drake.net.scope.NetCoroutineScope
import kotlinx.coroutines.CoroutineScope
import com.drake.net.utils.scopeNetLife as netScope

open class BaseViewModel : ViewModel() {

    /** false when a request failed; screens close their loading popup on it. */
    val requestResult = MutableLiveData<Boolean>()

    /**
     * Runs requests until this model is cleared. A failure the caller does not catch posts
     * false to [requestResult] and goes to the net error handler.
     */
    fun scopeNetLife(block: suspend CoroutineScope.() -> Unit): NetCoroutineScope =
        netScope(block).catch {
            requestResult.postValue(false)
            NetConfig.errorHandler(it)
        }
}

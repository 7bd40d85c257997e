// Stand-in for drake Net (com.drake.net, not served): the scope starters the app calls.
package com.drake.net.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drake.net.scope.AndroidScope
import com.drake.net.scope.NetCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs [block] until this owner is destroyed; failures are only logged. */
fun LifecycleOwner.scopeLife(block: suspend CoroutineScope.() -> Unit): AndroidScope =
    AndroidScope(this).also { it.launch(block = block) }

/** Runs requests until this owner is destroyed; failures go to the net error handler. */
fun LifecycleOwner.scopeNetLife(block: suspend CoroutineScope.() -> Unit): NetCoroutineScope {
    return NetCoroutineScope(this).also { it.launch(block = block) }
}

/** Runs requests until this view model is cleared; failures go to the net error handler. */
fun ViewModel.scopeNetLife(block: suspend CoroutineScope.() -> Unit): NetCoroutineScope {
    return NetCoroutineScope(parent = viewModelScope.coroutineContext[Job]).also { it.launch(block = block) }
}

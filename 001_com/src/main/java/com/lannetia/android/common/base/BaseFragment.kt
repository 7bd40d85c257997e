package com.lannetia.android.common.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * A tab with a data-bound layout and its own view model. A lazy tab (the default) runs
 * initData on its first resume, else once its view exists; update runs on every resume.
 */
abstract class BaseFragment<B : ViewDataBinding, VM : BaseViewModel>(@LayoutRes private val layoutId: Int) :
    Fragment() {

    lateinit var binding: B
    lateinit var viewModel: VM
    lateinit var mContext: Context
    private var loaded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContext = requireContext()
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        viewModel = ViewModelProvider(this)[typeArgument<VM>(BaseFragment::class.java, 1)]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!onOpenLazy()) {
            loaded = true
            initData()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            initData()
        }
        update()
    }

    abstract fun initData()

    open fun update() {}

    /** true waits with initData until the tab is first shown. */
    open fun onOpenLazy(): Boolean = true
}

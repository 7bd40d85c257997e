package com.lannetia.android.common.base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * A screen with a data-bound layout [layoutId] (binding B) and a view model VM made for it.
 * initData runs once both exist; update runs on every resume.
 */
abstract class BaseBVActivity<B : ViewDataBinding, VM : BaseViewModel>(@LayoutRes private val layoutId: Int) :
    AppCompatActivity() {

    lateinit var binding: B
    lateinit var viewModel: VM
    lateinit var mContext: Context

    private val subscribes by lazy { javaClass.methods.any { it.isAnnotationPresent(Subscribe::class.java) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        window.statusBarColor = ContextCompat.getColor(this, getColorRes())
        var flags = if (getLight()) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else 0
        if (!getFitWindow()) flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.decorView.systemUiVisibility = flags
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.root.fitsSystemWindows = getFitWindow()
        viewModel = ViewModelProvider(this)[typeArgument<VM>(BaseBVActivity::class.java, 1)]
        if (subscribes) EventBus.getDefault().register(this)
        initData()
    }

    abstract fun initData()

    /** Refreshes what the screen shows; runs on every resume, the first one included. */
    open fun update() {}

    override fun onResume() {
        super.onResume()
        update()
    }

    /** Status bar colour. */
    open fun getColorRes(): Int = android.R.color.white

    /** false lets the layout run under the status bar. */
    open fun getFitWindow(): Boolean = true

    /** Dark status bar icons on a light bar. */
    open fun getLight(): Boolean = true

    /** true sends Back to [onBack] instead of closing the screen. */
    open fun isInterceptBack(): Boolean = false

    open fun onBack() {}

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (isInterceptBack()) onBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (subscribes) EventBus.getDefault().unregister(this)
    }
}

// Stand-in for drake BRV (com.drake.brv, not served): a RecyclerView adapter whose rows are
// layouts picked by the model's class, bound with data binding when the layout has a binding.
package com.drake.brv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Layout of a row, by the model's class. */
    val typePool = LinkedHashMap<Class<*>, Any.(Int) -> Int>()
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private val clickListeners = HashMap<Int, BindingViewHolder.(Int) -> Unit>()

    var models: List<Any?>? = null
        set(value) {
            field = value?.toMutableList()
            notifyDataSetChanged()
        }

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        typePool[M::class.java] = { layout }
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified M> addType(noinline block: M.(Int) -> Int) {
        typePool[M::class.java] = block as Any.(Int) -> Int
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    /** A click on the view [ids] in a row runs [block] with that row as receiver. */
    fun onClick(@IdRes vararg ids: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        ids.forEach { clickListeners[it] = block }
    }

    fun @receiver:IdRes Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickListeners[this] = block
    }

    override fun getItemCount() = models?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val model = models!![position]!!
        val type = typePool.entries.firstOrNull { it.key.isInstance(model) }
            ?: throw IllegalStateException("no addType for ${model.javaClass.name}")
        return type.value(model, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // A layout with a binding class is bound; any other is a plain row.
        val binding = runCatching { DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false) }.getOrNull()
        val view = binding?.root ?: inflater.inflate(viewType, parent, false)
        val holder = BindingViewHolder(view, binding)
        clickListeners.forEach { (id, block) ->
            val target = if (view.id == id) view else view.findViewById<View>(id)
            target?.setOnClickListener { holder.block(id) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.viewBinding?.apply {
            setVariable(BRV.modelId, models!![position])
            executePendingBindings()
        }
        onBind?.invoke(holder)
    }

    inner class BindingViewHolder(itemView: View, internal val viewBinding: ViewDataBinding?) : RecyclerView.ViewHolder(itemView) {

        val modelPosition: Int get() = layoutPosition

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = models!![layoutPosition] as M

        @Suppress("UNCHECKED_CAST")
        fun <B : ViewDataBinding> getBinding(): B = viewBinding as B
    }
}

/*
 * Shows the default avatars from the view model in a four-column grid, lets the user pick one, and
 * then either saves it through the view model or returns it to the caller. Each bean's isChecked
 * flag tracks which row is selected, and the avatar field holds that row's URL. The modify button
 * reads only avatar, so the user must click an item before the button can do anything.
 */
package com.lannetia.android.ltxrht.ui.setting.avatar

import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.lannetia.android.common.base.BaseBVActivity
import com.lannetia.android.common.util.finishWithResult
import com.lannetia.android.common.util.intentIntExtras
import com.lannetia.android.common.util.loadUrl
import com.lannetia.android.common.util.setOnBackActivity
import com.lannetia.android.common.util.setOnSingleClickListener
import com.lannetia.android.common.util.toast
import com.lannetia.android.ltxrht.R
import com.lannetia.android.ltxrht.bean.DefaultAvatarBean
import com.lannetia.android.ltxrht.databinding.ActivityDefaultAvatarBinding
import com.lannetia.android.ltxrht.databinding.ItemDefaultAvatarBinding

class DefaultAvatarActivity :
    BaseBVActivity<ActivityDefaultAvatarBinding, DefaultAvatarViewModel>(R.layout.activity_default_avatar) {
    /**
     * Stays empty until an item is clicked, and the modify button treats "" as meaning nothing is
     * selected.
     */
    var avatar:String = ""
    override fun initData() {
        binding.imageBack.setOnBackActivity(this)
        // Read once here and captured by the modify button's listener below.
        val returnAvatar = intentIntExtras("return_avatar")

        binding.recyclerView.grid(4).setup {
            addType<DefaultAvatarBean>(R.layout.item_default_avatar)
            onBind {
                val binding = getBinding<ItemDefaultAvatarBinding>()
                val model = getModel<DefaultAvatarBean>()
                binding.imageAvatar.loadUrl(model.url)
                binding.imageSelect.isSelected = model.isChecked
            }
            onClick(R.id.item){
                val model = getModel<DefaultAvatarBean>()
                // Clicking the item that is already selected does nothing, which avoids a
                // redundant refresh of every row.
                if (model.isChecked){
                    return@onClick
                }
                avatar = model.url
                // Keeps the selection to a single item: every bean is unchecked except the one at
                // the clicked position, and every row is notified. For example, clicking position
                // 2 while 0 is checked clears 0 and checks 2.
                models?.forEachIndexed { index, any ->
                    if (any is DefaultAvatarBean){
                        any.isChecked = index == modelPosition
                    }
                    notifyItemChanged(index,"")
                }
            }
        }
        viewModel.getDefaultAvatar()
        viewModel.defaultAvatarLiveData.observe(this){
            binding.recyclerView.setModels(it)
        }
        // Only a true result shows the success toast and closes the screen, while false leaves it
        // open.
        viewModel.requestResult.observe(this){
            if (it){
                toast("修改成功")
                finish()
            }
        }
        binding.tvModify.setOnSingleClickListener {
            if (avatar == ""){
                toast("请选择头像")
                return@setOnSingleClickListener
            }
            // Hand the chosen avatar back to the caller instead of saving it
            if (returnAvatar == 1){
                finishWithResult("avatar" to avatar)
                return@setOnSingleClickListener
            }
            viewModel.modifyAvatar(avatar)
        }
    }
}

/*
 * A FrameLayout that shows a live room's audience: an overlapping horizontal strip of up to three
 * member avatars, a member count and a close button. Callers first set it up with setGroupInfo and
 * setExecutor. getGroupMember then fills the strip once from the group's member list and polls
 * every 5 seconds after that. Each poll refreshes the count as the online number plus virtualNum,
 * and swaps in the avatars that addAvatar has collected. addAvatar writes memberMap on the
 * supplied executor while the poll reads and clears it, so the map is concurrent. clearData resets
 * the view's state.
 */
package com.lannetia.android.ltxrht.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.time.Interval
import com.drake.net.utils.scopeLife
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.qcloud.tuicore.TUILogin
import com.lannetia.android.common.util.clearData
import com.lannetia.android.common.util.getCompatDrawable
import com.lannetia.android.common.util.topActivity
import com.lannetia.android.ltxrht.R
import com.lannetia.android.ltxrht.databinding.ItemAudienceAvatarBinding
import com.lannetia.android.ltxrht.databinding.ViewMemberAvatarBinding
import com.lannetia.android.ltxrht.util.LiveUtil
import com.lannetia.android.ltxrht.util.V2TIMManagerUtil
import com.lannetia.android.ltxrht.util.VirtualCounter
import kotlinx.coroutines.delay
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

class MemberAvatarView : FrameLayout {

    private lateinit var binding: ViewMemberAvatarBinding
    private var groupId: String = ""
    private var recordId: String = ""
    private var anchorId: String = ""
    /**
     * Keyed by userID, so a member added twice keeps one entry holding the latest faceUrl.
     */
    private val memberMap = ConcurrentHashMap<String, String>()
    private var executor: ExecutorService? = null
    /**
     * Offset added to the online count. addVirtualNum sets it, and the VirtualCounter callback
     * overwrites it with its remaining value.
     */
    private var virtualNum: Int = 0
    var onMemberAvatar: (() -> Unit)? = null
    var onClose: (() -> Unit)? = null
    private var interval: Interval? = null
    private var virtualCounter: VirtualCounter? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        init()
    }

    fun init() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_member_avatar,
            this,
            false
        )
        addView(binding.root)
        binding.rvAudience.linear(orientation = RecyclerView.HORIZONTAL, reverseLayout = true).setup {
            addType<String>(R.layout.item_audience_avatar)
            onBind {
                val itemBinding = getBinding<ItemAudienceAvatarBinding>()
                // Overlap every avatar except the last one
                if (layoutPosition != models?.lastIndex) {
                    val params = itemBinding.root.layoutParams as MarginLayoutParams
                    // Converts -10 dp with the system display metrics, so at density 3 this gives
                    // -30 px. toInt truncates any fraction.
                    params.marginStart = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        -10f,
                        Resources.getSystem().displayMetrics
                    ).toInt()
                    itemBinding.root.layoutParams = params
                } else {
                    val params = itemBinding.root.layoutParams as MarginLayoutParams
                    // A recycled item view can still carry the negative margin from an earlier
                    // bind, so it is reset to 0 here.
                    params.marginStart = 0
                    itemBinding.root.layoutParams = params
                }
            }

            onClick(R.id.image_audience) {
                onMemberAvatar?.invoke()
            }
        }

        // Ignore repeated clicks within 500 ms
        var memberNumLastClickTime = 0L
        binding.tvMemberNum.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - memberNumLastClickTime >= 500) {
                memberNumLastClickTime = currentTimeMillis
                onMemberAvatar?.invoke()
            }
        }

        // Each button has its own timestamp, so a tap on the member count does not block the close
        // button for 500 ms.
        var closeLastClickTime = 0L
        binding.imageClose.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - closeLastClickTime >= 500) {
                closeLastClickTime = currentTimeMillis
                onClose?.invoke()
            }
        }

        // The counter runs in the top activity's lifecycleScope, not in the scope of the owner
        // passed to getGroupMember.
        virtualCounter = VirtualCounter((topActivity as LifecycleOwner).lifecycleScope) { remaining ->
            virtualNum = remaining
        }
    }

    fun setGroupInfo(groupId: String?, recordId: String?, anchorId: String?) {
        this.groupId = groupId ?: ""
        this.recordId = recordId ?: ""
        this.anchorId = anchorId ?: ""
        // Only the anchor's own user gets the ic_live_close icon; everyone else keeps the drawable
        // from the layout.
        if (anchorId == TUILogin.getUserId()) {
            binding.imageClose.setImageDrawable(getCompatDrawable(R.drawable.ic_live_close))
        }
    }


    fun setExecutor(executors: ExecutorService) {
        executor = executors
    }


    fun getGroupMember(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.scopeLife {
            delay(500)
            // Ticks every 5 seconds with no initial delay. It stops when lifecycleOwner ends or
            // when clearData cancels it.
            interval = Interval(-1, 5, TimeUnit.SECONDS, 0).also { interval ->
                interval.life(lifecycleOwner)
                    .subscribe {
                        getCurrentCount()
                        // Values come out in hash order, not join order. With fewer than three
                        // entries nothing changes and the entries keep building up. For example,
                        // two joins show nothing, and a third join shows those three and empties
                        // the map.
                        val list = memberMap.values.toList().takeLast(3)
                        if (list.size >= 3) {
                            binding.rvAudience.setModels(list)
                            memberMap.clear()
                        }
                    }
                    .start()
            }
            // One-time initial fill from offset 0, using the faceUrl of the first three members
            // returned.
            V2TIMManagerUtil.getGroupMembers(groupId, 0) { result, _ ->
                val list = result.take(3).map {
                    it.faceUrl
                }
                binding.rvAudience.setModels(list)
            }
        }

    }

    fun addAvatar(info: V2TIMGroupMemberInfo) {
        // With no executor set the avatar is dropped. A shut-down executor is skipped so no task
        // goes to one that no longer accepts work.
        executor?.let {
            if (it.isShutdown || it.isTerminated) {
                return
            }
            executor!!.execute {
                memberMap[info.userID] = info.faceUrl
            }
        }
    }


    fun getCurrentCount() {
        LiveUtil.getGroupOnline(groupId) {
            // For example, a virtualNum of 20 and 15 online shows "35".
            binding.tvMemberNum.text = (virtualNum + it).toString()
        }
    }

    fun addVirtualNum(num: Int) {
        // Stops any running countdown so its callback cannot overwrite the value just set.
        virtualNum = num
        virtualCounter?.stop()
    }

    fun removeVirtualNum() {
        // A zero offset starts no countdown.
        if (virtualNum != 0) {
            virtualCounter?.start(virtualNum)
        }
    }

    fun clearData() {
        if (binding.rvAudience.models != null) {
            binding.rvAudience.clearData()
        }
        binding.tvMemberNum.text = "0"
        memberMap.clear()
        // Cancelling the poll stops it from refreshing the count or strip after the reset. A later
        // getGroupMember creates a new Interval.
        interval?.cancel()
        virtualCounter?.stop()
        virtualNum = 0
        interval = null
    }


}

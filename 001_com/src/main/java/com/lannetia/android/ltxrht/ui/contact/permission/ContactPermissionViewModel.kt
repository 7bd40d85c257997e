/*
 * Reads and writes, by POST requests, the friend-circle permissions between the current user and
 * the IM user given by id, each inside a scopeNetLife coroutine; only the read publishes its
 * result, through friendPermissionLiveData.
 */
package com.lannetia.android.ltxrht.ui.contact.permission

import androidx.lifecycle.MutableLiveData
import com.drake.net.Post
import com.lannetia.android.common.base.BaseViewModel
import com.lannetia.android.common.bean.BaseRepo
import com.lannetia.android.ltxrht.bean.ContactPermissionBean

class ContactPermissionViewModel : BaseViewModel(){
    val friendPermissionLiveData = MutableLiveData<ContactPermissionBean>()

    fun getFriendPermission(id: String){
        scopeNetLife {
            val awaitResult =
                Post<BaseRepo<ContactPermissionBean>>("/api/friend_circle/getFriendCirclePermissions") {
                    param("to_im_user_id", id)
                }.await()
            // postValue, unlike setValue, can be called off the main thread; observers get the
            // latest posted value.
            friendPermissionLiveData.postValue(awaitResult.data)
        }
    }

    /**
     * The four values are sent unchanged as form parameters, and no result is published to
     * observers.
     */
    fun setFriendPermission(id: String, chatOnly:String, me:String, him:String){
        scopeNetLife {
            // The request is started and its result awaited
            Post<BaseRepo<Any>>("/api/friend_circle/setFriendCirclePermissions") {
                param("to_im_user_id", id)
                param("chat_only", chatOnly)
                param("look_me", me)
                param("look_him", him)
            }.await()
        }
    }
}

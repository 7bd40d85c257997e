/*
 * Viewer-side live room data, made Parcelable by @Parcelize, whose generated parcel code writes
 * and restores every constructor property, including the four var ones that can change after
 * construction.
 */
package com.lannetia.android.ltxrht.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field except the last two is a nullable String, so readers must handle null; isLoadBarrage
 * and red_flower default to false and empty, so callers may omit them.
 */
@Parcelize
data class LiveAudienceBean(
  val anchor_avatar : String?,          //主播头像
  val anchor_customer_id : String?,    //主播的customer_id
  val anchor_im_user_id : String?,     //主播的LeanCloud的Id（leancloud）
  val anchor_nick_name : String?,      //主播的名字
  var fans : String?,               //粉丝数
  val flv_url : String?,             //拉流地址
  var is_follow : String?,          //2是未关注，1是已关注
  val record_id : String?,           //直播记录id
  val room_name : String?,           //房间名称（网宿）
  val room_number : String?,          //房间号（网宿）
  val live_room_number : String?,     //观看房间号（leancloud）
  val anchor_area : String?,          //主播的区域
  val is_forbidden_speech : String?,    //是否禁言（1禁言，2不禁言）
  val is_administrators : String?,      //是否管理员（1是管理员，2不是管理员）
  val prompt : String?,                  //直播弹窗接口（目前是升级弹窗）
  val virtual_audiences_num : String?,
  var isLoadBarrage: Boolean = false,                //是否首次加载弹幕
  var red_flower: String = ""                    //是否显示红花
) : Parcelable

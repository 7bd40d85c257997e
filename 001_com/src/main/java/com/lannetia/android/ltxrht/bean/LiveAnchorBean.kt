/*
 * Anchor-side live session data, made Parcelable by @Parcelize so it can be passed in an Intent or
 * Bundle.
 */
package com.lannetia.android.ltxrht.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LiveAnchorBean(
  val name : String,
  val record_id : String,     //直播记录ID
  val room_number : String,   //房间号（网宿）
  val live_room_number : String, //直播间号（leancloud）
  val push_flow_url : String,  //推流地址
  val interval_time : String)  //弹出红花间隔时间
  : Parcelable

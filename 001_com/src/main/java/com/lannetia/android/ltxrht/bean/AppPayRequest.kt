/*
 * Holds twelve string fields for a pay request and makes them Parcelable by hand. writeToParcel
 * writes the fields in declaration order, and Creator reads them back in that same order. The two
 * lists must stay aligned whenever a field is added, removed or reordered.
 */
package com.lannetia.android.ltxrht.bean

import android.os.Parcel
import android.os.Parcelable

data class AppPayRequest(
    val msgType: String,
    val appid: String,
    var appScheme: String,
    val noncestr: String,
    val miniuser: String,
    val `package`: String,
    val partnerid: String,
    val prepayid: String,
    val tn: String,
    val minipath: String,
    val sign: String,
    val timestamp: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppPayRequest> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(msgType)
        dest.writeString(appid)
        dest.writeString(appScheme)
        dest.writeString(noncestr)
        dest.writeString(miniuser)
        dest.writeString(`package`)
        dest.writeString(partnerid)
        dest.writeString(prepayid)
        dest.writeString(tn)
        dest.writeString(minipath)
        dest.writeString(sign)
        dest.writeString(timestamp)
    }

    class Creator : Parcelable.Creator<AppPayRequest> {
        override fun createFromParcel(parcel: Parcel): AppPayRequest {
            // Arguments are read in the order they were written, and each !! throws if a null
            // string comes back from the parcel.
            return AppPayRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AppPayRequest?> {
            return arrayOfNulls(size)
        }
    }
}

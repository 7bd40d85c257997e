/*
 * Carries sign-in data, held entirely as strings, between Android components through a Parcel.
 * SignInBean writes its own strings, a count-prefixed list of Task records and one SwitchConfig,
 * and its Creator reads them back in the same sequence. A Parcel stores no field names, so each
 * writeToParcel and its matching createFromParcel must keep the same order. Task and SwitchConfig
 * write straight into the parent's parcel, with no type marker, so the parent must read them
 * through their own CREATOR objects.
 */
package com.lannetia.android.ltxrht.bean

import android.os.Parcel
import android.os.Parcelable

data class SignInBean(
    val cumulative_sign_numbers: String,
    val today_sign_time: String,
    val day_list: List<Task>,
    val is_repair_sign: String,
    val repair_sign_number: String,
    val remain_sign_number: String,
    val steps_sign_in_points: String,
    val sign_in_switch_config: SwitchConfig,
    val sign_in_switch_config_str: String
) : Parcelable {

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cumulative_sign_numbers)
        dest.writeString(today_sign_time)
        // With 7 tasks this writes 7, then 7 blocks of 15 strings. The reader loops on that count,
        // because the tasks carry no end marker.
        dest.writeInt(day_list.size)
        for (task in day_list) {
            // Each task writes its fields inline, so the reading side must call
            // Task.CREATOR.createFromParcel directly and not readParcelable.
            task.writeToParcel(dest, flags)
        }
        dest.writeString(is_repair_sign)
        dest.writeString(repair_sign_number)
        dest.writeString(remain_sign_number)
        dest.writeString(steps_sign_in_points)
        // This is written after the four count strings and before the config string, and
        // createFromParcel reads it at that same position.
        sign_in_switch_config.writeToParcel(dest, flags)
        dest.writeString(sign_in_switch_config_str)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SignInBean> = Creator()
    }

    class Creator : Parcelable.Creator<SignInBean> {
        override fun createFromParcel(parcel: Parcel): SignInBean {
            // The !! throws NullPointerException if the parcel holds a null string at this
            // position, so every string written must be non-null.
            val cumulative_sign_numbers = parcel.readString()!!
            val today_sign_time = parcel.readString()!!
            // element count precedes the tasks
            val size = parcel.readInt()
            // The count sets the initial capacity. A negative count read from a corrupted parcel
            // makes ArrayList throw IllegalArgumentException.
            val day_list = ArrayList<Task>(size).apply {
                for (i in 0 until size) {
                    add(Task.CREATOR.createFromParcel(parcel))
                }
            }
            val is_repair_sign = parcel.readString()!!
            val repair_sign_number = parcel.readString()!!
            val remain_sign_number = parcel.readString()!!
            val steps_sign_in_points = parcel.readString()!!
            // This consumes exactly one string, which matches SwitchConfig.writeToParcel.
            val sign_in_switch_config = SwitchConfig.CREATOR.createFromParcel(parcel)
            val sign_in_switch_config_str = parcel.readString()!!
            return SignInBean(
                cumulative_sign_numbers,
                today_sign_time,
                day_list,
                is_repair_sign,
                repair_sign_number,
                remain_sign_number,
                steps_sign_in_points,
                sign_in_switch_config,
                sign_in_switch_config_str
            )
        }

        /**
         * The array starts with every slot null, matching the nullable element type that
         * Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<SignInBean?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * repair_way is mutable and defaults to "1" only when built in code. A parcel round trip
     * restores whatever value was written.
     */
    data class Task(
        val sign_in_status: String,
        val day: String,
        val reward_gold_numbers: String,
        val repair_ad_status: String,
        val repair_ad_double: String,
        val repair_reward_numbers: String,
        val day_ad_status: String,
        val da_ad_double: String,
        val day_reward_numbers: String,
        val repair_status: String,
        var repair_way: String = "1",
        val money: String,
        val actualAmount: String,
        val subsidy: String,
        val points: String
    ) :
        Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(sign_in_status)
            dest.writeString(day)
            dest.writeString(reward_gold_numbers)
            dest.writeString(repair_ad_status)
            dest.writeString(repair_ad_double)
            dest.writeString(repair_reward_numbers)
            dest.writeString(day_ad_status)
            dest.writeString(da_ad_double)
            dest.writeString(day_reward_numbers)
            dest.writeString(repair_status)
            dest.writeString(repair_way)
            dest.writeString(money)
            dest.writeString(actualAmount)
            dest.writeString(subsidy)
            dest.writeString(points)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Task> = Creator()
        }

        class Creator : Parcelable.Creator<Task> {
            override fun createFromParcel(parcel: Parcel): Task {
                // The 15 reads bind positionally to the constructor parameters, including
                // repair_way, in the same order that writeToParcel uses. Inserting or reordering a
                // field on one side only shifts every later value.
                return Task(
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
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Task?> {
                return arrayOfNulls(size)
            }

        }

    }


    data class SwitchConfig(
        val switch: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // SwitchConfig occupies a single string slot in the enclosing parcel.
            dest.writeString(switch)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SwitchConfig> = Creator()
        }

        class Creator : Parcelable.Creator<SwitchConfig> {
            override fun createFromParcel(parcel: Parcel): SwitchConfig {
                // The string read here must be the one SignInBean.writeToParcel wrote just after
                // steps_sign_in_points.
                return SignInBean.SwitchConfig(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SwitchConfig?> {
                return arrayOfNulls(size)
            }

        }

    }

}

/*
 * Carries float systolic, diastolic and pulse values with an optional id through a Parcel. The
 * write order is an id flag, then the id if present, then the three floats. createFromParcel reads
 * them back in that same order.
 */
package com.jalderen.tra.dorrero.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TrackerData(
    val id: Long? = 0,
    val systolic:Float,
    val diastolic:Float,
    val pulse:Float
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackerData> = object : Parcelable.Creator<TrackerData> {
            override fun createFromParcel(parcel: Parcel): TrackerData {
                // A flag of 0 gives a null id, not the constructor default of 0, so null survives
                // the round trip.
                return TrackerData(
                    id = if (parcel.readInt() == 0) null else parcel.readLong(),
                    systolic = parcel.readFloat(),
                    diastolic = parcel.readFloat(),
                    pulse = parcel.readFloat()
                )
            }

            override fun newArray(size: Int): Array<TrackerData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The id defaults to 0, not null, so only an explicit null writes flag 0; a record built
        // with the default writes 1 and then 0L.
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(id)
        }
        out.writeFloat(systolic)
        out.writeFloat(diastolic)
        out.writeFloat(pulse)
    }
}

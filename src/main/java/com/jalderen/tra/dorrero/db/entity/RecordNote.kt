/*
 * Pairs an int id with note text and moves both through a Parcel, writing the int first and then
 * the string, which is the order createFromParcel reads them back in.
 */
package com.jalderen.tra.dorrero.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RecordNote(val id: Int, val note: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecordNote> = object : Parcelable.Creator<RecordNote> {
            override fun createFromParcel(parcel: Parcel): RecordNote {
                // The note is a non-null String when written, so the !! holds for parcels made by
                // writeToParcel; a parcel holding a null string here throws.
                return RecordNote(
                    id = parcel.readInt(),
                    note = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<RecordNote?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(note)
    }
}

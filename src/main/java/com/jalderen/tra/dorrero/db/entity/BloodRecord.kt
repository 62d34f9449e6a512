/*
 * Holds systolic, diastolic and pulse readings, a creation time, a record time, an optional id and
 * a list of notes, and moves them through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, or every later field is read
 * from the wrong bytes. A nullable id is preceded by an int flag, and the notes are preceded by
 * their count, with each note written by RecordNote's own writer.
 */
package com.jalderen.tra.dorrero.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class BloodRecord(
    val id: Long?,
    val systolic: Int,
    val diastolic: Int,
    val pulse: Int,
    val createTime: Long,
    val recordTime: Long,
    val notes: List<RecordNote>,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BloodRecord> = object : Parcelable.Creator<BloodRecord> {
            override fun createFromParcel(parcel: Parcel): BloodRecord {
                // Reads in exactly the order writeToParcel writes; a leading 0 means the id was
                // null and no long follows it.
                return BloodRecord(
                    id = if (parcel.readInt() == 0) null else parcel.readLong(),
                    systolic = parcel.readInt(),
                    diastolic = parcel.readInt(),
                    pulse = parcel.readInt(),
                    createTime = parcel.readLong(),
                    recordTime = parcel.readLong(),
                    notes = parcel.readInt().let { size ->
                        ArrayList<RecordNote>(size).also {
                            // Reads as many notes as the count written before them, e.g. a count
                            // of 2 reads two int-and-string pairs through RecordNote.CREATOR.
                            repeat(size) { _ ->
                                it.add(RecordNote.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<BloodRecord?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Flag 0 alone for a null id, or flag 1 followed by the long, so the reader knows whether
        // a long is there.
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(id)
        }
        out.writeInt(systolic)
        out.writeInt(diastolic)
        out.writeInt(pulse)
        out.writeLong(createTime)
        out.writeLong(recordTime)
        // The count goes first so createFromParcel knows how many notes to read back.
        out.writeInt(notes.size)
        notes.forEach {
            it.writeToParcel(out, flags)
        }
    }
}

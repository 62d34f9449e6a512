/*
 * Click handler for a whole record card: it opens NewRecordActivity with that card's BloodRecord
 * under the "record" extra, the same screen as the edit icon but without logging an event.
 */
package ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalderen.tra.dorrero.db.entity.BloodRecord;
import com.jalderen.tra.dorrero.ui.activity.NewRecordActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RecordEditClickListener implements View.OnClickListener {
    public final RecordAdapter adapter;
    public final BloodRecord record;

    public RecordEditClickListener(RecordAdapter adapter, BloodRecord record) {
        this.adapter = adapter;
        this.record = record;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RecordAdapter adapter = this.adapter;
        BloodRecord record = this.record;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Context context = adapter.context;
        if (context != null) {
            // The record travels through putExtra, so BloodRecord must be Parcelable or
            // Serializable; the activity reads it back under the "record" key.
            context.startActivity(new Intent(adapter.context, NewRecordActivity.class).putExtra("record", record));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
    }
}

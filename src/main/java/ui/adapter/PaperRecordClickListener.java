/*
 * Click handler for a record card's edit icon: it opens NewRecordActivity with that card's
 * BloodRecord under the "record" extra, then logs the "id_paper" analytics event.
 */
package ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalderen.tra.dorrero.db.entity.BloodRecord;
import com.jalderen.tra.dorrero.ui.activity.NewRecordActivity;

import kotlin.jvm.internal.Intrinsics;

import analytics.Analytics;

public final class PaperRecordClickListener implements View.OnClickListener {
    public final RecordAdapter adapter;
    public final BloodRecord record;

    public PaperRecordClickListener(RecordAdapter adapter, BloodRecord record) {
        this.adapter = adapter;
        this.record = record;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RecordAdapter adapter = this.adapter;
        BloodRecord bloodRecord = this.record;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // context is set by RecordAdapter.onCreateViewHolder; while no holder has been created it
        // is null, and the click throws instead of starting anything.
        Context context = adapter.context;
        if (context != null) {
            context.startActivity(new Intent(adapter.context, NewRecordActivity.class).putExtra("record", bloodRecord));
            Analytics analytics = Analytics.INSTANCE;
            analytics.logEvent("id_paper", null);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }
}

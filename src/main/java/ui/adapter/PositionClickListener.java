/*
 * Dispatches a row tap to one of two owners, chosen by which constructor built the listener. Each
 * instance captures one position, so the owner's callback receives the position from the bind or
 * layout pass that created it.
 */
package ui.adapter;

import android.view.View;

import com.jalderen.tra.dorrero.ui.custom.MyFlowLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Shared item click handler: kind 0 serves InfoKnowledgeAdapter, kind 1 serves MyFlowLayout.
public final class PositionClickListener implements View.OnClickListener {
    /**
     * onClick casts owner according to this value. Only the constructors set it, which keeps kind
     * and owner paired.
     */
    public final int kind;
    public final Object owner;
    public final int position;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                InfoKnowledgeAdapter adapter = (InfoKnowledgeAdapter) owner;
                int position = this.position;
                // The callback is read at click time, so one set after binding still fires. A null
                // callback makes the tap a no-op.
                Function1<? super Integer, Unit> onItemClick = adapter.onItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke(position);
                }
                return;
            }
            default: {
                MyFlowLayout flowLayout = (MyFlowLayout) owner;
                int position = this.position;
                MyFlowLayout.OnItemClickListener listener = flowLayout.onItemClickListener;
                if (listener != null) {
                    // The item is fetched by the stored position at click time. For example,
                    // position 3 calls onItemClick(items.get(3), 3).
                    listener.onItemClick(flowLayout.items.get(position), position);
                }
                return;
            }
        }
    }

    public PositionClickListener(MyFlowLayout owner, int position) {
        this.kind = 1;
        this.owner = owner;
        this.position = position;
    }

    public PositionClickListener(InfoKnowledgeAdapter owner, int position) {
        this.kind = 0;
        this.owner = owner;
        this.position = position;
    }
}

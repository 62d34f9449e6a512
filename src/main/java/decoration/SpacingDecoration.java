/*
 * Gives each cell of a RecyclerView grid its own offsets so the spacing comes out even.
 */
package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid of spanCount columns: spacing px between columns and between
 * rows. The edge is the space kept outside the outer cells.
 */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int edge;
    private final int spacing;

    public SpacingDecoration(int spanCount, int edge, int spacing) {
        this.spanCount = spanCount;
        this.edge = edge;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view with no adapter position gets no offsets.
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % spanCount;
        // Each cell gives up the same width, so all columns stay equally wide.
        int share = (2 * edge + (spanCount - 1) * spacing) / spanCount;
        // Example with 3 columns, edge 16 and spacing 8: share is 16, and the columns get
        // left/right 16/0, 8/8 and 0/16. Each gap between cells then sums to 8, and every cell
        // gives up 16.
        outRect.left = edge + column * (spacing - share);
        outRect.right = share - outRect.left;
        // Only the first row gets the edge above it; later rows get spacing, and no cell adds
        // space below.
        outRect.top = position < spanCount ? edge : spacing;
        outRect.bottom = 0;
    }
}

// Stand-in for the RecyclerView library's (obfuscated) RecyclerView.ViewHolder: a row's view and the position it shows.
package unnamed;

import android.view.View;

public class RecyclerHolder {
    public final View itemView;
    int position = -1;

    public RecyclerHolder(View itemView) {
        this.itemView = itemView;
    }

    /** The list shows the item at this position in this row. */
    public void bind(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}

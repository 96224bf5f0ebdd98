/*
 * Flips the header TextView between VISIBLE and GONE on each tap; MessageListAdapter attaches it
 * to type-2 rows whose header starts hidden.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

final class ToggleHeaderClickListener implements View.OnClickListener {
    final MessageListAdapter adapter;
    final TextView detailView;

    ToggleHeaderClickListener(MessageListAdapter adapter, TextView detailView) {
        this.adapter = adapter;
        this.detailView = detailView;
    }

    @Override
    public void onClick(View v) {
        detailView.setVisibility(detailView.getVisibility() == View.VISIBLE ? View.GONE : View
                .VISIBLE);
    }
}

/*
 * Flips the timestamp between VISIBLE and GONE on each tap. It stays only on grouped rows that are
 * neither failed nor sending, since those rows later get ResendClickListener.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

final class ToggleTimestampClickListener implements View.OnClickListener {
    final MessageListAdapter adapter;
    final TextView detailView;

    ToggleTimestampClickListener(MessageListAdapter adapter, TextView detailView) {
        this.adapter = adapter;
        this.detailView = detailView;
    }

    @Override
    public void onClick(View v) {
        detailView.setVisibility(detailView.getVisibility() == View.VISIBLE ? View.GONE : View
                .VISIBLE);
    }
}

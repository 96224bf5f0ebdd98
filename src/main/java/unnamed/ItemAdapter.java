/*
 * Binds activity.items to list rows by converting each DataMap with toItem and reading the title,
 * subtitle and image from the activity's getters. An image is loaded asynchronously by key through
 * ImageLoadCallback, or taken from a cached bitmap when the item has a URL but no key.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Adapter that handles showing the list of items
 */
final class ItemAdapter extends RecyclerAdapter {
    final ItemListActivity activity;

    ItemAdapter(ItemListActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // Until setItems runs, items is null and the list has no rows.
        return activity.items == null ? 0 : activity.items.size();
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = View.inflate(activity, activity.getListPadding(), null);
        // The padding depends on isRound, which onApplyInsets records.
        activity.applyRoundPadding(v);
        v.setOnClickListener(activity.getClickListener());
        return new RecyclerHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        final Object item = activity.toItem((DataMap) activity.items.get(position));
        TextView title = (TextView) holder.itemView.findViewById(R.id.title);
        title.setText(activity.getTitle(item));

        TextView subtitle = (TextView) holder.itemView.findViewById(R.id.subtitle);
        subtitle.setText(activity.getSubtitle(item));

        activity.onBindTextViews(title, subtitle, item);
        activity.onBindExtras(holder, item);

        ImageView bitmap = (ImageView) holder.itemView.findViewById(R.id.image);
        // The default image is set first, so a recycled row never keeps the previous item's bitmap
        // while loading or when no image is found.
        bitmap.setImageResource(R.drawable.default_image);
        Object key = activity.getImageKey(item);

        if (key != null) {
            activity.loadImage(key, new ImageLoadCallback(this, holder, position, bitmap));
        } else if (!TextUtils.isEmpty(activity.getImageUrl(item))) {
            // Reached only with no key and a non-empty URL; if no bitmap is cached, the default
            // image stays.
            Bitmap cachedBitmap = activity.getCachedBitmap(item);
            if (cachedBitmap != null) {
                bitmap.setImageBitmap(cachedBitmap);
            }
        }
    }
}

package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Applies a loaded bitmap only if the holder still shows the same position and that item still has
 * the same key.
 */
final class ImageLoadCallback implements BitmapCallback {
    final ImageView imageView;
    final RecyclerHolder holder;
    final int position;
    final ItemAdapter adapter;

    ImageLoadCallback(ItemAdapter adapter, RecyclerHolder holder, int position, ImageView imageView) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.imageView = imageView;
    }

    @Override
    public void onBitmapLoaded(Object key, Bitmap bitmap) {
        if (holder.getPosition() != position) {
            // The holder has been reused for another position
            return;
        }
        // Check that the item at this position still uses the loaded key
        final Object item = adapter.activity.toItem((DataMap) adapter.activity.items.get(position));
        Object itemKey = adapter.activity.getImageKey(item);
        // Keys are compared by reference, so an equal but distinct key object is ignored.
        if (itemKey == key) {
            imageView.setImageBitmap(bitmap);
        }
    }
}

/*
 * Receives a loaded contact avatar for a message row and forwards it to
 * MessageListAdapter.setAvatarIfBound. That method draws it only if the holder still sits at the
 * position captured when the load began.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

final class ContactAvatarCallback implements BitmapCallback {
    final MessageListAdapter adapter;
    final MessageViewHolder holder;
    final int position;
    final ImageView imageView;

    ContactAvatarCallback(MessageListAdapter adapter, MessageViewHolder holder, int position, ImageView imageView) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.imageView = imageView;
    }

    @Override
    public void onBitmapLoaded(Object key, Bitmap value) {
        MessageListAdapter.setAvatarIfBound(holder, position, imageView, value);
    }
}

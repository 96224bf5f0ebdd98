/*
 * Loads a contact and then its avatar into an ImageView in two stages. load() queues a contact
 * lookup and shows the default avatar at once. When the contact info arrives, a request for the
 * large avatar is queued and the contact request is dropped. Bitmaps go onto the view, and the
 * optional consumer hears about the info, a failure and the final image. cancel() stops whichever
 * stage is still pending.
 */
package com.google.android.apps.babel.content;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.google.android.apps.babel.service.ContactLoader;
import com.google.android.apps.babel.service.ImageLoader;
import com.google.android.apps.babel.util.AvatarUrl;
import com.google.android.videochat.util.Assert;

public class ContactImageRequest implements ContactLoader.ContactConsumer, ImageLoader.ImageConsumer {
    /**
     * This is non-null only while the contact lookup is pending; mImageRequest is set once that
     * lookup succeeds.
     */
    private ContactRequest mContactRequest;
    private ImageRequest mImageRequest;
    private final Context mContext;
    private final EsAccount mAccount;
    private final String mKey;
    private final ImageView mImageView;
    private final ContactImageConsumer mConsumer;

    public ContactImageRequest(Context context, EsAccount account, String contactKey, ImageView view, ContactImageConsumer consumer) {
        mContext = context;
        mAccount = account;
        mKey = contactKey;
        mImageView = view;
        mConsumer = consumer;
    }

    public void load() {
        mContactRequest = new ContactRequest(mKey, this);
        ContactLoader.getContactLoader(mAccount).load(mContactRequest);

        setAvatar(EsAvatarData.getDefaultAvatar(mContext));
    }

    public String getKey() {
        return mKey;
    }

    public void cancel() {
        if (mContactRequest != null) {
            mContactRequest.cancel();
            mContactRequest = null;

            // Before the contact info arrives no image request has been created, so only the
            // contact request needs cancelling.
            Assert.isNull(mImageRequest);
        } else if (mImageRequest != null) {
            mImageRequest.cancel();
            mImageRequest = null;
        }
    }

    private void setAvatar(Bitmap avatar) {
        mImageView.setImageBitmap(avatar);
        mImageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setContactInfo(String name, String avatarUrl, ContactRequest request,
            String firstName, Context context, EsAccount account) {
        if (mConsumer != null) {
            mConsumer.onContactInfoSet(this, name, firstName);
        }

        // Any earlier image request is cancelled, so only the avatar for the latest URL reaches
        // the view.
        if (mImageRequest != null) {
            ImageLoader.getImageLoader().cancelRequest(mImageRequest);
        }
        mImageRequest = new ImageRequest(new AvatarUrl(avatarUrl, mContext, mAccount, EsAvatarData.getLargeAvatarSize(mContext)), this, null);
        ImageLoader.getImageLoader().load(mImageRequest);

        // Clearing this lets cancel() fall through to the image request from now on.
        mContactRequest = null;
    }

    @Override
    public void onContactInfoFailed(ContactRequest contactRequest) {
        if (mConsumer != null) {
            mConsumer.onContactInfoFailed(this);
        }

        mContactRequest = null;
    }

    @Override
    public void setImageBitmap(Bitmap imageBitmap, boolean defaultImage, ImageRequest imageRequest) {
        // A null bitmap leaves whatever the view already shows, such as the default avatar set in
        // load().
        if (imageBitmap != null) {
            setAvatar(imageBitmap);
        }

        // A default image keeps mImageRequest set, so cancel() can still stop it; only a real
        // image clears it and fires onImageLoaded.
        if (!defaultImage) {
            mImageRequest = null;
            if (mConsumer != null) {
                mConsumer.onImageLoaded(this);
            }
        }
    }

    public interface ContactImageConsumer {
        public void onContactInfoSet(ContactImageRequest request, String displayName, String firstName);
        public void onContactInfoFailed(ContactImageRequest request);
        public void onImageLoaded(ContactImageRequest request);
    }
}

/*
 * Shows participant avatars in a horizontal strip. The inflated layout holds a LinearLayout
 * container, which setParticipants refills with one ImageView per participant, skipping the
 * excluded one and stopping at maxCount. Each avatar is loaded by a ContactInfoLoader that reports
 * back to this view as its ContactInfoListener; when info arrives, the gallery's
 * FixedGalleryListener receives the participant and image URI. Aborted and failed loads remove the
 * request's key from pendingViews.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.AccountData;
import com.google.android.apps.babel.content.ContactInfoListener;
import com.google.android.apps.babel.content.ContactInfoRequest;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.videochat.util.Preconditions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FixedParticipantsGalleryView extends HorizontalScrollView implements ContactInfoListener {
    /**
     * Loaders keyed by their request key; aborted or failed loads are removed by that key.
     */
    private final Map<String, ContactInfoLoader> pendingViews = new HashMap<String, ContactInfoLoader>();
    private final int itemSize, itemPadding, maxCount;
    private LinearLayout container;
    private FixedGalleryListener listener;

    public FixedParticipantsGalleryView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.FixedParticipantsGalleryView, 0, 0);

        try {
            // Index 1 is the avatar size, 0 the padding and 2 the maximum count, which defaults to
            // 100.
            itemSize = a.getDimensionPixelSize(1, 1);
            itemPadding = a.getDimensionPixelSize(0, 0);
            maxCount = a.getInt(2, 100);
        } finally {
            a.recycle();
        }

        LayoutInflater.from(context).inflate(R.layout.gallery, this, true);
        container = (LinearLayout) findViewById(R.id.container);
    }

    public final void setParticipants(AccountData account, List<ParticipantId> participants, ParticipantId exclude,
            FixedGalleryListener listener) {
        this.listener = listener;
        // Every call rebuilds the strip; a null list leaves it empty.
        container.removeAllViews();

        if (participants != null) {
            int added = 0;
            for (ParticipantId id : participants) {
                if (exclude == null || !exclude.smartEquals(id)) {
                    ImageView avatar = new ImageView(getContext());
                    avatar.setPadding(itemPadding, itemPadding, itemPadding, itemPadding);
                    // Each avatar is a fixed itemSize square, and the equal weights share any
                    // extra width evenly.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            itemSize, itemSize, 1.0f);
                    params.gravity = Gravity.CENTER_VERTICAL;
                    avatar.setLayoutParams(params);
                    new ContactInfoLoader(this, account, id, avatar, this).load();
                    container.addView(avatar);
                    added++;
                }
                // The limit is checked after each participant, so with maxCount 0 a first,
                // non-excluded participant still gets an avatar before the loop stops.
                if (added >= maxCount) {
                    break;
                }
            }
        }
    }

    @Override
    public final void onLoadAborted(ContactInfoRequest request) {
        pendingViews.remove(request.getKey());
    }

    @Override
    public final void onContactInfoSet(ContactInfoRequest pvr, String imageUri) {
        final ContactInfoLoader request = (ContactInfoLoader) pvr;
        if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
            BabelLog.debug("Babel", "[FixedParticipantsGallery] Contact info set for "
                    + request.participant + " previously=" + request.loaded);
        }
        // A second delivery for the same request fails this state check.
        Preconditions.checkState(!request.loaded);
        request.loaded = true;

        if (listener != null) {
            listener.onParticipantInfo(request.participant, imageUri);
        }
    }

    @Override
    public final void onLoadFailed(ContactInfoRequest request) {
        pendingViews.remove(request.getKey());
    }

    /**
     * Told the avatar URL found for each participant shown.
     */
    public interface FixedGalleryListener {
        void onParticipantInfo(ParticipantId participant, String imageUri);
    }

    /**
     * Loads one participant's name and avatar into its image view; loaded marks that the info came.
     */
    private static class ContactInfoLoader extends ContactInfoRequest {
        final ParticipantId participant;
        boolean loaded;

        ContactInfoLoader(View view, AccountData account, ParticipantId participant, ImageView avatar,
                ContactInfoListener listener) {
            // The request is made with the participant's gaiaId and fills the given avatar view.
            super(view.getContext(), account, participant.gaiaId, avatar, listener);
            this.participant = participant;
        }
    }
}

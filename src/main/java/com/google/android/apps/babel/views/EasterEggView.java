/*
 * Detects chat easter-egg commands and runs their image effects on top of this frame.
 * findEasterEggCommand turns an exact "/name" text into a command name, and triggerEasterEgg
 * starts the matching effect: one pony image, a pony stream that each call toggles on or off, or a
 * pitchfork run of 20 to 39 frames. Single images go through queueImages into pendingImages, while
 * the repeating effects are Runnables posted on the shared mHandler. clear undoes all three: it
 * empties pendingImages and removes both tasks from the handler.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.apps.babel.content.Account;
import com.google.android.apps.babel.util.ImageRequest;
import com.google.android.videochat.util.Assert;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class EasterEggView extends FrameLayout {
    /**
     * Command names, matched only after a leading slash; the names are distinct, so at most one
     * can match.
     */
    private static final String[] EGG_COMMANDS = {
            "ponies", "ponystream", "pitchforks"
    };
    /**
     * One generator shared by every instance, used to pick image paths, pony ids and pitchfork
     * frame counts.
     */
    static final Random RANDOM = new Random();
    static final int[] EGG_ICONS = {
            2131034126, 2131034128, 2131034127
    };
    /**
     * Non-null exactly while a pony stream is posted; triggerEasterEgg and clear use it as the
     * on/off state of the toggle.
     */
    private Runnable ponyStreamTask;
    Runnable pitchforkTask;
    /**
     * Frame budget for the current pitchfork run, set to 20..39 each time a run starts.
     */
    int pitchforkFrames;
    Handler mHandler = new Handler();
    /**
     * Entries created by queueImages; clear calls clear on each one and removes it, so the list is
     * empty afterwards.
     */
    final List<ImageLoadEntry> pendingImages = new ArrayList<ImageLoadEntry>();
    /**
     * Image paths read from string-array resources in the constructor; queueImages picks one of
     * them at random for each image.
     */
    final String[] ponyUrls;
    final String[] pitchforkUrls;

    /**
     * Returns the name only for an exact, case-sensitive match: "/ponies" gives "ponies", while
     * "/Ponies", "/ponies now", " /ponies" and null all give null.
     */
    public static String findEasterEggCommand(String text) {
        // Cheap early exit, so ordinary messages never build the three "/name" strings.
        if (text == null || text.length() == 0 || text.charAt(0) != '/') {
            return null;
        }
        for (String easterEggCommand : EGG_COMMANDS) {
            if (TextUtils.equals(text, "/" + easterEggCommand)) {
                return easterEggCommand;
            }
        }
        return null;
    }

    /**
     * Also true for null or an unknown name, because only the exact string "ponystream" returns
     * false.
     */
    public static boolean isNotPonystream(String easterEggCommand) {
        return !TextUtils.equals(easterEggCommand, "ponystream");
    }

    public EasterEggView(Context context) {
        this(context, null);
    }

    public EasterEggView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Resources resources = context.getResources();
        this.ponyUrls = resources.getStringArray(2131755023);
        this.pitchforkUrls = resources.getStringArray(2131755024);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * A null array queues nothing; an empty array makes nextInt(0) throw IllegalArgumentException.
     */
    final void queueImages(Account account, String[] paths, int resId) {
        if (paths != null) {
            String path = paths[RANDOM.nextInt(paths.length)];
            // The chosen path is appended to a fixed remote prefix, and the image is requested
            // uncached, uncropped and unrounded.
            ImageRequest imageRequest = new ImageRequest("//ssl.gstatic.com/chat/babble/ee/" + path, account);
            imageRequest.setCacheable(false);
            imageRequest.setCrop(false);
            imageRequest.setRounded(false);
            // The entry keeps this view and the resource id that goes with the request.
            this.pendingImages.add(new ImageLoadEntry(this, imageRequest, resId));
        }
    }

    public final void triggerEasterEgg(Account account, String easterEggCommand) {
        // Every effect runs only when this check on the content resolver, with key
        // "babel_easter_eggs" and default true, returns true; any other command name does nothing.
        if (com.google.android.gsf.d.a(getContext().getContentResolver(), "babel_easter_eggs", true)) {
            int itemId;
            if (TextUtils.equals("ponies", easterEggCommand)) {
                // Picks either of the two pony ids with equal odds.
                if (RANDOM.nextBoolean()) {
                    itemId = 2131034125;
                } else {
                    itemId = 2131034124;
                }
                queueImages(account, this.ponyUrls, itemId);
            } else if (TextUtils.equals("ponystream", easterEggCommand)) {
                // A second "/ponystream" while a stream is running stops it instead of starting
                // another one.
                if (this.ponyStreamTask != null) {
                    this.mHandler.removeCallbacks(this.ponyStreamTask);
                    this.ponyStreamTask = null;
                } else {
                    this.ponyStreamTask = new PonyStreamTask(this, account);
                    this.mHandler.post(this.ponyStreamTask);
                }
            } else if (TextUtils.equals("pitchforks", easterEggCommand) && this.pitchforkTask == null) {
                // nextInt(20) returns 0..19, so a run lasts 20 to 39 frames.
                this.pitchforkFrames = RANDOM.nextInt(20) + 20;
                this.pitchforkTask = new PitchforkTask(this,account);
                this.mHandler.post(this.pitchforkTask);
            }
        }
    }

    public final void clear() {
        Iterator<ImageLoadEntry> it = this.pendingImages.iterator();
        while (it.hasNext()) {
            it.next().clear();
            it.remove();
        }
        // The iterator removed every entry, so the list must now be empty.
        Assert.isTrue(this.pendingImages.size() == 0);
        if (this.ponyStreamTask != null) {
            this.mHandler.removeCallbacks(this.ponyStreamTask);
            this.ponyStreamTask = null;
        }
        if (this.pitchforkTask != null) {
            this.mHandler.removeCallbacks(this.pitchforkTask);
            this.pitchforkTask = null;
        }
    }
}

/*
 * Plays an audio attachment from a URL, with play, pause, stop and close controls, a seek bar, and
 * labels for elapsed and total time. prepare builds a MediaPlayer that prepares asynchronously.
 * onPrepared then stores the duration and marks the player ready, after which user seek-bar moves
 * are turned into positions. Completion cancels the progress timer and resets the controls. clear
 * releases the player, cancels the timer and restores the normal audio mode. Button listeners and
 * the progress handler get this view so they can work on its shared fields.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.util.BabelLog;

import java.io.IOException;
import java.util.Timer;

public class AudioAttachmentView extends LinearLayout implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, SeekBar.OnSeekBarChangeListener, AttachmentView {
    private static String TAG = "Babel";

    /**
     * Null until initAudioManager runs; clear only resets the mode when it has been obtained.
     */
    AudioManager mAudioManager;
    Handler mHandler;

    MediaPlayer mediaPlayer;
    Timer progressTimer;

    SeekBar seekBar;

    View playButton;
    View pauseButton;
    View stopButton;
    View closeButton;

    TextView currentTimeView;

    private TextView durationView;

    /**
     * Length in milliseconds from the player, 0 until onPrepared runs.
     */
    int duration;
    /**
     * True from onPrepared until clear; seeks are ignored while it is false.
     */
    boolean prepared;

    // Lazily obtains the audio manager and switches it to in-call mode.
    static void initAudioManager(AudioAttachmentView view) {
        // Because the field is never reset, the in-call mode is set only on the first call for a
        // view.
        if (view.mAudioManager == null) {
            view.mAudioManager = (AudioManager) view.getContext().getSystemService(Context.AUDIO_SERVICE);
            view.mAudioManager.setMode(AudioManager.MODE_IN_CALL);
        }
    }

    public AudioAttachmentView(Context context) {
        this(context, null);
    }

    public AudioAttachmentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioAttachmentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onFinishInflate() {
        pauseButton = findViewById(R.id.pause);
        stopButton = findViewById(R.id.stop);
        closeButton = findViewById(R.id.cancel_attachment);
        seekBar = (SeekBar) findViewById(R.id.audio_seekbar);
        currentTimeView = (TextView) findViewById(R.id.audio_player_timer);
        durationView = (TextView) findViewById(R.id.audio_duration);
        playButton = findViewById(R.id.play);
        // Each listener is handed this view so it can act on the player and buttons held here.
        playButton.setOnClickListener(new PlayClickListener(this));
        pauseButton.setOnClickListener(new PauseClickListener(this));
        stopButton.setOnClickListener(new StopClickListener(this));
        closeButton.setOnClickListener(new CloseClickListener(this));
        seekBar.setOnSeekBarChangeListener(this);
        // Starts the elapsed label at 00:00 before any audio is loaded.
        showTime(currentTimeView, 0);
    }

    @Override
    public final void onAttached() {
    }

    @Override
    public final void stopAnimation() {
    }

    final void cancelProgressTimer() {
        progressTimer.cancel();
        progressTimer.purge();
    }

    @Override
    public final void onDetached() {
    }

    public final void prepare(String url) {
        setLongClickable(true);
        mHandler = new ProgressHandler(this);

        try {
            // If any setup step throws, the exception is only logged; the player stays assigned
            // but never prepared, so prepared stays false.
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(getContext(), Uri.parse(url));
            // Returns at once; onPrepared is called later, once the source is ready.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnCompletionListener(this);
        } catch (IllegalArgumentException e) {
            BabelLog.error(TAG, "Could not create audio player", e);
        } catch (SecurityException e) {
            BabelLog.error(TAG, "Could not create audio player", e);
        } catch (IllegalStateException e) {
            BabelLog.error(TAG, "Could not create audio player", e);
        } catch (IOException e) {
            BabelLog.error(TAG, "Could not create audio player", e);
        }
    }

    /**
     * Converts milliseconds to mm:ss; hours are dropped as minutes wrap at 60, e.g. 3725000 ms is
     * 3725 s, 62 minutes and 5 seconds, shown as 02:05.
     */
    static void showTime(TextView timeView, int duration) {
        int totalSeconds = duration / 1000;
        int seconds = totalSeconds % 60;
        int minutes = totalSeconds / 60 % 60;

        timeView.setText(String.format("%02d:%02d", Integer.valueOf(minutes), Integer.valueOf(seconds)));
    }

    @Override
    public final void onUrlChanged(String newUri) {
    }

    @Override
    public final void clear() {
        // The timer may not exist yet, so it is only cancelled when present.
        if (progressTimer != null) {
            cancelProgressTimer();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            // Reset so a later player must finish preparing before seeks apply.
            prepared = false;
        }
        if (mAudioManager != null) {
            // Undoes the in-call mode set by initAudioManager.
            mAudioManager.setMode(AudioManager.MODE_NORMAL);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        // Duration is only known once preparation finishes; until then it stays 0 and seeks are
        // ignored.
        duration = mediaPlayer.getDuration();
        showTime(durationView, duration);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser skips programmatic changes such as the reset to 0 in onCompletion.
        if (fromUser && prepared && mediaPlayer != null) {
            // Progress is a 0–100 percentage of the duration; multiplying before dividing keeps
            // precision, e.g. 90000 ms at 25 gives 22500 ms, shown as 00:22.
            int newTime = duration * progress / 100;
            showTime(currentTimeView, newTime);
            mediaPlayer.seekTo(newTime);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Stops progress updates, then puts the bar, buttons and label back to their starting
        // state so playback can begin again.
        cancelProgressTimer();
        seekBar.setProgress(0);
        playButton.setVisibility(View.VISIBLE);
        pauseButton.setVisibility(View.GONE);
        showTime(currentTimeView, 0);
    }
}

/*
 * Drives a repeated random test of video calls. It starts while a hangout is already active, then
 * keeps switching between being in the hangout, sending it to the background via the home screen,
 * relaunching it, and ending the call. onStartCommand stores the hangout request and invitees,
 * registers a listener with HangoutSessionManager, posts a foreground notification whose action
 * stops the run, and schedules the first change. Each change runs on the Handler through
 * StressStateRunnable and changeState. Ending a call relies on the listener's onHangoutEnded to
 * reset the state to 0 and schedule again. The static instance set in onCreate must be non-null
 * for the scheduling asserts to pass; stopStress clears it and removes pending changes.
 */
package com.google.android.apps.babel.hangout;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.support.v4.app.NotificationCompat;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.api.Circle;
import com.google.android.apps.babel.phone.IntentFactory;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.util.LogUtils;
import com.google.android.videochat.HangoutRequest;
import com.google.android.videochat.util.Assert;

import java.util.ArrayList;
import java.util.Random;

public class StressService extends Service
{
    /**
     * The running service, published in onCreate and cleared in stopStress; changeState and
     * scheduleStateChange assert it is non-null.
     */
    static StressService instance;
    /**
     * Released in stopStress when it is non-null.
     */
    private static PowerManager.WakeLock wakeLock;
    private final HangoutSessionManager hangoutManager;
    private final StressSessionListener hangoutListener;
    int mState;
    final Handler mHandler;
    final Random random;
    final Runnable stateChangeRunnable;
    private HangoutRequest mHangoutRequest;
    private ArrayList<ParticipantEntity> inviteeUsers;
    private ArrayList<Circle> inviteeCircles;
    /**
     * Incremented by StressStateRunnable once per state change.
     */
    int changeCount;

    public StressService() {
        hangoutManager = HangoutSessionManager.getInstance();
        hangoutListener = new StressSessionListener(this);
        // The Handler is bound to the thread that constructs the service, so posted state changes
        // run on that thread's looper.
        mHandler = new Handler();
        random = new Random();
        stateChangeRunnable = new StressStateRunnable(this);
    }

    /**
     * Puts the service back in state 0, so the next scheduled change launches a fresh hangout.
     */
    static int resetState(StressService service) {
        service.mState = 0;
        return 0;
    }

    // States: 0 = no hangout, 1 = in a hangout, 2 = hangout sent to the background.
    static void changeState(StressService service) {
        Assert.notNull(StressService.instance);
        switch (service.mState) {
            case 0:
                service.launchHangout();
                break;
            case 1:
                // In state 1 there is a 30% chance of going to the home screen, which moves to
                // state 2 and schedules another change. Otherwise the call ends and the next
                // change waits for onHangoutEnded.
                if (service.random.nextFloat() < 0.3) {
                    Intent intent = new Intent("android.intent.action.MAIN");
                    intent.addCategory("android.intent.category.HOME");
                    // A Service has no activity task of its own, so starting an activity from it
                    // needs FLAG_ACTIVITY_NEW_TASK.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    service.startActivity(intent);
                    service.mState = 2;
                    service.scheduleStateChange();
                    break;
                }
                service.endCall();
                break;
            case 2:
                // From the background, there is an even chance of bringing the hangout back (state
                // 1) or ending it.
                if (service.random.nextFloat() < 0.5) {
                    service.launchHangout();
                    break;
                }
                service.endCall();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        stopForeground(true);
        // Must be set before any scheduling, because the asserts check it.
        StressService.instance = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if ("stop_stress".equals(intent.getAction())) {
            stopStress();
        }
        else {
            LogUtils.info("Babel", "Starting StressService");
            // The request and invitees are kept so launchHangout can rebuild the hangout intent on
            // each relaunch.
            mHangoutRequest = (HangoutRequest) intent.getParcelableExtra("hangout_room_info");
            inviteeUsers = (ArrayList) intent.getSerializableExtra("hangout_invitee_users");
            inviteeCircles = (ArrayList) intent.getSerializableExtra("hangout_invitee_circles");

            hangoutManager.addListener(hangoutListener);
            // A hangout must already be running, which is why the state starts at 1 rather than 0.
            Assert.notNull(hangoutManager.getCurrentSession());
            mState = 1;
            scheduleStateChange();
            final Intent stopIntent = new Intent("stop_stress");
            stopIntent.setComponent(new ComponentName(this, StressService$StressReceiver.class));
            // FLAG_UPDATE_CURRENT replaces the extras of any existing PendingIntent with request
            // code 107, and FLAG_IMMUTABLE stops the holder from altering the intent.
            final PendingIntent mStopStress = PendingIntent.getBroadcast(this, 107, stopIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            final Notification note = new NotificationCompat.Builder(this).setWhen(System.currentTimeMillis()).setSmallIcon(R.drawable.quantum_ic_lock_plus_wht_24).setContentTitle("Video call stress").setTicker("Starting stress...").setOngoing(true).setUsesChronometer(true).setPriority(NotificationCompat.PRIORITY_MAX).addAction(R.drawable.quantum_ic_messaging_cancel, "Stop stress", mStopStress).build();
            startForeground(2, note);
        }
        // START_NOT_STICKY means the system does not recreate the service after killing it, so a
        // run never resumes on its own.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void stopStress() {
        StressService.instance = null;
        // The listener is removed before endCall, so ending this hangout does not reset the state
        // and schedule another change, which would also fail the instance assert now that it is
        // null.
        hangoutManager.removeListener(hangoutListener);
        if (StressService.wakeLock != null) {
            StressService.wakeLock.release();
        }
        this.stopSelf();
        // The same runnable object is posted every time, so this one call cancels whichever change
        // is pending.
        this.mHandler.removeCallbacks(this.stateChangeRunnable);
        this.endCall();
    }

    final void scheduleStateChange() {
        Assert.notNull(StressService.instance);
        if (changeCount > Integer.MAX_VALUE) {
            stopStress();
        }
        else {
            // The delay is |gaussian| × 10000 ms, capped at 60000. For example, a draw of -1.5
            // gives 15000 ms (logged as 15.0s), and a draw of 7 gives 70000, which is capped to
            // 60000.
            final int delay = Math.min((int) (Math.abs(random.nextGaussian()) * 10000.0), 60000);
            mHandler.postDelayed(stateChangeRunnable, delay);
            LogUtils.debug("Babel", "State change from " + mState + " in " + delay / 1000.0f + "s");
        }
    }

    final void launchHangout() {
        final Intent intent = IntentFactory.createHangoutIntent(this.mHangoutRequest, this.inviteeUsers, this.inviteeCircles, true, 51);
        // Needed because the activity is started from the service context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.startActivity(intent);
        this.mState = 1;
        this.scheduleStateChange();
    }

    final void endCall() {
        // Does nothing when no session is current.
        final HangoutSession discussion = hangoutManager.getCurrentSession();
        if (discussion != null) {
            discussion.exit(24);
        }
    }

    /** Starts the next round once the hangout has ended. */
    static class StressSessionListener extends GlobalCallStateMonitor.HangoutStateListener {
        private final StressService mService;

        StressSessionListener(StressService service) {
            mService = service;
        }

        @Override
        public void onHangoutEnded(HangoutState hangoutState, com.google.android.videochat.CallState finalCallState) {
            // Ending any hangout sends the service back to state 0 and queues the next change,
            // which relaunches the hangout.
            StressService.resetState(mService);
            mService.scheduleStateChange();
        }
    }

    /**
     * Posted by scheduleStateChange; each run counts one change and advances the state machine by
     * one step.
     */
    static class StressStateRunnable implements Runnable {
        private final StressService mService;

        StressStateRunnable(StressService service) {
            mService = service;
        }

        @Override
        public void run() {
            mService.changeCount++;
            StressService.changeState(mService);
        }
    }
}

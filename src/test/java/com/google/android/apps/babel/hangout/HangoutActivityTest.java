/*
 * Drives the call screen and the ways into it against the chat server and the call engine service,
 * on a device faked per test with an armv7 ABI, a front camera, a microphone and GL ES 2. setUp
 * binds the app to the VideoChatService built here and resets the call library's static
 * singletons, and tearDown restores the ABI and resets them again. startHangout, openCallScreen
 * and joined take a new-hangout intent through the optional support check to a HangoutActivity
 * whose media is connected, while ring pushes an invite that ends on the ring screen. The tests
 * then press controls or let the server answer, and wait for the effects on the call state, the
 * notifications and the server's request log.
 */
package com.google.android.apps.babel.hangout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.babel.ChatServerSetup;
import com.google.android.apps.babel.R;
import com.google.android.apps.babel.api.Circle;
import com.google.android.apps.babel.content.AccountPrefs;
import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.fragments.PeopleSearchListAdapter;
import com.google.android.apps.babel.hangout.renderer.GLView;
import com.google.android.apps.babel.phone.EditAudienceActivity;
import com.google.android.apps.babel.phone.BabelHomeActivity;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.phone.HangoutUrlHandlerActivity;
import com.google.android.apps.babel.phone.Intents;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.protocol.ServerResponse;
import com.google.android.apps.babel.protocol.ServerResponse$GetEntityByIdResponse;
import com.google.android.apps.babel.realtimechat.BabelAccountManager;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.realtimechat.RealTimeChatServiceListener;
import com.google.android.apps.babel.realtimechat.RealTimeChatServiceResult;
import com.google.android.videochat.CallState;
import com.google.android.videochat.CameraInterface;
import com.google.android.videochat.CameraManagerICS;
import com.google.android.videochat.HangoutRequest;
import com.google.android.videochat.VideoChat;
import com.google.android.videochat.VideoChatService;

import chatserver.ChatServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The call screen from its intent: the device offers a camera, a microphone and GL ES 2, the
 * call engine is the stand-in behind VideoChatService, room requests go to the stand-in chat
 * server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HangoutActivityTest {
    /**
     * Read when the test instance is made, before setUp overwrites CPU_ABI, so tearDown can
     * restore the real value for the tests after it.
     */
    private final String mDeviceAbi = Build.CPU_ABI;
    private Application mContext;
    private ChatServer mServer;
    /**
     * Created in setUp; its binder is what the app receives when it binds to VideoChatService.
     */
    private VideoChatService mVideoChatService;

    @Before
    public void setUp() throws Exception {
        mContext = RuntimeEnvironment.getApplication();
        EsApplication.setContext(mContext);
        // A new server for each test, stopped in tearDown even when the test fails.
        mServer = ChatServerSetup.startServer();
        ChatServerSetup.addAccount(mContext, mServer, "alice@example.com", "1001", "Alice Able");

        // The device: an armv7 phone with a front camera, a microphone and GL ES 2.
        ReflectionHelpers.setStaticField(Build.class, "CPU_ABI", "armeabi-v7a");
        // The front camera is registered as id 0, the one the self view opens first; one test adds
        // a back camera as id 1.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        shadowOf(mContext.getPackageManager()).setSystemFeature(
                PackageManager.FEATURE_MICROPHONE, true);
        FeatureInfo gl = new FeatureInfo();
        // reqGlEsVersion holds the major version in its upper 16 bits and the minor in its lower
        // 16, so 0x20000 declares GL ES 2.0.
        gl.reqGlEsVersion = 0x20000;
        shadowOf(mContext.getPackageManager()).addSystemAvailableFeature(gl);
        // Runs after the device is configured, so no static state left by an earlier test outlives
        // these settings.
        startNewProcess();

        // What the system does for VideoChat's bind.
        mVideoChatService = Robolectric.buildService(VideoChatService.class).create().get();
        ChatServerSetup.addService(mVideoChatService);
        shadowOf(mContext).setComponentNameAndServiceForBindService(
                new ComponentName(mContext, VideoChatService.class),
                mVideoChatService.onBind(new Intent("com.google.android.talk.SOFT_BIND")));
        // What EsApplication.onCreate does.
        HangoutSetup.initialize();
    }

    @After
    public void tearDown() {
        ChatServerSetup.stop(mServer);
        ReflectionHelpers.setStaticField(Build.class, "CPU_ABI", mDeviceAbi);
        // Resetting again keeps this test's singletons, and any call they hold, from reaching
        // tests run after it in the same process.
        startNewProcess();
    }

    /** The call library and the hangout singletons start unset, as in a new process. */
    private static void startNewProcess() {
        ReflectionHelpers.setStaticField(FeatureManager.class, "sHangoutSupportEvaluated", false);
        ReflectionHelpers.setStaticField(VideoChat.class, "sInstance", null);
        ReflectionHelpers.setStaticField(GlobalCallStateMonitor.class, "sInstance", null);
        ReflectionHelpers.setStaticField(AudioFocusManager.class, "sInstance", null);
        ReflectionHelpers.setStaticField(CameraInterface.class, "sInstance", null);
        ReflectionHelpers.setStaticField(CameraManagerICS.class, "sInstance", null);
        ReflectionHelpers.setStaticField(IncomingRing.class, "sActiveRing", null);
        // The session manager itself is kept; only its current session is cleared.
        HangoutSessionManager.getInstance().setCurrentSession(null);
    }

    /** Opens the call screen for a conversation with Bob, as the conversation's button does. */
    private HangoutActivity startHangout() throws Exception {
        // One invitee with gaia id 1002 in conversation conversation1; the tests later find that
        // invitee's endpoint as hangout-conversation1/1002, the hangout id, a slash and the gaia
        // id.
        ArrayList<ParticipantEntity> invitees = new ArrayList<ParticipantEntity>();
        invitees.add(ParticipantEntity.fromPersonData(new ParticipantId("1002", "1002"),
                "Bob Baker", null, null, null, null));
        return joined(openCallScreen(Intents.getNewHangoutActivityIntent(mContext,
                new HangoutRequest("alice@example.com", HangoutRequest.RoomType.CONSUMER,
                        "conversation", "conversation1", null, null),
                invitees, null, true)));
    }

    /**
     * Follows a hangout intent the app sent (through the support check while support is not yet
     * known) to the call screen, with the terms accepted.
     */
    private HangoutActivity openCallScreen(Intent intent) throws Exception {
        // While support is unknown the app sends the support check first; it runs until it
        // finishes, and the intent it starts replaces the one given.
        if (HangoutSupportInitializationActivity.class.getName().equals(
                intent.getComponent().getClassName())) {
            final ActivityController<HangoutSupportInitializationActivity> checker =
                    Robolectric.buildActivity(HangoutSupportInitializationActivity.class, intent)
                            .setup();
            // The check finishes asynchronously, so the test waits for isFinishing before reading
            // the intent it started.
            ChatServerSetup.runUntil("support not checked", new Callable<Boolean>() {
                public Boolean call() {
                    return checker.get().isFinishing();
                }
            });
            intent = shadowOf(checker.get()).getNextStartedActivity();
        }
        assertEquals(HangoutActivity.class.getName(), intent.getComponent().getClassName());
        // Set before the activity is built, so the call screen already sees the terms accepted
        // when it is created.
        AccountPrefs.setTosAccepted("alice@example.com");
        return Robolectric.buildActivity(HangoutActivity.class, intent).setup().get();
    }

    /** Waits until the call screen's call has its media connected. */
    private HangoutActivity joined(HangoutActivity activity) throws Exception {
        ChatServerSetup.runUntil("media not connected", new Callable<Boolean>() {
            public Boolean call() {
                // The monitor's call state is null until a call exists, hence the null check
                // before asking about media.
                CallState call = GlobalCallStateMonitor.getInstance().getCallState();
                return call != null && call.isMediaConnected();
            }
        });
        return activity;
    }

    /**
     * From the launcher, Bob's conversation opened and its Video call action: the call screen
     * joins the room the server resolves for the conversation and rings Bob, named in the tray.
     */
    @Test
    public void callFromTheConversationMenuJoins() throws Exception {
        final EsAccount alice = BabelAccountManager.getAccountByName(mContext, "alice@example.com");
        // User 1002 exists on the server and sends a message to 1001, which gives the account a
        // conversation whose id is read back from the server.
        mServer.addUser("token-1002", "1002", "bob@example.com", "Bob Baker");
        ChatServerSetup.sendFromServerUser(mServer, "token-1002", "1002", "1001");
        final String id = mServer.getConversationIds("1002").get(0);
        final BabelHomeActivity home = (BabelHomeActivity) ChatServerSetup.launch();
        final ListView list = (ListView) home.findViewById(android.R.id.list);
        // The list must show that single conversation and the local participants table must hold
        // the sender's name before the row is tapped.
        ChatServerSetup.runUntil("Bob's conversation not listed", new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter().getCount() == 1 && ChatServerSetup.query(mContext, alice,
                        "SELECT full_name FROM participants WHERE gaia_id=?", "1002")
                        .contains("Bob Baker");
            }
        });
        // Tapping the first row opens the conversation; the idle lets it settle before the hangout
        // menu item is clicked.
        list.performItemClick(null, 0, list.getAdapter().getItemId(0));
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(home).clickMenuItem(R.id.start_hangout);
        // The home activity finishes once it has started the call flow, so its next started intent
        // is the one to follow.
        ChatServerSetup.runUntil("call screen not opened", new Callable<Boolean>() {
            public Boolean call() {
                return home.isFinishing();
            }
        });
        HangoutActivity activity = joined(openCallScreen(shadowOf(home).getNextStartedActivity()));
        // The request log is also the failure message, so a miss shows which requests were made.
        assertTrue(mServer.getRequestLog().toString(), mServer.getRequestLog().toString()
                .contains("/hangouts/v1android/hangouts/resolve alice@example.com"));
        HangoutState hangout = activity.getHangoutSession().getHangoutState();
        // The server resolves the conversation to the hangout id "hangout-" followed by the
        // conversation id.
        assertEquals("hangout-" + id, hangout.getHangoutRequest().getHangoutId());
        assertTrue(hangout.getCallState().isInProgress());
        // The remote endpoint id is the hangout id, a slash and the invitee's gaia id.
        ChatServerSetup.runUntil("Bob not rung", new Callable<Boolean>() {
            public Boolean call() {
                return GlobalCallStateMonitor.getInstance().getCallState()
                        .getRemoteEndpoint("hangout-" + id + "/1002") != null;
            }
        });
        // The first tile's first child carries the invitee's display name as its content
        // description.
        ViewGroup tray = (ViewGroup) activity.findViewById(R.id.row_layout);
        assertEquals("Bob Baker",
                ((ViewGroup) tray.getChildAt(0)).getChildAt(0).getContentDescription());
    }

    /** The controls are drawn (their images' colours read) as a device draws them. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void menuControlsReachTheEngineAndComeBackToTheCallScreen() throws Exception {
        // A back camera as id 1 gives the switch control a second camera, while the front camera
        // stays id 0.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(1, back);
        final HangoutActivity activity = startHangout();
        final HangoutState hangout = activity.getHangoutSession().getHangoutState();
        // The display's part: the call screen's GL surface is made and sized, a frame is drawn,
        // and the self view's camera (the front one) opens on it.
        final GLView glView = (GLView) activity.findViewById(R.id.hangout_gl_view);
        // queueEvent runs the runnable on the view's GL thread, so the renderer callbacks run
        // where they would on a device; the renderer is reached through its field by reflection.
        glView.queueEvent(new Runnable() {
            public void run() {
                GLSurfaceView.Renderer renderer =
                        ReflectionHelpers.getField(glView, "glRenderer");
                renderer.onSurfaceCreated(null, null);
                renderer.onSurfaceChanged(null, 480, 800);
                renderer.onDrawFrame(null);
            }
        });
        // Waits until the queued frame has been drawn before waiting for the camera.
        runGLThread(activity);
        cameraOpened(activity);
        // The self view opens the front camera, id 0, first.
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        // A tap on the self view opens the self menu.
        ((ViewGroup) activity.findViewById(R.id.self_view_container)).getChildAt(0).performClick();

        View mute = activity.findViewById(R.id.hangout_menu_common_toggle_audio_mute);
        // The call bar's controls look each unlike the others.
        Set<Integer> colours = new HashSet<Integer>();
        // Five controls are sampled with colour(), and a set of size five means no two of them
        // share a colour.
        for (int id : new int[] { R.id.hangout_menu_common_toggle_audio_mute,
                R.id.hangout_self_menu_audio_device, R.id.hangout_menu_common_toggle_video_mute,
                R.id.hangout_menu_common_switch_camera, R.id.hangout_exit }) {
            colours.add(colour(activity.findViewById(id)));
        }
        assertEquals(5, colours.size());
        // The mute control's colour before the click, compared again after muting.
        int unmuted = colour(mute);
        mute.performClick();
        // Muting reaches the hangout state asynchronously, so the test waits for isAudioMuted.
        ChatServerSetup.runUntil("audio not muted", new Callable<Boolean>() {
            public Boolean call() {
                return hangout.isAudioMuted();
            }
        });
        // Once muted, the control offers unmute and its image colour changes.
        assertEquals(activity.getString(R.string.hangout_menu_audio_unmute),
                mute.getContentDescription());
        assertNotEquals(unmuted, colour(mute));

        View camera = activity.findViewById(R.id.hangout_menu_common_toggle_video_mute);
        // Video is muted and then unmuted, each time waiting for the engine's self state, so the
        // control ends where it began and offers mute again.
        camera.performClick();
        ChatServerSetup.runUntil("video not muted", new Callable<Boolean>() {
            public Boolean call() {
                return VideoChat.getInstance().getCurrentCall().getSelf().isVideoMuted();
            }
        });
        camera.performClick();
        ChatServerSetup.runUntil("video not unmuted", new Callable<Boolean>() {
            public Boolean call() {
                return !VideoChat.getInstance().getCurrentCall().getSelf().isVideoMuted();
            }
        });
        assertEquals(activity.getString(R.string.hangout_menu_video_mute),
                camera.getContentDescription());

        // Waits for any camera open and GL work left by the video toggles, so the camera id read
        // after the switch comes from the switch.
        cameraOpened(activity);
        View switchCamera = activity.findViewById(R.id.hangout_menu_common_switch_camera);
        switchCamera.performClick();
        cameraOpened(activity);
        // The switch opened the back camera, id 1, and the control now offers the front one.
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertEquals(activity.getString(R.string.hangout_switch_to_front_camera),
                switchCamera.getContentDescription());

        activity.findViewById(R.id.hangout_exit).performClick();
        // Exit ends the call and finishes the call screen asynchronously.
        ChatServerSetup.runUntil("call screen not closed", new Callable<Boolean>() {
            public Boolean call() {
                return activity.isFinishing();
            }
        });
        // After leaving, the monitor holds no hangout state and the engine keeps the ended call as
        // its recent previous call.
        assertNull(GlobalCallStateMonitor.getInstance().getHangoutState());
        assertEquals(17, VideoChat.getInstance().getRecentPreviousCall().getEndCause());
    }

    /** A tap on a person's tile in the tray pins them in the focused area; a second tap unpins. */
    @Test
    public void tapOnATileFocusesThatPerson() throws Exception {
        HangoutActivity activity = startHangout();
        HangoutState hangout = activity.getHangoutSession().getHangoutState();
        // Bob is rung in the call, as the call screen's invite does it.
        ArrayList<ParticipantEntity> bob = new ArrayList<ParticipantEntity>();
        bob.add(ParticipantEntity.fromPersonData(new ParticipantId("1002", "1002"),
                "Bob Baker", null, null, null, null));
        // Only the one person is invited, with no circles.
        GlobalCallStateMonitor.getInstance().inviteUsersDuringHangout(bob, new ArrayList<Circle>());
        final ViewGroup tray = (ViewGroup) activity.findViewById(R.id.row_layout);
        // The tile appears once the invite reaches the call; exactly one is expected.
        ChatServerSetup.runUntil("no tile", new Callable<Boolean>() {
            public Boolean call() {
                return tray.getChildCount() == 1;
            }
        });
        View tile = ((ViewGroup) tray.getChildAt(0)).getChildAt(0);
        // The tile's first child takes the tap: the first tap pins endpoint
        // hangout-conversation1/1002, and the second clears the pin.
        tile.performClick();
        assertEquals("hangout-conversation1/1002", hangout.getPinnedEndpoint().getEndpointMucJid());
        tile.performClick();
        assertNull(hangout.getPinnedEndpoint());
    }

    /** The colour of the control's image at its left edge, beside its word. */
    private static int colour(View control) {
        // A control built as a group carries its image as its first child; a plain control is the
        // image itself.
        if (control instanceof ViewGroup) {
            control = ((ViewGroup) control).getChildAt(0);
        }
        // The image must be an ImageView holding a BitmapDrawable, or the casts throw.
        Bitmap image = ((BitmapDrawable) ((ImageView) control).getDrawable()).getBitmap();
        // x = 2 at half the height: for a 48-pixel-tall image that is pixel (2, 24), near the left
        // edge and away from the label.
        return image.getPixel(2, image.getHeight() / 2);
    }

    /** Waits for the camera's open, then runs what it queued for the call screen's GL thread. */
    private static void cameraOpened(HangoutActivity activity) throws InterruptedException {
        // getAllStackTraces lists only live threads, so a camera open that has already ended is
        // skipped and each live CameraOpenThread is joined.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if ("CameraOpenThread".equals(thread.getName())) {
                thread.join();
            }
        }
        // The opened camera then queues work for the GL thread, which is drained here.
        runGLThread(activity);
    }

    /** Runs what was queued for the call screen's GL thread. */
    private static void runGLThread(HangoutActivity activity) throws InterruptedException {
        // GL events run in the order they were queued, so once this latch is counted down every
        // earlier event has run.
        final CountDownLatch done = new CountDownLatch(1);
        ((GLSurfaceView) activity.findViewById(R.id.hangout_gl_view)).queueEvent(new Runnable() {
            public void run() {
                done.countDown();
            }
        });
        // Five seconds bound the wait; a GL thread that never reaches the event fails the test.
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    /**
     * Rings for Bob's invite to a conversation's hangout, pushed to the app's push receiver, and
     * opens the ring screen the ring service starts.
     */
    private IncomingRingActivity ring(String conversationId) throws Exception {
        // hangoutSupportedIfKnown stays null until support has been decided, and the invite is
        // pushed only after that.
        ChatServerSetup.runUntil("support not known", new Callable<Boolean>() {
            public Boolean call() {
                return FeatureManager.hangoutSupportedIfKnown() != null;
            }
        });
        // Robolectric does not start services, so the invite service is created here and handed to
        // the setup helper.
        ChatServerSetup.addService(
                Robolectric.buildService(IncomingInviteService.class).create().get());
        // A push message for the app's package, carrying the recipient account, the hangout id
        // built from the conversation, an invite id and the inviter's gaia id.
        mContext.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .setPackage(mContext.getPackageName())
                .putExtra("recipient", "alice@example.com")
                .putExtra("hangout_id", "hangout-" + conversationId)
                .putExtra("invite_id", "invite1")
                .putExtra("inviter_id", "1002")
                .putExtra("conversation_id", conversationId));
        ChatServerSetup.runUntil("not rung", new Callable<Boolean>() {
            public Boolean call() {
                return IncomingRing.getActiveRing() != null;
            }
        });
        // The ring screen was started from the application context, so its intent is read from
        // there.
        Intent ringScreen = shadowOf(mContext).getNextStartedActivity();
        assertEquals(IncomingRingActivity.class.getName(),
                ringScreen.getComponent().getClassName());
        // Exactly one notification, the ring's, is showing before the screen is built.
        assertEquals(1, shadowOf(notifications()).size());
        return Robolectric.buildActivity(IncomingRingActivity.class, ringScreen).setup().get();
    }

    private NotificationManager notifications() {
        return (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void incomingRingAnsweredJoinsTheHangout() throws Exception {
        IncomingRingActivity ring = ring("conversation2");
        // Answering clears the active ring and its notification at once, and starts the call
        // screen along the route openCallScreen follows.
        ring.findViewById(R.id.hangout_ring_answer).performClick();
        assertNull(IncomingRing.getActiveRing());
        assertEquals(0, shadowOf(notifications()).size());
        HangoutActivity activity = joined(openCallScreen(shadowOf(ring).getNextStartedActivity()));
        assertEquals("hangout-conversation2",
                activity.getHangoutSession().getHangoutState().getHangoutRequest().getHangoutId());
    }

    /**
     * Bob, whom the app has not stored, is named on the ring screen and in the ring's
     * notification once the server answers the lookup (the app's own Application loads his
     * avatar).
     */
    @Test
    @Config(application = EsApplication.class)
    public void incomingRingNamesTheCallerOnceLookedUp() throws Exception {
        // The caller is known to the server but not to the app, so the name appears only after the
        // lookup is answered.
        mServer.addUser("token-1002", "1002", "bob@example.com", "Bob Baker");
        IncomingRingActivity ring = ring("conversation4");
        final TextView caller = (TextView) ring.findViewById(R.id.hangout_ring_caller);
        // Both the ring screen and the ring notification take the name from the lookup.
        ChatServerSetup.runUntil("caller not named", new Callable<Boolean>() {
            public Boolean call() {
                return "Bob Baker".equals(caller.getText().toString());
            }
        });
        assertEquals("Bob Baker", shadowOf(shadowOf(notifications()).getAllNotifications()
                .get(0)).getContentTitle());
    }

    /**
     * Declined before Rosalind, whom the app has not stored, is looked up: no ringing
     * notification comes back with the lookup's answer.
     */
    @Test
    public void incomingRingDeclinedStopsAndTellsTheServer() throws Exception {
        mServer.addUser("token-1002", "1002", "rosalind@example.com", "Rosalind Achebe");
        // Responses arrive on the service's thread while the test iterates the list, hence a
        // copy-on-write list.
        final List<ServerResponse> responses = new CopyOnWriteArrayList<ServerResponse>();
        RealTimeChatServiceListener listener = new RealTimeChatServiceListener() {
            @Override
            public void onResponseReceived(int requestId, EsAccount account,
                    RealTimeChatServiceResult result) {
                responses.add(result.getResponse());
            }
        };
        // Registered before the ring so the lookup's response is caught.
        RealTimeChatService.registerListener(listener);
        IncomingRingActivity ring;
        // The server answers nothing while the test holds it: the lookup waits.
        synchronized (mServer) {
            ring = ring("conversation3");
            // The decline happens while the server is held, so it comes before any answer to the
            // lookup.
            ring.findViewById(R.id.hangout_ring_decline).performClick();
        }
        // Declining finishes the ring screen, drops the ring and its notification, and starts no
        // call screen.
        assertTrue(ring.isFinishing());
        assertNull(IncomingRing.getActiveRing());
        assertEquals(0, shadowOf(notifications()).size());
        assertNull(shadowOf(ring).getNextStartedActivity());
        // The server learns of the decline through the notification-status request.
        ChatServerSetup.runUntil("server not told", new Callable<Boolean>() {
            public Boolean call() {
                return mServer.getRequestLog().toString()
                        .contains("hangouts/sethangoutnotificationstatus alice@example.com");
            }
        });
        assertNull(GlobalCallStateMonitor.getInstance().getHangoutState());
        // Listeners hear of the answer after the lookup's waiting requests got it.
        ChatServerSetup.runUntil("lookup not answered", new Callable<Boolean>() {
            public Boolean call() {
                for (ServerResponse response : responses) {
                    if (response instanceof ServerResponse$GetEntityByIdResponse) {
                        return true;
                    }
                }
                return false;
            }
        });
        // Unregistered before the last check, so the static listener list does not keep this
        // test's listener.
        RealTimeChatService.unregisterListener(listener);
        // With the lookup answered after the decline, the ring notification has not come back.
        assertEquals(0, shadowOf(notifications()).size());
    }

    @Test
    public void hangoutUrlJoinsItsRoom() throws Exception {
        // A view intent for a hangout web address whose last path segment, room1, names the room.
        Intent view = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://plus.google.com/hangouts/_/room1"));
        // Resolution goes through the manifest's intent filters, so this checks the URL handler is
        // what the system would pick.
        ResolveInfo handler = mContext.getPackageManager().resolveActivity(view, 0);
        assertEquals(HangoutUrlHandlerActivity.class.getName(), handler.activityInfo.name);
        // The explicit class is set so the controller builds that activity from the same intent.
        HangoutUrlHandlerActivity urlHandler = Robolectric.buildActivity(
                HangoutUrlHandlerActivity.class, view.setClassName(mContext,
                        handler.activityInfo.name)).setup().get();
        // The handler forwards to the call flow and finishes during setup.
        assertTrue(urlHandler.isFinishing());
        HangoutActivity activity = openCallScreen(shadowOf(urlHandler).getNextStartedActivity());
        // A call from a URL is not joined at once: the self menu offers the join button.
        activity.findViewById(R.id.join_hangout).performClick();
        joined(activity);
        // The joined room is the segment taken from the address.
        assertEquals("room1",
                activity.getHangoutSession().getHangoutState().getHangoutRequest().getHangoutId());
    }

    @Test
    public void hangoutUrlWithoutARoomIsRefused() throws Exception {
        // The address stops before any room segment.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://plus.google.com/hangouts/"));
        ResolveInfo handler = mContext.getPackageManager().resolveActivity(view, 0);
        HangoutUrlHandlerActivity urlHandler = Robolectric.buildActivity(
                HangoutUrlHandlerActivity.class, view.setClassName(mContext,
                        handler.activityInfo.name)).setup().get();
        // The handler shows an error dialog instead of starting the call screen.
        assertEquals(mContext.getString(R.string.error_invalid_incoming_hangout_url),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(urlHandler).getNextStartedActivity());
    }

    /** A joined call shows the ongoing-call notification; leaving the call takes it away. */
    @Test
    public void joinedCallShowsTheOngoingNotificationUntilLeft() throws Exception {
        final HangoutActivity activity = startHangout();
        // The notification appears once the call has joined, hence the wait for exactly one.
        ChatServerSetup.runUntil("no ongoing notification", new Callable<Boolean>() {
            public Boolean call() {
                return shadowOf(notifications()).size() == 1;
            }
        });
        assertEquals(activity.getString(R.string.video_call_title), shadowOf(
                shadowOf(notifications()).getAllNotifications().get(0)).getContentTitle());
        // Leaving the call removes the notification.
        activity.findViewById(R.id.hangout_exit).performClick();
        ChatServerSetup.runUntil("ongoing notification not cleared", new Callable<Boolean>() {
            public Boolean call() {
                return shadowOf(notifications()).size() == 0;
            }
        });
    }

    /** Blocking after an ignore, as the call menu's block dialog offers it, tells the server. */
    @Test
    public void blockAfterIgnoreBlocksThePerson() throws Exception {
        HangoutActivity activity = startHangout();
        // The dialog names user 1002; its positive button sends the block request.
        BlockAfterIgnoreDialogFragment block =
                BlockAfterIgnoreDialogFragment.newInstance("1002", "Bob Baker");
        // Shown on the call screen's fragment manager; the idle commits it so getDialog returns
        // the dialog.
        block.show(activity.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        ((android.app.AlertDialog) block.getDialog()).getButton(
                android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The block request goes out asynchronously.
        ChatServerSetup.runUntil("not blocked", new Callable<Boolean>() {
            public Boolean call() {
                return mServer.getRequestLog().contains(
                        "/plusi/v2/ozInternal/blockuser alice@example.com");
            }
        });
    }

    /** The call screen's invite opens the people picker; the person picked is rung in the call. */
    @Test
    public void invitePickedInTheCallRingsThePerson() throws Exception {
        // A third user, 1003, for the search to find.
        mServer.addUser("token-1003", "1003", "carol@example.com", "Carol Cole");
        // Robolectric filters on the main thread, so the filter doesn't wait for the results.
        ChatServerSetup.putSetting("babel_people_search_list_filter_timeout", "0");
        // The refresh makes the adapter pick up the zero timeout just set.
        PeopleSearchListAdapter.refreshGservices(mContext);
        // Alice's is the account the app has open.
        BabelAccountManager.setActiveAccount(mContext,
                BabelAccountManager.getAccountByName(mContext, "alice@example.com"));
        HangoutActivity activity = startHangout();
        // The invite item only starts the people picker, and its intent carries the invite title.
        shadowOf(activity).clickMenuItem(R.id.hangout_invite);
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditAudienceActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(activity.getString(
                R.string.realtimechat_invite_more_to_hangout_activity_title),
                pick.getStringExtra("title"));

        EditAudienceActivity picker = Robolectric.buildActivity(EditAudienceActivity.class, pick)
                .setup().get();
        final AutoCompleteTextView input =
                (AutoCompleteTextView) picker.findViewById(R.id.audience_input);
        input.setText("carol");
        // The search is asynchronous, so the test waits for two items in the adapter and then
        // picks the one at position 1.
        ChatServerSetup.runUntil("no search result", new Callable<Boolean>() {
            public Boolean call() {
                return input.getAdapter().getCount() == 2;
            }
        });
        ListAdapter people = input.getAdapter();
        // The item click listener is called directly with a view made by the adapter, as the
        // drop-down would pass it.
        input.getOnItemClickListener().onItemClick(null,
                people.getView(1, null, (ViewGroup) input.getParent()), 1, people.getItemId(1));
        // The second option confirms the choice and finishes the picker.
        picker.findViewById(R.id.audience_second_option).performClick();
        assertTrue(picker.isFinishing());
        // The picked person is rung in the current call as endpoint hangout-conversation1/1003.
        ChatServerSetup.runUntil("invitee not rung", new Callable<Boolean>() {
            public Boolean call() {
                return GlobalCallStateMonitor.getInstance().getCallState()
                        .getRemoteEndpoint("hangout-conversation1/1003") != null;
            }
        });
    }
}

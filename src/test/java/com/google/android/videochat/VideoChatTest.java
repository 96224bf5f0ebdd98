package com.google.android.videochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.google.android.videochat.endpoint.Endpoint;
import com.google.android.videochat.endpoint.EndpointEvent;
import com.google.android.videochat.endpoint.EnterEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoChatTest {

    @Test
    public void joiningAndLeavingAHangoutReportsCallStateToListeners() {
        Application app = RuntimeEnvironment.getApplication();
        VideoChatService service = Robolectric.buildService(VideoChatService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, VideoChatService.class),
                service.onBind(new Intent("com.google.android.talk.SOFT_BIND")));
        VideoSpecification spec = new VideoSpecification(new Size(320, 200), 15);
        VideoChat.initialize(app, new Registration.RegistrationComponents("andr_test", "1", spec,
                spec, spec, null, new String[0][]));
        final CallState[] started = new CallState[1];
        final CallState[] ended = new CallState[1];
        final Endpoint[] entered = new Endpoint[1];
        VideoChat.getInstance().addListener(new CallStateListener.AbstractCallStateListener() {
            @Override
            public void onMediaStarted(CallState state) {
                started[0] = state;
            }

            @Override
            public void onEndpointEvent(Endpoint endpoint, EndpointEvent event) {
                if (event instanceof EnterEvent) {
                    entered[0] = endpoint;
                }
            }

            @Override
            public void onCallEnded(CallState state) {
                ended[0] = state;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // The bind is recorded among the started services; only commands follow.
        shadowOf(app).clearStartedServices();

        HangoutRequest request = new HangoutRequest("someone@example.com",
                HangoutRequest.RoomType.CONSUMER, "conversation", "conversation1", null,
                "hangout1");
        VideoChat.getInstance().initiateMultiUserVideoCall("session1", request, false, false);
        service.onStartCommand(shadowOf(app).getNextStartedService(), 0, 1);
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(started[0]);
        assertTrue(started[0].isMediaConnected());
        assertTrue(entered[0].isSelfEndpoint());
        assertEquals("session1", VideoChat.getInstance().getCurrentCall().getSessionId());

        VideoChat.getInstance().terminateCall("session1", 17);
        service.onStartCommand(shadowOf(app).getNextStartedService(), 0, 2);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(17, ended[0].getEndCause());
        assertNull(VideoChat.getInstance().getCurrentCall());
    }
}

/*
 * Runs the audience picker screen: a host AudienceArguments supplies the extras (edit mode, title,
 * starting audience, conversation id) and the account, and initWithHost must run after onAttach
 * and onCreateView because it uses the attached activity, this fragment's view and the audience
 * and edit fragments in the activity's fragment manager. Those two fragments report changes
 * through AudienceChangeListener, and each report refreshes an action panel. The panel is shown
 * only while the audience is non-empty and not suppressed, and it slides on translationY when
 * property animation is supported. Its buttons create a conversation through RealTimeChatService,
 * add people to the host's conversation, or invite them into the ongoing hangout. A created
 * conversation is matched by requestId in CreateConversationListener, which opens it and closes
 * the host.
 */
package com.google.android.apps.babel.fragments;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.Toast;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.apps.babel.api.Audience;
import com.google.android.apps.babel.api.Person;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.hangout.GlobalCallStateMonitor;
import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.phone.Intents;
import com.google.android.apps.babel.realtimechat.CreateConversationOperation;
import com.google.android.apps.babel.realtimechat.RealTimeChatServiceResult;
import com.google.android.apps.babel.content.AccountData;
import com.google.android.apps.babel.hangout.HangoutAvailability;
import com.google.android.apps.babel.phone.ConversationMetrics;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.realtimechat.RealTimeChatServiceListener;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.views.AudienceView$SizeReportingFrameLayout;
import com.google.android.apps.babel.views.SizeListener;
import com.google.android.videochat.util.Preconditions;
import com.google.android.videochat.util.VideoChatSupport;

import java.util.ArrayList;

public class UberEditAudienceFragment extends EsFragment
{
    /**
     * Set in onAttach; initWithHost casts it to EsFragmentActivity and uses its window, so
     * attachment must come first.
     */
    Activity activity;
    private View bottomButton;
    AudienceFragment audienceFragment;
    EditAudienceFragment editAudienceFragment;
    /**
     * Read from the extras; -1 means missing and fails the assertion. Mode 2 is group mode, modes
     * 3 to 5 show the option pair, mode 4 adds the toast, mode 5 invites into the running hangout,
     * and in mode 1 handleBackPress does nothing.
     */
    int editMode;
    private View firstOption;
    private View secondOption;
    AudienceArguments host;
    /**
     * The running panel slide, if any; a new slide cancels it first, and PanelSlideEndListener
     * clears it at the end.
     */
    ValueAnimator animator;
    /**
     * While true, updatePanelVisibility treats the panel as hidden whatever the audience.
     * hidePanelAndRun sets it; onResume and initWithHost clear it.
     */
    boolean suppressAnimation;
    private String title;
    View topButton;
    /**
     * Registered before each create request and removed in onDestroy or once its own result
     * arrives.
     */
    final RealTimeChatServiceListener chatListener = new CreateConversationListener(this);
    /**
     * Id of the latest create request; the listener ignores results carrying any other id.
     */
    int requestId;

    public UberEditAudienceFragment()
    {
    }

    /**
     * Static accessor for PanelSlideEndListener; the return value is always null.
     */
    static ValueAnimator clearAnimator(UberEditAudienceFragment fragment)
    {
        fragment.animator = null;
        return null;
    }

    /**
     * The listener is registered before the request, so it is in place when the result for
     * requestId comes back. Unlike the hangout variant, this passes false as the last flag and
     * records a creation metric.
     */
    static void createConversation(UberEditAudienceFragment fragment, Audience audience)
    {
        BabelLog.log("Babel", "createConversation");
        RealTimeChatService.registerListener(fragment.chatListener);
        fragment.requestId = RealTimeChatService.createConversation(fragment.getConversationData(), audience, fragment.isGroupMode(), false);
        ConversationMetrics.recordConversationCreation();
    }

    /**
     * Setting the flag first makes the panel count as hidden, so it slides down and the runnable
     * runs when the slide ends. The runnable runs at once if the panel is already down or property
     * animation is unsupported.
     */
    static void hidePanelAndRun(UberEditAudienceFragment fragment, Runnable runnable)
    {
        fragment.suppressAnimation = true;
        fragment.updatePanelVisibility(true, runnable);
    }

    static void refreshPanel(UberEditAudienceFragment fragment, boolean animated)
    {
        fragment.updatePanelVisibility(animated, null);
    }

    static void createConversationForHangout(UberEditAudienceFragment fragment, Audience audience)
    {
        BabelLog.log("Babel", "createConversationForHangout");
        RealTimeChatService.registerListener(fragment.chatListener);
        fragment.requestId = RealTimeChatService.createConversation(fragment.getConversationData(), audience, fragment.isGroupMode(), true);
    }

    static View clearTopButton(UberEditAudienceFragment fragment)
    {
        fragment.topButton = null;
        return null;
    }

    /**
     * May be null when the host's extras carry no id; the first-option invite is then skipped.
     */
    static String getConversationId(UberEditAudienceFragment fragment)
    {
        return fragment.host.getExtras().getString("conversation_id");
    }

    /**
     * Keeps the edit list's bottom padding equal to the height the panel takes up. Nothing happens
     * when the edit fragment or its list is absent.
     */
    final void setBottomPadding(int bottomPadding)
    {
        if ((editAudienceFragment != null) && (editAudienceFragment.listView != null))
        {
            View listView = editAudienceFragment.listView;
            listView.setPadding(listView.getPaddingLeft(), listView.getPaddingTop(), listView.getPaddingRight(), bottomPadding);
        }
    }

    /**
     * Example: the panel is 120 px tall and shown (translation 0), and the audience becomes empty.
     * With animated set, the target is 120, so translationY goes from 0 to 120 over 200 ms. At the
     * end the padding is set to 0 and the runnable runs, and the action buttons are disabled right
     * away.
     */
    private void updatePanelVisibility(boolean animated, final Runnable runnable)
    {
        boolean showPanel;
        if (!(suppressAnimation) && (audienceFragment != null) && (!(audienceFragment.isAudienceEmpty())))
            showPanel = true;
        else
            showPanel = false;
        // When no panel is found, only the button enabling at the end takes effect, and the
        // runnable never runs.
        View panel = getView().findViewById(2131296597);
        if (panel != null)
        {
            // This path hides the panel with GONE and pads by its layout height, since no
            // translation is used.
            if (!VideoChatSupport.supportsPropertyAnimation())
            {
                // The runnable runs at once because nothing is animated.
                panel.setVisibility(showPanel ? View.VISIBLE : View.GONE);
                setBottomPadding(showPanel ? panel.getLayoutParams().height : 0);
                if (runnable != null)
                    runnable.run();
                return;
            }
            // Read before any cancel below, so a slide that is cut short continues from its
            // current offset.
            int height = panel.getHeight();
            int translation = (int) panel.getTranslationY();
            // A height of 0 means the panel has not been laid out yet. The method then returns
            // without enabling buttons or running the runnable; PanelLayoutChangeListener calls it
            // again once the height changes.
            if (height == 0)
                return;
            // A hidden panel is moved down by its own height
            if (animated)
            {
                // Cancelling still fires the old slide's onAnimationEnd, which runs its runnable
                // and sets its padding before the new slide is built.
                if (animator != null)
                {
                    animator.cancel();
                    animator = null;
                }
                int target = showPanel ? 0 : height;
                // When the panel already sits at the target, nothing animates and the runnable
                // runs at once.
                if (target != translation)
                {
                    ValueAnimator panelAnimator;
                    if (showPanel)
                    {
                        panelAnimator = ObjectAnimator.ofPropertyValuesHolder(panel, new PropertyValuesHolder[] { PropertyValuesHolder.ofFloat("translationY", translation, 0.0f) });
                    }
                    else
                    {
                        panelAnimator = ObjectAnimator.ofPropertyValuesHolder(panel, new PropertyValuesHolder[] { PropertyValuesHolder.ofFloat("translationY", translation, height) });
                    }
                    // A 200 ms decelerating slide; padding and the runnable wait for the end
                    // listener, not the start.
                    panelAnimator.setDuration(200L);
                    panelAnimator.setInterpolator(new DecelerateInterpolator());
                    animator = panelAnimator;
                    panelAnimator.addListener(new PanelSlideEndListener(this, showPanel, height, runnable));
                    panelAnimator.start();
                }
                else if (runnable != null)
                {
                    runnable.run();
                }
            }
            else
            {
                // Jumps straight to the end state; layout changes and the first placement in
                // initWithHost take this path.
                panel.setTranslationY(showPanel ? 0.0f : height);
                setBottomPadding(showPanel ? height : 0);
                if (runnable != null)
                {
                    runnable.run();
                }
            }
        }

        // Every action needs a non-empty audience, so the buttons are enabled only while the panel
        // is shown.
        if (bottomButton != null)
            bottomButton.setEnabled(showPanel);
        if (topButton != null)
            topButton.setEnabled(showPanel);
        if (secondOption != null)
            secondOption.setEnabled(showPanel);
        if (firstOption != null)
            firstOption.setEnabled(showPanel);
    }

    /**
     * Returns true only when it closed the host. Mode 1, or no host, returns false and leaves the
     * press to the caller.
     */
    public final boolean handleBackPress()
    {
        boolean handled = false;
        switch (editMode)
        {
        case 1:
            break;
        default:
            if (host != null)
            {
                host.close();
                handled = true;
            }
            break;
        }
        return handled;
    }

    /**
     * Closes the host only in modes 2 to 5; other modes return false.
     */
    public final boolean handleBackPressInEditModes()
    {
        boolean handled = false;
        switch (editMode)
        {
        case 2:
        case 3:
        case 4:
        case 5:
            host.close();
            handled = true;
            break;
        default:
            break;
        }
        return handled;
    }

    @Override
    public void onAttach(Activity attachedActivity)
    {
        super.onAttach(attachedActivity);
        activity = attachedActivity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(2130968726, container, false);
        bottomButton = view.findViewById(2131296599);
        topButton = view.findViewById(2131296600);
        // Starts disabled; updatePanelVisibility enables it once the panel shows.
        topButton.setEnabled(false);
        ShowTopButtonRunnable showTopButton = new ShowTopButtonRunnable(this);
        HideTopButtonRunnable hideTopButton = new HideTopButtonRunnable(this);
        // Exactly one of the two runnables is expected to run. The hide runnable also nulls
        // topButton, so later null checks skip it.
        HangoutAvailability.check(showTopButton, hideTopButton);
        firstOption = view.findViewById(2131296389);
        secondOption = view.findViewById(2131296388);
        // Only the animated path depends on the panel's measured height, so the listener is added
        // only then.
        if (VideoChatSupport.supportsPropertyAnimation())
            view.findViewById(2131296597).addOnLayoutChangeListener(new PanelLayoutChangeListener(this));
        return view;
    }

    /**
     * Precondition: onAttach and onCreateView have run, and both child fragments exist in the
     * activity's fragment manager.
     */
    public final void initWithHost(AudienceArguments audienceHost, Bundle savedInstanceState)
    {
        host = audienceHost;
        Bundle extras = host.getExtras();
        editMode = extras.getInt(" edit_audience_mode", -1);
        Preconditions.assertNotEqual(Integer.valueOf(-1), Integer.valueOf(editMode));
        title = extras.getString("title");
        // Falls back to a string resource when the extras carry no title.
        if (title == null){
            String defaultTitle = getString(2131624123);
            title = defaultTitle;
        }
        audienceHost.setTitle(title);
        FragmentManager fragmentManager = ((EsFragmentActivity)activity).getSupportFragmentManager();
        audienceFragment = ((AudienceFragment)fragmentManager.findFragmentById(2131296644));
        editAudienceFragment = ((EditAudienceFragment)fragmentManager.findFragmentById(2131296472));
        audienceFragment.initWithArguments(audienceHost);
        editAudienceFragment.setSink(audienceHost);
        AudienceChangeListener audienceListener = new AudienceChangeListener(this);
        audienceFragment.setCallbacks(audienceListener);
        editAudienceFragment.setAudienceListener(audienceListener);
        // The starting audience is not applied here. AudienceSizeListener applies it on the first
        // size report, after the audience view has a size.
        Audience audience = (Audience)extras.getSerializable("audience");
        AudienceView$SizeReportingFrameLayout sizeReportingLayout = (AudienceView$SizeReportingFrameLayout)audienceFragment.getView().findViewById(2131296362);
        AudienceSizeListener sizeListener = new AudienceSizeListener(this, audience);
        sizeReportingLayout.setSizeListener(sizeListener);
        // This first pass places the panel without animation, so it does not slide in on entry.
        suppressAnimation = false;
        updatePanelVisibility(false, null);
        ActionButtonClickListener clickListener = new ActionButtonClickListener(this);
        View defaultButtons = getView().findViewById(2131296598);
        View optionButtons = getView().findViewById(2131296601);
        // Modes 3, 4 and 5 show the option pair; every other mode shows the top and bottom
        // buttons.
        if ((editMode == 4) || (editMode == 3) || (editMode == 5))
        {
            if (defaultButtons != null)
                defaultButtons.setVisibility(View.GONE);
            if (optionButtons != null)
                optionButtons.setVisibility(View.VISIBLE);
            firstOption.setOnClickListener(clickListener);
            secondOption.setOnClickListener(clickListener);
        }
        else
        {
            if (defaultButtons != null)
                defaultButtons.setVisibility(View.VISIBLE);
            if (optionButtons != null)
                optionButtons.setVisibility(View.GONE);
            if (bottomButton != null)
                bottomButton.setOnClickListener(clickListener);
            if (topButton != null)
                topButton.setOnClickListener(clickListener);
        }
        // The keyboard stays hidden on entry.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // This second pass is animated; it only moves the panel if its target changed after the
        // first pass.
        updatePanelVisibility(true, null);
        // The toast shows only in mode 4 and only on first creation, not
        // after a restore.
        if ((editMode == 4) && (savedInstanceState == null))
            Toast.makeText(activity, 2131624703, Toast.LENGTH_LONG).show();
    }

    /**
     * Group mode is passed to RealTimeChatService when a conversation is created.
     */
    final boolean isGroupMode()
    {
        return editMode == 2;
    }

    /**
     * Returns the host's account, which every RealTimeChatService call here takes.
     */
    protected final AccountData getConversationData()
    {
        return host.getAccount();
    }

    @Override
    protected boolean isEmpty()
    {
        return false;
    }

    @Override
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);
        // Hiding clears the edit fragment's audience; showing again leaves it as it is.
        if ((editAudienceFragment != null) && (hidden))
            editAudienceFragment.setAudience(null);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Clears any suppression left by hidePanelAndRun, so the panel returns whenever the
        // audience is non-empty.
        suppressAnimation = false;
        updatePanelVisibility(true, null);
    }

    @Override
    public void onDestroy()
    {
        // Unregistering here keeps the service from calling back into a destroyed fragment if a
        // result is still pending.
        RealTimeChatService.unregisterListener(chatListener);
        super.onDestroy();
    }

    @Override
    public void panelClosed(View view)
    {
        // Puts back this screen's title when the panel closes.
        if (host != null)
            host.setTitle(title);
        if (audienceFragment != null)
            audienceFragment.panelClosed(view);
    }

    @Override
    public void panelOpened(View view)
    {
        if (audienceFragment != null)
            audienceFragment.panelOpened(view);
    }

    /**
     * Opens the conversation this fragment asked for once it is created, and closes the picker.
     */
    static class CreateConversationListener extends RealTimeChatServiceListener
    {
        private final UberEditAudienceFragment fragment;

        CreateConversationListener(UberEditAudienceFragment fragment)
        {
            this.fragment = fragment;
        }

        @Override
        public void onConversationCreated(int requestId, EsAccount esAccount,
                CreateConversationOperation.ConversationResult conversationResult,
                RealTimeChatServiceResult result)
        {
            // Results for other requests are ignored, and the listener stays registered for its
            // own result.
            if (requestId != fragment.requestId)
                return;
            // Unregistered before leaving, so one request opens at most one conversation.
            RealTimeChatService.unregisterListener(this);
            fragment.startActivity(Intents.getConversationActivityIntent(fragment.activity, esAccount,
                    conversationResult.mConversationId, conversationResult.mConversationType));
            fragment.host.close();
        }
    }

    /**
     * Ends a panel slide: drops the animator, sets the list's padding and runs the runnable.
     */
    static class PanelSlideEndListener extends AnimatorListenerAdapter
    {
        private final UberEditAudienceFragment fragment;
        private final boolean showPanel;
        private final int height;
        private final Runnable runnable;

        PanelSlideEndListener(UberEditAudienceFragment fragment, boolean showPanel, int height, Runnable runnable)
        {
            this.fragment = fragment;
            this.showPanel = showPanel;
            this.height = height;
            this.runnable = runnable;
        }

        @Override
        public void onAnimationEnd(Animator animation)
        {
            clearAnimator(fragment);
            // The height captured when the slide began is used, not the panel's current height.
            fragment.setBottomPadding(showPanel ? height : 0);
            if (runnable != null)
                runnable.run();
        }
    }

    /**
     * Run when hangouts are supported: the top (video call) button stays.
     */
    static class ShowTopButtonRunnable implements Runnable
    {
        private final UberEditAudienceFragment fragment;

        ShowTopButtonRunnable(UberEditAudienceFragment fragment)
        {
            this.fragment = fragment;
        }

        @Override
        public void run()
        {
            if (fragment.topButton != null)
                fragment.topButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Run when hangouts are not supported: the top (video call) button goes.
     */
    static class HideTopButtonRunnable implements Runnable
    {
        private final UberEditAudienceFragment fragment;

        HideTopButtonRunnable(UberEditAudienceFragment fragment)
        {
            this.fragment = fragment;
        }

        @Override
        public void run()
        {
            if (fragment.topButton != null)
                fragment.topButton.setVisibility(View.GONE);
            // After this, topButton is null, so enabling skips it and clicks never match it.
            clearTopButton(fragment);
        }
    }

    /**
     * Places the panel again when its height changes.
     */
    static class PanelLayoutChangeListener implements View.OnLayoutChangeListener
    {
        private final UberEditAudienceFragment fragment;

        PanelLayoutChangeListener(UberEditAudienceFragment fragment)
        {
            this.fragment = fragment;
        }

        @Override
        public void onLayoutChange(View view, int left, int top, int right, int bottom,
                int oldLeft, int oldTop, int oldRight, int oldBottom)
        {
            // Only height changes matter. For example, a first layout from 0 to 120 px lets
            // updatePanelVisibility get past its early return and place the panel without a slide.
            if (bottom - top != oldBottom - oldTop)
                refreshPanel(fragment, false);
        }
    }

    /**
     * What the audience and edit fragments report to: the audience picked so far, changes to it,
     * which show or hide the panel, and a confirmed invite, which the audience's contact lookup
     * sends.
     */
    static class AudienceChangeListener implements AudienceCallbacks
    {
        private final UberEditAudienceFragment fragment;

        AudienceChangeListener(UberEditAudienceFragment fragment)
        {
            this.fragment = fragment;
        }

        @Override
        public Audience getAudience()
        {
            // Reads the audience straight from the audience fragment, so callers always see its
            // current picks.
            return fragment.audienceFragment.getAudience();
        }

        @Override
        public void onInviteContact(ContactDetails.ContactDetailItem item)
        {
            fragment.audienceFragment.getContactLookup().onContactInviteConfirmed(item);
        }

        @Override
        public void onContactDetailSelected(ContactDetails.ContactDetailItem item)
        {
            refreshPanel(fragment, true);
        }

        @Override
        public void onPickerDismissed()
        {
            refreshPanel(fragment, true);
        }
    }

    /**
     * Sets the starting audience once the audience view has a size, then follows its size.
     */
    static class AudienceSizeListener implements SizeListener
    {
        private final UberEditAudienceFragment fragment;
        private Audience audience;

        AudienceSizeListener(UberEditAudienceFragment fragment, Audience audience)
        {
            this.fragment = fragment;
            this.audience = audience;
        }

        @Override
        public void onSizeChanged(int height)
        {
            // The starting audience is applied once, on the first report; later reports only
            // refresh the panel.
            if (audience != null)
            {
                fragment.audienceFragment.setAudience(audience);
                audience = null;
            }
            refreshPanel(fragment, true);
        }
    }

    /**
     * The four action buttons: the top button and the second option start a call (in mode 5,
     * the call screen's invite, the second option invites into the ongoing call), the bottom
     * button starts a conversation, the first option invites to the host's conversation.
     */
    static class ActionButtonClickListener implements View.OnClickListener
    {
        private final UberEditAudienceFragment fragment;

        ActionButtonClickListener(UberEditAudienceFragment fragment)
        {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view)
        {
            // Read on each click, so the action uses the audience as it is at that moment.
            final Audience audience = fragment.audienceFragment.getAudience();
            // If the first option is clicked without a conversation id, no other branch matches
            // it, so it falls through to createConversation.
            if (view == fragment.firstOption && getConversationId(fragment) != null)
            {
                RealTimeChatService.inviteParticipants(fragment.getConversationData(), getConversationId(fragment), audience);
                fragment.host.close();
            }
            else if (view == fragment.secondOption && fragment.editMode == 5)
            {
                ArrayList<ParticipantEntity> people = new ArrayList<ParticipantEntity>();
                // Users are converted to participant entities, and circles are passed as they are.
                for (Person person : audience.getUserList())
                    people.add(person.toParticipantEntity());
                GlobalCallStateMonitor.getInstance().inviteUsersDuringHangout(people, audience.getCircleList());
                fragment.host.close();
            }
            else if (view == fragment.topButton || view == fragment.secondOption)
                createConversationForHangout(fragment, audience);
            else
                createConversation(fragment, audience);
        }
    }
}

package com.google.android.apps.hangouts.fragments;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.Toast;

import com.google.android.apps.hangouts.realtimechat.RealTimeChatService;

import java.util.List;

import unnamed.Analytics;
import unnamed.AudienceFragment;
import unnamed.AudienceHelper;
import unnamed.AudienceListener;
import unnamed.AudienceParams;
import unnamed.BabelLog;
import unnamed.BaseAudienceFragment;
import unnamed.ButtonClickListener;
import unnamed.ContactInfo;
import unnamed.ContactsFragment;
import unnamed.ContactsListener;
import unnamed.ConversationHelper;
import unnamed.LayoutListener;
import unnamed.PanelAnimatorListener;
import unnamed.Person;
import unnamed.ParticipantModel;
import unnamed.RealTimeChatCallback;
import unnamed.RealTimeChatListener;
import unnamed.ResourceIds;
import unnamed.StringIds;
import unnamed.Audience;
import unnamed.ViewUtil;

/**
 * Edits the audience of a conversation.
 */
public class UberEditAudienceFragment extends BaseAudienceFragment {

  /**
   * Host arguments for edit mode.
   */
  private AudienceParams params;

  /**
   * Read from the edit arguments on each initAudience. -1 means it is absent, which is asserted
   * against.
   */
  private int editMode;

  private boolean edited;

  /**
   * -1 means no conversation creation is outstanding. It is set by createConversation.
   */
  private int requestId;

  /**
   * Whether the fragment is started.
   */
  private boolean started;

  /**
   * Whether we need to refresh the audience view when onResume is called.
   */
  private boolean refreshPending;

  /**
   * Whether fully initialized.
   */
  private boolean initialized;

  /**
   * Remember whether the panel was explicitly hidden for this fragment.
   */
  private boolean forceHidden;
  /**
   * Assigned in onCreateView. The animated panel path enables these buttons, so that path needs
   * the view to exist.
   */
  private View primaryButton;
  private View secondaryButton;
  private final View.OnClickListener clickListener = new ButtonClickListener(this);
  private ValueAnimator slideAnimator;

  /**
   * Audience fragment reference for updates.
   */
  private AudienceFragment audienceFragment;

  /**
   * Contacts fragment reference for updates.
   */
  private ContactsFragment contactsFragment;
  private final RealTimeChatCallback chatListener = new RealTimeChatListener(this);
  private Activity activity;

  /**
   * Always returns null.
   */
  public static ValueAnimator clearSlideAnimator(UberEditAudienceFragment fragment) {
    fragment.slideAnimator = null;
    return null;
  }

  public static void setListBottomPadding(UberEditAudienceFragment fragment, int bottomPadding) {
    fragment.applyBottomPadding(bottomPadding);
  }

  /**
   * Hides the bottom panel with an animation and runs the given code afterwards.
   */
  public static void hidePanel(UberEditAudienceFragment fragment, Runnable runAfter) {
    // forcing the flag makes isReady false, so the panel slides away even with recipients. It
    // stays hidden until onResume or initAudience clears the flag.
    fragment.forceHidden = true;
    fragment.updatePanelVisibility(true, runAfter);
  }

  public static void startConversation(UberEditAudienceFragment fragment, Audience audience) {
    fragment.createConversation(audience);
  }

  /**
   * Checks whether the audience in the host arguments contains the given group, or else the
   * contact with the given id or address.
   */
  public static boolean isInAudience(UberEditAudienceFragment fragment, String id, String address,
      String groupId) {
    // This needs params and its edit arguments to be set. An absent "audience" entry gives false.
    Audience audience = (Audience) fragment.params.getEditArguments().getSerializable("audience");
    if (audience != null) {
      // When a group id is given, only groups are checked and id and address are ignored.
      if (groupId != null) {
        for (int i = audience.getGroupCount() - 1; i >= 0; i--) {
          if (audience.getGroup(i).getId().equals(groupId)) {
            return true;
          }
        }
        return false;
      }
      for (int i = audience.getPersonCount() - 1; i >= 0; i--) {
        ContactInfo contact = audience.getPerson(i).getContact();
        // A person matches by id when one is given. The address is compared only when id is null.
        if (id != null) {
          if (id.equals(contact.id)) {
            return true;
          }
        } else if (address != null && address.equals(contact.address)) {
          return true;
        }
      }
    }
    return false;
  }

  public static boolean setEdited(UberEditAudienceFragment fragment, boolean edited) {
    fragment.edited = edited;
    return edited;
  }

  public static AudienceParams getParams(UberEditAudienceFragment fragment) {
    return fragment.params;
  }

  public static ContactsFragment getContactsFragment(UberEditAudienceFragment fragment) {
    return fragment.contactsFragment;
  }

  public static int getEditMode(UberEditAudienceFragment fragment) {
    return fragment.editMode;
  }

  public static String getConversationId(UberEditAudienceFragment fragment) {
    return fragment.params.getEditArguments().getString("conversation_id");
  }

  public static int getRequestId(UberEditAudienceFragment fragment) {
    return fragment.requestId;
  }

  public static AudienceFragment getAudienceFragment(UberEditAudienceFragment fragment) {
    return fragment.audienceFragment;
  }

  public static RealTimeChatCallback getChatListener(UberEditAudienceFragment fragment) {
    return fragment.chatListener;
  }

  public static void hidePanelImmediately(UberEditAudienceFragment fragment) {
    fragment.animatePanel(false, null, false);
  }

  public static boolean isEdited(UberEditAudienceFragment fragment) {
    return fragment.edited;
  }

  public static void updatePanel(UberEditAudienceFragment fragment) {
    fragment.updatePanelVisibility(true, null);
  }

  /**
   * Applies padding to the bottom of the list.
   */
  private void applyBottomPadding(int bottomPadding) {
    if ((contactsFragment != null) && (contactsFragment.listView != null)) {
      View listView = contactsFragment.listView;
      listView.setPadding(listView.getPaddingLeft(), listView.getPaddingTop(),
          listView.getPaddingRight(), bottomPadding);
    }
  }

  /**
   * Updates the visibility of the panel at the bottom given if we have done any audience updates.
   * @param animate whether the change should be animated
   * @param runAfter the runnable to execute after the animation is complete
   */
  private void updatePanelVisibility(boolean animate, Runnable runAfter) {
    boolean isReady = !forceHidden && (audienceFragment != null)
        && !audienceFragment.isAudienceEmpty();
    // Mode 1 has no button panel, so the list is padded by the audience view's height instead.
    if (editMode == 1 && isReady) {
      // In mode 1 with recipients, pad the list by the audience view's height instead.
      int height = audienceFragment.getContentHeight();
      applyBottomPadding(height);
    } else if (Build.VERSION.SDK_INT >= 11) {
      // Honeycomb or better: we support object animators.
      animatePanel(animate, runAfter, isReady);
      secondaryButton.setEnabled(isReady);
      primaryButton.setEnabled(isReady);
    } else {
      // Before API 11 there is no translation, so the panel is shown or removed outright. The list
      // is padded by its layout height.
      View buttonPanel = getView().findViewById(ResourceIds.buttonPanel);
      buttonPanel.setVisibility(isReady ? View.VISIBLE : View.GONE);
      applyBottomPadding(isReady ? buttonPanel.getLayoutParams().height : 0);
      if (runAfter != null) {
        runAfter.run();
      }
    }
  }

  /**
   * Updates the visibility of the panel at the bottom given if we have done any audience updates,
   * optionally using an animation.
   * @param runAfter The code to call after the animation is complete, or null if there's nothing
   * else to do after the animation runs.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  private void animatePanel(boolean animate, Runnable runAfter, boolean isReady) {
    View buttonPanel = getView().findViewById(ResourceIds.buttonPanel);
    int panelHeight = buttonPanel.getHeight();
    // If the panel's height is zero, it indicates that the panel hasn't been laid out yet,
    // so we can't update it at this time.
    if (panelHeight == 0) {
      return;
    }
    // A translation of 0 shows the panel. A translation of panelHeight pushes it fully below. For
    // a 96px panel, ready gives 0 and not ready gives 96.
    int height = isReady ? 0 : panelHeight;
    if (animate) {
      // A running slide is cancelled first so two animators never drive the panel. The new one
      // starts from the current offset, so a reversal mid-slide has no jump.
      if (slideAnimator != null) {
        slideAnimator.cancel();
        slideAnimator = null;
      }
      int curHeight = (int)buttonPanel.getTranslationY();

      // runAfter still runs when the panel is already in place and no animation is needed.
      if (height != curHeight) {
        ValueAnimator animator = ObjectAnimator.ofPropertyValuesHolder(buttonPanel,
            PropertyValuesHolder.ofFloat("translationY", curHeight, height));
        animator.setDuration(200);
        animator.setInterpolator(new DecelerateInterpolator());
        slideAnimator = animator;

        animator.addListener(new PanelAnimatorListener(this, isReady, panelHeight, runAfter));
        animator.start();
      } else if (runAfter != null) {
        runAfter.run();
      }
    } else {
      buttonPanel.setTranslationY(height);

      // Override the padding with the appropriate value.
      applyBottomPadding(isReady ? panelHeight : 0);
      if (runAfter != null) {
        runAfter.run();
      }
    }
  }

  /**
   * Handles a back press; returns whether it was consumed.
   */
  public boolean handleBackPress() {
    // Mode 1 never consumes back. Other modes consume it only when params are set.
    switch (editMode) {
      case 1:
        break;
      default: {
        if (params != null) {
          params.goBack();
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    this.activity = activity;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(AudienceHelper.editAudienceLayout, container, false);

    primaryButton = view.findViewById(ResourceIds.primaryButton);
    secondaryButton = view.findViewById(ResourceIds.secondaryButton);

    // Find or create the child fragments
    audienceFragment = (AudienceFragment)
        getChildFragmentManager().findFragmentByTag(AudienceFragment.class.getName());
    contactsFragment = (ContactsFragment)
        getChildFragmentManager().findFragmentByTag(ContactsFragment.class.getName());
    // Both children are added in one transaction under their class names, so after recreation
    // either both are found or neither is.
    ViewUtil.assertTrue((audienceFragment == null) == (contactsFragment == null));
    if (audienceFragment == null) {
      audienceFragment = new AudienceFragment();
      contactsFragment = new ContactsFragment();
      getChildFragmentManager().beginTransaction().
          add(ResourceIds.audienceFragmentContainer, audienceFragment, AudienceFragment.class.getName()).
          add(ResourceIds.contactsFragmentContainer, contactsFragment, ContactsFragment.class.getName()).commit();
    }
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  /**
   * Allow setting of audience parameters via data interface.
   */
  public void setParams(AudienceParams params) {
    this.params = params;
  }

  /**
   * Refreshes the audience view.
   */
  public void refreshAudience() {
    // Refreshes while not resumed are deferred to onResume.
    if (isResumed()) {
      audienceFragment.refresh();
    } else {
      refreshPending = true;
    }
  }

  /**
   * Creates a conversation with only the given people in it.
   *
   * @param list the people to include in the conversation
   */
  private void createConversation(Audience list) {
    BabelLog.debug("Babel", "createConversation");
    List<Person> people = list.getPeople();
    ParticipantModel participant = getConversation();
    // Only the first person with an address decides the account, because of the break. An
    // emergency number or an email address selects with null instead of the current participant.
    for (Person person : people) {
      String participantId = person.getContact().address;
      if (participantId != null)
      {
        boolean isEmergencyNumber = PhoneNumberUtils.isEmergencyNumber(participantId);

        boolean useShort = false;
        if (isEmergencyNumber)
          useShort = true;
        else if (Patterns.EMAIL_ADDRESS.matcher(participantId).matches()) {
          useShort = true;
        }

        participant = ConversationHelper.selectParticipant(useShort ? null : participant);
        break;
      }
    }
    // When the chosen account differs from the host's participant, a long toast names the account
    // used.
    if (!participant.equals(getConversation()))  {
      String str = getString(StringIds.differentAccountToast, new Object[] { participant.getName() });
      Toast.makeText(getActivity(), str, 1).show();
    }

    // The listener is registered before the request is sent so the response can reach it. It is
    // unregistered in onStop.
    RealTimeChatService.registerListener(chatListener);
    requestId = RealTimeChatService.createConversation(participant, list,
        editMode == 2);

    // create cleared audience state
    audienceFragment.setAudience(Audience.newBuilder().build());

    Analytics.onConversationCreated();
  }

  public ParticipantModel getConversation() {
    return (params == null) ? null : params.getParticipant();
  }

  @Override
  protected boolean isEmpty() {
    return false;
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Hiding clears the contacts list's audience by passing null.
    if (hidden) {
      Audience searchAudience = null;
      contactsFragment.setAudience(searchAudience);
    }
  }

  /**
   * Initialize options for editing audience.
   */
  @Override
  public void onStart() {
    super.onStart();
    // This must be set before initAudience, because reinitIfReady needs both initialized and
    // started.
    started = true;
    initAudience();
  }

  private void initAudience() {
    initialized = true;
    requestId = -1;
    Bundle args = params.getEditArguments();
    // The key is matched exactly as written, leading space included.
    editMode = args.getInt(" edit_audience_mode", -1);

    ViewUtil.assertNotEquals(Integer.valueOf(-1), Integer.valueOf(editMode));
    // The panel has no height until it is laid out, and animatePanel does nothing at height 0.
    // Mode 4 therefore adjusts padding in a layout listener.
    if (editMode == 4) {
      View buttonPanel = getView().findViewById(ResourceIds.buttonPanel);

      // We need to adjust the list's bottom padding only after the layout is finished, since
      // the button panel doesn't get its dimensions until it's actually laid out.
      buttonPanel.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this, buttonPanel));
    }

    // Use our contacts fragment interface
    contactsFragment.setListener(new ContactsListener(this));

    // Initialize lists
    audienceFragment.setParams(params);
    audienceFragment.setListener(new AudienceListener(this));

    contactsFragment.setContactOptions(params.getContactOptions());

    // Modes 1, 4, 5 and 6 start empty. Modes 2 and 3 start from the supplied audience. Any other
    // mode leaves both children's audiences unchanged.
    switch (editMode) {
      case 1:
      case 4:
      case 5:
      case 6: {
        // Initialize with empty lists
        Audience emptyAudience = Audience.newBuilder().build();
        audienceFragment.setAudience(emptyAudience);
        contactsFragment.setAudience(emptyAudience);
        break;
      }
      case 2:
      case 3: {
        // Get the existing conversation members from the provided audience
        Audience originalAudience = (Audience) args.getSerializable("audience");
        if (originalAudience != null) {
          audienceFragment.setAudience(originalAudience);
        } else {
          audienceFragment.setAudience(Audience.newBuilder().build());
        }

        break;
      }
    }
    // Reset forceHidden
    forceHidden = false;
    // Applied without animation, since the view is just being set up.
    updatePanelVisibility(false, null);
    View buttonPanel = getView().findViewById(ResourceIds.buttonPanel);

    // Mode 1 removes the panel entirely. Buttons are wired only in the modes that show it.
    if ((editMode == 4)
        || (editMode == 3)
        || (editMode == 5)
        || (editMode == 6)
        || (editMode == 2)) {
      primaryButton.setOnClickListener(clickListener);
      secondaryButton.setOnClickListener(clickListener);
      buttonPanel.setVisibility(View.VISIBLE);
    } else {
      buttonPanel.setVisibility(View.GONE);
    }

    // In mode 4 also show the name wrapper.
    if (editMode == 4) {
      View nameWrapper = getView().findViewById(ResourceIds.nameWrapper);
      nameWrapper.setVisibility(View.VISIBLE);
    }
    // The soft keyboard is hidden on every initialization, including reinitIfReady.
    activity.getWindow().setSoftInputMode(
        WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
  }

  /**
   * Re-initializes the audience editor if the fragment is initialized and started.
   */
  public void reinitIfReady() {
    // Calls made before the first onStart, or while stopped, are ignored.
    if (initialized && started) {
      initAudience();
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    // Once stopped, creation responses no longer reach chatListener.
    started = false;
    RealTimeChatService.unregisterListener(chatListener);
  }

  @Override
  public void onResume() {
    super.onResume();
    BabelLog.info("Babel", "Resuming UberEditAudienceFragment");

    // Whenever we resume this fragment, we want to reset the flag that remembers whether the
    // panel was explicitly hidden in the fragment.
    forceHidden = false;
    // Clearing the flag lets a panel hidden before leaving slide back in when recipients remain.
    updatePanelVisibility(true, null);

    if (refreshPending) {
      audienceFragment.refresh();
      refreshPending = false;
    }
  }
}

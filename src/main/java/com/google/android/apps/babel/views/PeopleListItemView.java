/*
 * Renders one row of a people list: a name that can be highlighted, an optional details line with
 * an icon, an avatar, a presence indicator and a checkable background. Rows are made through
 * createInstance, which tries a subclass by reflection when video chat is supported and otherwise
 * builds this class. A recycled row is meant to be cleared with reset and then filled through its
 * setters, and setHighlightedText has to come before setContactName because the name is
 * highlighted with whatever text is stored at that moment. The separator, presence description and
 * placeholder images are static, loaded by the first constructor that finds them null, and shared
 * by every row.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.AccountData;
import com.google.android.apps.babel.protocol.InviteeId;
import com.google.android.apps.babel.protocol.Presence;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.PresenceUtil;
import com.google.android.videochat.util.VideoChatSupport;

public class PeopleListItemView extends CheckableListItemView
    implements View.OnClickListener
{
  /**
   * Loaded once and shared by all rows; updateContentDescription appends it when the presence view
   * is visible.
   */
  private static String presenceDescription;
  /**
   * Shared separator that both setDetails and updateContentDescription put between two non-empty
   * parts.
   */
  private static String detailSeparator;
  private final TextView nameView;
  protected boolean selected;
  protected int index;
  private View presenceView;
  private InviteeId inviteeId;
  private String profilePhotoUrl;
  private String contactName;
  private boolean plusPage;
  private String wellFormedEmail;
  private String wellFormedSms;
  private String highlightedText;
  /**
   * Reused on each setContactName call, so highlighting a name does not allocate a new builder per
   * row.
   */
  private final SpannableStringBuilder highlightBuilder = new SpannableStringBuilder();
  private final TextView detailsView;
  private final ImageView detailsIcon;
  private AvatarView avatarView;
  private ActionButtonClickListener actionButtonListener;
  private ImageView actionIconOne;
  private ImageView actionIconTwo;
  private ImageView actionIconThree;
  private CheckableBackgroundView checkableBackground;
  private static Bitmap placeholderBitmap;
  private static Drawable placeholderDrawable;

  public static PeopleListItemView createInstance(Context paramContext)
  {
    // Prefer the V11 subclass when it is available, falling back to this class.
    if (VideoChatSupport.isSupported())
      try
      {
        // Any failure here, such as a missing class or constructor or a thrown constructor, is
        // caught below and logged, and the method falls through to a plain instance.
        return (PeopleListItemView)Class.forName("com.google.android.apps.babel.views.PeopleListItemViewV11").getConstructor(new Class[] { Context.class }).newInstance(new Object[] { paramContext });
      }
      catch (Exception localException)
      {
        BabelLog.debug("PeopleListItemView", "Cannot instantiate", localException);
      }
    return new PeopleListItemView(paramContext);
  }

  public PeopleListItemView(Context paramContext)
  {
    this(paramContext, null);
  }

  public PeopleListItemView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    View localView = LayoutInflater.from(paramContext).inflate(R.layout.people_list_item_view, this);
    this.nameView = ((TextView)localView.findViewById(2131296380));
    this.detailsView = ((TextView)localView.findViewById(2131296613));
    this.detailsIcon = ((ImageView)localView.findViewById(2131296612));
    this.avatarView = ((AvatarView)localView.findViewById(2131296378));
    this.checkableBackground = ((CheckableBackgroundView)localView.findViewById(2131296625));
    this.presenceView = localView.findViewById(2131296379);
    // Each static resource is filled only while null, so only the first rows pay for decoding and
    // later rows reuse the same objects.
    if (placeholderBitmap == null)
      placeholderBitmap = BitmapFactory.decodeResource(getContext().getApplicationContext().getResources(), 2130837663);
    if (placeholderDrawable == null)
      placeholderDrawable = paramContext.getApplicationContext().getResources().getDrawable(2130837669);
    if (presenceDescription == null)
      presenceDescription = paramContext.getResources().getString(2131624667);
    if (detailSeparator == null)
      detailSeparator = paramContext.getResources().getString(2131624549);
  }

  /**
   * The photo URL is always stored, but the avatar is reloaded only when the invitee differs from
   * the current one by smartEquals, so rebinding a recycled row to the same person skips the
   * reload.
   */
  public void setInviteeId(InviteeId paramInviteeId, String paramString, boolean paramBoolean, Context context, AccountData paramAccountData)
  {
    this.profilePhotoUrl = paramString;
    if ((this.inviteeId == null) || (!this.inviteeId.smartEquals(paramInviteeId)))
    {
      this.inviteeId = paramInviteeId;
      this.avatarView.setAvatar(paramString, paramAccountData);
    }
    if (this.checkableBackground != null)
      this.checkableBackground.setChecked(paramBoolean);
  }

  public InviteeId getInviteeId()
  {
    return this.inviteeId;
  }

  public void setHighlightedText(String paramString)
  {
    if (paramString == null)
    {
      this.highlightedText = null;
      return;
    }
    // Stored upper-cased, so a later setContactName highlights against the same case each time.
    this.highlightedText = paramString.toUpperCase();
  }

  public void setContactName(String paramString)
  {
    this.contactName = paramString;
    // Uses the highlight text stored at this moment; calling setHighlightedText afterwards leaves
    // the shown name as it is.
    setHighlightedText2(this.nameView, paramString, this.highlightBuilder, this.highlightedText);
  }

  public String getContactName()
  {
    return this.contactName;
  }

  public void setPlusPage(boolean paramBoolean)
  {
    this.plusPage = paramBoolean;
  }

  public boolean isPlusPage()
  {
    return this.plusPage;
  }

  public void setWellFormedEmail(String paramString)
  {
    this.wellFormedEmail = paramString;
    // Replaces the name text as plain text with no highlighting, and setWellFormedSms below does
    // the same, so whichever setter runs last decides what the name view shows.
    this.nameView.setText(paramString);
  }

  public String getWellFormedEmail()
  {
    return this.wellFormedEmail;
  }

  public void setWellFormedSms(String paramString)
  {
    this.wellFormedSms = paramString;
    this.nameView.setText(paramString);
  }

  public String getWellFormedSms()
  {
    return this.wellFormedSms;
  }

  public interface ActionButtonClickListener
  {
  }

  public void setOnActionButtonClickListener(ActionButtonClickListener paramActionButtonClickListener)
  {
    this.actionButtonListener = paramActionButtonClickListener;
  }

  @Override
  public void onClick(View paramView)
  {
    // Clicks on the action icons are not passed on while an action listener is set.
    if ((this.actionButtonListener == null) || ((paramView != this.actionIconOne) && (paramView != this.actionIconTwo) && (paramView != this.actionIconThree)))
      super.onClick(paramView);
  }

  public void updateContentDescription()
  {
    StringBuilder localStringBuilder = new StringBuilder();
    if (this.nameView != null)
      localStringBuilder.append(this.nameView.getText());
    // The separator is added only when a name precedes it, e.g. "Ann" +
    // separator + presence description.
    if ((this.presenceView != null) && (this.presenceView.getVisibility() == View.VISIBLE))
    {
      if (localStringBuilder.length() > 0)
        localStringBuilder.append(detailSeparator);
      localStringBuilder.append(presenceDescription);
    }
    // Replaces any earlier description, so this should run again after the name or presence
    // changes.
    this.nameView.setContentDescription(localStringBuilder.toString());
  }

  public void setPresence(Presence paramPresence)
  {
    PresenceUtil.applyPresence(paramPresence, this.presenceView);
  }

  public String getProfilePhotoUrl()
  {
    return this.profilePhotoUrl;
  }

  public void setDetails(String paramString1, String paramString2)
  {
    StringBuilder localStringBuilder = new StringBuilder();
    // Only the first string shows the details icon, so setDetails(null, "b") sets the text to "b"
    // and leaves the icon as reset left it.
    if (!TextUtils.isEmpty(paramString1))
    {
      this.detailsIcon.setVisibility(View.VISIBLE);
      localStringBuilder.append(paramString1);
    }
    if (!TextUtils.isEmpty(paramString2))
    {
      // For ("a", "b") the text becomes "a", then the separator, then "b"; for ("", "b") it is
      // just "b".
      if (localStringBuilder.length() > 0)
        localStringBuilder.append(detailSeparator);
      localStringBuilder.append(paramString2);
    }
    // When both strings are empty nothing is touched, so a row that was not reset keeps its old
    // details text.
    if (localStringBuilder.length() > 0)
    {
      this.detailsView.setVisibility(View.VISIBLE);
      this.detailsView.setText(localStringBuilder.toString());
    }
  }

  @Override
  public void reset()
  {
    super.reset();
    // Undoes anything setDetails made visible.
    this.detailsIcon.setVisibility(View.GONE);
    this.detailsView.setVisibility(View.GONE);
  }
}

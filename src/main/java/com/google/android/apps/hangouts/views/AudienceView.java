/*
 * Recipient picker that shows each Chip (a contact or a person) as a view inside a container,
 * ahead of an autocomplete input field. The chips list is the model and the container's children
 * are its rendering. addContact, addPerson, setAudience, clearChips and state restore change the
 * list and then call refreshChips. refreshChips walks the list and the children together,
 * rebinding views that match, inserting new ones and removing or animating out stale ones.
 * Clicking a chip that the recipient filter does not match opens a PopupWindow over it;
 * pressedChip, anchorView and dropDownPopup hold that popup's state, and onLayout keeps it
 * positioned.
 */
package com.google.android.apps.hangouts.views;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.apps.hangouts.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AudienceAdapter;
import unnamed.AudienceHelper;
import unnamed.AudienceBuilder;
import unnamed.Audience;
import unnamed.AnimationListener;
import unnamed.BabelLog;
import unnamed.Chip;
import unnamed.ChipClickListener;
import unnamed.Contact;
import unnamed.ContactInfo;
import unnamed.DismissListener;
import unnamed.InputTextWatcher;
import unnamed.ItemClickListener;
import unnamed.LogConfig;
import unnamed.ParticipantModel;
import unnamed.Person;
import unnamed.RecipientFilter;
import unnamed.ResourceIds;
import unnamed.SavedState;
import unnamed.StringIds;
import unnamed.ViewUtil;

public class AudienceView extends FrameLayout
    implements android.view.View.OnClickListener
{
    /**
     * Fixed to false by the static initializer, so the chip-binding log line never runs.
     */
    public static final boolean DEBUG_LOG;
    /**
     * Scale animations need API 11 (ObjectAnimator, setScaleY), so below that chips are added and
     * removed without animation.
     */
    private final boolean animationsEnabled;
    private final ViewGroup chipContainer;
    /**
     * Ordered model of the shown recipients. Chip views in chipContainer follow this order and sit
     * before the input view.
     */
    private final ArrayList<Chip> chips = new ArrayList<Chip>();
    private boolean chipsVisible;
    private PopupWindow dropDownPopup;
    private final AudienceTextView inputView;
    private Animator.AnimatorListener removeListener;
    private RecipientFilter recipientFilter;
    private String hintText;
    /**
     * Chip whose popup is open. While set, updateChips keeps its inline view invisible so the
     * popup copy stands in for it.
     */
    private Chip pressedChip;
    private Runnable addClickAction;
    private boolean editing;
    private ParticipantModel participantModel;
    private View anchorView;

    /**
     * The three constructors do the same setup. The input view is the first child of the inflated
     * container, so chips inserted before it appear to its left.
     */
    public AudienceView(Context context)
    {
        super(context);
        hintText = "";
        animationsEnabled = android.os.Build.VERSION.SDK_INT >= 11;
        dropDownPopup = null;
        anchorView = null;
        if(animationsEnabled)
        {
            removeListener = createRemoveListener();
        }
        addView(inflateView(AudienceHelper.AUDIENCE_LAYOUT));
        chipContainer = (ViewGroup)findViewById(ResourceIds.CHIP_CONTAINER);
        chipContainer.setOnClickListener(this);
        inputView = (AudienceTextView)chipContainer.getChildAt(0);
        // Suggestions start only after two typed characters.
        inputView.setThreshold(2);
        inputView.setDropDownWidth(getResources().getDimensionPixelSize(AudienceHelper.DROP_DOWN_WIDTH));
        inputView.setChipListener(new InputTextWatcher(this));
        inputView.setOnItemClickListener(new ItemClickListener(this));
        updateHint();
    }

    public AudienceView(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
        hintText = "";
        animationsEnabled = android.os.Build.VERSION.SDK_INT >= 11;
        dropDownPopup = null;
        anchorView = null;
        if(animationsEnabled)
        {
            removeListener = createRemoveListener();
        }
        addView(inflateView(AudienceHelper.AUDIENCE_LAYOUT));
        chipContainer = (ViewGroup)findViewById(ResourceIds.CHIP_CONTAINER);
        chipContainer.setOnClickListener(this);
        inputView = (AudienceTextView)chipContainer.getChildAt(0);
        inputView.setThreshold(2);
        inputView.setDropDownWidth(getResources().getDimensionPixelSize(AudienceHelper.DROP_DOWN_WIDTH));
        inputView.setChipListener(new InputTextWatcher(this));
        inputView.setOnItemClickListener(new ItemClickListener(this));
        updateHint();
    }

    public AudienceView(Context context, AttributeSet attributeset, int i)
    {
        super(context, attributeset, i);
        hintText = "";
        animationsEnabled = android.os.Build.VERSION.SDK_INT >= 11;
        dropDownPopup = null;
        anchorView = null;
        if(animationsEnabled)
        {
            removeListener = createRemoveListener();
        }
        addView(inflateView(AudienceHelper.AUDIENCE_LAYOUT));
        chipContainer = (ViewGroup)findViewById(ResourceIds.CHIP_CONTAINER);
        chipContainer.setOnClickListener(this);
        inputView = (AudienceTextView)chipContainer.getChildAt(0);
        inputView.setThreshold(2);
        inputView.setDropDownWidth(getResources().getDimensionPixelSize(AudienceHelper.DROP_DOWN_WIDTH));
        inputView.setChipListener(new InputTextWatcher(this));
        inputView.setOnItemClickListener(new ItemClickListener(this));
        updateHint();
    }

    /**
     * The drop-down anchor is looked up by id, so the passed view needs an id. The offset is 5
     * pixels.
     */
    public void setDropDownAnchor(View view)
    {
        if(inputView != null)
        {
            inputView.setDropDownAnchor(view.getId());
            inputView.setDropDownVerticalOffset(5);
        }
    }

    @TargetApi(11)
    private Animator.AnimatorListener createRemoveListener()
    {
        return new AnimationListener(this);
    }

    public void setChipsVisible(boolean flag)
    {
        chipsVisible = flag;
    }

    public void setAdapter(AudienceAdapter audienceadapter)
    {
        inputView.setAdapter(audienceadapter);
    }

    @Override
    protected Parcelable onSaveInstanceState()
    {
        Parcelable parcelable = super.onSaveInstanceState();
        // Saves the input text and the chips list so a restore can rebuild the chip views.
        SavedState savedstate = new SavedState(parcelable);
        savedstate.text = inputView.getText().toString();
        savedstate.chips = chips;
        return savedstate;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable parcelable)
    {
        SavedState savedstate = (SavedState)parcelable;
        super.onRestoreInstanceState(savedstate.getSuperState());
        inputView.setText(savedstate.text);
        // Puts the cursor at the end of the restored text.
        inputView.setSelection(savedstate.text.length());
        chips.clear();
        chips.addAll(savedstate.chips);
        refreshChips();
    }

    @Override
    public void onClick(View view)
    {
        // A view that is not a child of the container, such as the container itself, means a click
        // outside the chips. That click moves focus to the input unless editing.
        if(chipContainer.indexOfChild(view) == -1)
        {
            ViewUtil.detachFocus(view, chipContainer);
            if(!editing)
            {
                focusInput();
            }
        } else
        {
            // The add button is tagged with the Runnable from setEditingMode, so clicking it runs
            // that action.
            if((view.getTag() instanceof Runnable))
            {
                ((Runnable)view.getTag()).run();
                return;
            }
            if(!editing && view.getTag() != null)
            {
                Chip chip = (Chip)view.getTag();
                if(chip.contact != null)
                {
                    // A chip the recipient filter matches gets no popup. This expects
                    // setRecipientFilter to have been called first.
                    if(recipientFilter.matches(null, null, chip.contact.getId()))
                    {
                        return;
                    }
                } else
                if(chip.person != null)
                {
                    ContactInfo contactinfo = chip.person.getContactInfo();
                    if(contactinfo != null && recipientFilter.matches(contactinfo.id, contactinfo.email, null))
                    {
                        return;
                    }
                }
                pressedChip = chip;
                anchorView = view;
                // Builds a selected-style copy of the chip with the action icon, sized to the chip
                // and shown at its window position, so the popup covers the inline chip.
                View view1 = inflateView(AudienceHelper.ACTION_BUTTON_LAYOUT);
                bindAddButton(view1, AudienceHelper.POPUP_BUTTON_COLOR, R.drawable.chip_action_icon);
                bindChip(view1, pressedChip, true);
                dropDownPopup = new PopupWindow(view1, view.getWidth(), view.getHeight());
                // A fully transparent background, so only the inflated chip layout is visible.
                dropDownPopup.setBackgroundDrawable(new ColorDrawable(0));
                dropDownPopup.setFocusable(true);
                int ai[] = new int[2];
                view.getLocationInWindow(ai);
                dropDownPopup.showAtLocation(this, 0, ai[0], ai[1]);
                dropDownPopup.setOnDismissListener(new DismissListener(this));
                view1.setOnClickListener(new ChipClickListener(this, pressedChip));
                return;
            }
        }
    }

    public void focusInput()
    {
        inputView.requestFocus();
        AudienceHelper.showSoftKeyboard(inputView);
    }

    public void setRecipientFilter(RecipientFilter recipientfilter)
    {
        recipientFilter = recipientfilter;
    }

    public void setHintRes(int i)
    {
        hintText = getResources().getString(i);
        updateHint();
        inputView.setContentDescription(hintText);
    }

    public Audience buildAudience()
    {
        AudienceBuilder audiencebuilder = Audience.newBuilder();
        for(Chip chip : chips)
        {
            if(chip.contact != null)
            {
                audiencebuilder.addContact(chip.contact);
                continue;
            }
            if(chip.person != null)
            {
                audiencebuilder.addPerson(chip.person);
            }
        }

        return audiencebuilder.build();
    }

    public void clearChips()
    {
        chips.clear();
        refreshChips();
    }

    public void setAudience(Audience audience)
    {
        // The old contact and person lists are taken before chips.clear(), because buildAudience
        // reads chips. Example: chips [A,B] and audience {B,C}: B is kept in its place, C is
        // appended as new, giving [B,C].
        ArrayList<Chip> arraylist = new ArrayList<Chip>(chips);
        List<Contact> list = buildAudience().getContacts();
        List<Person> list1 = buildAudience().getPersons();
        chips.clear();
        for(Chip chip1 : arraylist)
        {
            if(chip1.contact != null && AudienceHelper.audienceContainsContact(audience, chip1.contact))
            {
                chips.add(chip1);
            }
            if(chip1.person != null && AudienceHelper.audienceContainsPerson(audience, chip1.person))
            {
                chips.add(chip1);
            }
        }
        for(Contact contact : audience.getContacts())
        {
            if(!AudienceHelper.listContainsContact(list, contact))
            {
                Chip chip = new Chip((byte)0);
                chip.contact = contact;
                chips.add(chip);
            }
        }
        for(Person person : audience.getPersons())
        {
            if(!AudienceHelper.listContainsPerson(list1, person))
            {
                Chip chip = new Chip((byte)0);
                chip.person = person;
                chips.add(chip);
            }
        }
        refreshChips();
    }

    public void addContact(Contact contact)
    {
        // Duplicates are skipped, so adding the same contact twice leaves one chip.
        if(!AudienceHelper.listContainsContact(buildAudience().getContacts(), contact))
        {
            Chip chip = new Chip((byte)0);
            chip.contact = contact;
            chips.add(chip);
            refreshChips();
        }
    }

    public void addPerson(Person person)
    {
        if(!AudienceHelper.listContainsPerson(buildAudience().getPersons(), person))
        {
            Chip chip = new Chip((byte)0);
            chip.person = person;
            chips.add(chip);
            refreshChips();
        }
    }

    public void clearText()
    {
        inputView.setText("");
    }

    public void refreshChips()
    {
        updateChips(true);
    }

    /**
     * Reconciles the container's children with chips. i indexes chips and j indexes children.
     * Example: chips [A,B] with children [A-view, input]: A-view is rebound; at j=1 the input is
     * reached, so a new chip view is inserted there, bound to B and scaled in, giving [A-view,
     * B-view, input].
     */
    private void updateChips(boolean flag)
    {
        // No animations while loading or editing
        if(participantModel != null && participantModel.isLoading() || editing)
        {
            flag = false;
        }
        // With chips hidden, only the input state and hint are updated and the container is left
        // alone.
        if(!chipsVisible)
        {
            updateInputState();
            return;
        }
        int i = 0;
        int j = 0;
        while(i < chips.size()) 
        {
            Chip chip = chips.get(i);
            // Once j reaches the input view, no chip view is left to reuse, so a fresh one is
            // inserted before the input.
            if(j > -1 + getLastChipIndex())
            {
                View view7 = inflateView(AudienceHelper.CHIP_LAYOUT);
                view7.setOnClickListener(this);
                chipContainer.addView(view7, j);
            }
            int k = j + 1;
            View view = chipContainer.getChildAt(j);
            // The pressed chip's inline view is made invisible rather than removed, so it keeps
            // its space under the popup.
            if(chip.equals(pressedChip))
            {
                setViewShown(view, false);
            } else
            if(view.getTag() != null && !view.getTag().equals(chip))
            {
                if(!animationsEnabled || !flag)
                {
                    chipContainer.removeView(view);
                    k--;
                } else
                {
                    animateOut(view);
                }
                i--;
            } else
            if(view.getTag() != null && !(view.getTag() instanceof Runnable))
            {
                bindChip(view, chip, false);
            } else
            {
                setViewShown(view, true);
                bindChip(view, chip, false);
                if(animationsEnabled && flag)
                {
                    ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, new PropertyValuesHolder[] {
                        PropertyValuesHolder.ofFloat("scaleY", 0.0F, 1.0F)
                    });
                    animator.setDuration(200L);
                    animator.start();
                }
            }
            i++;
            j = k;
        }
        // Children left between the last chip and the input are stale. Removing one shifts the
        // next into slot j. An animating one stays, so j steps over it.
        while(j < getLastChipIndex()) 
        {
            View view1 = chipContainer.getChildAt(j);
            if(!animationsEnabled || !flag)
            {
                chipContainer.removeView(view1);
            } else
            {
                animateOut(view1);
                j++;
            }
        }
        // In editing mode an add button tagged with addClickAction is inserted at j, between the
        // chips and the input.
        if(editing && chips.size() < getLastChipIndex() + 1)
        {
            View view2 = inflateView(AudienceHelper.ACTION_BUTTON_LAYOUT);
            bindAddButton(view2, AudienceHelper.ACCENT_COLOR, R.drawable.add_people_icon);
            Resources resources = getResources();
            View view3 = view2.findViewById(ResourceIds.CHIP_BACKGROUND);
            setTint(view3, AudienceHelper.ADD_TINT);
            String s = resources.getString(StringIds.ADD_PEOPLE_TEXT);
            TextView textview = (TextView)view2.findViewById(ResourceIds.CHIP_TEXT);
            textview.setTextColor(resources.getColor(AudienceHelper.ADD_TEXT_COLOR));
            textview.setText(s);
            view2.setContentDescription(resources.getString(StringIds.ADD_PEOPLE_DESCRIPTION, new Object[] {
                s
            }));
            view2.setVisibility(0);
            view2.setTag(addClickAction);
            view2.setOnClickListener(this);
            chipContainer.addView(view2, j);
        }
        updateInputState();
    }

    /**
     * Tints the button's tint target with color resource i and sets drawable j as its icon.
     */
    private void bindAddButton(View view, int i, int j)
    {
        View view1 = view.findViewById(ResourceIds.ADD_BUTTON_TINT_TARGET);
        setTint(view1, i);
        ImageView imageview = (ImageView)view.findViewById(ResourceIds.ADD_BUTTON_ICON);
        imageview.setImageResource(j);
    }

    private void updateInputState()
    {
        byte byte0 = 1;
        byte byte1 = 0;
        updateHint();
        if(recipientFilter != null)
        {
            recipientFilter.update();
        }
        // The input is disabled and GONE while editing, or while the participant model is loading
        // and chips exist. Otherwise it is enabled and VISIBLE.
        if(editing || participantModel != null && participantModel.isLoading() && chips.size() != 0)
        {
            byte0 = 0;
        }
        AudienceTextView audiencetextview = inputView;
        boolean flag;
        if(byte0 != 0)
        {
            flag = true;
        } else
        {
            flag = false;
        }
        audiencetextview.setEnabled(flag);
        if(byte0 == 0)
        {
            byte1 = 8;
        }
        audiencetextview.setVisibility(byte1);
    }

    @TargetApi(11)
    private void animateOut(View view)
    {
        view.setOnClickListener(null);
        ObjectAnimator objectanimator = ObjectAnimator.ofPropertyValuesHolder(view, new PropertyValuesHolder[] {
            PropertyValuesHolder.ofFloat("scaleY", 1.0F, 0.0F)
        });
        objectanimator.setDuration(200L);
        objectanimator.addListener(removeListener);
        objectanimator.start();
    }

    /**
     * The index of the container's last child. The chip loop treats that child as the input view
     * and stops chip views before it.
     */
    private int getLastChipIndex()
    {
        return -1 + chipContainer.getChildCount();
    }

    private void setViewShown(View view, boolean flag)
    {
        int i;
        if(flag)
        {
            i = 0;
        } else
        {
            // INVISIBLE (4) rather than GONE, so the hidden view still takes up its space.
            i = 4;
        }
        view.setVisibility(i);
        if(animationsEnabled)
        {
            // Resets the scale so a view reused mid-animation is drawn at full height.
            view.setScaleY(1.0F);
        }
    }

    /**
     * Fills a chip view from the chip. flag is true for the popup copy, which gets the selected
     * tint and never the first-chip description.
     */
    private void bindChip(View view, Chip chip, boolean flag)
    {
        Resources resources = getResources();
        String s;
        boolean flag1;
        boolean flag2;
        Object obj;
        if(chip.contact != null)
        {
            Contact contact = chip.contact;
            String s1;
            // A contact with no name shows the unknown-contact string unformatted, because flag2
            // stays false.
            if(contact.hasName())
            {
                s1 = contact.getName();
                flag2 = true;
            } else
            {
                s1 = resources.getString(StringIds.UNKNOWN_CONTACT_NAME);
                flag2 = false;
            }
            // flag1 marks contact chips, which get avatar style 1 and no avatar id.
            flag1 = true;
            s = s1;
            obj = null;
        } else
        if(chip.person != null)
        {
            flag1 = false;
            flag2 = true;
            Person person = chip.person;
            // The person's label falls back from display name to nickname to contact-info name,
            // then to the platform's unknown-name string when empty.
            if(person.hasDisplayName())
            {
                s = person.getDisplayName();
            } else
            if(person.hasNickname())
            {
                s = person.getNickname();
            } else
            if(person.hasContactInfo())
            {
                s = person.getContactInfo().name;
            } else
            {
                s = "";
            }
            if(TextUtils.isEmpty(s))
            {
                s = resources.getString(android.R.string.unknownName);
            }
            obj = person.getAvatarId();
            if(DEBUG_LOG)
            {
                BabelLog.log("Babel", (new StringBuilder("Displaying chip text '")).append(s).append("' for person:").append(person.getId()).toString());
            }
        } else
        {
            s = "";
            obj = null;
            flag1 = false;
            flag2 = true;
        }
        String s2;
        if(flag2)
        {
            // The formatted name is used only for the accessibility description; the visible text
            // stays the raw name s.
            s2 = resources.getString(StringIds.CHIP_NAME_FORMAT, new Object[] {
                s
            });
        } else
        {
            s2 = s;
        }
        ParticipantModel participantmodel = participantModel;
        Resources resources1 = getResources();
        int i;
        // Only the first inline chip (index 0) gets the first-chip description. The popup copy is
        // not in the container (index -1), so flag selects the plain description for it.
        if(chipContainer.indexOfChild(view) > 0 || flag)
        {
            view.setContentDescription(getResources().getString(StringIds.CHIP_DESCRIPTION, new Object[] {
                s2
            }));
        } else
        {
            view.setContentDescription(getResources().getString(StringIds.FIRST_CHIP_DESCRIPTION, new Object[] {
                s2
            }));
        }
        view.setVisibility(0);
        view.setTag(chip);
        AvatarView avatarview = (AvatarView)view.findViewById(ResourceIds.CHIP_AVATAR);
        if(avatarview != null)
        {
            avatarview.bind(((String) (obj)), participantmodel);
            avatarview.setStyle(flag1 ? 1 : 0);
            avatarview.setVisibility(0);
        }
        View view1 = view.findViewById(ResourceIds.CHIP_BACKGROUND);
        if(flag)
        {
            i = AudienceHelper.SELECTED_TINT;
        } else
        {
            i = AudienceHelper.UNSELECTED_TINT;
        }
        setTint(view1, i);
        TextView textview = (TextView)view.findViewById(ResourceIds.CHIP_TEXT);
        textview.setTextColor(resources1.getColor(AudienceHelper.ACCENT_COLOR));
        textview.setText(s);
    }

    /**
     * The view's background must be a GradientDrawable; its fill is set to color resource i.
     */
    private void setTint(View view, int i)
    {
        ((GradientDrawable)view.getBackground()).setColor(getResources().getColor(i));
    }

    private View inflateView(int i)
    {
        // This view supplies the layout params, but the inflated view is not attached.
        return LayoutInflater.from(getContext()).inflate(i, this, false);
    }

    private void updateHint()
    {
        // The hint shows only when there are no chips and the input is the container's only child,
        // so a view still animating out suppresses it.
        if(chips.isEmpty() && chipContainer.getChildCount() == 1)
        {
            inputView.setHint(hintText);
            return;
        } else
        {
            inputView.setHint("");
            return;
        }
    }

    @Override
    protected void onLayout(boolean flag, int i, int j, int k, int l)
    {
        super.onLayout(flag, i, j, k, l);
        // Keeps the open popup over its chip after layout moves it; -1 leaves the popup's width
        // and height unchanged.
        if(anchorView != null && dropDownPopup != null)
        {
            int ai[] = new int[2];
            anchorView.getLocationInWindow(ai);
            dropDownPopup.update(ai[0], ai[1], -1, -1);
        }
    }

    public void hideDropDown()
    {
        inputView.dismissDropDown();
    }

    public void setParticipantModel(ParticipantModel participantmodel)
    {
        participantModel = participantmodel;
    }

    /**
     * Editing mode turns off animations inside updateChips, so passing true here animates only
     * when editing is switched off.
     */
    public void setEditingMode(boolean flag, Runnable runnable)
    {
        editing = flag;
        addClickAction = runnable;
        updateChips(true);
    }

    // Removes the last chip unless the recipient filter holds on to it
    public static void removeLastChip(AudienceView audienceview)
    {
        // Removes the last chip unless the recipient filter matches it. The view updates without
        // animation, and the filter must already be set.
        if(!audienceview.chips.isEmpty())
        {
            int i = audienceview.chips.size() - 1;
            Chip chip = audienceview.chips.get(i);
            if(chip != null)
            {
                boolean flag;
                if(chip.contact != null)
                {
                    flag = audienceview.recipientFilter.matches(null, null, chip.contact.getId());
                } else
                if(chip.person != null)
                {
                    ContactInfo contactinfo = chip.person.getContactInfo();
                    if(contactinfo != null)
                    {
                        flag = audienceview.recipientFilter.matches(contactinfo.id, contactinfo.email, null);
                    } else
                    {
                        flag = false;
                    }
                } else
                {
                    flag = false;
                }
                if(!flag)
                {
                    audienceview.chips.remove(i);
                    audienceview.updateChips(false);
                }
            }
        }
    }

    public static AudienceTextView getInputView(AudienceView audienceview)
    {
        return audienceview.inputView;
    }

    public static ViewGroup getChipContainer(AudienceView audienceview)
    {
        return audienceview.chipContainer;
    }

    public static void refreshHint(AudienceView audienceview)
    {
        audienceview.updateHint();
    }

    /**
     * Always returns null after clearing the pressed chip.
     */
    public static Chip clearPressedChip(AudienceView audienceview)
    {
        audienceview.pressedChip = null;
        return null;
    }

    /**
     * Always returns null after clearing the popup reference.
     */
    public static PopupWindow clearDropDownPopup(AudienceView audienceview)
    {
        audienceview.dropDownPopup = null;
        return null;
    }

    public static ArrayList getChips(AudienceView audienceview)
    {
        return audienceview.chips;
    }

    public static PopupWindow getDropDownPopup(AudienceView audienceview)
    {
        return audienceview.dropDownPopup;
    }

    static 
    {
        LogConfig logconfig = BabelLog.logConfig;
        DEBUG_LOG = false;
    }
}

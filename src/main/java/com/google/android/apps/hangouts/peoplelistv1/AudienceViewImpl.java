/*
 * Shows a chosen audience as chip views in chipContainer, followed by an AudienceTextView for
 * typing more entries. The chips list is the model, and updateChips reconciles the container's
 * children with it. It reuses, rebinds, adds or removes views, optionally animating them, and can
 * append an add chip whose tag is a Runnable. Clicking a chip first asks the ChipListener to
 * handle it. If the listener declines, a PopupWindow with a remove header opens over the chip, and
 * pendingChip marks that chip so its view stays invisible. buildSelection turns the chips into a
 * ContactSelection and updateFromSelection merges one back. Static accessors let helper listener
 * classes reach the private state.
 */
package com.google.android.apps.hangouts.peoplelistv1;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.apps.hangouts.views.AvatarView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ContactSelection;
import unnamed.ContactSelectionBuilder;
import unnamed.EmailEntry;
import unnamed.PersonEntry;
import unnamed.BabelAccount;
import unnamed.ChipListener;
import unnamed.InputCallbackAdapter;
import unnamed.SuggestionClickListener;
import unnamed.RemoveAnimatorListener;
import unnamed.PopupDismissListener;
import unnamed.ChipClickListener;
import unnamed.Chip;
import unnamed.AudienceSavedState;
import unnamed.SuggestionAdapter;
import unnamed.PersonInfo;
import unnamed.BabelLog;
import unnamed.BaseAudienceView;
import unnamed.ViewUtil;
import unnamed.LogTag;
import unnamed.CommonUtils;
import unnamed.StringIds;

/**
 * Implementation of the audience.
 */
public class AudienceViewImpl extends BaseAudienceView implements View.OnClickListener {

	/**
	 * If true, logs the text displayed for each person chip.
	 */
	public static final boolean DEBUG;

	static {
		LogTag logTag = BabelLog.logTag;
		// DEBUG is fixed at false, so the chip-text logging in bindChip never runs.
		DEBUG = false;
	}

	private final ViewGroup chipContainer;
	/**
	 * Starts as child 0 of chipContainer; chips are inserted before it, so it stays the last
	 * child.
	 */
	private final AudienceTextView inputView;
	/**
	 * When true, chip clicks open no popup, updateChips never animates, the input is disabled and
	 * hidden, and an add chip running addAction is shown.
	 */
	private boolean addEnabled;
	private Runnable addAction;
	/**
	 * Element i is shown by container child i, except where views that are animating out sit in
	 * between.
	 */
	private final ArrayList<Chip> chips = new ArrayList<Chip>();
	private ChipListener chipListener;
	private BabelAccount dataSource;
	private boolean showChips;
	private String hint = "";
	/**
	 * Chip whose remove popup is open; updateChips shows its view as invisible instead of
	 * rebinding it.
	 */
	private Chip pendingChip;
	private PopupWindow suggestionPopup = null;
	/**
	 * Chip view the popup covers; onLayout moves the popup to follow it.
	 */
	private View anchorView = null;
	/**
	 * One instance is attached to every animator started by animateOut.
	 */
	private Animator.AnimatorListener removeListener = createRemoveListener();

	public AudienceViewImpl(Context context) {
		super(context);
		View contentView = inflateView(CommonUtils.audienceViewLayout);
		addView(contentView);
		chipContainer = (ViewGroup) findViewById(StringIds.chipContainer);
		chipContainer.setOnClickListener(this);
		// The layout must place the AudienceTextView as the first child of chipContainer.
		inputView = (AudienceTextView) chipContainer.getChildAt(0);
		// Suggestions begin after one typed character.
		inputView.setThreshold(1);
		inputView.setDropDownWidth(getResources().
				getDimensionPixelSize(CommonUtils.audienceDropDownWidth));
		inputView.setCallback(new InputCallbackAdapter(this));
		inputView.setOnItemClickListener(new SuggestionClickListener(this));
		updateHint();
	}

	public AudienceViewImpl(Context context, AttributeSet attrs) {
		super(context, attrs);
		View contentView = inflateView(CommonUtils.audienceViewLayout);
		addView(contentView);
		chipContainer = (ViewGroup) findViewById(StringIds.chipContainer);
		chipContainer.setOnClickListener(this);
		inputView = (AudienceTextView) chipContainer.getChildAt(0);
		inputView.setThreshold(1);
		inputView.setDropDownWidth(getResources().
				getDimensionPixelSize(CommonUtils.audienceDropDownWidth));
		inputView.setCallback(new InputCallbackAdapter(this));
		inputView.setOnItemClickListener(new SuggestionClickListener(this));
		updateHint();
	}

	public AudienceViewImpl(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		View contentView = inflateView(CommonUtils.audienceViewLayout);
		addView(contentView);
		chipContainer = (ViewGroup) findViewById(StringIds.chipContainer);
		chipContainer.setOnClickListener(this);
		inputView = (AudienceTextView) chipContainer.getChildAt(0);
		inputView.setThreshold(1);
		inputView.setDropDownWidth(getResources().
				getDimensionPixelSize(CommonUtils.audienceDropDownWidth));
		inputView.setCallback(new InputCallbackAdapter(this));
		inputView.setOnItemClickListener(new SuggestionClickListener(this));
		updateHint();
	}

	/**
	 * Make the dropdown anchored to the specified view.
	 * 
	 * @param anchor The view to which the dropdown will be anchored.
	 */
	public void anchorDropDown(View anchor) {
		if (inputView != null) {
			inputView.setDropDownAnchor(anchor.getId());
			// The dropdown sits 5 pixels below the anchor.
			inputView.setDropDownVerticalOffset(5);
		}
	}

	private Animator.AnimatorListener createRemoveListener() {
		return new RemoveAnimatorListener(this);
	}

	@Override
	public void setShowChips(boolean showChips) {
		this.showChips = showChips;
	}

	/**
	 * Asks chipListener about the last chip, an email by address or a person by id and
	 * secondaryId, and removes it without animation if not accepted. A person chip without
	 * PersonInfo, or a chip with neither entry, counts as not accepted. chipListener must be set
	 * when the list is non-empty.
	 */
	public static void removeInvalidLastChip(AudienceViewImpl audienceView) {
		if (!audienceView.chips.isEmpty()) {
			int lastChipIndex = audienceView.chips.size() - 1;
			Chip chip = audienceView.chips.get(lastChipIndex);
			if (chip != null) {
				boolean is_valid = false;
				if (chip.email != null) {
					is_valid = audienceView.chipListener.handleChip(null, null, chip.email.getAddress());
				} else if (chip.person != null) {
					PersonInfo personInfo = chip.person.getPersonInfo();
					if (personInfo != null) {
						is_valid = audienceView.chipListener.handleChip(personInfo.id, personInfo.secondaryId, null);
					}
				}
				if (!is_valid) {
					audienceView.chips.remove(lastChipIndex);
					audienceView.updateChips(false);
				}

			}
		}
	}

	public static AudienceTextView getInputView(AudienceViewImpl audienceView) {
		return audienceView.inputView;
	}

	public static ViewGroup getChipContainer(AudienceViewImpl audienceView) {
		return audienceView.chipContainer;
	}

	public static void refreshHint(AudienceViewImpl audienceView) {
		audienceView.updateHint();
	}

	public static Chip clearPendingChip(AudienceViewImpl audienceView) {
		// Always returns null after clearing the field.
		audienceView.pendingChip = null;
		return null;
	}

	public static PopupWindow clearSuggestionPopup(AudienceViewImpl audienceView) {
		audienceView.suggestionPopup = null;
		return null;
	}

	/**
	 * Returns the live list, not a copy; changes made through it appear only after refreshChips.
	 */
	public static ArrayList<Chip> getChips(AudienceViewImpl audienceView) {
		return audienceView.chips;
	}

	public static PopupWindow getSuggestionPopup(AudienceViewImpl audienceView) {
		return audienceView.suggestionPopup;
	}

	public void setSuggestionAdapter(SuggestionAdapter suggestionAdapter) {
		inputView.setAdapter(suggestionAdapter);
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		Parcelable superState = super.onSaveInstanceState();
		AudienceSavedState savedState = new AudienceSavedState(superState);
		savedState.text = inputView.getText().toString();
		// A snapshot of the list is stored, not the live list.
		savedState.chips = new ArrayList<Chip>(chips);
		return savedState;
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		AudienceSavedState savedState = (AudienceSavedState) state;
		// The state must be an AudienceSavedState, or the cast throws ClassCastException.
		super.onRestoreInstanceState(savedState.getSuperState());
		inputView.setText(savedState.text);
		// Puts the cursor after the restored text.
		inputView.setSelection(savedState.text.length());
		chips.clear();
		chips.addAll(savedState.chips);
		refreshChips();
	}

	@Override
	public void onClick(View clickedView) {

		// Children of chipContainer are chip views, the add chip or the input; other clicks,
		// including on the container itself, go to the else branch.
		if (chipContainer.indexOfChild(clickedView) != -1) {
			// Only the add chip carries a Runnable tag, namely addAction.
			if (clickedView.getTag() instanceof Runnable) {
				((Runnable) clickedView.getTag()).run();
			} else if (!addEnabled && clickedView.getTag() != null) {
				Chip chip = (Chip) clickedView.getTag();
				if (chip.email != null) {
					// When the listener handles the chip, no popup opens.
					if (chipListener.handleChip(null, null, chip.email.getAddress())) {
						return;
					}
				} else if (chip.person != null) {
					PersonInfo personInfo = chip.person.getPersonInfo();
					if (personInfo != null
							&& chipListener.handleChip(personInfo.id, personInfo.secondaryId, null)) {
						return;
					}
				}
				// The pending chip's view is hidden only on the next updateChips pass; nothing
				// here refreshes the chips.
				pendingChip = chip;
				anchorView = clickedView;
				View headerView = inflateView(CommonUtils.chipHeaderLayout);
				bindHeader(headerView, CommonUtils.chipRemoveColor, CommonUtils.chipRemoveIcon);
				bindChip(headerView, pendingChip, true);
				// The popup has the chip's size and is shown at the chip's window position with
				// gravity 0, so the header covers the chip exactly.
				suggestionPopup = new PopupWindow(headerView, clickedView.getWidth(),
						clickedView.getHeight());
				// The popup gets a transparent background.
				suggestionPopup.setBackgroundDrawable(new ColorDrawable(0));
				suggestionPopup.setFocusable(true);

				int[] view_pos_in_window = new int[2];
				clickedView.getLocationInWindow(view_pos_in_window);
				suggestionPopup.showAtLocation(this, 0, view_pos_in_window[0],
						view_pos_in_window[1]);
				suggestionPopup.setOnDismissListener(new PopupDismissListener(this));
				// Clicks on the header go to a ChipClickListener holding the pending chip.
				headerView.setOnClickListener(new ChipClickListener(this, pendingChip));
			}
		} else {
			ViewUtil.handleContainerClick(clickedView, chipContainer);
			if (!addEnabled) {
				// Outside add mode, a click on the container focuses the input and opens the soft
				// keyboard.
				focusInput();
			}
		}
	}

	public void focusInput() {
		inputView.requestFocus();
		CommonUtils.showSoftInput(inputView);
	}

	public void setChipListener(ChipListener chipListener) {
		this.chipListener = chipListener;
	}

	public void setHintResource(int id) {
		hint = getResources().getString(id);
		updateHint();
		// The hint also serves as the accessibility description of the input.
		inputView.setContentDescription(hint);
	}

	public ContactSelection buildSelection() {
		ContactSelectionBuilder builder = ContactSelection.newBuilder();
		// A chip with an email goes in as an email even if it also has a person; a chip with
		// neither is skipped.
		for (Chip chip : chips) {
			if (chip.email != null) {
				builder.addEmail(chip.email);
			} else if (chip.person != null) {
				builder.addPerson(chip.person);
			}
		}
		return builder.build();
	}

	@Override
	public void clearChips() {
		chips.clear();
		refreshChips();
	}

	@Override
	public void updateFromSelection(ContactSelection selection) {
		// Existing chips still in the selection keep their order, then new emails and new people
		// follow; e.g. chips [A, B] and selection {B, C} give [B, C].
		ArrayList<Chip> originalChips = new ArrayList<Chip>(chips);
		// Both lists are taken from the chips before the clear below, so new entries are judged
		// against the old audience.
		List<EmailEntry> originalEmails = buildSelection().getEmails();
		List<PersonEntry> originalPeople = buildSelection().getPeople();
		chips.clear();
		for (Chip chip : originalChips) {
			if ((chip.email != null) && CommonUtils.selectionHasEmail(selection, chip.email)) {
				chips.add(chip);
			}
			if ((chip.person != null) && CommonUtils.selectionHasPerson(selection, chip.person)) {
				chips.add(chip);
			}
		}
		for (EmailEntry email : selection.getEmails()) {
			if (!CommonUtils.listHasEmail(originalEmails, email)) {
				Chip chip = new Chip();
				chip.email = email;
				chips.add(chip);
			}
		}
		for (PersonEntry person : selection.getPeople()) {
			if (!CommonUtils.listHasPerson(originalPeople, person)) {
				Chip chip = new Chip();
				chip.person = person;
				chips.add(chip);
			}
		}
		refreshChips();
	}

	public void addEmailContact(EmailEntry emailEntry) {
		List<EmailEntry> existingEmails = buildSelection().getEmails();
		// An email already present is ignored and nothing is refreshed.
		if (!CommonUtils.listHasEmail(existingEmails, emailEntry)) {
			Chip chip = new Chip();
			chip.email = emailEntry;
			chips.add(chip);
			refreshChips();
		}
	}

	public void addPersonContact(PersonEntry personEntry) {
		List<PersonEntry> existingPeople = buildSelection().getPeople();
		// A person already present is ignored and nothing is refreshed.
		if (!CommonUtils.listHasPerson(existingPeople, personEntry)) {
			Chip chip = new Chip();
			chip.person = personEntry;
			chips.add(chip);
			refreshChips();
		}
	}

	public void clearInput() {
		inputView.setText("");
	}

	public void refreshChips() {
		updateChips(true);
	}

	private void updateChips(boolean withAnimation) {
		// Limited audiences and add mode always update without animation.
		if ((dataSource != null && dataSource.isLimitedAudience()) || addEnabled) {
			withAnimation = false;
		}
		// With chips hidden the container is untouched; only the hint, the listener and the input
		// state are updated.
		if (!showChips) {
			updateInputState();
		} else {
			int chipContainerIndex = 0;
			int chipIndex = 0;
			while (chipIndex < chips.size()) {
				Chip chip = (Chip) chips.get(chipIndex);
				// When the index reaches the input's position there is no free chip slot, so a new
				// view goes in before the input; e.g. a container holding only the input has last
				// index 0, and index 0 > -1 inserts at 0.
				if (chipContainerIndex > getLastChildIndex() - 1) {
					View createdView = inflateView(CommonUtils.chipLayout);
					createdView.setOnClickListener(this);
					chipContainer.addView(createdView, chipContainerIndex);
				}
				int chipContainerIndex2 = chipContainerIndex + 1;
				View chipView = chipContainer.getChildAt(chipContainerIndex);
				// The pending chip keeps its slot but stays invisible under the popup.
				if (chip.equals(pendingChip)) {
					setViewVisible(chipView, false);
					chipContainerIndex = chipContainerIndex2;
				} else if (chipView.getTag() != null && !chipView.getTag().equals(chip)) {
					// The view shows another chip: drop it and retry this chip on the next view
					if (withAnimation) {
						animateOut(chipView);
						chipContainerIndex = chipContainerIndex2;
					} else {
						chipContainer.removeView(chipView);
						// removeView shifts the next child into this index, so the net index is
						// unchanged.
						chipContainerIndex = chipContainerIndex2 - 1;
					}
					// Cancels the increment below so the same chip is tried against the next view.
					chipIndex--;
				} else {
					// An empty view or a former add chip is shown and bound, and grows from zero
					// height when animated; a view already showing this chip is only rebound.
					if (chipView.getTag() == null || (chipView.getTag() instanceof Runnable)) {
						setViewVisible(chipView, true);
						bindChip(chipView, chip, false);
						if (withAnimation) {
							ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(
									chipView, PropertyValuesHolder.ofFloat("scaleY", 0.0f, 1.0f));
							animator.setDuration(200L);
							animator.start();
						}
					} else {
						bindChip(chipView, chip, false);
					}
					chipContainerIndex = chipContainerIndex2;
				}
				chipIndex++;
			}
			// Views left before the input belong to no chip: animated ones are skipped because
			// they stay in place until removed later, and unanimated ones are removed so the next
			// slides into the same index.
			while (chipContainerIndex < getLastChildIndex()) {
				View chipView = chipContainer.getChildAt(chipContainerIndex);
				if (withAnimation) {
					animateOut(chipView);
					chipContainerIndex++;
				} else {
					chipContainer.removeView(chipView);
				}
			}
			if (addEnabled && chips.size() < getLastChildIndex() + 1) {
				View addView = inflateView(CommonUtils.chipHeaderLayout);
				bindHeader(addView, CommonUtils.chipPrimaryColor, CommonUtils.chipAddIcon);
				final Resources r = getResources();
				setDrawableColor(addView.findViewById(StringIds.chipBody), CommonUtils.chipAddColor);
				String str = r.getString(CommonUtils.addChipText);
				TextView text = (TextView) addView.findViewById(StringIds.chipText);
				text.setTextColor(r.getColor(CommonUtils.addChipTextColor));
				text.setText(str);
				addView.setContentDescription(r.getString(CommonUtils.addChipDescription, str));
				addView.setVisibility(View.VISIBLE);
				// Its tag is addAction, so onClick runs it, and a later updateChips pass may reuse
				// this view as a chip slot.
				addView.setTag(addAction);
				addView.setOnClickListener(this);
				// Inserted after the chip views and before the input.
				chipContainer.addView(addView, chipContainerIndex);
			}
			updateInputState();
		}
	}

	private void bindHeader(View header, int colorId, int iconId) {
		setDrawableColor(header.findViewById(StringIds.chipIconBackground), colorId);
		ImageView icon = (ImageView) header.findViewById(StringIds.chipIcon);
		icon.setImageResource(iconId);
	}

	private void updateInputState() {
		updateHint();
		if (chipListener != null) {
			chipListener.onAudienceChanged();
		}
		boolean isEnabed = true;
		// The input is disabled and hidden in add mode, or when a limited audience already has a
		// chip.
		if (addEnabled || (dataSource != null && dataSource.isLimitedAudience() && !chips.isEmpty())) {
			isEnabed = false;

		}
		inputView.setEnabled(isEnabed);

		inputView.setVisibility(isEnabed ? View.VISIBLE : View.GONE);
	}

	private void animateOut(final View view) {
		// The fading chip can no longer open a popup; animateOut itself leaves the view in the
		// container.
		view.setOnClickListener(null);
		ValueAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
				PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.0f));
		animator.setDuration(200L);
		animator.addListener(removeListener);
		animator.start();
	}

	private int getLastChildIndex() {
		// Index of the last child, which is the input view; it also counts the views in front of
		// it.
		return chipContainer.getChildCount() - 1;
	}

	private static void setViewVisible(View view, boolean visible) {
		// INVISIBLE keeps the chip's space; resetting scaleY undoes a scale-in animation left at
		// zero.
		view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
		view.setScaleY(1.0f);
	}

	private void bindChip(View view, Chip chip, boolean isHeader) {
		final Resources r = getResources();
		String text = "";
		String imageUrl = null;
		boolean isEmail = false;
		boolean shouldAddQuotes = true;
		// An email shows its display name in quotes, or the hidden-contact text without quotes if
		// it has none. A person uses the name, then the secondary name, then the PersonInfo name,
		// and falls back to the system unknown-name string when the text is empty.
		if (chip.email != null) {
			EmailEntry email = chip.email;
			isEmail = true;
			if (email.hasDisplayName()) {
				text = email.getDisplayName();
			} else {
				text = r.getString(CommonUtils.hiddenContactText);
				shouldAddQuotes = false;
			}
		} else if (chip.person != null) {
			PersonEntry person = chip.person;
			if (person.hasName()) {
				text = person.getName();
			} else if (person.hasSecondaryName()) {
				text = person.getSecondaryName();
			} else if (person.hasPersonInfo()) {
				text = person.getPersonInfo().name;
			}
			if (TextUtils.isEmpty(text)) {
				text = r.getString(android.R.string.unknownName);
			}

			imageUrl = person.getAvatarUrl();

			if (DEBUG) {
				String personNetworkId =  String.valueOf(person.getNetworkId());
				BabelLog.debug("Babel", new StringBuilder(
						35 + String.valueOf(text).length() + personNetworkId.length())
				.append("Displaying chip text '").append(text).append("' for person:")
				.append(personNetworkId)
				.toString());
			}

		}
		String label = text;
		if (shouldAddQuotes) {
			label = r.getString(CommonUtils.chipLabelFormat, text);
		}
		BabelAccount account = dataSource;
		String description;
		// The first child gets firstChipDescription; other children and popup headers get
		// chipDescription.
		if ((chipContainer.indexOfChild(view) > 0) || isHeader) {
			description = getResources().getString(CommonUtils.chipDescription, label);
		} else {
			description = getResources().getString(CommonUtils.firstChipDescription, label);
		}
		view.setContentDescription(description);
		view.setVisibility(VISIBLE);
		// The tag is how onClick and updateChips map a view back to its chip.
		view.setTag(chip);
		AvatarView avatarView = (AvatarView) view.findViewById(StringIds.chipAvatar);
		if (avatarView != null) {
			avatarView.bindAvatar(imageUrl, account);
			// Email chips and person chips get different avatar types.
			avatarView.setAvatarType(isEmail ? 1 : 0);
			avatarView.setVisibility(VISIBLE);
		}
		setDrawableColor(view.findViewById(StringIds.chipBody),
				isHeader ? CommonUtils.chipSelectedColor : CommonUtils.chipColor);
		TextView nameText = (TextView) view.findViewById(StringIds.chipText);
		nameText.setTextColor(r.getColor(CommonUtils.chipPrimaryColor));
		nameText.setText(text);
	}

	/**
	 * The view's background must be a GradientDrawable, or the cast throws ClassCastException.
	 */
	private void setDrawableColor(View view, int colorId) {
		((GradientDrawable) view.getBackground()).setColor(getResources().getColor(colorId));
	}

	private View inflateView(int viewId) {
		// This view supplies the layout params, but the new view is not attached here.
		return LayoutInflater.from(getContext()).inflate(viewId, this, false);
	}

	private void updateHint() {
		// The hint shows only with no chips and the input as the container's only child, so an add
		// chip clears it too.
		if (!chips.isEmpty() || chipContainer.getChildCount() != 1) {
			inputView.setHint("");
		} else {
			inputView.setHint(hint);
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);

		if ((anchorView != null) && (suggestionPopup != null)) {
			int[] view_pos_in_window = new int[2];
			anchorView.getLocationInWindow(view_pos_in_window);
			// Keeps the popup over its chip when layout moves it; -1 leaves the popup's width and
			// height unchanged.
			suggestionPopup.update(view_pos_in_window[0], view_pos_in_window[1],
					-1, -1);
		}
	}

	public void dismissDropDown() {
		inputView.dismissDropDown();
	}

	public void setDataSource(BabelAccount dataSource) {
		this.dataSource = dataSource;
	}

	@Override
	public void setAddEnabledAction(boolean enabled, Runnable action) {
		addEnabled = enabled;
		addAction = action;
		// Rebuilds the chips at once; in add mode updateChips drops the animation.
		updateChips(true);
	}


}

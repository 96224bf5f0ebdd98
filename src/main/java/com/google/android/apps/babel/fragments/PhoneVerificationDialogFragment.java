/*
 * Runs phone-number verification through three dialogs, all built by this one fragment class and
 * chosen by the "dialog_id" argument: a confirmation dialog, a number-entry dialog and an account
 * chooser. The confirmation dialog works out a phone number and an account from PhoneVerification
 * and AccountLookup, then offers to verify, edit the number or acknowledge. Editing opens a new
 * instance through showPhoneEditor. From there submitPhoneNumber normalizes the typed number and
 * either calls verifyAndSave or opens the chooser through showAccountChooser. Each instance
 * rebuilds its state only from its Bundle in onCreateDialog, so every value it needs has to be
 * placed in the arguments before show.
 */
package com.google.android.apps.babel.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockDialogFragment;
import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.AccountData;
import com.google.android.apps.babel.realtimechat.AccountLookup;
import com.google.android.apps.babel.realtimechat.BabelAccountManager;
import com.google.android.apps.babel.realtimechat.PhoneVerification;
import com.google.android.apps.babel.service.CountryEntry;
import com.google.android.apps.babel.service.CountryList;
import com.google.android.apps.babel.util.HelpUtils;
import com.google.android.apps.babel.util.Logger;
import com.google.android.apps.babel.util.PhoneNumberWatcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public class PhoneVerificationDialogFragment extends SherlockDialogFragment
{
    private static final StyleSpan BOLD_SPAN = new StyleSpan(android.graphics.Typeface.BOLD);
    private static final UnderlineSpan UNDERLINE_SPAN = new UnderlineSpan();
    private static final ForegroundColorSpan FOREGROUND_SPAN = new ForegroundColorSpan(0xFF0000FF);
    /**
     * Values of the "dialog_id" argument, which onCreateDialog switches on to pick which dialog to
     * build.
     */
    private static final int ACCOUNT_CHOOSER_DIALOG = 3;
    private static final int ACCOUNT_ENTRY_DIALOG = 2;
    private static final int PHONE_VERIFICATION_DIALOG = 1;

    /**
     * Read from "start_mode". It picks the message and title text, and the values 102 and 104 turn
     * off the account check in needsAccountCheck.
     */
    int startMode;
    String accountName;
    ArrayList<String> validAccountNames;
    String phoneNumber;
    /**
     * The country entry whose regionCode is used to parse and format the typed number. The entry
     * dialog sets it to the first country-list entry.
     */
    CountryEntry selectedAccount;
    ArrayList<CountryEntry> accountEntries;
    EditText phoneEditText;
    PhoneNumberWatcher phoneNumberWatcher;
    /**
     * The dialog built by onCreateDialog, or null when building failed. onActivityCreated reads it
     * to decide whether the fragment shows a dialog.
     */
    private Dialog dialog;

    /**
     * True for every start mode except 102 and 104. The result is passed to verifyPhoneForAccount
     * and decides whether a cancel reports the verification as declined.
     */
    private boolean needsAccountCheck() {
        return startMode != 102 && startMode != 104;
    }

    // Opens the dialog in which the phone number can be edited.
    static void showPhoneEditor(PhoneVerificationDialogFragment fragment) {
        // A detached fragment has no activity and so no fragment manager, so nothing is shown.
        if (fragment.getActivity() != null) {
            FragmentTransaction ft = fragment.getActivity().getSupportFragmentManager().beginTransaction();
            int startMode = fragment.startMode;
            String accountName = fragment.accountName;
            ArrayList<String> accountNames = fragment.validAccountNames;
            String phoneNumber = fragment.phoneNumber;
            // A fresh instance is used because onCreateDialog reads only its own arguments; start
            // mode, account, candidates and number are all carried over in the Bundle.
            PhoneVerificationDialogFragment editorDialog = new PhoneVerificationDialogFragment();
            Bundle args = new Bundle();
            args.putInt("dialog_id", ACCOUNT_ENTRY_DIALOG);
            args.putInt("start_mode", startMode);
            args.putString("account_name", accountName);
            args.putStringArrayList("valid_account_names", accountNames);
            args.putString("phone_number", phoneNumber);
            editorDialog.setArguments(args);
            editorDialog.show(ft, "phone editor");
        }
    }

    static void hideSoftKeyboard(PhoneVerificationDialogFragment fragment) {
        // Uses the window token of phoneEditText, which only the entry dialog sets.
        if (fragment.getActivity() != null) {
            ((InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(fragment.phoneEditText.getWindowToken(), 0);
        }
    }

    // Validates the entered number, then either starts verification or asks for the account.
    static void submitPhoneNumber(PhoneVerificationDialogFragment fragment) {
        // Parses the typed text as an E.164 number in the selected country's region. A null result
        // means the text is not a valid number for that region.
        fragment.phoneNumber = PhoneVerification.getValidE164Number(
                fragment.phoneEditText.getText().toString(), fragment.selectedAccount.regionCode);
        if (fragment.phoneNumber == null) {
            // Shows an error toast and returns without dismissing, so the user can correct the
            // number.
            fragment.showToast(fragment.getString(2131624203));
        } else {
            // With no account yet, the account already linked to this number is tried.
            if (TextUtils.isEmpty(fragment.accountName)) {
                PhoneVerification.getInstance();
                fragment.accountName = PhoneVerification.getAccountNameForPhone(fragment.phoneNumber);
            }
            // If there is still no account, the chooser opens and this dialog is dismissed below.
            // If verifyAndSave fails, it has already shown a toast, and the early return keeps the
            // dialog open.
            if (TextUtils.isEmpty(fragment.accountName)) {
                fragment.showAccountChooser();
            } else if (!fragment.verifyAndSave()) {
                return;
            }
            fragment.dismiss();
        }
    }

    /**
     * Builds the confirmation dialog. accountName may be empty, and then onCreateDialog works out
     * an account.
     */
    public static PhoneVerificationDialogFragment newInstance(int startMode, String accountName) {
        PhoneVerificationDialogFragment fragment = new PhoneVerificationDialogFragment();
        Bundle args = new Bundle();
        args.putInt("dialog_id", PHONE_VERIFICATION_DIALOG);
        args.putInt("start_mode", startMode);
        args.putString("account_name", accountName);
        fragment.setArguments(args);
        return fragment;
    }

    // Create a Dialog using default Dialog builder.
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        startMode = getArguments().getInt("start_mode");
        dialog = null;
        switch (getArguments().getInt("dialog_id")) {
            case PHONE_VERIFICATION_DIALOG: {
                // Mode 102 starts from the current number. Any other mode, or 102 with no current
                // number, falls back to the SIM number and then to the last number that was
                // verified successfully.
                if (startMode == 102) {
                    this.phoneNumber = PhoneVerification.getInstance().getCurrentPhoneNumber();
                }
                if (startMode != 102 || TextUtils.isEmpty(this.phoneNumber)) {
                    PhoneVerification.getInstance();
                    this.phoneNumber = PhoneVerification.getInstance().getSimNumber();
                    if (TextUtils.isEmpty(this.phoneNumber)) {
                        this.phoneNumber = PhoneVerification.getInstance().getLastSuccessfulNumber();
                    }
                }

                String accountName = getArguments().getString("account_name");
                String phoneNumber = this.phoneNumber;
                // Only mode 102 falls back to the current account name when the argument is empty.
                if (TextUtils.isEmpty(accountName) && startMode == 102) {
                    accountName = PhoneVerification.getInstance().getCurrentAccountName();
                }
                boolean hasValidAccount;
                AccountData knownAccount = null;
                if (!TextUtils.isEmpty(accountName)) {
                    knownAccount = AccountLookup.getAccount(accountName);
                }
                // A named account is used directly only if it exists and is signed in. Otherwise
                // the account linked to the number is tried.
                if (knownAccount != null && AccountLookup.getAccountState(knownAccount) == BabelAccountManager.STATE_SIGNED_IN) {
                    this.accountName = accountName;
                    hasValidAccount = true;
                } else {
                    boolean foundByPhone = false;
                    if (TextUtils.isEmpty(this.accountName) && !TextUtils.isEmpty(phoneNumber)) {
                        PhoneVerification.getInstance();
                        this.accountName = PhoneVerification.getAccountNameForPhone(phoneNumber);
                        foundByPhone = !TextUtils.isEmpty(this.accountName);
                    }
                    if (foundByPhone) {
                        hasValidAccount = true;
                    } else {
                        // Collects candidate accounts. With a known number, only accounts that
                        // have verified that number are kept; with no number, every returned name
                        // is kept.
                        ArrayList<String> accountNames = new ArrayList<String>();
                        for (String accName : AccountLookup.getAccountNames(true)) {
                            AccountData account = AccountLookup.getAccount(accName);
                            if (!TextUtils.isEmpty(phoneNumber) && !account.isPhoneVerified(phoneNumber)) {
                                continue;
                            }
                            accountNames.add(accName);
                        }

                        // No candidates aborts the dialog, one candidate is taken as the account,
                        // and several are kept in validAccountNames. In the last case accountName
                        // stays empty, and later code reads an empty accountName as a choice among
                        // candidates.
                        if (accountNames.size() == 0) {
                            hasValidAccount = false;
                        } else if (accountNames.size() == 1) {
                            this.accountName = accountNames.get(0);
                            hasValidAccount = true;
                        } else {
                            validAccountNames = accountNames;
                            hasValidAccount = true;
                        }
                    }
                }
                if (!hasValidAccount) {
                    Logger.error("Babel", "Invalid account state for starting phone verification");
                    // Returning null leaves dialog null, so onActivityCreated stops the fragment
                    // from trying to show one.
                    return null;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                View view = getActivity().getLayoutInflater().inflate(2130968706, null);
                TextView messageView = (TextView) view.findViewById(2131296621);
                String formattedNumber;
                // With no number the formatted number is null, which selects the message variant
                // without a number below.
                if (!TextUtils.isEmpty(this.phoneNumber)) {
                    formattedNumber = PhoneVerification.getFormattedPhoneNumber(this.phoneNumber, true);
                } else {
                    formattedNumber = null;
                }
                String messageHtml;
                // Each start mode has two messages, one that includes the formatted number and one
                // for when no number is known. Modes 100 and 101 share theirs, and an unknown mode
                // leaves the message empty.
                switch (startMode) {
                    case 100:
                    case 101:
                        messageHtml = TextUtils.isEmpty(formattedNumber) ? getString(2131624205)
                                : getString(2131624204, formattedNumber);
                        break;
                    case 102:
                        messageHtml = TextUtils.isEmpty(formattedNumber) ? getString(2131624210)
                                : getString(2131624209, formattedNumber);
                        break;
                    case 103:
                        messageHtml = TextUtils.isEmpty(formattedNumber) ? getString(2131624212)
                                : getString(2131624211, formattedNumber);
                        break;
                    case 104:
                        messageHtml = TextUtils.isEmpty(formattedNumber) ? getString(2131624207)
                                : getString(2131624206, formattedNumber);
                        break;
                    default:
                        Logger.error("Babel",
                                "Invalid start mode for PhoneVerificationDialogFragment");
                        messageHtml = null;
                        break;
                }
                SpannableStringBuilder message = null;
                if (messageHtml != null) {
                    // The message string is HTML that is converted to spans, then a space and the
                    // styled edit link are appended.
                    message = new SpannableStringBuilder(Html.fromHtml(messageHtml));
                    // Clickable link that opens the phone number editor.
                    SpannableStringBuilder editLink = new SpannableStringBuilder(getString(2131624208));
                    editLink.setSpan(new EditPhoneNumberSpan(this), 0, editLink.length(), 0);
                    editLink.setSpan(new ForegroundColorSpan(getResources().getColor(2131427466)), 0, editLink.length(), 0);
                    editLink.setSpan(UNDERLINE_SPAN, 0, editLink.length(), 0);
                    message.append(" ");
                    message.append(editLink);
                }
                messageView.setText(message);
                // LinkMovementMethod is needed for the clickable span to receive taps; without it
                // the link text would not react.
                messageView.setMovementMethod(LinkMovementMethod.getInstance());

                TextView helpView = (TextView) view.findViewById(2131296622);
                boolean unrestricted;
                // The help link text depends on whether the chosen account, or else the first
                // candidate, is not domain restricted. An account that lookup cannot find counts
                // as restricted.
                if (!TextUtils.isEmpty(this.accountName)) {
                    AccountData helpAccount = AccountLookup.getAccount(this.accountName);
                    unrestricted = helpAccount != null && !helpAccount.isDomainRestricted();
                } else {
                    Iterator<String> iterator = validAccountNames.iterator();
                    if (iterator.hasNext()) {
                        AccountData helpAccount = AccountLookup.getAccount(iterator.next());
                        unrestricted = helpAccount != null && !helpAccount.isDomainRestricted();
                    } else {
                        unrestricted = false;
                    }
                }
                if (unrestricted) {
                    HelpUtils.setHelpLinkText(helpView, getActivity(), getResources(), "androidverify",
                            2131624214);
                } else {
                    HelpUtils.setHelpLinkText(helpView, getActivity(), getResources(), "androidverify",
                            2131624213);
                }

                TextView hintView = (TextView) view.findViewById(2131296623);
                // The hint appears only when shouldShowHint finds an account with Google Voice;
                // otherwise its view is removed from the layout.
                if (shouldShowHint()) {
                    hintView.setText(getString(2131624215));
                } else {
                    hintView.setVisibility(View.GONE);
                }

                // With a known number the dialog offers verify and cancel buttons. Without one it
                // has only an OK button that acknowledges.
                if (!TextUtils.isEmpty(this.phoneNumber)) {
                    builder.setTitle(getDialogTitle()).setView(view)
                            .setPositiveButton(getString(2131624166), new VerifyClickListener(this))
                            .setNegativeButton(getString(2131624167), new CancelClickListener(this));
                } else {
                    builder.setTitle(getDialogTitle()).setView(view)
                            .setPositiveButton(getString(android.R.string.ok),
                                    new AcknowledgeClickListener(this));
                }
                AlertDialog dialog1 = builder.create();
                // Touches outside the dialog do not close it, so the user has to use a button or
                // go back, and going back runs onCancel.
                dialog1.setCanceledOnTouchOutside(false);
                dialog = dialog1;
                break;
            }

            case ACCOUNT_ENTRY_DIALOG: {
                // The entry dialog reads the values that showPhoneEditor placed in its arguments.
                accountName = getArguments().getString("account_name");
                validAccountNames = getArguments().getStringArrayList("valid_account_names");
                // Missing account information is only logged, and building continues.
                if (TextUtils.isEmpty(accountName) && (validAccountNames == null
                        || validAccountNames.size() == 0)) {
                    Logger.error("Babel",
                            "Account info should not be empty");
                }
                phoneNumber = getArguments().getString("phone_number");
                AlertDialog.Builder builder2 = new AlertDialog.Builder(getActivity());

                String countryIso;
                String phoneText;
                // The first country comes from the existing number, or from the device locale when
                // there is no number. The text field is prefilled in national format.
                if (!TextUtils.isEmpty(phoneNumber)) {
                    countryIso = PhoneVerification.getCountry(phoneNumber);
                    phoneText = PhoneVerification.getFormattedPhoneNumber(phoneNumber, false);
                } else {
                    countryIso = Locale.getDefault().getCountry();
                    phoneText = null;
                }

                // The default region is set before the entries are read, and the first entry is
                // taken as the starting selection.
                CountryList.setDefaultRegion(countryIso);
                accountEntries = CountryList.getEntries();
                selectedAccount = accountEntries.get(0);
                View phoneView = getActivity().getLayoutInflater().inflate(R.layout.phone_number_entry_dialog, null);
                phoneEditText = (EditText) phoneView.findViewById(R.id.account_phone_number_edit);
                phoneEditText.setText(phoneText);
                // The watcher formats typed digits for the region of the starting entry.
                phoneNumberWatcher = new PhoneNumberWatcher(selectedAccount.regionCode);
                phoneEditText.addTextChangedListener(phoneNumberWatcher);
                EditText nameEditView = (EditText) phoneView.findViewById(
                        R.id.account_name_edit);
                Spinner spinner = (Spinner)phoneView.findViewById(R.id.account_spinner);
                spinner.setAdapter(new AccountSpinnerAdapter(this, getActivity(), accountEntries));
                // The selection listener is given the name field along with the fragment.
                spinner.setOnItemSelectedListener(new AccountSelectedListener(this, nameEditView));
                builder2.setTitle(getString(2131624201)).setView(phoneView)
                    .setPositiveButton(getString(2131624166), new SaveClickListener(this))
                    .setNegativeButton(getString(android.R.string.cancel),
                            new DismissClickListener(this));
                AlertDialog dialog2 = builder2.create();
                dialog2.setOnShowListener(new ButtonEnableOnShowListener(this, dialog2));
                dialog2.setCanceledOnTouchOutside(false);
                dialog = dialog2;
                break;
            }

            // The candidate list and the number come from the arguments set by showAccountChooser.
            // Empty values are only logged.
            case ACCOUNT_CHOOSER_DIALOG:
                validAccountNames = getArguments().getStringArrayList("valid_account_names");
                if (validAccountNames == null || validAccountNames.size() == 0) {
                    Logger.error("Babel",
                            "mValidAccountNames should not be empty");
                }
                phoneNumber = getArguments().getString("phone_number");
                if (TextUtils.isEmpty(phoneNumber)) {
                    Logger.error("Babel",
                            "Phone number should not be empty");
                }
                dialog = createAccountChooserDialog();
                break;

            default:
                break;
        }

        // An unknown dialog_id, or a failed build, leaves dialog null; this is logged and null is
        // returned.
        if (dialog != null) {
            return dialog;
        } else {
            Logger.error("Babel", "Invalid dialog id");
            return null;
        }
    }

    /**
     * Adds one radio button per candidate, with ids equal to list positions. The first button is
     * checked and accountName is set to the first name, so pressing OK without changing anything
     * picks the first account.
     */
    private Dialog createAccountChooserDialog() {
        AlertDialog.Builder builder2 = new AlertDialog.Builder(getActivity());
        View accountChooserView = getActivity().getLayoutInflater().inflate(2130968728, null);
        RadioGroup container = (RadioGroup) accountChooserView.findViewById(
                R.id.account_chooser_container);
        accountName = validAccountNames.get(0);
        for (int i = 0; i < validAccountNames.size(); i++) {
            RadioButton button = new RadioButton(getActivity());
            button.setText(validAccountNames.get(i));
            button.setId(i);
            container.addView(button);
            if (i == 0) {
                button.setChecked(true);
            }
        }
        container.setOnCheckedChangeListener(new AccountRadioListener(this));
        // The title is formatted with the phone number.
        builder2.setTitle(getString(2131624202, phoneNumber))
                .setView(accountChooserView).setPositiveButton(getString(android.R.string.ok),
                        new AccountChosenClickListener(this));
        AlertDialog dialog2 = builder2.create();
        dialog2.setCanceledOnTouchOutside(false);
        return dialog2;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Every cancel goes through cancelVerification, which reports a decline only for modes
        // that need the account check.
        cancelVerification();
    }

    /**
     * Returns false with a toast when the number is already linked to a different account, or when
     * it is linked to this account but that account is missing or not signed in. Otherwise it
     * starts verification and returns true. Example: a number linked to account A while
     * accountName is B gives the first toast and returns false.
     */
    final boolean verifyAndSave() {
        PhoneVerification.getInstance();
        String alreadyVerifiedAccount = PhoneVerification.getAccountNameForPhone(phoneNumber);
        boolean phoneIsVerified = false;
        if (!TextUtils.isEmpty(alreadyVerifiedAccount)) {
            String phoneNumberNational = PhoneVerification.getFormattedPhoneNumber(phoneNumber, true);
            if (!TextUtils.equals(accountName, alreadyVerifiedAccount)) {
                showToast(getString(2131624221, phoneNumberNational));
                return false;
            }
            AccountData account = AccountLookup.getAccount(alreadyVerifiedAccount);
            if (account == null || AccountLookup.getAccountState(account) != BabelAccountManager.STATE_SIGNED_IN) {
                showToast(getString(2131624222, phoneNumberNational));
                return false;
            }
            // Linked to this same signed-in account, so verification is started with the number
            // marked as already verified.
            phoneIsVerified = true;
        }
        PhoneVerification.getInstance().verifyPhoneForAccount(phoneNumber, this.accountName, needsAccountCheck(),
                phoneIsVerified);
        return true;
    }

    final void showToast(String message) {
        Toast toast = Toast.makeText(getActivity(), message, Toast.LENGTH_LONG);
        // The toast is placed at the top center, above the dialog.
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        toast.show();
    }

    final void cancelVerification() {
        if (needsAccountCheck()) {
            PhoneVerification.getInstance().onVerificationDeclined();
        }
    }

    /**
     * Does nothing when the fragment is detached.
     */
    final void showAccountChooser() {
        if (getActivity() == null) {
            return;
        }
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        int startMode = this.startMode;
        ArrayList<String> accountNames = this.validAccountNames;
        String phoneNumber = this.phoneNumber;
        // No "account_name" is passed, so the chooser starts from the candidate list alone.
        PhoneVerificationDialogFragment chooseDialog = new PhoneVerificationDialogFragment();
        Bundle args = new Bundle();
        args.putInt("dialog_id", ACCOUNT_CHOOSER_DIALOG);
        args.putInt("start_mode", startMode);
        args.putStringArrayList("valid_account_names", accountNames);
        args.putString("phone_number", phoneNumber);
        chooseDialog.setArguments(args);
        chooseDialog.show(ft, "account chooser");
    }

    /**
     * Modes 100, 101 and 104 share one title. An unknown mode is logged and returns null.
     */
    private String getDialogTitle() {
        String dialogTitle = null;
        switch (startMode) {
            case 100:
            case 101:
            case 104:
                dialogTitle = getString(2131624198);
                break;
            case 102:
                dialogTitle = getString(2131624199);
                break;
            case 103:
                dialogTitle = getString(2131624200);
                break;
            default:
                Logger.error("Babel",
                        "Invalid start mode for PhoneVerificationDialogFragment");
                break;
        }
        return dialogTitle;
    }

    /**
     * True when the chosen account, or else any candidate, has Google Voice.
     */
    private boolean shouldShowHint() {
        if (!TextUtils.isEmpty(accountName)) {
            AccountData activeAccount = AccountLookup.getAccount(accountName);
            if (activeAccount.hasGoogleVoice()) {
                return true;
            }
        } else {
            for (String accountName : validAccountNames) {
                AccountData currentAccount = AccountLookup.getAccount(accountName);
                if (currentAccount.hasGoogleVoice()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Without a dialog, keep the fragment from trying to show one.
        if (dialog == null) {
            // setShowsDialog has to change before super.onActivityCreated, which reads it when
            // setting up the dialog.
            setShowsDialog(false);
        }
        super.onActivityCreated(savedInstanceState);
    }

}

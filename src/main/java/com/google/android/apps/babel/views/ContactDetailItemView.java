/*
 * Shows one email address or phone number of a contact as text, and marks the first
 * case-insensitive match of a search query in bold and a highlight colour. The labels and the two
 * spans are static: the first instance constructed loads them, and every later instance shares
 * them. bind picks the text to show. highlightText finds the match in a copy that is upper-cased
 * one code point at a time, and originalIndex maps the match back to positions in the shown text.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.fragments.ContactDetails;
import com.google.android.apps.babel.util.BabelLog;

public class ContactDetailItemView extends TextView {
    /**
     * Set after the first constructor has loaded the statics below, so later instances skip the
     * resource reads.
     */
    private static boolean initialized;
    private static String mobileLabel;
    private static String homeLabel;
    private static String workLabel;
    private static String otherLabel;
    private static String customLabel;
    /**
     * The same span instances are set on the text of every view of this class.
     */
    private static ForegroundColorSpan highlightSpan;
    private static StyleSpan boldSpan;
    static {
        // boldSpan exists from class load; the first constructor replaces it with a new bold span.
        boldSpan = new StyleSpan(Typeface.BOLD);
    }

    public ContactDetailItemView(Context context) {
        this(context, null);
    }

    public ContactDetailItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!initialized) {
            Resources res = context.getApplicationContext().getResources();
            mobileLabel = res.getString(R.string.contact_detail_phone_type_mobile);
            homeLabel = res.getString(R.string.contact_detail_phone_type_home);
            workLabel = res.getString(R.string.contact_detail_phone_type_work);
            otherLabel = res.getString(R.string.contact_detail_phone_type_other);
            customLabel = res.getString(R.string.contact_detail_phone_type_custom);
            boldSpan = new StyleSpan(Typeface.BOLD);
            highlightSpan = new ForegroundColorSpan(res.getColor(R.color.autocomplete_text_highlight));
            initialized = true;
        }
    }

    /**
     * Emails show the address. Phones show the number, followed by a space and the type when a
     * type is set: number 555 0100 with type Work gives "555 0100 Work". For any other item only
     * an error is logged, and the view keeps its previous text.
     */
    public final void bind(ContactDetails.ContactDetailItem detail, String upperQuery) {
        if (detail instanceof ContactDetails.Email) {
            ContactDetails.Email email = (ContactDetails.Email) detail;
            highlightText(email.emailAddress, upperQuery);
        } else if (detail instanceof ContactDetails.Phone) {
            ContactDetails.Phone phone = (ContactDetails.Phone) detail;
            String phoneString;
            if (TextUtils.isEmpty(phone.phoneType)) {
                phoneString = phone.phoneNumber;
            } else {
                phoneString = phone.phoneNumber + " " + phone.phoneType;
            }
            highlightText(phoneString, upperQuery);
        } else {
            BabelLog.error("Babel", "Invalid contact detail item");
        }
    }

    private void highlightText(String orig, String upperQuery) {
        if (TextUtils.isEmpty(orig) || TextUtils.isEmpty(upperQuery)) {
            setText(orig);
            return;
        }
        // The query is upper-cased again here, so one that is not already upper case still matches
        // case-insensitively.
        String query = upperQuery.toUpperCase();
        // Upper-casing can change length, as "straße" becomes "STRASSE". The match index therefore
        // belongs to the upper-cased copy and must be mapped back before spans are set.
        int index = upperCasePerCharacter(orig).indexOf(query);
        if (index == -1) {
            setText(orig);
        } else {
            // The start rounds down and the end rounds up to whole code points. For "straße" and
            // query "RAS" the match is 2..5 in "STRASSE". End 5 falls inside the two letters that
            // come from ß, so the span is 2..5 in the original and covers "raß".
            int fromIndex = originalIndex(orig, index, false);
            int toIndex = originalIndex(orig, index + query.length(), true);
            SpannableStringBuilder spannedString = new SpannableStringBuilder(orig);
            spannedString.setSpan(boldSpan, fromIndex, toIndex, 0);
            spannedString.setSpan(highlightSpan, fromIndex, toIndex, 0);
            setText(spannedString);
        }
    }

    // Upper-cases orig one code point at a time so positions can be mapped back to orig.
    private static String upperCasePerCharacter(String orig) {
        StringBuilder upper = new StringBuilder();
        int i = 0;
        while (i < orig.length()) {
            int next = i + Character.charCount(orig.codePointAt(i));
            upper.append(orig.substring(i, next).toUpperCase());
            i = next;
        }
        return upper.toString();
    }

    // Maps a position in the per-character upper-cased text back to a position in orig.
    private static int originalIndex(String orig, int upperIndex, boolean roundUp) {
        int upperLength = 0;
        int i = 0;
        while (i < orig.length()) {
            int next = i + Character.charCount(orig.codePointAt(i));
            // partLength counts how many chars this code point becomes when upper-cased alone, the
            // same unit that upperCasePerCharacter appends.
            int partLength = orig.substring(i, next).toUpperCase().length();
            if (upperLength + partLength > upperIndex) {
                // upperIndex falls at the start of this code point's upper-cased part or inside
                // it. Rounding up returns the part's end only when upperIndex is strictly inside;
                // otherwise the start is returned.
                return (roundUp && upperLength < upperIndex) ? next : i;
            }
            upperLength += partLength;
            i = next;
        }
        // An index at or past the end of the upper-cased copy maps to the end of orig.
        return orig.length();
    }
}

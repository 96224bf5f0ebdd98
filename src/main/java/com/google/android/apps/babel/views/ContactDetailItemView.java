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
    private static boolean initialized;
    private static String mobileLabel;
    private static String homeLabel;
    private static String workLabel;
    private static String otherLabel;
    private static String customLabel;
    private static ForegroundColorSpan highlightSpan;
    private static StyleSpan boldSpan;
    static {
        boldSpan = new StyleSpan(Typeface.BOLD);
    }

    public ContactDetailItemView(Context context) {
        this(context, null);
    }

    /**
     * The labels, highlight colour and bold span are static, so the first view built loads them
     * once from the application context and every later instance shares them.
     */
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
     * A null or unrecognised item is only logged, and the view keeps whatever text it showed
     * before.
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
                // The phone type follows the number after a space, so the query can also match and
                // highlight the type label.
                phoneString = phone.phoneNumber + " " + phone.phoneType;
            }
            highlightText(phoneString, upperQuery);
        } else {
            BabelLog.error("Babel", "Invalid contact detail item");
        }
    }

    private void highlightText(String orig, String upperQuery) {
        // With no text or no query the plain text is shown; a null orig clears the view.
        if (TextUtils.isEmpty(orig) || TextUtils.isEmpty(upperQuery)) {
            setText(orig);
            return;
        }
        // Matching ignores case because both strings are upper-cased. The highlight is as long as
        // upperQuery: for "Ann Lee" and "LEE" the index is 4 and the span covers 4..7.
        int index = orig.toUpperCase().indexOf(upperQuery.toUpperCase());
        if (index == -1) {
            setText(orig);
        } else {
            int fromIndex = index;
            int toIndex = index + upperQuery.length();
            SpannableStringBuilder spannedString = new SpannableStringBuilder(orig);
            // Each static span object is applied to both ends of the match, so bold and colour
            // always cover the same range.
            spannedString.setSpan(boldSpan, fromIndex, toIndex, 0);
            spannedString.setSpan(highlightSpan, fromIndex, toIndex, 0);
            setText(spannedString);
        }
    }
}

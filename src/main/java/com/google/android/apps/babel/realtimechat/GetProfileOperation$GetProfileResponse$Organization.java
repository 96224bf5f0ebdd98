package com.google.android.apps.babel.realtimechat;

import com.google.api.services.plusi.model.CoarseDate;

import java.io.Serializable;

/**
 * A place on a profile: type 1 employer (with title), 2 school, 3 current location; dates as
 * "year" or "month/year", empty when unknown.
 */
public class GetProfileOperation$GetProfileResponse$Organization implements Serializable {
    private static final long serialVersionUID = 1L;
    public String mName;
    public String mTitle;
    public String mStartDate;
    public String mEndDate;
    public int mType;

    static String formatDate(CoarseDate date) {
        if (date == null || date.getYear() == null) {
            return "";
        }
        return date.getMonth() != null ? date.getMonth() + "/" + date.getYear()
                : String.valueOf(date.getYear());
    }
}

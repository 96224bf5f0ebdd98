/*
 * Builds a flattened profile view from a GetSimpleProfileResponse. The parsing constructor pulls
 * out the member id, the introduction text and the cover photo URL. It also turns the user's
 * employment, education and current location into one list of organization entries tagged by type.
 * The cover URL is rebuilt from its scheme, host and path only, so any query, fragment or port in
 * it is not kept. The getters return the stored values, and the empty constructor leaves every
 * field but the list unset.
 */
package com.google.android.apps.babel.realtimechat;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.apps.babel.protocol.ServerResponse;
import com.google.api.services.plusi.model.CommonContent;
import com.google.api.services.plusi.model.DateInfo;
import com.google.api.services.plusi.model.Education;
import com.google.api.services.plusi.model.Educations;
import com.google.api.services.plusi.model.Employment;
import com.google.api.services.plusi.model.Employments;
import com.google.api.services.plusi.model.GetSimpleProfileResponse;
import com.google.api.services.plusi.model.Locations;
import com.google.api.services.plusi.model.ScrapBook;
import com.google.api.services.plusi.model.ScrapBookEntry;
import com.google.api.services.plusi.model.SimpleProfile;
import com.google.api.services.plusi.model.User;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GetProfileOperation$GetProfileResponse extends ServerResponse {
    private static final long serialVersionUID = 1;
    private String mCoverPhotoUri;
    private String mIntroduction;
    private String mMemberId;
    /**
     * Filled only by the parsing constructor and returned as-is by getOrganizations, so a caller
     * that edits the returned list edits this response.
     */
    private final ArrayList<GetProfileOperation$GetProfileResponse$Organization> mOrganizations = new ArrayList();

    /**
     * Profile, content, scrapbook and introduction are used without null checks, so they must be
     * present; only the user object is checked. Entries are added in the order employment,
     * education, location.
     */
    public GetProfileOperation$GetProfileResponse(GetSimpleProfileResponse profileResponse) {
        SimpleProfile simpleProfile = profileResponse.getProfile();
        CommonContent commonContent = simpleProfile.getContent();
        User user = simpleProfile.getUser();
        ScrapBook scrapBook = commonContent.getScrapbook();
        ScrapBookEntry coverPhotoEntry = scrapBook.getCoverPhotoEntry();
        this.mMemberId = simpleProfile.getObfuscatedGaiaId();
        this.mIntroduction = commonContent.getIntroduction().getValue();
        if (user != null) {
            Iterator iterator;
            GetProfileOperation$GetProfileResponse$Organization tmp;
            Employments employments = user.getEmployments();
            if (employments != null) {
                iterator = employments.getEmployment().iterator();
                // Only the first employment is read, because this is an if and not a loop; later
                // entries are ignored.
                if (iterator.hasNext()) {
                    Employment employment = (Employment) iterator.next();
                    tmp = new GetProfileOperation$GetProfileResponse$Organization();
                    tmp.mName = employment.getEmployer();
                    tmp.mTitle = employment.getTitle();
                    DateInfo dateInfo = employment.getDateInfo();
                    // With no date info, both dates come from formatDate(null), so the entry still
                    // gets whatever that returns for a missing date.
                    if (dateInfo == null) {
                        tmp.mStartDate = GetProfileOperation$GetProfileResponse$Organization.formatDate(null);
                        tmp.mEndDate = GetProfileOperation$GetProfileResponse$Organization.formatDate(null);
                    } else {
                        tmp.mStartDate = GetProfileOperation$GetProfileResponse$Organization.formatDate(dateInfo.getStart());
                        tmp.mEndDate = GetProfileOperation$GetProfileResponse$Organization.formatDate(dateInfo.getEnd());
                    }
                    tmp.mType = 1;
                    this.mOrganizations.add(tmp);
                }
            }
            Educations educations = user.getEducations();
            if (educations != null) {
                iterator = educations.getEducation().iterator();
                // As with employment, only the first education entry is used; it becomes type 2
                // with no title.
                if (iterator.hasNext()) {
                    Education education = (Education) iterator.next();
                    tmp = new GetProfileOperation$GetProfileResponse$Organization();
                    tmp.mName = education.getSchool();
                    DateInfo dateInfo = education.getDateInfo();
                    if (dateInfo == null) {
                        tmp.mStartDate = GetProfileOperation$GetProfileResponse$Organization.formatDate(null);
                        tmp.mEndDate = GetProfileOperation$GetProfileResponse$Organization.formatDate(null);
                    } else {
                        tmp.mStartDate = GetProfileOperation$GetProfileResponse$Organization.formatDate(dateInfo.getStart());
                        tmp.mEndDate = GetProfileOperation$GetProfileResponse$Organization.formatDate(dateInfo.getEnd());
                    }
                    tmp.mType = 2;
                    this.mOrganizations.add(tmp);
                }
            }
            Locations locations = user.getLocations();
            if (locations != null) {
                String value = locations.getCurrentLocation();
                // A null or empty current location adds nothing; a non-empty one becomes a type 3
                // entry with only a name.
                if (!TextUtils.isEmpty(value)) {
                    tmp = new GetProfileOperation$GetProfileResponse$Organization();
                    tmp.mName = value;
                    tmp.mType = 3;
                    this.mOrganizations.add(tmp);
                }
            }
        }
        // An explicit cover photo entry wins over the scrapbook's default cover URL.
        Uri tUri = Uri.parse(coverPhotoEntry != null ? coverPhotoEntry.getUrl() : scrapBook.getDefaultCoverPhotoUrl());
        Uri.Builder builder = new Uri.Builder().scheme(tUri.getScheme());
        // Only the host is copied as the authority, so a port or user info in the parsed URL is
        // dropped.
        builder.authority(tUri.getHost());
        List<String> pathSegments = tUri.getPathSegments();
        // With six path segments, the fifth segment is left out of the rebuilt URI
        boolean robotStockCoverPhoto = pathSegments.size() == 6;
        for (int i = 0; i < pathSegments.size(); i++) {
            if (!(i == 4 && robotStockCoverPhoto)) {
                builder.appendPath(pathSegments.get(i));
            }
        }
        this.mCoverPhotoUri = builder.build().toString();
    }

    public final Uri getCoverPhotoUri() {
        // Stored as a string and parsed again on each call. It is null only after the no-argument
        // constructor, since the parsing constructor always sets it.
        return this.mCoverPhotoUri != null ? Uri.parse(this.mCoverPhotoUri) : null;
    }

    public final String getMemberId() {
        return this.mMemberId;
    }

    public final ArrayList<GetProfileOperation$GetProfileResponse$Organization> getOrganizations() {
        return this.mOrganizations;
    }

    /**
     * Leaves the member id, introduction and cover URI null and the organization list empty.
     */
    public GetProfileOperation$GetProfileResponse() {
    }
}

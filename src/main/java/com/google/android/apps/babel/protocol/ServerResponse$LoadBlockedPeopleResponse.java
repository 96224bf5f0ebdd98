/*
 * Copies the blocked people in a JSON model response into two parallel lists; index i in gaiaIds
 * and names describes the same person.
 */
package com.google.android.apps.babel.protocol;

import com.google.api.services.plusi.model.DataCirclePerson;
import com.google.api.services.plusi.model.LoadBlockedPeopleResponse;

import java.util.ArrayList;

/**
 * Answer to LoadBlockedPeopleRequest: gaia id and name of each blocked person.
 */
public class ServerResponse$LoadBlockedPeopleResponse extends ServerResponse {
    private static final long serialVersionUID = 1L;
    public final ArrayList<String> gaiaIds = new ArrayList<String>();
    public final ArrayList<String> names = new ArrayList<String>();

    public ServerResponse$LoadBlockedPeopleResponse(LoadBlockedPeopleResponse response) {
        // A null person list leaves both lists empty.
        if (response.getPerson() != null) {
            for (DataCirclePerson person : response.getPerson()) {
                gaiaIds.add(person.getMemberId().getObfuscatedGaiaId());
                // A person without member properties gets a null name, which keeps the two lists
                // the same length.
                names.add(person.getMemberProperties() != null
                        ? person.getMemberProperties().getDisplayName() : null);
            }
        }
    }
}

/*
 * Holds the ids a contact is looked up by: a gaia id, a chat id, or an e-mail and phone pair set
 * after construction by fromEmailAndPhone. Equality and hashing cover all four fields, while
 * toString shows only the two ids.
 */
package com.google.android.apps.babel.protocol;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * What a contact is looked up by on the server: a gaia id or a chat id.
 */
public class EntityLookupSpec implements Serializable {

    private static final long serialVersionUID = 1L;

    public final String gaiaId;

    public final String chatId;

    /** Set only for a lookup by e-mail address or phone number. */
    public String email;
    /**
     * Like email, phone is mutable and part of equals and hashCode, so changing either after the
     * spec is put in a hash set leaves it unfindable there.
     */
    public String phone;

    public static EntityLookupSpec fromGaiaId(String gaiaId) {
        return new EntityLookupSpec(gaiaId, null);
    }

    public static EntityLookupSpec fromEmailAndPhone(String email, String phone) {
        final EntityLookupSpec spec = new EntityLookupSpec(null, null);
        spec.email = email;
        spec.phone = phone;
        return spec;
    }

    public EntityLookupSpec(String gaiaId, String chatId) {
        this.gaiaId = gaiaId;
        this.chatId = chatId;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof EntityLookupSpec)) {
            return false;
        }
        EntityLookupSpec other = (EntityLookupSpec) object;
        return TextUtils.equals(gaiaId, other.gaiaId) && TextUtils.equals(chatId, other.chatId)
                && TextUtils.equals(email, other.email) && TextUtils.equals(phone, other.phone);
    }

    @Override
    public int hashCode() {
        // Nulls are joined as the text "null", so a null id and the string "null" hash alike;
        // equals still tells them apart.
        return (gaiaId + "|" + chatId + "|" + email + "|" + phone).hashCode();
    }

    @Override
    public String toString() {
        return "EntityLookupSpec {gaiaId: " + gaiaId + "  chatId: " + chatId + "}";
    }
}

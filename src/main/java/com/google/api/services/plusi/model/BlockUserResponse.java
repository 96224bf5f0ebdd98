/*
 * Response type with no declared fields; any keys a reply carries are kept in the superclass map.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;

public final class BlockUserResponse extends GenericJson {
    @Override
    public final BlockUserResponse clone() {
    return (BlockUserResponse) super.clone();
  }
}

/*
 * Empty holder class; its private constructor prevents any instance.
 */
package com.google.protos.embeds;

public final class PlusPhotoItem {
    private PlusPhotoItem() {}
}

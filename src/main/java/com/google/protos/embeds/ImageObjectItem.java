/*
 * Holds no state; its private constructor blocks any instance of it.
 */
package com.google.protos.embeds;

public final class ImageObjectItem {

    private ImageObjectItem() {
    }
}

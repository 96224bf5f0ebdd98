/*
 * Has no members, and its private constructor prevents anyone from creating instances.
 */
package com.google.chat.frontend.proto;

public final class Client {
    private Client() {
    }
}

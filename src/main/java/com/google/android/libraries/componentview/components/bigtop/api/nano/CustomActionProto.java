package com.google.android.libraries.componentview.components.bigtop.api.nano;

/**
 * Empty interface with no members, whose name the three message classes in this package use as
 * their prefix.
 */
public interface CustomActionProto {}

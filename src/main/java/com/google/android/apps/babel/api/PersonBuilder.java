package com.google.android.apps.babel.api;

/**
 * Builds a Person (see Person.Builder).
 */
public class PersonBuilder extends Person.Builder {

    public static PersonBuilder create() {
        return new PersonBuilder();
    }
}

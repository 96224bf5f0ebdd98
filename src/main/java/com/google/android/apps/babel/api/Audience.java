/*
 * Holds a list of people and a list of circles gathered through a builder. Callers get a Builder
 * from newBuilder, add entries, then call build. The Audience takes the builder's two lists by
 * reference rather than copying them. newBuilder(Audience) seeds a fresh builder with an existing
 * audience's entries.
 */
package com.google.android.apps.babel.api;

import java.io.Serializable;
import java.util.List;

public class Audience implements Serializable {
    private List<Person> mUserList;
    private List<Circle> mCircleList;

    /**
     * Keeps the builder's own list objects, so adding to the same builder after build also changes
     * this Audience's lists.
     */
    Audience(AudienceBuilder audienceBuilder) {
        this.mUserList = audienceBuilder.userList;
        this.mCircleList = audienceBuilder.circleList;
    }

    public static AudienceBuilder newBuilder() {
        return AudienceBuilder.newInstance();
    }

    /**
     * Elements are added into the new builder's lists, so the result does not share list objects
     * with the given audience; a null audience fails in from.
     */
    public static AudienceBuilder newBuilder(Audience audience) {
        return newBuilder().from(audience);
    }

    public final List<Person> getUserList() {
        return this.mUserList;
    }

    public final int getUserCount() {
        return this.mUserList.size();
    }

    /**
     * Out-of-range indexes give null instead of throwing: with three users, indexes 0 to 2 return
     * entries and 3 or -1 returns null.
     */
    public final Person getUser(int index) {
        return index < 0 || index >= this.mUserList.size() ? null : this.mUserList.get(index);
    }

    public final List<Circle> getCircleList() {
        return this.mCircleList;
    }

    public final int getCircleCount() {
        return this.mCircleList.size();
    }

    public final Circle getCircle(int index) {
        return index < 0 || index >= this.mCircleList.size() ? null : this.mCircleList.get(index);
    }

    /**
     * Collects an audience's people and circles; AudienceBuilder is its concrete form.
     */
    public abstract static class Builder {
        final List<Person> userList = new java.util.ArrayList<Person>();
        final List<Circle> circleList = new java.util.ArrayList<Circle>();

        public Builder from(Audience audience) {
            addAllUser(audience.getUserList());
            addAllCircle(audience.getCircleList());
            return this;
        }

        public Builder addUser(Person person) {
            userList.add(person);
            return this;
        }

        public Builder addPerson(Person person) {
            return addUser(person);
        }

        /**
         * A null list makes ArrayList.addAll throw NullPointerException, and duplicates are kept.
         */
        public Builder addAllUser(List<Person> persons) {
            userList.addAll(persons);
            return this;
        }

        public Builder addCircle(Circle circle) {
            circleList.add(circle);
            return this;
        }

        public Builder addAllCircle(List<Circle> circles) {
            circleList.addAll(circles);
            return this;
        }

        /**
         * The cast requires this builder to be an AudienceBuilder; any other subclass fails with
         * ClassCastException.
         */
        public Audience build() {
            return new Audience((AudienceBuilder) this);
        }
    }
}

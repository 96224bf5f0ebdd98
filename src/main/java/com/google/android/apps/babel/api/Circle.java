/*
 * Holds a circle's id, name, type and people count, and compares circles by id alone.
 * Circle.Builder writes into a scratch Circle, and build copies those fields into a new Circle.
 * Calls on the builder after build therefore leave circles already built unchanged. Type maps
 * between the enum and the stored numbers in both directions.
 */
package com.google.android.apps.babel.api;

import java.io.Serializable;

/**
 * A circle of people the user can address at once.
 */
public class Circle implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The kinds of circle, by their numbers in the people data.
     */
    public enum Type {
        /**
         * The numbers given here are what getValue returns and what valueOf(int) matches against,
         * so changing one changes how stored types are read.
         */
        UNKNOWN(0), PERSONAL(1), DOMAIN(2), EXTENDED(3), PUBLIC(4), YOUR_CIRCLES(5);

        private final int mValue;

        Type(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }

        /**
         * Unknown numbers give UNKNOWN.
         */
        public static Type valueOf(int value) {
            // A linear scan over the six constants; for example, 3 gives EXTENDED and 9 falls
            // through to UNKNOWN.
            for (Type type : values()) {
                if (type.mValue == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    private String mId;
    private String mName;
    /**
     * Any circle made through the constructor or the builder is PERSONAL until setCircleType
     * changes it.
     */
    private Type mType = Type.PERSONAL;
    private int mPeopleCount;

    public Circle(String id, String name) {
        mId = id;
        mName = name;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public boolean hasName() {
        return mName != null && mName.length() > 0;
    }

    public Type getType() {
        return mType;
    }

    public int getPeopleCount() {
        return mPeopleCount;
    }

    @Override
    public boolean equals(Object object) {
        // Two circles with null ids are never equal, not even to themselves, while circles with
        // the same id are equal whatever their names, types or counts.
        return object instanceof Circle && mId != null && mId.equals(((Circle) object).mId);
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, which matches equals because a circle with a null id is never
        // equal to another circle.
        return mId == null ? 0 : mId.hashCode();
    }

    /**
     * Collects a circle's fields.
     */
    public static class Builder {
        /**
         * This scratch circle starts with a null id and name; build never returns it, only a copy
         * of it.
         */
        private final Circle mCircle = new Circle(null, null);

        public Builder setId(String id) {
            mCircle.mId = id;
            return this;
        }

        public Builder setName(String name) {
            mCircle.mName = name;
            return this;
        }

        public Builder setCircleType(Type type) {
            mCircle.mType = type;
            return this;
        }

        public Builder setSize(int peopleCount) {
            mCircle.mPeopleCount = peopleCount;
            return this;
        }

        public Circle build() {
            Circle circle = new Circle(mCircle.mId, mCircle.mName);
            circle.mType = mCircle.mType;
            circle.mPeopleCount = mCircle.mPeopleCount;
            return circle;
        }
    }
}

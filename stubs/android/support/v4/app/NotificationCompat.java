// Stand-in for the Android support library's NotificationCompat: hands on to android.app.Notification.Builder and its styles.
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public class NotificationCompat {
    public static final int PRIORITY_DEFAULT = Notification.PRIORITY_DEFAULT;
    public static final int PRIORITY_LOW = Notification.PRIORITY_LOW;
    public static final int PRIORITY_MIN = Notification.PRIORITY_MIN;
    public static final int PRIORITY_HIGH = Notification.PRIORITY_HIGH;
    public static final int PRIORITY_MAX = Notification.PRIORITY_MAX;

    public static class Builder {
        final Notification.Builder mBuilder;

        public Builder(Context context) {
            mBuilder = new Notification.Builder(context);
        }

        public Builder setWhen(long when) {
            mBuilder.setWhen(when);
            return this;
        }

        public Builder setUsesChronometer(boolean usesChronometer) {
            mBuilder.setUsesChronometer(usesChronometer);
            return this;
        }

        public Builder setSmallIcon(int icon) {
            mBuilder.setSmallIcon(icon);
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            mBuilder.setContentTitle(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            mBuilder.setContentText(text);
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            mBuilder.setContentIntent(intent);
            return this;
        }

        public Builder setDeleteIntent(PendingIntent intent) {
            mBuilder.setDeleteIntent(intent);
            return this;
        }

        public Builder setTicker(CharSequence tickerText) {
            mBuilder.setTicker(tickerText);
            return this;
        }

        public Builder setLargeIcon(Bitmap icon) {
            mBuilder.setLargeIcon(icon);
            return this;
        }

        public Builder setSound(Uri sound) {
            mBuilder.setSound(sound);
            return this;
        }

        public Builder setOngoing(boolean ongoing) {
            mBuilder.setOngoing(ongoing);
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            mBuilder.setAutoCancel(autoCancel);
            return this;
        }

        public Builder setDefaults(int defaults) {
            mBuilder.setDefaults(defaults);
            return this;
        }

        public Builder setPriority(int priority) {
            mBuilder.setPriority(priority);
            return this;
        }

        public Builder addAction(int icon, CharSequence title, PendingIntent intent) {
            mBuilder.addAction(icon, title, intent);
            return this;
        }

        public Builder setStyle(Style style) {
            // A null style throws a NullPointerException here, while the support library's builder
            // accepts null and clears the style.
            mBuilder.setStyle(style.mStyle);
            return this;
        }

        public Notification build() {
            return mBuilder.build();
        }

        public Notification getNotification() {
            return mBuilder.build();
        }
    }

    public abstract static class Style {
        final Notification.Style mStyle;

        Style(Notification.Style style) {
            mStyle = style;
        }

        public Notification build() {
            return mStyle.build();
        }
    }

    public static class BigTextStyle extends Style {
        public BigTextStyle(Builder builder) {
            super(new Notification.BigTextStyle(builder.mBuilder));
        }

        public BigTextStyle bigText(CharSequence text) {
            ((Notification.BigTextStyle) mStyle).bigText(text);
            return this;
        }

        public BigTextStyle setSummaryText(CharSequence text) {
            ((Notification.BigTextStyle) mStyle).setSummaryText(text);
            return this;
        }
    }

    public static class InboxStyle extends Style {
        public InboxStyle(Builder builder) {
            super(new Notification.InboxStyle(builder.mBuilder));
        }

        public InboxStyle addLine(CharSequence line) {
            ((Notification.InboxStyle) mStyle).addLine(line);
            return this;
        }

        public InboxStyle setSummaryText(CharSequence text) {
            ((Notification.InboxStyle) mStyle).setSummaryText(text);
            return this;
        }
    }

    public static class BigPictureStyle extends Style {
        public BigPictureStyle(Builder builder) {
            super(new Notification.BigPictureStyle(builder.mBuilder));
        }

        public BigPictureStyle bigPicture(Bitmap picture) {
            ((Notification.BigPictureStyle) mStyle).bigPicture(picture);
            return this;
        }

        public BigPictureStyle setSummaryText(CharSequence text) {
            ((Notification.BigPictureStyle) mStyle).setSummaryText(text);
            return this;
        }
    }
}

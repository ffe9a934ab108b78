/*
 * Gives a notification's extras as parcelable values of two kinds: a boundary color written as one
 * int, and a route written as one string. Each kind writes only its own field. Its static CREATOR
 * is the reader Android uses to rebuild it, so the creator must read exactly what writeToParcel
 * writes. Equality and hash go by that one field alone, so two extras with the same value are
 * equal, and two null routes are equal too.
 */
package co.cyvevel.notifications;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

// Extras that a notification carries to the screen it opens.
public abstract class NotificationExtraData implements Parcelable {
    @Override
    public final int describeContents() {
        // No file descriptors are written by either kind, so the content flags are zero.
        return 0;
    }

    public static final class BoundaryColor extends NotificationExtraData {
        public static final Parcelable.Creator<BoundaryColor> CREATOR = new BoundaryColorCreator();
        public final int color;

        public BoundaryColor(int color) {
            this.color = color;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(this.color);
        }

        @Override
        public final boolean equals(Object other) {
            return other instanceof BoundaryColor && this.color == ((BoundaryColor) other).color;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.color);
        }
    }

    public static final class Route extends NotificationExtraData {
        public static final Parcelable.Creator<Route> CREATOR = new RouteCreator();
        public final String route;

        public Route(String route) {
            this.route = route;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.route);
        }

        @Override
        public final boolean equals(Object other) {
            return other instanceof Route && Objects.equals(this.route, ((Route) other).route);
        }

        @Override
        public final int hashCode() {
            return Objects.hashCode(this.route);
        }
    }
}

/*
 * Rebuilds a NotificationExtraData.Route from a Parcel by reading one string, and allocates typed
 * Route arrays for the Parcelable framework.
 */
package co.cyvevel.notifications;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class RouteCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // readString can return null, and that value is passed straight into Route.
        return new NotificationExtraData.Route(parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new NotificationExtraData.Route[size];
    }
}

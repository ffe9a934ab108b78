/*
 * Rebuilds a NotificationExtraData.BoundaryColor from a Parcel by reading one int, and allocates
 * typed BoundaryColor arrays for the Parcelable framework.
 */
package co.cyvevel.notifications;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class BoundaryColorCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads exactly one int, so whatever wrote the parcel must have put the color as a single
        // int at this position.
        return new NotificationExtraData.BoundaryColor(parcel.readInt());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new NotificationExtraData.BoundaryColor[size];
    }
}

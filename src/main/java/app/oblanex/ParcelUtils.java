/*
 * Reads an optional Bundle from a parcel. An int marker equal to NULL_FLAG, which is 0, means
 * absent, and any other value means a Bundle follows.
 */
package app.oblanex;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {
    public static final int NULL_FLAG;

    static {
        NULL_FLAG = 0;
        ParcelUtils.class.getClassLoader();
    }

    /**
     * The declared type is Parcelable, but the creator used always builds a Bundle.
     */
    public static Parcelable readNullableParcelable(Parcel parcel) {
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        if (parcel.readInt() == NULL_FLAG) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

}

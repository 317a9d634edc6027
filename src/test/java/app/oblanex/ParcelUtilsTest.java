/*
 * Builds one parcel with two nullable entries: an int 0 on its own, then an int 1 followed by a
 * Bundle. After rewinding it, checks that readNullableParcelable returns null for the first entry
 * and the Bundle for the second.
 */
package app.oblanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelUtilsTest {

    @Test
    public void readNullableParcelable() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(0);
        Bundle bundle = new Bundle();
        bundle.putString("key", "value");
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        assertNull(ParcelUtils.readNullableParcelable(parcel));
        assertEquals("value", ((Bundle) ParcelUtils.readNullableParcelable(parcel)).getString("key"));
    }
}

/*
 * Carries a spot's name, number, label and enabled flag across Android parcels.
 */
package app.ratedialog;

import android.os.Parcel;
import android.os.Parcelable;

public final class SpotParcel implements Parcelable {
    /**
     * Rebuilds instances through the parcel constructor; newArray only allocates the typed array.
     */
    public static final Parcelable.Creator<SpotParcel> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new SpotParcel(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new SpotParcel[i];
        }
    };
    public boolean enabled;
    public String label;
    public String name;
    public int number;

    /**
     * Reads in exactly the order writeToParcel writes: name, number, label, then the flag as one
     * byte. Any change must be made in both methods.
     */
    public SpotParcel(Parcel parcel) {
        this.name = parcel.readString();
        this.number = parcel.readInt();
        this.label = parcel.readString();
        this.enabled = parcel.readByte() != 0;
    }

    /**
     * enabled stays false with this constructor.
     */
    public SpotParcel(String str, int i, String str2) {
        this.name = str;
        this.number = i;
        this.label = str2;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeInt(this.number);
        parcel.writeString(this.label);
        // Example: enabled true is written as 1 and read back as true, because any nonzero byte
        // counts as true.
        parcel.writeByte((byte) (this.enabled ? 1 : 0));
    }
}

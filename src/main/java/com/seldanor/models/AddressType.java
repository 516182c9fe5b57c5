/*
 * Parcelable value holding an address type id and a title, so instances can be passed between
 * Android components in intents or bundles. writeToParcel and the Parcel constructor must handle
 * the two strings in the same order.
 */
package com.seldanor.models;

import android.os.Parcel;
import android.os.Parcelable;

public class AddressType implements Parcelable {
    private String address_type_id;
    private String title;

    public String getAddress_type_id() {
        return address_type_id;
    }

    public void setAddress_type_id(String address_type_id) {
        this.address_type_id = address_type_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static Creator<AddressType> getCREATOR() {
        return CREATOR;
    }

    public AddressType() {

    }


    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Order here must match the Parcel constructor: id first, then title. Since both are
        // strings, swapping one side would not fail but would mix up the fields.
        parcel.writeString(address_type_id);
        parcel.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AddressType> CREATOR = new Creator<AddressType>() {
        @Override
        public AddressType createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which reads the fields back.
            return new AddressType(in);
        }

        @Override
        public AddressType[] newArray(int size) {
            return new AddressType[size];
        }
    };

    protected AddressType(Parcel parcel) {
        address_type_id = parcel.readString();
        title = parcel.readString();
    }
}

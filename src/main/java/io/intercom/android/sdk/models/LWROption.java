/*
 * Parcelable value whose identity is a single id string. It is built either from
 * LWROption$Builder, where a null id becomes "", or from a Parcel. writeToParcel and the Parcel
 * constructor write and read just that one string, in the same order.
 */
package io.intercom.android.sdk.models;

import android.os.Parcel;
import android.os.Parcelable;

public class LWROption implements Parcelable {
    private final String id;

     public LWROption() {
        this(new LWROption$Builder());
    }

    private LWROption(LWROption$Builder builder) {
        id = builder.id == null ? "" : builder.id;
    }

    public String getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        LWROption lwrOption = (LWROption) o;

        // Two null ids count as equal. An id read from a Parcel can be null.
        return id != null ? id.equals(lwrOption.id) : lwrOption.id == null;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    public static final Creator<LWROption> CREATOR = new LWROption$1();

    protected LWROption(Parcel in) {
        // readString may return null here, unlike the builder path.
        id = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
    }
}

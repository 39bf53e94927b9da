/*
 * Parcelable holder for one item's path string. Only path goes into the parcel, so a model rebuilt
 * through CREATOR always starts with selected false. Instances can also be built directly from a
 * path.
 */
package com.bridedex.stylishtext.whatsapp.Fontswhtstatussaver.model;

import android.os.Parcel;
import android.os.Parcelable;

public class StatusModel implements Parcelable {
    public String path;
    /**
     * In-memory selection flag; it is not written by writeToParcel, so it is lost whenever the
     * model crosses a parcel.
     */
    public boolean selected = false ;

    public StatusModel(Parcel in) {
        path = in.readString();
    }

    public static final Creator<StatusModel> CREATOR = new Creator<StatusModel>() {
        @Override
        public StatusModel createFromParcel(Parcel in) {
            return new StatusModel(in);
        }

        @Override
        public StatusModel[] newArray(int size) {
            return new StatusModel[size];
        }
    };

    public StatusModel(String path) {
        this.path = path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads this single string back, so both sides must keep the same
        // fields in the same order.
        dest.writeString(path);
    }
}

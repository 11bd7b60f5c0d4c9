/*
 * Packs a navigation estimate so one screen can hand it to another inside an Intent as a
 * Parcelable. writeToParcel and the Parcel constructor must keep the same field order, float then
 * long then string, or every value read back is wrong; CREATOR rebuilds objects through that
 * constructor.
 */
package com.evledex.richwifilib.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * wifi导航信息
 */
public class WifiNavigateBean implements Parcelable {

    //预估距离
    public float distance;
    //预估剩余时间
    public long timeConsuming;
    //描述信息
    public String description;

    /**
     * The navigation screen reads timeConsuming as seconds, dividing by 60 for minutes and adding
     * it times 1000 to the clock for arrival, and divides distance by 1000 for display;
     * description stays null until set.
     */
    public WifiNavigateBean(float distance, long timeConsuming) {
        this.distance = distance;
        this.timeConsuming = timeConsuming;
    }

    public String getDescription() {
        return description;
    }

    public float getDistance() {
        return distance;
    }

    public long getTimeConsuming() {
        return timeConsuming;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setTimeConsuming(long timeConsuming) {
        this.timeConsuming = timeConsuming;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(distance);
        dest.writeLong(timeConsuming);
        dest.writeString(description);
    }

    public static final Creator<WifiNavigateBean> CREATOR = new Creator<WifiNavigateBean>() {
        @Override
        public WifiNavigateBean createFromParcel(Parcel source) {

            return new WifiNavigateBean(source);
        }

        @Override
        public WifiNavigateBean[] newArray(int size) {
            return new WifiNavigateBean[size];
        }
    };

    public WifiNavigateBean(Parcel in) {
        this.distance = in.readFloat();
        this.timeConsuming = in.readLong();
        this.description = in.readString();
    }
}

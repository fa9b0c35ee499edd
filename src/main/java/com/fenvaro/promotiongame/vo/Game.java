/*
 * Holds one promoted game, filled from JSON by Moshi through the @Json names and passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * fields in the same order, and CREATOR rebuilds instances through that constructor. Two games are
 * equal when both id and url match, while the hash uses the id alone, so equal games always hash
 * alike.
 */
package com.fenvaro.promotiongame.vo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.squareup.moshi.Json;

public class Game implements Parcelable {

    /**
     * The constructor and setOrientation accept any int, so nothing here limits mOrientation to
     * these two codes.
     */
    public static final int ORIENTATION_PORTRAIT = 0;
    public static final int ORIENTATION_LANDSCAPE = 1;

    @Json(name = "orientation")
    public int mOrientation;

    @Json(name = "id")
    public int mId;

    @Json(name = "adUrl")
    public String mAdUrl; // 游戏的广告图片链接

    @Json(name = "url")
    public String mUrl;

    @Json(name = "title")
    public String mTitle;

    @Json(name = "iconUrl")
    public String mIconUrl;

    public Game(int id, int orientation) {
        mId = id;
        mOrientation = orientation;
    }

    @Override
    public boolean equals(Object game) {
        // instanceof is false for null, so equals(null) returns false rather than throwing.
        if (!(game instanceof Game)) {
            return false;
        }

        Game g = (Game) game;

        // TextUtils.equals treats two null urls as equal, so two games with id 5 and no url
        // compare equal.
        return TextUtils.equals(g.getUrl(), this.getUrl())
                && g.getId() == this.getId();
    }

    public String getAdUrl() {
        return mAdUrl;
    }

    public String getIconUrl() {
        return mIconUrl;
    }

    public int getId() {
        return mId;
    }

    public int getOrientation() {
        return mOrientation;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getUrl() {
        return mUrl;
    }

    @Override
    public int hashCode() {
        // Only the id feeds the hash, which keeps it consistent with equals; games with the same
        // id but different urls share a bucket yet stay unequal.
        return Integer.valueOf(this.getId()).hashCode();
    }

    public void setAdUrl(String adUrl) {
        mAdUrl = adUrl;
    }

    public void setIconUrl(String iconUrl) {
        mIconUrl = iconUrl;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setOrientation(int orientation) {
        mOrientation = orientation;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this order or these types must be mirrored in Game(Parcel), or fields are
        // read into the wrong slots.
        dest.writeInt(mId);
        dest.writeString(mUrl);
        dest.writeString(mTitle);
        dest.writeString(mIconUrl);
        dest.writeInt(mOrientation);
        dest.writeString(mAdUrl);
    }

    /**
     * Reads in exactly the order writeToParcel writes: id, url, title, icon url, orientation, ad
     * url.
     */
    public Game(Parcel in) {
        mId = in.readInt();
        mUrl = in.readString();
        mTitle = in.readString();
        mIconUrl = in.readString();
        mOrientation = in.readInt();
        mAdUrl = in.readString();
    }

    public static final Creator<Game> CREATOR = new Creator<Game>() {

        @Override
        public Game createFromParcel(Parcel in) {
            return new Game(in);
        }

        @Override
        public Game[] newArray(int size) {
            return new Game[size];
        }

    };

    /**
     * Declares no members and is dropped after compilation, so it checks nothing at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Orientation {
    }
}

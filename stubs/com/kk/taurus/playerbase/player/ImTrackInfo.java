/*
 * Stand-in for the PlayerBase player framework (com.kk.taurus.playerbase), which is not served:
 * one track (video, audio or subtitle) of the playing media.
 */
package com.kk.taurus.playerbase.player;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A track reported by an internal player. The type uses the values of
 * android.media.MediaPlayer.TrackInfo: 1 video, 2 audio, 3 timed text, 4 subtitle. The track id is
 * the tag that the player's select methods take; the media id is the id of the data source it
 * belongs to.
 */
public class ImTrackInfo implements Parcelable {

    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_AUDIO = 2;
    public static final int TYPE_TIMED_TEXT = 3;

    private final String name;
    private final String description;
    private final int type;
    private final String trackId;
    private final long mediaId;

    public ImTrackInfo(String name, String description, int type, String trackId, long mediaId) {
        this.name = name;
        this.description = description;
        this.type = type;
        this.trackId = trackId;
        this.mediaId = mediaId;
    }

    protected ImTrackInfo(Parcel in) {
        name = in.readString();
        description = in.readString();
        type = in.readInt();
        trackId = in.readString();
        mediaId = in.readLong();
    }

    public String getName() {
        return name;
    }

    public String getTrackId() {
        return trackId;
    }

    public long getMediaId() {
        return mediaId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(description);
        dest.writeInt(type);
        dest.writeString(trackId);
        dest.writeLong(mediaId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImTrackInfo> CREATOR = new Creator<ImTrackInfo>() {
        @Override
        public ImTrackInfo createFromParcel(Parcel in) {
            return new ImTrackInfo(in);
        }

        @Override
        public ImTrackInfo[] newArray(int size) {
            return new ImTrackInfo[size];
        }
    };
}

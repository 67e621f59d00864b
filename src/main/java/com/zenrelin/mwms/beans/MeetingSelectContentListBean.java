package com.zenrelin.mwms.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A content item picked for a meeting: title, text and the theme (the content type name).
 * Parcelable so the picked list can go into a Bundle for the full-screen content screen.
 */
public class MeetingSelectContentListBean implements Parcelable {

    private String Title;
    private String Content;
    private String MeetingTheme;

    public MeetingSelectContentListBean() {
    }

    /**
     * Reads in the order writeToParcel writes: Title, Content, MeetingTheme.
     */
    protected MeetingSelectContentListBean(Parcel in) {
        Title = in.readString();
        Content = in.readString();
        MeetingTheme = in.readString();
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getMeetingTheme() {
        return MeetingTheme;
    }

    public void setMeetingTheme(String MeetingTheme) {
        this.MeetingTheme = MeetingTheme;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Title);
        dest.writeString(Content);
        dest.writeString(MeetingTheme);
    }

    public static final Parcelable.Creator<MeetingSelectContentListBean> CREATOR
            = new Parcelable.Creator<MeetingSelectContentListBean>() {
        @Override
        public MeetingSelectContentListBean createFromParcel(Parcel in) {
            return new MeetingSelectContentListBean(in);
        }

        @Override
        public MeetingSelectContentListBean[] newArray(int size) {
            return new MeetingSelectContentListBean[size];
        }
    };
}

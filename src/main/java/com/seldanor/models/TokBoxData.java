/*
 * Pairs a token string with a session id string so both can travel together through Parcel.
 * writeToParcel writes the token and then sessionId, and the Parcel constructor, called from
 * CREATOR, reads them back in that order.
 */
package com.seldanor.models;

import android.os.Parcel;
import android.os.Parcelable;

public class TokBoxData implements Parcelable {

    private String token;
    private String sessionId;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Defined before the protected constructor it calls; Java resolves the call no matter where in
     * the class that constructor appears.
     */
    public static final Creator<TokBoxData> CREATOR = new Creator<TokBoxData>() {
        @Override
        public TokBoxData createFromParcel(Parcel in) {
            return new TokBoxData(in);
        }

        @Override
        public TokBoxData[] newArray(int size) {
            return new TokBoxData[size];
        }
    };

    public static Creator<TokBoxData> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
        dest.writeString(sessionId);
    }

    public TokBoxData() {
    }

    protected TokBoxData(Parcel in) {
        token = in.readString();
        sessionId = in.readString();
    }
}

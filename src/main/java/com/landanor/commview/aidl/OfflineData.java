package com.landanor.commview.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class OfflineData implements Parcelable {

    @Id (autoincrement = true)
    private Long localId;

    private String jsonData;

    private String classType;

    private String userId;

    private boolean sycn;

    @Generated(hash = 4477446)
    public OfflineData(Long localId, String jsonData, String classType, String userId, boolean sycn) {
        this.localId = localId;
        this.jsonData = jsonData;
        this.classType = classType;
        this.userId = userId;
        this.sycn = sycn;
    }

    @Generated(hash = 1832580697)
    public OfflineData() {
    }

    protected OfflineData(Parcel in) {
        if (in.readByte() == 0) {
            localId = null;
        } else {
            localId = in.readLong();
        }
        jsonData = in.readString();
        classType = in.readString();
        userId = in.readString();
        sycn = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (localId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(localId);
        }
        dest.writeString(jsonData);
        dest.writeString(classType);
        dest.writeString(userId);
        dest.writeByte((byte) (sycn ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OfflineData> CREATOR = new Creator<OfflineData>() {
        @Override
        public OfflineData createFromParcel(Parcel in) {
            return new OfflineData(in);
        }

        @Override
        public OfflineData[] newArray(int size) {
            return new OfflineData[size];
        }
    };

    public Long getLocalId() {
        return localId;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public String getJsonData() {
        return jsonData;
    }

    public String getClassType() {
        return classType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }

    public boolean isSycn() {
        return sycn;
    }

    public void setSycn(boolean sycn) {
        this.sycn = sycn;
    }

    public boolean getSycn() {
        return this.sycn;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

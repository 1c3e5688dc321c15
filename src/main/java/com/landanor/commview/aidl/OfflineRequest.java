package com.landanor.commview.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class OfflineRequest implements Parcelable {

    @Id (autoincrement = true)
    private Long localId;

    private Long dataId;

    private String userId;

    private String method;

    private String path;

    private String queries;

    private String fields;

    private String files;

    private String faceImagePath;

    private boolean sycn;

    protected OfflineRequest(Parcel in) {
        if (in.readByte() == 0) {
            localId = null;
        } else {
            localId = in.readLong();
        }
        if (in.readByte() == 0) {
            dataId = null;
        } else {
            dataId = in.readLong();
        }
        userId = in.readString();
        method = in.readString();
        path = in.readString();
        queries = in.readString();
        fields = in.readString();
        files = in.readString();
        faceImagePath = in.readString();
        sycn = in.readByte() != 0;
    }

    public static final Creator<OfflineRequest> CREATOR = new Creator<OfflineRequest>() {
        @Override
        public OfflineRequest createFromParcel(Parcel in) {
            return new OfflineRequest(in);
        }

        @Override
        public OfflineRequest[] newArray(int size) {
            return new OfflineRequest[size];
        }
    };

    public Long getLocalId() {
        return localId;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public Long getDataId() {
        return dataId;
    }

    public void setDataId(Long dataId) {
        this.dataId = dataId;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getQueries() {
        return queries;
    }

    public void setQueries(String queries) {
        this.queries = queries;
    }

    public String getFields() {
        return fields;
    }

    public void setFields(String fields) {
        this.fields = fields;
    }

    public String getFiles() {
        return files;
    }

    public void setFiles(String files) {
        this.files = files;
    }

    public String getFaceImagePath() {
        return faceImagePath;
    }

    public void setFaceImagePath(String faceImagePath) {
        this.faceImagePath = faceImagePath;
    }

    public boolean isSycn() {
        return sycn;
    }

    public void setSycn(boolean sycn) {
        this.sycn = sycn;
    }

    public boolean getSycn() {
        return sycn;
    }

    @Generated(hash = 1184012504)
    public OfflineRequest(Long localId, Long dataId, String userId, String method, String path, String queries,
            String fields, String files, String faceImagePath, boolean sycn) {
        this.localId = localId;
        this.dataId = dataId;
        this.userId = userId;
        this.method = method;
        this.path = path;
        this.queries = queries;
        this.fields = fields;
        this.files = files;
        this.faceImagePath = faceImagePath;
        this.sycn = sycn;
    }

    @Generated(hash = 1997672289)
    public OfflineRequest() {
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "OfflineRequest{" +
                "localId=" + localId +
                ", dataId=" + dataId +
                ", userId='" + userId + '\'' +
                ", method='" + method + '\'' +
                ", path='" + path + '\'' +
                ", queries='" + queries + '\'' +
                ", fields='" + fields + '\'' +
                ", files='" + files + '\'' +
                ", faceImagePath='" + faceImagePath + '\'' +
                ", sycn=" + sycn +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (localId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(localId);
        }
        if (dataId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(dataId);
        }
        dest.writeString(userId);
        dest.writeString(method);
        dest.writeString(path);
        dest.writeString(queries);
        dest.writeString(fields);
        dest.writeString(files);
        dest.writeString(faceImagePath);
        dest.writeByte((byte) (sycn ? 1 : 0));
    }
}

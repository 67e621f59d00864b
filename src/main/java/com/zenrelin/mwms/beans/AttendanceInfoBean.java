/*
 * Holds a response wrapper (a success flag, a message and a status code) around one DataBean,
 * which names a team and lists attendance entries for each worker. Only the innermost
 * AttendanceDataBean can be written to an Android Parcel. The wrapper and DataBean have no parcel
 * code, so they need some other way to pass between components. Every member is a plain field with
 * a getter and setter that store and return references without checks or copies.
 */
package com.zenrelin.mwms.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AttendanceInfoBean {

    private boolean IsOK;
    private String Msg;
    private int Status;
    /**
     * Null until setData is called, so callers must check it before reading the team name or the
     * attendance list.
     */
    private DataBean Data;

    public boolean isIsOK() {
        return IsOK;
    }

    public void setIsOK(boolean isOK) {
        IsOK = isOK;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    public static class DataBean {

        private boolean Single;
        private String TeamName;
        /**
         * The list is kept as given. Later changes made through the caller's reference show up in
         * getAttendanceData, and it stays null if never set.
         */
        private List<AttendanceDataBean> AttendanceData;

        public String getTeamName() {
            return TeamName;
        }

        public void setTeamName(String teamName) {
            TeamName = teamName;
        }

        public boolean isSingle() {
            return Single;
        }

        public void setSingle(boolean single) {
            Single = single;
        }

        public List<AttendanceDataBean> getAttendanceData() {
            return AttendanceData;
        }

        public void setAttendanceData(List<AttendanceDataBean> attendanceData) {
            AttendanceData = attendanceData;
        }

        /**
         * Each entry can be written to a Parcel and rebuilt from one. writeToParcel and the Parcel
         * constructor must handle the six fields in the same order and with the same types.
         */
        public static class AttendanceDataBean implements Parcelable {

            private int WorkerId;
            private String WorkerName;
            private String FaceFile;
            private int AttendanceType;
            private String Location;
            private String Address;

            /**
             * Reads in exactly the order writeToParcel writes: int, string, string, int, string,
             * string. Swapping two string reads would, for example, put the worker name into
             * FaceFile. Because this constructor is declared, Java supplies no no-argument
             * constructor for the class.
             */
            protected AttendanceDataBean(Parcel in) {
                WorkerId = in.readInt();
                WorkerName = in.readString();
                FaceFile = in.readString();
                AttendanceType = in.readInt();
                Location = in.readString();
                Address = in.readString();
            }

            /**
             * Android looks up this static CREATOR field to rebuild entries, such as a list of
             * them read back from a Parcel. newArray only allocates an array of the given size
             * with every slot null.
             */
            public static final Creator<AttendanceDataBean> CREATOR = new Creator<AttendanceDataBean>() {
                @Override
                public AttendanceDataBean createFromParcel(Parcel in) {
                    return new AttendanceDataBean(in);
                }

                @Override
                public AttendanceDataBean[] newArray(int size) {
                    return new AttendanceDataBean[size];
                }
            };

            public int getWorkerId() {
                return WorkerId;
            }

            public void setWorkerId(int workerId) {
                WorkerId = workerId;
            }

            public String getWorkerName() {
                return WorkerName;
            }

            public void setWorkerName(String workerName) {
                WorkerName = workerName;
            }

            public String getFaceFile() {
                return FaceFile;
            }

            public void setFaceFile(String faceFile) {
                FaceFile = faceFile;
            }

            public int getAttendanceType() {
                return AttendanceType;
            }

            public void setAttendanceType(int attendanceType) {
                AttendanceType = attendanceType;
            }

            public String getLocation() {
                return Location;
            }

            public void setLocation(String location) {
                Location = location;
            }

            public String getAddress() {
                return Address;
            }

            public void setAddress(String address) {
                Address = address;
            }

            /**
             * Zero means the parcel holds no special objects such as file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * flags is ignored. A null string is written as null and read back as null by the
             * constructor.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(WorkerId);
                dest.writeString(WorkerName);
                dest.writeString(FaceFile);
                dest.writeInt(AttendanceType);
                dest.writeString(Location);
                dest.writeString(Address);
            }
        }
    }


}

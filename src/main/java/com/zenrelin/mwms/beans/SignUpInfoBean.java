/*
 * Holds a sign-up info reply: IsOK, Msg, a status in a field spelled Statu, and one DataBean with
 * the project's address, name, scene picture and list of teams. Each team carries its name and a
 * list of WorkerListBean entries. WorkerListBean is the only type here that implements Android's
 * Parcelable. Single workers can therefore be written to a Parcel and rebuilt, while the enclosing
 * beans cannot. Its Parcel constructor and writeToParcel must keep the same field order.
 */
package com.zenrelin.mwms.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SignUpInfoBean {

    private boolean IsOK;
    private String Msg;
    /**
     * Read with getStatu and written with setStatu; the int reads as 0 if never set.
     */
    private int Statu;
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

    public int getStatu() {
        return Statu;
    }

    public void setStatu(int statu) {
        Statu = statu;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Inside this class the simple name TeamListBean means the nested
     * SignUpInfoBean.DataBean.TeamListBean below. It does not mean the top-level
     * com.zenrelin.mwms.beans.TeamListBean, and the two are unrelated types.
     */
    public static class DataBean {

        private String Address;
        private String ProjectName;
        private String ScenePicture;
        /**
         * Null until setTeamList runs; the getter returns the stored list itself.
         */
        private List<TeamListBean> TeamList;

        public String getScenePicture() {
            return ScenePicture;
        }

        public void setScenePicture(String scenePicture) {
            ScenePicture = scenePicture;
        }

        public String getProjectName() {
            return ProjectName;
        }

        public void setProjectName(String ProjectName) {
            this.ProjectName = ProjectName;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public List<TeamListBean> getTeamList() {
            return TeamList;
        }

        public void setTeamList(List<TeamListBean> TeamList) {
            this.TeamList = TeamList;
        }

        public static class TeamListBean {

            private String TeamName;
            private List<WorkerListBean> WorkerList;

            public String getTeamName() {
                return TeamName;
            }

            public void setTeamName(String TeamName) {
                this.TeamName = TeamName;
            }

            public List<WorkerListBean> getWorkerList() {
                return WorkerList;
            }

            public void setWorkerList(List<WorkerListBean> WorkerList) {
                this.WorkerList = WorkerList;
            }


            /**
             * The only declared constructor takes a Parcel, so this class has no no-argument
             * constructor. Because that constructor is protected, only code in this package or a
             * subclass can call it directly.
             */
            public static class WorkerListBean implements Parcelable {

                private String FaceFile;
                private String Name;
                private int State;

                protected WorkerListBean(Parcel in) {
                    // Reads Name, then FaceFile, then State, the exact order writeToParcel writes
                    // them. Parcel values carry no names. If writeToParcel wrote FaceFile before
                    // Name while this order stayed, every rebuilt worker would get the two strings
                    // swapped with no error.
                    Name = in.readString();
                    FaceFile = in.readString();
                    State = in.readInt();
                }

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public String getFaceFile() {
                    return FaceFile;
                }

                public void setFaceFile(String FaceFile) {
                    this.FaceFile = FaceFile;
                }

                public int getState() {
                    return State;
                }

                public void setState(int State) {
                    this.State = State;
                }

                @Override
                public int describeContents() {
                    // Returns 0 because the written fields are two Strings and an int, none of
                    // them a file descriptor.
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel parcel, int i) {
                    // The write order here must match the Parcel constructor: Name, FaceFile,
                    // State. The flags argument i is not used.
                    parcel.writeString(Name);
                    parcel.writeString(FaceFile);
                    parcel.writeInt(State);
                }

                /**
                 * Android looks up this public static CREATOR field to rebuild WorkerListBean
                 * objects from a Parcel. createFromParcel defers to the Parcel constructor, and
                 * newArray returns an array of the requested size filled with nulls.
                 */
                public static final Parcelable.Creator<WorkerListBean> CREATOR
                        = new Parcelable.Creator<WorkerListBean>() {
                    @Override
                    public WorkerListBean createFromParcel(Parcel in) {
                        return new WorkerListBean(in);
                    }

                    @Override
                    public WorkerListBean[] newArray(int size) {
                        return new WorkerListBean[size];
                    }
                };
            }
        }
    }
}

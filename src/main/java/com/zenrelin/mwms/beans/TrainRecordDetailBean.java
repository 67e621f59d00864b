/*
 * Holds a reply with the details of one training record in a single DataBean, not a list, beside
 * the IsOK flag, the Msg text and the status code. The team and material lists reuse nested types
 * of SignUpInfoBean and TrainDetailBean, so a change to the shape of those types also changes what
 * this bean holds. Accessors only store and return fields.
 */
package com.zenrelin.mwms.beans;

import java.util.List;

/**
 * Details of one training record: the teams signed up, the place and time, the scene photo
 * and the materials. The status field is Statu.
 */
public class TrainRecordDetailBean {

    private DataBean Data;
    private boolean IsOK;
    private String Msg;
    private int Statu;

    /**
     * Null until setData runs, so callers must check it before they read any detail.
     */
    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public boolean isIsOK() {
        return IsOK;
    }

    public void setIsOK(boolean IsOK) {
        this.IsOK = IsOK;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public int getStatu() {
        return Statu;
    }

    public void setStatu(int Statu) {
        this.Statu = Statu;
    }

    public static class DataBean {

        /**
         * The element type is borrowed from SignUpInfoBean, and getTeamList returns this same list
         * by reference, not a copy.
         */
        private List<SignUpInfoBean.DataBean.TeamListBean> TeamList;
        private String Address;
        private int QualifiedCount;
        private String Time;
        /**
         * A plain int kept apart from Time, which is text; nothing here relates the two.
         */
        private int TimeLength;
        private int State;
        private String ScenePicture;
        /**
         * The element type comes from TrainDetailBean, and getMaterials hands back this same list,
         * so edits made through it reach the bean.
         */
        private List<TrainDetailBean.DataBean.MaterialsBean> Materials;

        public List<SignUpInfoBean.DataBean.TeamListBean> getTeamList() {
            return TeamList;
        }

        public void setTeamList(List<SignUpInfoBean.DataBean.TeamListBean> TeamList) {
            this.TeamList = TeamList;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public int getQualifiedCount() {
            return QualifiedCount;
        }

        public void setQualifiedCount(int QualifiedCount) {
            this.QualifiedCount = QualifiedCount;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String Time) {
            this.Time = Time;
        }

        public int getTimeLength() {
            return TimeLength;
        }

        public void setTimeLength(int TimeLength) {
            this.TimeLength = TimeLength;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public String getScenePicture() {
            return ScenePicture;
        }

        public void setScenePicture(String ScenePicture) {
            this.ScenePicture = ScenePicture;
        }

        public List<TrainDetailBean.DataBean.MaterialsBean> getMaterials() {
            return Materials;
        }

        public void setMaterials(List<TrainDetailBean.DataBean.MaterialsBean> Materials) {
            this.Materials = Materials;
        }
    }
}

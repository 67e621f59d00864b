/*
 * Wraps one training course in a reply with a success flag, a message and a Statu status. Its
 * DataBean pairs a TrainBean, which holds the course type, the title and an int time length, with
 * a list of MaterialsBean entries, each a file type int and a path. Reaching a material goes
 * through getData().getMaterials(), so Data and the list must both be set.
 */
package com.zenrelin.mwms.beans;

import java.util.List;

/**
 * One training course with its materials. The status field is Statu.
 */
public class TrainDetailBean {

    private DataBean Data;
    private boolean IsOK;
    private String Msg;
    private int Statu;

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

        private TrainBean Train;
        private List<MaterialsBean> Materials;

        public TrainBean getTrain() {
            return Train;
        }

        public void setTrain(TrainBean Train) {
            this.Train = Train;
        }

        public List<MaterialsBean> getMaterials() {
            return Materials;
        }

        public void setMaterials(List<MaterialsBean> Materials) {
            this.Materials = Materials;
        }

        public static class TrainBean {

            /**
             * Type here is a String, while MaterialsBean.FileType is an int.
             */
            private String Type;
            private String Title;
            /**
             * TimeLength is a whole number with no unit stated in this code, and it reads 0 when
             * unset.
             */
            private int TimeLength;

            public String getType() {
                return Type;
            }

            public void setType(String Type) {
                this.Type = Type;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public int getTimeLength() {
                return TimeLength;
            }

            public void setTimeLength(int TimeLength) {
                this.TimeLength = TimeLength;
            }
        }

        /**
         * FileType 0 is a video.
         */
        public static class MaterialsBean {

            /**
             * FileType reads 0 when never set, which is the video value, so an unset material
             * reads as a video.
             */
            private int FileType;
            /**
             * Path is plain text; no check is made that it points to anything.
             */
            private String Path;

            public int getFileType() {
                return FileType;
            }

            public void setFileType(int FileType) {
                this.FileType = FileType;
            }

            public String getPath() {
                return Path;
            }

            public void setPath(String Path) {
                this.Path = Path;
            }
        }
    }
}

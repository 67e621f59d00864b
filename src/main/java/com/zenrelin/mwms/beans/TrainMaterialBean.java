/*
 * Holds one reply that lists the files attached to a training record, each with a type code and a
 * path, beside the IsOK flag, the Msg text and the status code. Accessors only store and return
 * fields.
 */
package com.zenrelin.mwms.beans;

import java.util.List;

/**
 * Materials of a training record. The status field is Statu.
 */
public class TrainMaterialBean {

    private List<DataBean> Data;
    private boolean IsOK;
    private String Msg;
    private int Statu;

    /**
     * Hands back the stored list, not a copy, and it is null until set, so callers must handle a
     * missing list.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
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

    /**
     * FileType 0 is a video.
     */
    public static class DataBean {

        private int FileType;
        /**
         * Stored exactly as given; nothing here checks that it names a real file or address.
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

package com.zenrelin.mwms.beans;

/**
 * Reply of starting a training: the record made for it and its state. The status field is
 * Statu.
 */
public class TrainingBeginBean {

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

    /**
     * State 0 is signing up, 1 is training and 2 is finished.
     */
    public static class DataBean {

        private int RecordId;
        private int State;

        public int getRecordId() {
            return RecordId;
        }

        public void setRecordId(int RecordId) {
            this.RecordId = RecordId;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }
    }
}

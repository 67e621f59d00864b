/*
 * Holds one page of a worker list. It has the envelope fields IsOK, Msg and Status, the paging
 * numbers PageIndex and PageCount, and a list of DataBean summaries. Each summary gives one
 * worker's ID, name, phone, ID card number, bank card number and head image. Every value is stored
 * and returned as set, with no checks between fields.
 */
package com.zenrelin.mwms.beans;

import java.util.List;

public class WorkerListBean {

    private boolean IsOK;
    private String Msg;
    /**
     * PageCount and PageIndex are stored independently. Nothing here keeps PageIndex within
     * PageCount or fixes whether counting starts at 0 or 1.
     */
    private int PageCount;
    private int PageIndex;
    private int Status;
    /**
     * Null until setData is called. The getter returns the stored list itself, so a caller
     * appending the next page to it changes this bean.
     */
    private List<DataBean> Data;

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

    public int getPageCount() {
        return PageCount;
    }

    public void setPageCount(int PageCount) {
        this.PageCount = PageCount;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * A short worker summary with fewer fields than WorkerDetailBean.DataBean, and a bank card
     * field named PayBankCardNum instead of PayRollBankCardNumber.
     */
    public static class DataBean {

        private String CellPhone;
        private String HeadImage;
        private int ID;
        private String IDCardNumber;
        private String PayBankCardNum;
        private String WorkerName;

        public String getCellPhone() {
            return CellPhone;
        }

        public void setCellPhone(String CellPhone) {
            this.CellPhone = CellPhone;
        }

        public String getHeadImage() {
            return HeadImage;
        }

        public void setHeadImage(String HeadImage) {
            this.HeadImage = HeadImage;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getIDCardNumber() {
            return IDCardNumber;
        }

        public void setIDCardNumber(String IDCardNumber) {
            this.IDCardNumber = IDCardNumber;
        }

        public String getPayBankCardNum() {
            return PayBankCardNum;
        }

        public void setPayBankCardNum(String PayBankCardNum) {
            this.PayBankCardNum = PayBankCardNum;
        }

        public String getWorkerName() {
            return WorkerName;
        }

        public void setWorkerName(String WorkerName) {
            this.WorkerName = WorkerName;
        }
    }
}

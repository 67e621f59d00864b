/*
 * Carries the reply of the map clock-in query as plain getters and setters with no logic. The top
 * level holds the success flag, the message, the status and one Data object. Data splits into
 * today's clock record and the site's clock-in settings. The fields keep the reply's capitalised
 * key names, so a parser that matches keys to field names needs them unchanged.
 */
package com.zenrelin.mwms.beans;

/**
 * Reply of the map clock-in range query: today's clock times (HistoryData, an object) and
 * the clock-in settings. The status field is Statu.
 */
public class MapClockBean {

    /**
     * One object rather than a list, so a reply holds a single day's record and a single settings
     * block.
     */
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

    /**
     * Named isIsOK because it is the bean getter for the boolean field IsOK.
     */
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
     * Groups the two parts of the reply. Either part stays null if the reply leaves it out.
     */
    public static class DataBean {

        private HistoryDataBean HistoryData;
        private SettingDataBean SettingData;

        public HistoryDataBean getHistoryData() {
            return HistoryData;
        }

        public void setHistoryData(HistoryDataBean HistoryData) {
            this.HistoryData = HistoryData;
        }

        public SettingDataBean getSettingData() {
            return SettingData;
        }

        public void setSettingData(SettingDataBean SettingData) {
            this.SettingData = SettingData;
        }

        /**
         * Today's on and off clock times, empty when not clocked yet.
         */
        public static class HistoryDataBean {

            /**
             * Stored as the reply's text. Code that reads it has to handle an empty value, as well
             * as null when the key is absent.
             */
            private String OnTime;
            private String OffTime;

            public String getOnTime() {
                return OnTime;
            }

            public void setOnTime(String OnTime) {
                this.OnTime = OnTime;
            }

            public String getOffTime() {
                return OffTime;
            }

            public void setOffTime(String OffTime) {
                this.OffTime = OffTime;
            }
        }

        /**
         * The clock-in settings: the required on and off times, the radius and the attendance
         * range.
         */
        public static class SettingDataBean {

            private String OnTime;
            private String OffTime;
            /**
             * Radius and AttendanceRange are held as strings, so any distance calculation has to
             * parse them first and handle text that is not a number.
             */
            private String Radius;
            private String AttendanceRange;

            public String getOnTime() {
                return OnTime;
            }

            public void setOnTime(String OnTime) {
                this.OnTime = OnTime;
            }

            public String getOffTime() {
                return OffTime;
            }

            public void setOffTime(String OffTime) {
                this.OffTime = OffTime;
            }

            public String getRadius() {
                return Radius;
            }

            public void setRadius(String Radius) {
                this.Radius = Radius;
            }

            public String getAttendanceRange() {
                return AttendanceRange;
            }

            public void setAttendanceRange(String AttendanceRange) {
                this.AttendanceRange = AttendanceRange;
            }
        }
    }
}

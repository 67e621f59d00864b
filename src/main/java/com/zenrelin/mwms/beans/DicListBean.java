/*
 * Carries a success flag, message and status code plus one DataBean holding a group name, a group
 * code and a list of type entries, each a code with a name. No accessor validates anything, so
 * null or empty values pass through unchanged.
 */
package com.zenrelin.mwms.beans;

import java.util.List;

public class DicListBean {

    private boolean IsOK;
    private String Msg;
    private int Status;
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

        private String GroupName;
        private String GroupCode;
        private List<TypesBean> Types;

        public String getGroupName() {
            return GroupName;
        }

        /**
         * The parameter has the same name as the field, so this. is required. Without it the
         * assignment would write the parameter to itself and leave the field unset, and the same
         * holds for the setters below.
         */
        public void setGroupName(String GroupName) {
            this.GroupName = GroupName;
        }

        public String getGroupCode() {
            return GroupCode;
        }

        public void setGroupCode(String GroupCode) {
            this.GroupCode = GroupCode;
        }

        public List<TypesBean> getTypes() {
            return Types;
        }

        public void setTypes(List<TypesBean> Types) {
            this.Types = Types;
        }

        public static class TypesBean {

            private String TypeCode;
            private String TypeName;

            public String getTypeCode() {
                return TypeCode;
            }

            public void setTypeCode(String TypeCode) {
                this.TypeCode = TypeCode;
            }

            public String getTypeName() {
                return TypeName;
            }

            public void setTypeName(String TypeName) {
                this.TypeName = TypeName;
            }
        }
    }
}

/*
 * Wraps a success flag, message and status code around one DataBean that pairs a group name and
 * code with a list of type code and name pairs. The shape matches DicListBean field for field. Its
 * nested types are separate classes, though, so an object of one cannot be assigned where the
 * other is expected.
 */
package com.zenrelin.mwms.beans;

import java.util.List;

public class CollectContentBean {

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
        /**
         * Null until setTypes runs. The list is stored as given, not copied, and nothing rejects
         * duplicate type codes.
         */
        private List<TypesBean> Types;

        public String getGroupName() {
            return GroupName;
        }

        public void setGroupName(String groupName) {
            GroupName = groupName;
        }

        public String getGroupCode() {
            return GroupCode;
        }

        public void setGroupCode(String groupCode) {
            GroupCode = groupCode;
        }

        public List<TypesBean> getTypes() {
            return Types;
        }

        public void setTypes(List<TypesBean> types) {
            Types = types;
        }

        public static class TypesBean {

            private String TypeCode;
            private String TypeName;

            public String getTypeCode() {
                return TypeCode;
            }

            public void setTypeCode(String typeCode) {
                TypeCode = typeCode;
            }

            public String getTypeName() {
                return TypeName;
            }

            public void setTypeName(String typeName) {
                TypeName = typeName;
            }
        }
    }
}

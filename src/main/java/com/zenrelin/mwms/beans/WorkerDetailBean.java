/*
 * Holds one worker's full record inside a status envelope. The outer bean carries a success flag,
 * a message and a numeric status next to a single DataBean. That DataBean owns a list of
 * certifications, and each certification owns a list of files. Every class only holds values:
 * setters store what they are given, getters return that same reference, and nothing validates,
 * copies or derives one field from another. Fields left unset keep Java defaults, so ints read 0,
 * booleans false and objects (the lists included) null.
 */
package com.zenrelin.mwms.beans;

import java.util.List;

public class WorkerDetailBean {

    /**
     * The worker record itself stays null until setData is called, so callers must check it before
     * reading any detail field.
     */
    private DataBean Data;
    /**
     * Defaults to false, and nothing here ties it to Status or Msg; each of the three is stored
     * separately as set.
     */
    private boolean IsOK;
    private String Msg;
    private int Status;

    public DataBean getData() {
        return Data;
    }

    /**
     * Replaces the whole record reference; fields of a previously set DataBean are not merged into
     * the new one.
     */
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

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    /**
     * One worker's personal, identity, pay, team and contact details, with certifications nested
     * below. No setter checks format or consistency: Age is not computed from Birthday, and each
     * keeps whatever value was set.
     */
    public static class DataBean {

        private int ID;
        private String Address;
        private int Age;
        private String Biosignature;
        private String BirthPlaceCode;
        /**
         * Birthday and EnterDate are plain Strings, so no date format is enforced or parsed here.
         */
        private String Birthday;
        private String Card;
        private String CardType;
        private String CellPhone;
        /**
         * Held as a String here, while the field of the same name in PersonalCertificationsBean is
         * an int, so copying a value between them needs a conversion.
         */
        private String CertificationLevelType;
        private String Contractnum;
        private int CultureLevelType;
        private String EnterDate;
        private String F1;
        private String F2;
        private String FaceFIle;
        private String Gender;
        /**
         * An int rather than a boolean, so any int value is accepted; it reads 0 until set.
         */
        private int HasBadMedicalHistory;
        private String IDCardNumber;
        private String IDCardNumberBackImg;
        private String IDCardNumberImg;
        /**
         * IDCardType is an int while CardType is a String; they are separate fields and neither is
         * kept in step with the other.
         */
        private int IDCardType;
        private String Nation;
        private String PayBankCardImg;
        /**
         * Named PayRollBankCardNumber here but PayBankCardNum in WorkerListBean.DataBean, so
         * copying between the two must map the field by hand.
         */
        private String PayRollBankCardNumber;
        private String PayRollBankName;
        private int PoliticsType;
        private int TeamID;
        /**
         * Team name and leader details sit beside TeamID, but nothing keeps them consistent with
         * it; changing TeamID leaves them as they were.
         */
        private String TeamLeaderName;
        private String TeamLeaderPhone;
        private String TeamName;
        /**
         * Typed as Object, so any value fits; a caller reading it has to check its runtime type
         * before casting.
         */
        private Object TsTypegroups;
        private String UrgentContractName;
        private String UrgentContractPhone;
        private String WorkTypeCode;
        private String WorkerName;
        /**
         * Null until set; the list passed to the setter is kept by reference, so later changes to
         * that list show through the getter.
         */
        private List<PersonalCertificationsBean> PersonalCertifications;
        /**
         * Defaults to false when never set.
         */
        private boolean QysRealNameState;

        public boolean isQysRealNameState() {
            return QysRealNameState;
        }

        public void setQysRealNameState(boolean qysRealNameState) {
            QysRealNameState = qysRealNameState;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public int getAge() {
            return Age;
        }

        public void setAge(int Age) {
            this.Age = Age;
        }

        public String getBiosignature() {
            return Biosignature;
        }

        public void setBiosignature(String Biosignature) {
            this.Biosignature = Biosignature;
        }

        public String getBirthPlaceCode() {
            return BirthPlaceCode;
        }

        public void setBirthPlaceCode(String BirthPlaceCode) {
            this.BirthPlaceCode = BirthPlaceCode;
        }

        public String getBirthday() {
            return Birthday;
        }

        public void setBirthday(String Birthday) {
            this.Birthday = Birthday;
        }

        public String getCard() {
            return Card;
        }

        public void setCard(String Card) {
            this.Card = Card;
        }

        public String getCardType() {
            return CardType;
        }

        public void setCardType(String CardType) {
            this.CardType = CardType;
        }

        public String getCellPhone() {
            return CellPhone;
        }

        public void setCellPhone(String CellPhone) {
            this.CellPhone = CellPhone;
        }

        public String getCertificationLevelType() {
            return CertificationLevelType;
        }

        public void setCertificationLevelType(String CertificationLevelType) {
            this.CertificationLevelType = CertificationLevelType;
        }

        public String getContractnum() {
            return Contractnum;
        }

        public void setContractnum(String Contractnum) {
            this.Contractnum = Contractnum;
        }

        public int getCultureLevelType() {
            return CultureLevelType;
        }

        public void setCultureLevelType(int CultureLevelType) {
            this.CultureLevelType = CultureLevelType;
        }

        public String getEnterDate() {
            return EnterDate;
        }

        public void setEnterDate(String EnterDate) {
            this.EnterDate = EnterDate;
        }

        public String getF1() {
            return F1;
        }

        public void setF1(String F1) {
            this.F1 = F1;
        }

        public String getF2() {
            return F2;
        }

        public void setF2(String F2) {
            this.F2 = F2;
        }

        public String getFaceFIle() {
            return FaceFIle;
        }

        public void setFaceFIle(String FaceFIle) {
            this.FaceFIle = FaceFIle;
        }

        public String getGender() {
            return Gender;
        }

        public void setGender(String Gender) {
            this.Gender = Gender;
        }

        public int getHasBadMedicalHistory() {
            return HasBadMedicalHistory;
        }

        public void setHasBadMedicalHistory(int HasBadMedicalHistory) {
            this.HasBadMedicalHistory = HasBadMedicalHistory;
        }

        public String getIDCardNumber() {
            return IDCardNumber;
        }

        public void setIDCardNumber(String IDCardNumber) {
            this.IDCardNumber = IDCardNumber;
        }

        public String getIDCardNumberBackImg() {
            return IDCardNumberBackImg;
        }

        public void setIDCardNumberBackImg(String IDCardNumberBackImg) {
            this.IDCardNumberBackImg = IDCardNumberBackImg;
        }

        public String getIDCardNumberImg() {
            return IDCardNumberImg;
        }

        public void setIDCardNumberImg(String IDCardNumberImg) {
            this.IDCardNumberImg = IDCardNumberImg;
        }

        public int getIDCardType() {
            return IDCardType;
        }

        public void setIDCardType(int IDCardType) {
            this.IDCardType = IDCardType;
        }

        public String getNation() {
            return Nation;
        }

        public void setNation(String Nation) {
            this.Nation = Nation;
        }

        public String getPayBankCardImg() {
            return PayBankCardImg;
        }

        public void setPayBankCardImg(String PayBankCardImg) {
            this.PayBankCardImg = PayBankCardImg;
        }

        public String getPayRollBankCardNumber() {
            return PayRollBankCardNumber;
        }

        public void setPayRollBankCardNumber(String PayRollBankCardNumber) {
            this.PayRollBankCardNumber = PayRollBankCardNumber;
        }

        public String getPayRollBankName() {
            return PayRollBankName;
        }

        public void setPayRollBankName(String PayRollBankName) {
            this.PayRollBankName = PayRollBankName;
        }

        public int getPoliticsType() {
            return PoliticsType;
        }

        public void setPoliticsType(int PoliticsType) {
            this.PoliticsType = PoliticsType;
        }

        public int getTeamID() {
            return TeamID;
        }

        public void setTeamID(int TeamID) {
            this.TeamID = TeamID;
        }

        public String getTeamLeaderName() {
            return TeamLeaderName;
        }

        public void setTeamLeaderName(String TeamLeaderName) {
            this.TeamLeaderName = TeamLeaderName;
        }

        public String getTeamLeaderPhone() {
            return TeamLeaderPhone;
        }

        public void setTeamLeaderPhone(String TeamLeaderPhone) {
            this.TeamLeaderPhone = TeamLeaderPhone;
        }

        public String getTeamName() {
            return TeamName;
        }

        public void setTeamName(String TeamName) {
            this.TeamName = TeamName;
        }

        public Object getTsTypegroups() {
            return TsTypegroups;
        }

        public void setTsTypegroups(Object TsTypegroups) {
            this.TsTypegroups = TsTypegroups;
        }

        public String getUrgentContractName() {
            return UrgentContractName;
        }

        public void setUrgentContractName(String UrgentContractName) {
            this.UrgentContractName = UrgentContractName;
        }

        public String getUrgentContractPhone() {
            return UrgentContractPhone;
        }

        public void setUrgentContractPhone(String UrgentContractPhone) {
            this.UrgentContractPhone = UrgentContractPhone;
        }

        public String getWorkTypeCode() {
            return WorkTypeCode;
        }

        public void setWorkTypeCode(String WorkTypeCode) {
            this.WorkTypeCode = WorkTypeCode;
        }

        public String getWorkerName() {
            return WorkerName;
        }

        public void setWorkerName(String WorkerName) {
            this.WorkerName = WorkerName;
        }

        /**
         * Returns the stored list itself, not a copy, and may return null; adding or removing
         * items changes this bean's contents.
         */
        public List<PersonalCertificationsBean> getPersonalCertifications() {
            return PersonalCertifications;
        }

        public void setPersonalCertifications(List<PersonalCertificationsBean> PersonalCertifications) {
            this.PersonalCertifications = PersonalCertifications;
        }

        /**
         * One certification held by the worker, with its codes, name, level and attached files.
         */
        public static class PersonalCertificationsBean {

            /**
             * An int here, unlike the String field of the same name on DataBean.
             */
            private int CertificationLevelType;
            private String CertificationName;
            private String CertificationTypeCode;
            private String CertificationsCode;
            private String ProfessionCode;
            /**
             * Files attached to this certification; null until setFiles is called.
             */
            private List<FilesBean> Files;

            public int getCertificationLevelType() {
                return CertificationLevelType;
            }

            public void setCertificationLevelType(int CertificationLevelType) {
                this.CertificationLevelType = CertificationLevelType;
            }

            public String getCertificationName() {
                return CertificationName;
            }

            public void setCertificationName(String CertificationName) {
                this.CertificationName = CertificationName;
            }

            public String getCertificationTypeCode() {
                return CertificationTypeCode;
            }

            public void setCertificationTypeCode(String CertificationTypeCode) {
                this.CertificationTypeCode = CertificationTypeCode;
            }

            public String getCertificationsCode() {
                return CertificationsCode;
            }

            public void setCertificationsCode(String CertificationsCode) {
                this.CertificationsCode = CertificationsCode;
            }

            public String getProfessionCode() {
                return ProfessionCode;
            }

            public void setProfessionCode(String ProfessionCode) {
                this.ProfessionCode = ProfessionCode;
            }

            /**
             * Hands back the stored list itself or null, never an empty placeholder.
             */
            public List<FilesBean> getFiles() {
                return Files;
            }

            public void setFiles(List<FilesBean> Files) {
                this.Files = Files;
            }

            /**
             * One file reference: a path string plus an Index.
             */
            public static class FilesBean {

                private String FilePath;
                /**
                 * Stored as given. Nothing checks that indexes are unique or that they match the
                 * file's position in Files, so the file at position 0 may carry Index 3.
                 */
                private int Index;

                public String getFilePath() {
                    return FilePath;
                }

                public void setFilePath(String FilePath) {
                    this.FilePath = FilePath;
                }

                public int getIndex() {
                    return Index;
                }

                public void setIndex(int Index) {
                    this.Index = Index;
                }
            }
        }
    }
}

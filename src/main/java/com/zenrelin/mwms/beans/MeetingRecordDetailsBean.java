/*
 * Carries the reply for one meeting record as plain getters and setters. The top level holds the
 * success flag, the message, the status code and one Data object. Data has the holder, the team,
 * the place and time, a worker count and a planned-content text. It also has three lists: the
 * content items read out, the attached files and the workers who took part. Each list is a nested
 * bean type, and the field names keep the reply's capitalised keys.
 */
package com.zenrelin.mwms.beans;

import java.util.List;

/**
 * Details of one meeting: who held it, where and when, the content read out, the photos and the
 * workers present.
 */
public class MeetingRecordDetailsBean {

    /**
     * A single record, not a list. It stays null when the reply has no Data.
     */
    private DataBean Data;
    private boolean IsOK;
    private String Msg;
    private int Status;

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

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public static class DataBean {

        /**
         * The display text for who held the meeting, kept as a string.
         */
        private String User;
        private String TeamName;
        private String Location;
        private String MeetTime;
        /**
         * Sent as its own number. Nothing here ties it to the size of PreMeetingWorkers, so the
         * two can disagree.
         */
        private int WorkerCount;
        /**
         * Plain text, separate from the structured Content list below.
         */
        private String PlanContent;
        /**
         * Any of the three lists may be null when its key is missing from the reply, so check
         * before iterating.
         */
        private List<ContentBean> Content;
        private List<FilesBean> Files;
        private List<PreMeetingWorkersBean> PreMeetingWorkers;

        public String getUser() {
            return User;
        }

        public void setUser(String User) {
            this.User = User;
        }

        public String getTeamName() {
            return TeamName;
        }

        public void setTeamName(String TeamName) {
            this.TeamName = TeamName;
        }

        public String getLocation() {
            return Location;
        }

        public void setLocation(String Location) {
            this.Location = Location;
        }

        public String getMeetTime() {
            return MeetTime;
        }

        public void setMeetTime(String MeetTime) {
            this.MeetTime = MeetTime;
        }

        public int getWorkerCount() {
            return WorkerCount;
        }

        public void setWorkerCount(int WorkerCount) {
            this.WorkerCount = WorkerCount;
        }

        public String getPlanContent() {
            return PlanContent;
        }

        public void setPlanContent(String PlanContent) {
            this.PlanContent = PlanContent;
        }

        public List<ContentBean> getContent() {
            return Content;
        }

        public void setContent(List<ContentBean> Content) {
            this.Content = Content;
        }

        public List<FilesBean> getFiles() {
            return Files;
        }

        public void setFiles(List<FilesBean> Files) {
            this.Files = Files;
        }

        public List<PreMeetingWorkersBean> getPreMeetingWorkers() {
            return PreMeetingWorkers;
        }

        public void setPreMeetingWorkers(List<PreMeetingWorkersBean> PreMeetingWorkers) {
            this.PreMeetingWorkers = PreMeetingWorkers;
        }

        /**
         * One content item read out at the meeting, with the theme it was read under.
         */
        public static class ContentBean {

            private String Title;
            private String Content;
            private String MeetingTheme;

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String Content) {
                this.Content = Content;
            }

            public String getMeetingTheme() {
                return MeetingTheme;
            }

            public void setMeetingTheme(String MeetingTheme) {
                this.MeetingTheme = MeetingTheme;
            }
        }

        /**
         * One attached photo, wrapped in a bean because the reply sends each file as an object
         * with a single File key.
         */
        public static class FilesBean {

            /**
             * Kept as the reply's string. Nothing here checks whether it is a full address or a
             * relative path.
             */
            private String File;

            public String getFile() {
                return File;
            }

            public void setFile(String File) {
                this.File = File;
            }
        }

        /**
         * One worker present, with a head image string and a name, as shown in the attendee list.
         */
        public static class PreMeetingWorkersBean {

            private String HeadImage;
            private String Name;

            public String getHeadImage() {
                return HeadImage;
            }

            public void setHeadImage(String HeadImage) {
                this.HeadImage = HeadImage;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }
        }
    }
}

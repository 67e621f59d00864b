/*
 * Models an exam paper section on three levels: the section, its QuestionsBean list, and each
 * question's OptionsBean list of key and value pairs. Each getter hands back the same list object
 * that was set, so order and contents are whatever the setter received.
 */
package com.zenrelin.mwms.beans;

import java.util.List;

/**
 * One section of an exam paper: its description, the paper's description and its questions.
 */
public class PaperBean {

    private String Description;
    private String Paper_describe;
    private List<QuestionsBean> Questions;

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getPaper_describe() {
        return Paper_describe;
    }

    public void setPaper_describe(String Paper_describe) {
        this.Paper_describe = Paper_describe;
    }

    public List<QuestionsBean> getQuestions() {
        return Questions;
    }

    public void setQuestions(List<QuestionsBean> Questions) {
        this.Questions = Questions;
    }

    public static class QuestionsBean {

        /**
         * N is an int and reads 0 when never set.
         */
        private int N;
        private String Question;
        /**
         * Options is null until setOptions runs, so a question whose list was never set differs
         * from one given an empty list.
         */
        private List<OptionsBean> Options;

        public int getN() {
            return N;
        }

        public void setN(int N) {
            this.N = N;
        }

        public String getQuestion() {
            return Question;
        }

        public void setQuestion(String Question) {
            this.Question = Question;
        }

        public List<OptionsBean> getOptions() {
            return Options;
        }

        public void setOptions(List<OptionsBean> Options) {
            this.Options = Options;
        }

        public static class OptionsBean {

            /**
             * OptKey and OptValue are separate Strings; nothing here keeps a key unique within a
             * question's options.
             */
            private String OptKey;
            private String OptValue;

            public String getOptKey() {
                return OptKey;
            }

            public void setOptKey(String OptKey) {
                this.OptKey = OptKey;
            }

            public String getOptValue() {
                return OptValue;
            }

            public void setOptValue(String OptValue) {
                this.OptValue = OptValue;
            }
        }
    }
}

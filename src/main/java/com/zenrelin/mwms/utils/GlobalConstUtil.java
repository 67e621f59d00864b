/*
 * Holds shared int codes: training states 0 to 2, training material kinds 0 to 4, and two pay
 * model values starting at 1.
 */
package com.zenrelin.mwms.utils;

/**
 * 常量
 */
public class GlobalConstUtil {

    /**
     * 0 报名 1 培训中 2 课程结束
     */
    public static final int TRAIN_STATE_SIGN_UP = 0;
    public static final int TRAIN_STATE_TRAINGING = 1;
    public static final int TRAIN_STATE_FININSH_TRAINGING = 2;

    /**
     * Material kinds count up from 0 with no gaps.
     */
    public static final int TRAIN_MATERIAL_VIDEO = 0;
    public static final int TRAIN_MATERIAL_PHOTO = 1;
    public static final int TRAIN_MATERIAL_WORD = 2;
    public static final int TRAIN_MATERIAL_PPT = 3;
    public static final int TRAIN_MATERIAL_PDF = 4;

    public static final int PAY_MODEL1 = 1;
    public static final int PAY_MODEL2 = 2;


}

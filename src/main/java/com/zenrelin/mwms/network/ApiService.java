package com.zenrelin.mwms.network;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The backend API: each call posts its JSON body (the two ScanKing calls post the photo bytes) to
 * a path of {@link Constant} and hands back the raw reply.
 */
public interface ApiService {

    /* 登录 */
    @POST(Constant.LOGIN_URL)
    Observable<ResponseBody> doLogin(@Body RequestBody body);

    /* 修改密码 */
    @POST(Constant.CHANGEPWD_URL)
    Observable<ResponseBody> doChangepwd(@Body RequestBody body);

    /* 修改手机号 */
    @POST(Constant.CHANGE_PHONE_URl)
    Observable<ResponseBody> doChangePhone(@Body RequestBody body);

    /* 版本检测 */
    @POST(Constant.VERSION_URL)
    Observable<ResponseBody> getVersion(@Body RequestBody body);

    /* 字典表 */
    @POST(Constant.DIC_URL)
    Observable<ResponseBody> getDicList(@Body RequestBody body);

    /* 班组查询 */
    @POST(Constant.TEAMS)
    Observable<ResponseBody> getTeams(@Body RequestBody body);

    /* 打卡范围与时间 */
    @POST(Constant.QUERY_RANGE_TIME_URL)
    Observable<ResponseBody> queryRangeTime(@Body RequestBody body);

    /* 班组打卡记录 */
    @POST(Constant.QUERY_TEAM_RANGE_TIME_URL)
    Observable<ResponseBody> queryTeamRangeTime(@Body RequestBody body);

    /* 打卡 */
    @POST(Constant.CLOCK_URL)
    Observable<ResponseBody> clock(@Body RequestBody body);

    /* 考勤、缺勤 */
    @POST(Constant.ATTENDANCE)
    Observable<ResponseBody> attendance(@Body RequestBody body);

    /* 考勤信息 */
    @POST(Constant.ATTENDANCE_INFO)
    Observable<ResponseBody> attendanceInfo(@Body RequestBody body);

    /* 督查保存 */
    @POST(Constant.INSPECTOR_SAVE)
    Observable<ResponseBody> inspectorSave(@Body RequestBody body);

    /* 督查工人信息 */
    @POST(Constant.INSPECTOR_WORKER_INFO)
    Observable<ResponseBody> getInspectorWorkerInfo(@Body RequestBody body);

    /* 项目列表 */
    @POST(Constant.WORKER_INDEX_URL)
    Observable<ResponseBody> getWorkerIndex(@Body RequestBody body);

    /* 工人列表 */
    @POST(Constant.WORKER_LIST_URL)
    Observable<ResponseBody> getWorkerList(@Body RequestBody body);

    /* 班组列表 */
    @POST(Constant.TEAM_LIST)
    Observable<ResponseBody> getTeamList(@Body RequestBody body);

    /* 工人详情 */
    @POST(Constant.WORKER_DETAIL)
    Observable<ResponseBody> workerDetail(@Body RequestBody body);

    /* 工人退场 */
    @POST(Constant.EXIT_URL)
    Observable<ResponseBody> exit(@Body RequestBody body);

    /* 班组基本信息 */
    @POST(Constant.TEAM_DETAILS_BASE_INFO)
    Observable<ResponseBody> getTeamDetails(@Body RequestBody body);

    /* 班组考勤列表 */
    @POST(Constant.TEAM_DETAILS_ATTENDANCE_LIST)
    Observable<ResponseBody> getTeamAttendanceList(@Body RequestBody body);

    /* 考勤详情 */
    @POST(Constant.TEAM_DETAILS_ATTENDANCE_DETAILS)
    Observable<ResponseBody> getAttendanceDetails(@Body RequestBody body);

    /* 班组会议列表 */
    @POST(Constant.TEAM_DETAILS_MEETING_LIST)
    Observable<ResponseBody> getTeamMeetingList(@Body RequestBody body);

    /* 工人基本信息 */
    @POST(Constant.BASE_INFO)
    Observable<ResponseBody> confirmBaseInfo(@Body RequestBody body);

    /* 工人补充信息 */
    @POST(Constant.WORKER_REPLENISH)
    Observable<ResponseBody> confirmReplenish(@Body RequestBody body);

    /* 修改人脸 */
    @POST(Constant.WORKER_FACE)
    Observable<ResponseBody> confirmBiosignature(@Body RequestBody body);

    /* 工人进场 */
    @POST(Constant.ADMISSION)
    Observable<ResponseBody> confirmEntry(@Body RequestBody body);

    /* 合同 */
    @POST(Constant.CONTRACT_URL)
    Observable<ResponseBody> getContract(@Body RequestBody body);

    /* 证书与工资卡 */
    @POST(Constant.CERTIFICATEINFO)
    Observable<ResponseBody> confirmCertificateinfo(@Body RequestBody body);

    /* 工资单 */
    @POST(Constant.PAYROLL_URL)
    Observable<ResponseBody> getPayroll(@Body RequestBody body);

    /* 标段下班组工资 */
    @POST(Constant.WORK_TEAM_PAYROLL_LIST)
    Observable<ResponseBody> getTeamPayrollList(@Body RequestBody body);

    /* 项目下标段工资 */
    @POST(Constant.PROM_PAYROLL_LIST)
    Observable<ResponseBody> getPromPayrollList(@Body RequestBody body);

    /* 班组下工人工资 */
    @POST(Constant.WORKER_PAYROLL_LIST)
    Observable<ResponseBody> getWorkerPayrollList(@Body RequestBody body);

    /* 工资详情 */
    @POST(Constant.PAYROLL_WORKER_DETAILS)
    Observable<ResponseBody> getPayrollWorkerDetails(@Body RequestBody body);

    /* 培训列表 */
    @POST(Constant.TRAINING_LIST)
    Observable<ResponseBody> trainingList(@Body RequestBody body);

    /* 培训详情 */
    @POST(Constant.TRAIN_DETAIL)
    Observable<ResponseBody> getTrainDetail(@Body RequestBody body);

    /* 培训报名 */
    @POST(Constant.TRAINING_SIGN_UP)
    Observable<ResponseBody> trainingSignUp(@Body RequestBody body);

    /* 报名信息 */
    @POST(Constant.SIGN_UP_INFO)
    Observable<ResponseBody> getSignUpInfo(@Body RequestBody body);

    /* 培训资料 */
    @POST(Constant.TRAINING_MATERIAL)
    Observable<ResponseBody> getTrainingMaterial(@Body RequestBody body);

    /* 开始培训 */
    @POST(Constant.TRAINING_BEGIN)
    Observable<ResponseBody> trainingBegin(@Body RequestBody body);

    /* 更新培训状态 */
    @POST(Constant.UPDATE_RECORD_STATE)
    Observable<ResponseBody> updateRecordState(@Body RequestBody body);

    /* 培训记录 */
    @POST(Constant.TRAIN_RECORDS)
    Observable<ResponseBody> getTrainRecords(@Body RequestBody body);

    /* 培训记录详情 */
    @POST(Constant.TRAIN_RECORDS_DETAIL)
    Observable<ResponseBody> getTrainRecordsDetail(@Body RequestBody body);

    /* 结束培训 */
    @POST(Constant.FINISH_TRAIN_RECORD)
    Observable<ResponseBody> finishTrainRecord(@Body RequestBody body);

    /* 上传现场照片 */
    @POST(Constant.UP_LOAD_IMG)
    Observable<ResponseBody> upLoadImg(@Body RequestBody body);

    /* 统计主页 */
    @POST(Constant.STATISTICS_HOME)
    Observable<ResponseBody> getHomeStatistics(@Body RequestBody body);

    /* 工人工资统计 */
    @POST(Constant.STATISTICS_WORKER_PAYROLL)
    Observable<ResponseBody> getWorkerPayrollStatistics(@Body RequestBody body);

    /* 工人考勤统计 */
    @POST(Constant.STATISTICS_WORKER_ATTENDANCE)
    Observable<ResponseBody> getWorkerAttendanceStatistics(@Body RequestBody body);

    /* 实名授权地址 */
    @POST(Constant.QYS_REALNAME_URL)
    Observable<ResponseBody> qysRealnameURL(@Body RequestBody body);

    /* 实名授权结果 */
    @POST(Constant.QYS_REALNAME_RESULT)
    Observable<ResponseBody> qysRealnameResult(@Body RequestBody body);

    /* 收藏会议内容 */
    @POST(Constant.MEETING_CONTENT_COLLECT_URL)
    Observable<ResponseBody> collectMeetingContent(@Body RequestBody body);

    /* 会议内容列表 */
    @POST(Constant.MEETING_CONTENT_LIST_URL)
    Observable<ResponseBody> getMeetingContentList(@Body RequestBody body);

    /* 会议详情 */
    @POST(Constant.MEETING_DETAILS_URL)
    Observable<ResponseBody> getMeetingRecordDetails(@Body RequestBody body);

    /* 会议、计划编辑 */
    @POST(Constant.MEETING_EDIT_URL)
    Observable<ResponseBody> newMeeting(@Body RequestBody body);

    /* 会议列表 */
    @POST(Constant.MEETING_LIST_URL)
    Observable<ResponseBody> getMeetingList(@Body RequestBody body);

    /* 会议统计 */
    @POST(Constant.MEETING_STATISTICS_URL)
    Observable<ResponseBody> getMeetingStatistics(@Body RequestBody body);

    /* 今日计划 */
    @POST(Constant.PLAN_LIST_URL)
    Observable<ResponseBody> getTodayPlanList(@Body RequestBody body);

    /* 身份证识别 */
    @POST(Constant.SCAN_KING_ID_CARD)
    Observable<ResponseBody> scanKingIdCard(@Body RequestBody body);

    /* 银行卡识别 */
    @POST(Constant.SCAN_KING_BANK_CARD)
    Observable<ResponseBody> scanKingBankCard(@Body RequestBody body);
}

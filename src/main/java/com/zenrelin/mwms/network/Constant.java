/*
 * Holds the app's server settings: relative request paths built as a controller path ending in "?"
 * plus an operation name, and a switchable base address. setIndex picks one of a fixed list of
 * base URLs and stores it in BASE_URL. getName returns the label at the same position in a
 * parallel list of names. All members are static, so the selected base address is shared by every
 * caller in the process. The two card-recognition addresses further down are absolute URLs, unlike
 * the relative paths.
 */
package com.zenrelin.mwms.network;

public class Constant {

  /**
   * The error marker is an int while the success marker is a boolean, so the two are not
   * interchangeable codes.
   */
  public static final int ERROR_CODE = 1;
  public static final boolean SCCUSS_CODE = true;

  /**
   * The trailing "?" makes the appended operation name the whole query string, e.g. USER_URL +
   * "Login" gives "app.do?Login".
   */
  public static final String USER_URL = "app.do?";
  /* 登录接口 */
  public static final String LOGIN_URL = USER_URL + "Login";
  /* 修改密码接口 */
  public static final String CHANGEPWD_URL = USER_URL + "ChangePwd";
  /* 获取工人上月签到日期接口 */
  public static final String QUERY_TEAM_RANGE_TIME_URL = USER_URL + "QueryTeamRangeTime";
  /* 获取打卡日期接口 */
  public static final String QUERY_RANGE_TIME_URL = USER_URL + "QueryRangeTime";
  /* 修改手机号接口 */
  public static final String CHANGE_PHONE_URl = USER_URL + "ChangeUserPhone";

  /**
   * Not final: setIndex overwrites it. Its initial value is not one of BASE_URLS, so it stays on
   * this default host until setIndex is called.
   */
  public static String BASE_URL = "http://203.0.113.10:8080/mwms/";
  /**
   * Each entry ends with "/", matching the relative paths in this class, which have no leading
   * slash. Order matters because BASE_NAMES labels these entries by position.
   */
  public static String[] BASE_URLS = new String[]{
          "http://192.168.0.8:8081/mwms/",//测试
          "http://tunnel.example:36171/mwms/",//穿透测试
          "http://192.168.0.198:8080/mwms_war_exploded/",
          "http://192.168.0.185:8081/mwms/",
  };
  /**
   * Parallel to BASE_URLS: both arrays have four entries, so getName(i) labels the URL that
   * setIndex(i) selects.
   */
  public static String[] BASE_NAMES = new String[]{
          "测试",
          "穿透测试",
          "开发一",
          "开发二"
  };
  /**
   * Keeps the raw value last passed to setIndex, not reduced modulo the array length. Its default
   * of 0 does not mean BASE_URL already equals BASE_URLS[0].
   */
  public static int index = 0;

  /**
   * Wraps the position with modulo, e.g. setIndex(5) stores 5 in index but selects 5 % 4 = 1, the
   * second URL. A negative argument such as -1 gives -1 % 4 = -1 in Java and throws
   * ArrayIndexOutOfBoundsException before BASE_URL changes, though index has already been
   * assigned.
   */
  public static void setIndex(int index) {
    Constant.index = index;
    Constant.BASE_URL = BASE_URLS[index % BASE_URLS.length];
  }

  /**
   * Uses its own argument, not the stored index, and wraps it the same way as setIndex, e.g.
   * getName(6) returns the label at position 6 % 4 = 2. Negative arguments throw as in setIndex.
   */
  public static String getName(int index) {
    return BASE_NAMES[index % BASE_NAMES.length];
  }

  /* app版本升级检测接口 */
  public static final String VERSION_URL = USER_URL + "Version";
  /* 班组查询 班组日志查询 */
  public static final String TEAMS = USER_URL + "Teams";
  /* 字典表接口 */
  public static final String DIC_URL = USER_URL + "Dic";

  /**
   * Prefix for the worker controller. Some constants below write the same "app/worker.do?" text
   * out literally, which yields identical strings.
   */
  public static final String WORKER_URL = "app/worker.do?";
  /* 请假、离场出场、惩罚 */
  public static final String ATTENDANCE = USER_URL + "Attendance";
  /* 获取请假、离场出场数据 */
  public static final String ATTENDANCE_INFO = USER_URL + "AttendanceInfo";
  /*   巡检员保存接口*/
  public static final String INSPECTOR_SAVE = WORKER_URL + "InspectorSave";
  /*   巡检员查询接口*/
  public static final String INSPECTOR_WORKER_INFO = WORKER_URL + "InspectorWorkerInfo";

  /* 项目列表接口 */
  public static final String WORKER_INDEX_URL = WORKER_URL + "Index";
  /* 工人列表接口 */
  public static final String WORKER_LIST_URL = WORKER_URL + "List";
  /* 班组列表接口 */
  public static final String TEAM_LIST = WORKER_URL + "TeamList";
  /* 工人详情接口 */
  public static final String WORKER_DETAIL = WORKER_URL + "Detail";
  /* 新进场劳务工信息补充 */
  public static final String WORKER_REPLENISH = "app/workeruser.do?Replenish";
  /* 修改人脸信息接口 */
  public static final String WORKER_FACE = "app/workeruser.do?FaceEdit";
  /* 个人新增接口 */
  public static final String ADMISSION = "app/workeruser.do?Admission";

  /* 离场工人 */
  public static final String EXIT_URL = "app/worker.do?Exit";

  /* 打卡接口请求 */
  public static final String CLOCK_URL = USER_URL + "Check";

  /* 工资发放 */
  public static final String WORK_TEAM_PAYROLL_LIST = "app/payroll.do?WorkTeamPayRollList";
  /**
   * Goes to the user controller rather than payroll.do like the neighbouring payroll paths.
   */
  public static final String PAYROLL_URL = "app/user.do?PayRoll";
  /* 根据项目id查询工资列表 */
  public static final String PROM_PAYROLL_LIST = "app/payroll.do?ProMPayRollList";
  /* 根据劳务工id查询工资列表 */
  public static final String WORKER_PAYROLL_LIST = "app/payroll.do?WorkerPayRollList";
  /* 工资发放接口 */
  public static final String PAYROLL_MANAGE_URL = "app/payroll.do?";
  /* 根据记录id查询工资发放详情 */
  public static final String PAYROLL_WORKER_DETAILS = "app/payroll.do?PayRollDetails";

  /* 培训接口 */
  public static final String TRAINING_URL = "app/training.do?";
  /* 培训列表 */
  public static final String TRAINING_LIST = "app/training.do?TrainList";
  /* 培训详情 */
  public static final String TRAIN_DETAIL = "app/training.do?TrainDetail";
  /* 培训报名 */
  public static final String TRAINING_SIGN_UP = "app/training.do?SignUp";
  /* 查看报名信息 */
  public static final String SIGN_UP_INFO = "app/training.do?GetSignUpInfo";
  /* 查看培训资料 */
  public static final String TRAINING_MATERIAL = "app/training.do?GetMaterial";
  /* 开始培训 */
  public static final String TRAINING_BEGIN = "app/training.do?Begin";
  /* 更新签到状态 */
  public static final String UPDATE_RECORD_STATE = "app/training.do?UpdateRecordState";
  /* 培训记录 */
  public static final String TRAIN_RECORDS = "app/training.do?Records";
  /* 培训记录详情 */
  public static final String TRAIN_RECORDS_DETAIL = "app/training.do?RecordsDetail";
  /* 结束培训 */
  public static final String FINISH_TRAIN_RECORD = "app/training.do?FinishTrainRecord";
  /* 上传照片 */
  public static final String UP_LOAD_IMG = "app/training.do?UpLoadImg";

  /* 统计接口 */
  public static final String STATISTICS_URL = "app/statistics.do?";
  /* 统计主页 */
  public static final String STATISTICS_HOME = STATISTICS_URL + "Home";
  /* 工薪列表 */
  public static final String STATISTICS_WORKER_PAYROLL = STATISTICS_URL + "WorkerPayroll";
  /* 工人考勤列表 */
  public static final String STATISTICS_WORKER_ATTENDANCE = STATISTICS_URL + "WorkerAttendance";

  /* 人资公司接口 */
  public static final String QYS_URL = "app/qys.do?";
  /* 人资公司实名授权结果回调 */
  public static final String QYS_REALNAME_RESULT = QYS_URL + "QysRealNameResult";
  /* 人资公司实名授权Url */
  public static final String QYS_REALNAME_URL = QYS_URL + "QysRealNameUrl";

  /* 会议信息接口 */
  public static final String PRE_MEETING_URL = "app/premeeting.do?";
  /* 会议内容收集接口 */
  public static final String MEETING_CONTENT_COLLECT_URL = PRE_MEETING_URL + "MeetContentCollect";
  /* 会议内容列表接口 */
  public static final String MEETING_CONTENT_LIST_URL = PRE_MEETING_URL + "MeetContentList";
  /* 会议详情接口 */
  public static final String MEETING_DETAILS_URL = PRE_MEETING_URL + "MeetDetail";
  /* 会议编辑接口 */
  public static final String MEETING_EDIT_URL = PRE_MEETING_URL + "MeetEdit";
  /* 会议列表接口 */
  public static final String MEETING_LIST_URL = PRE_MEETING_URL + "MeetList";
  /* 会议统计信息接口 */
  public static final String MEETING_STATISTICS_URL = PRE_MEETING_URL + "Statistics";
  /* 会议计划列表接口 */
  public static final String PLAN_LIST_URL = PRE_MEETING_URL + "PlanList";

  /* 劳务工基本情况 */
  public static final String WORKER_INFO = "app/workeruser.do?";
  /* 新增劳务工个人信息 */
  public static final String BASE_INFO = "app/workeruser.do?BaseInfo";
  /**
   * Contract operation on the same workeruser.do controller as WORKER_INFO.
   */
  public static final String CONTRACT_URL = "app/workeruser.do?Contract";
  /**
   * Certificate-information operation on workeruser.do.
   */
  public static final String CERTIFICATEINFO = "app/workeruser.do?CertificateInfo";

  /* 班组详情接口 */
  /*基本信息*/
  public static final String TEAM_DETAILS_BASE_INFO = "app/worker.do?TeamDetails";
  /*考勤列表*/
  public static final String TEAM_DETAILS_ATTENDANCE_LIST = "app/worker.do?AttendanceList";
  /*考勤详情*/
  public static final String TEAM_DETAILS_ATTENDANCE_DETAILS = "app/worker.do?AttendanceDetails";
  /*班组会议列表接口*/
  public static final String TEAM_DETAILS_MEETING_LIST = "app/worker.do?RecordList";

  /*身份证识别*/
  public static final String SCAN_KING_ID_CARD = "https://imgs-sandbox.intsig.net/icr/v3/recognize_id_card?user=YOUR_USER&password=YOUR_PASSWORD&head_portrait=1&id_number_image=1&crop_image=1";
  /*银行卡识别*/
  public static final String SCAN_KING_BANK_CARD = "https://imgs-sandbox.intsig.net/icr/v3/recognize_bank_card?user=YOUR_USER&password=YOUR_PASSWORD&card_number_image=1";

  /*角色类型*/
  public static final Integer roleType_worker = 1;/*一般工人*/
  /**
   * Role codes are boxed Integer objects, so comparisons should use equals or unboxing. The four
   * roles take the values 1 through 4.
   */
  public static final Integer roleType_workerMaster = 2;/*班组长*/
  public static final Integer roleType_project = 3;/*项目经理*/
  public static final Integer roleType_projectMaster = 4;/*项目负责人*/
}

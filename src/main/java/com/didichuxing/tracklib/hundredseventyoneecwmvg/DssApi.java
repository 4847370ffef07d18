/*
 * Collects the string identifiers of the gateway calls the tracker makes. The Chinese comments
 * describe them as journey start and end, heartbeats, distraction, risk and collision reports,
 * rule lookup, time, and ride-safety calls.
 */
package com.didichuxing.tracklib.hundredseventyoneecwmvg;

/**
 * Interface fields are implicitly public static final, and Java inlines these compile-time strings
 * where they are used, so changing a value means rebuilding the callers. Most values share the
 * pf.dss. prefix; a few use dss.xuanwu.b., lj.dss.d. or kop.
 */
public interface DssApi {

    /**
     * 司机开始行程
     */
    String START_JOURNEY = "pf.dss.startJourney";
    /**
     * 司机结束行程
     */
    String END_JOURNEY = "pf.dss.endJourney";
    /**
     * 行程心跳接口
     */
    String HEARTBEAT = "pf.dss.heatbeat";
    /**
     * 司机上报分心
     */
    String START_DISTRACTION = "pf.dss.startDistraction";
    /**
     * 司机关闭分心
     */
    String END_DISTRACTION = "pf.dss.endDistraction";
    /**
     * 司机发生风险行为
     */
    String REPORT_RISK_BEHAVIOR = "pf.dss.reportRiskBehavior";

    /**
     * 司机发生碰撞
     */
    String REPORT_COLLISION = "pf.dss.reportCollision";
    /**
     * 上报司机信息
     */
    String REPORT_DRIVER_INFO = "pf.dss.reportDriverInfo";

    /**
     * 司机发生风险预警
     */
    String REPORT_DRIVING_RISK = "pf.dss.reportDrivingRisk";
    /**
     * 上传风险信息
     */
    String UPLOAD_RISK_INFO = "pf.dss.uploadRiskInfo";
    /**
     * 上报碰撞预警
     */
    String REPORT_BUMP_ALERT = "dss.xuanwu.b.reportBumpAlert";

    /**
     * 获取规则信息
     */
    String GET_RULE_INFO = "pf.dss.getRuleInfo";
    /**
     * 带有IMU心跳接口
     */
    String HEARTBEAT_WITH_IMU = "pf.dss.heartbeatWithIMU";
    /**
     * 分心豁免接口
     */
    String DISTRACTION_EXEMPT = "pf.dss.distractionExempt";

    /**
     * 上报司机突发状态
     */
    String REPORT_SUDDEN_INFO = "pf.dss.reportSuddenInfo";
    /*
      KOP侧时间接口
     */
    String KOP_TIME = "kop.time";

    /**
     * 行程安全点上报
     */
    String RIDE_SAFE_POINTS = "lj.dss.d.rideSafePoints";
    /**
     * 行程安全呼叫
     */
    String RIDE_SAFE_CALL = "lj.dss.d.rideSafeCall";

    /**
     * 按位置获取预警数据
     */
    String GET_DRIVING_WARN_DATA_BY_LOCATION = "dss.xuanwu.b.getDrivingWarnDataByLocation";
}

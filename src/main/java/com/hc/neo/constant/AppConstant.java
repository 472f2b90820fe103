/*
 * Holds process-wide settings as public static fields: storage folders under the external storage
 * root, permission lists, the connected device's parameter values, and user display preferences.
 * Nothing here is synchronized, and every class reads and writes the same values directly, so a
 * change made by one screen is seen by all others until the process ends. The path constants are
 * fixed when the class is first loaded.
 */
package com.hc.neo.constant;

import android.Manifest;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;

public class AppConstant {

    public static int statusTopMargin = 112;

    /**
     * Resolved once at class load; for example, a root of /storage/emulated/0 gives
     * /storage/emulated/0/hcMachineProject.
     */
    public static final String appDataPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "hcMachineProject";
    public static String ApkName = "hcMachine.apk";
    public static final String ConfigFile = appDataPath + "/Config/";//存放页面上设置配置信息的文件夹
    public static final String ApkFile = appDataPath + "/Apk/";//存放APK的文件夹
    public static final String LogFile = appDataPath + "/Log/";//存放停止录制后生成的日志文件夹
    /**
     * Folder paths end in a slash so a file name can be appended directly; this one resolves to
     * .../hcMachineProject/Log/AppCrashLog/.
     */
    public static final String AppCrashLogFile = LogFile + "AppCrashLog/";//存放app闪退的日志文件夹
    public static int startSearchPageNum = 0;
    public static String inputDevicePw = "";
    public static String[] needPermission = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
    };
    /**
     * A second permission set that adds both location permissions alongside storage write.
     */
    public static String[] blueNetPermission = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    public static String currentMac = "";
    public static int setRunRead = 0;//目标位 1
    public static int setRunTypeRead = 1;//1
    public static int setTRead = 8;
    public static int setTimeRead = 0;//定时关机设置时间
    public static int setAltitudeRead = 1;//设置海拔高度 0无
    public static int residueOilRead = 0;//剩余燃油
    public static long runTimeRead = 0;//累计运行时间
    public static long fireNum = 0;//累计点火次数
    public static int deviceType = 0;//0风机 1：水机
    public static int oilTypeRead = 0;//0 -汽油 1-68# 2-80# 3-普通柴油:   4--5# 5--0# 6-10# 7-20#  8-30#
    public static int heatResetTRead = 0;//吹风降温
    public static int heatStopTRead = 0;//停机降温
    public static int minOilRead = 0;//最低功率
    public static int maxOilRead = 0;//最高功率
    public static int minFanRead = 0;//最小风量
    public static int maxFanRead = 0;//最大风量
    public static int igtPlugPowerRead = 0;//点火初始功率
    public static int workModeRead = 0;//工作模式 0自动 1手动
    public static int sysAutoStartRead = 0;//恢复出厂设置
    public static int oilCapacityRead = 0;//油箱容量
    public static int oilFlowRead = 0;//油泵流量参数 F
    public static int reservedTRead = 0;//风机目标温度 reservedT
    public static int runStateRead = 0;//主机运行状态
    public static int warnStateRead = 0;//主机故障状态
    public static int powerVoltageRead = 0;//电源电压
    public static int speedRead = 0;//风机转速
    public static int electricVoltageRead = 0;//电动执行器电压
    public static int igniterPlugVoltageRead = 0;//点火塞电压
    public static int igniterPlugCurrentRead = 0;//点火塞电流
    public static int hzCurrentValueRead = 0;//油泵频率（电流）
    public static int fireTRead = 0;//负压温度
    public static int hotWaterTRead = 0;//散热口温度
    public static int waterTRead = 0;//入水口温度
    public static int waterHumpCurrentRead = 0;//水泵电流
    public static int residueWorkTimeRead = 0;//剩余运行时间
    public static int onOffRead = 0;//点火是否成功
    public static int altitudeRead = 0;//海拔

    public static boolean isSettingData = false;//是否正在设置数据
    public static String serialNumber = "";//序列号

    public static int tUnit = 1 ;//温度单位配置
    public static int altitudeUnit = 1;//海拔单位配置
    public static int language = 0;//语言配置
    public static int voiceToggle = 0;//语音播报开关

    /**
     * Returns the file's length as the stream's available() byte count, converted to float; a
     * missing file is created empty and reports 0.
     */
    private static float getFileSize(File f) throws Exception {
        long size = 0;
        if (f.exists()) {
            // try-with-resources closes the stream even if available() throws.
            try (FileInputStream fis = new FileInputStream(f)) {
                size = fis.available();
            }
        } else {
            // createNewFile throws an IOException if the parent folder does not exist, and that
            // exception propagates to the caller.
            f.createNewFile();
        }
        return size;
    }

    public static void saveRunLog(String data) {

    }
}

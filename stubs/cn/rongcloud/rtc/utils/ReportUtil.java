/*
 * Stand-in for the RTC SDK's report helper: each call writes one log line that pairs each
 * '|'-separated key with its value.
 */
package cn.rongcloud.rtc.utils;

import android.util.Log;

public class ReportUtil {

    private static final String LOG_TAG = "ReportUtil";

    public enum TAG {
        FU_FACE_BEAUTY_INIT,
        FACE_BEAUTY_LOAD,
        FU_FACE_BEAUTY_PROCESS,
        FU_FACE_BEAUTY_UNINIT,
        FU_FACE_BEAUTY_REGISTER,
        FU_FACE_BEAUTY_ENABLE,
        FU_FACE_BEAUTY_DISPLAY,
        FU_FACE_FRONT_CAMERA,
        FU_FACE_BEAUTY_SET_BEAUTY_FILTER,
        FU_FACE_BEAUTY_SET_BEAUTY_OPTION
    }

    public static void libStatus(TAG tag, String keys, Object... values) {
        report("libStatus", tag, keys, values);
    }

    public static void appTask(TAG tag, String keys, Object... values) {
        report("appTask", tag, keys, values);
    }

    public static void appError(TAG tag, String keys, Object... values) {
        report("appError", tag, keys, values);
    }

    public static void appRes(TAG tag, String keys, Object... values) {
        report("appRes", tag, keys, values);
    }

    public static void appStatus(TAG tag, String keys, Object... values) {
        report("appStatus", tag, keys, values);
    }

    private static void report(String kind, TAG tag, String keys, Object... values) {
        StringBuilder line = new StringBuilder(kind).append(' ').append(tag);
        String[] names = keys.split("\\|");
        for (int i = 0; i < names.length; i++) {
            line.append(' ').append(names[i]).append('=').append(i < values.length ? values[i] : "");
        }
        Log.i(LOG_TAG, line.toString());
    }
}

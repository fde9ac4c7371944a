/*
 * Stand-in for the RTC SDK (the host that loads this plug-in): the formats of the frames it hands in.
 */
package cn.rongcloud.rtc.api.stream;

public enum RCRTCVideoFrameType {
    TEXTURE2D,
    OES,
    NV21
}

/*
 * Stand-in for the RTC SDK (the host that loads this plug-in): the plug-in interface it calls.
 */
package cn.rongcloud.rtc.plugin;

import android.content.Context;

import cn.rongcloud.rtc.api.stream.RCRTCVideoFrameType;
import cn.rongcloud.rtc.base.RCRTCVideoFrame;

public interface FaceBeautifierPlugin {

    void init(Context context);

    void start();

    void processFrame(RCRTCVideoFrame inOutFrame, RCRTCVideoFrameType frameType, int cameraId);

    void stop();

    void unInit();
}

/*
 * Drives the plug-in in the host's order: create, init and start, then the app's register and
 * beauty settings, three OES texture frames and one NV21 frame, then stop and unInit. Each frame
 * line prints the texture id and type, or the bytes, before and after processFrame, so any change
 * the plug-in makes in place shows up.
 */
package cn.rongcloud.fubeautifier;

import com.faceunity.nama.authpack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import cn.rongcloud.rtc.api.stream.RCRTCVideoFrameType;
import cn.rongcloud.rtc.base.RCRTCVideoFrame;
import cn.rongcloud.rtc.plugin.FaceBeautifierPlugin;

/**
 * Does the RTC SDK's part, as the host that loads the plug-in would, and prints what each step
 * gave. An example, not a test: run it with {@code mvn -B test -Dtest=HostExample}.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    /**
     * The identity transform, handed with each texture frame, so the frame asks for no flip or
     * rotation.
     */
    private static final float[] IDENTITY = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};

    @Test
    public void run() {
        FaceBeautifierPlugin plugin = RCRTCFUBeautifierEngineImpl.create();
        plugin.init(RuntimeEnvironment.getApplication());
        plugin.start();
        System.out.println("init, start: done");

        RCRTCFUBeautifierEngine engine = RCRTCFUBeautifierEngine.getInstance();
        // register follows init because, as the engine's tests show, a register made before init
        // checks no licence.
        System.out.println("register: " + engine.register(new byte[0], authpack.A()));
        engine.setBeautyEnable(true);
        engine.setSkinBlurLevel(0.7f);
        engine.setSkinWhitenLevel(0.3f);
        System.out.println("beauty on, blur 0.7, whiten 0.3");

        // Each frame gets its own texture id, 10 to 12, so the printed lines can be told apart.
        for (int i = 0; i < 3; i++) {
            RCRTCVideoFrame frame = new RCRTCVideoFrame(640, 480, 10 + i, RCRTCVideoFrame.Type.OES, IDENTITY, null);
            String before = frame.getTextureId() + " " + frame.getTextureType();
            plugin.processFrame(frame, RCRTCVideoFrameType.OES, 1);
            System.out.println("OES frame: texture " + before + " -> " + frame.getTextureId() + " " + frame.getTextureType());
        }
        // An NV21 frame holds width*height luma bytes plus half as many chroma bytes: 4*2 = 8,
        // plus 4, gives 12.
        byte[] nv21 = new byte[4 * 2 * 3 / 2];
        Arrays.fill(nv21, (byte) 0x42);
        RCRTCVideoFrame frame = new RCRTCVideoFrame(4, 2, 0, null, null, nv21);
        String before = Arrays.toString(frame.getData());
        plugin.processFrame(frame, RCRTCVideoFrameType.NV21, 1);
        System.out.println("NV21 frame: data " + before + " -> " + Arrays.toString(frame.getData()));

        // stop alone leaves the renderer loaded and still processing; unInit is what releases it,
        // so both are called.
        plugin.stop();
        plugin.unInit();
        System.out.println("stop, unInit: done");
    }
}

/*
 * Tests the plug-in through the host interface and the app-facing engine by watching what reaches
 * the shared renderer (its last input, the bound beauty model and the loaded AI processors) and
 * the log lines of the report helper and the engine. The engine and renderer come from getInstance
 * and outlive each test, so endSession undoes init and turns beauty off after every test. Frames
 * are processed only after init, a register after init and beauty on, and startSession does these
 * in that order.
 */
package cn.rongcloud.fubeautifier;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.faceunity.core.entity.FURenderInputData;
import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.core.enumeration.FUAIProcessorEnum;
import com.faceunity.core.enumeration.FUInputBufferEnum;
import com.faceunity.core.enumeration.FUInputTextureEnum;
import com.faceunity.core.model.FaceBeauty;
import com.faceunity.core.renderer.FURenderEngine;
import com.faceunity.nama.authpack;
import com.faceunity.nama.data.FaceUnityDataFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import cn.rongcloud.rtc.api.stream.RCRTCVideoFrameType;
import cn.rongcloud.rtc.base.RCRTCVideoFrame;
import cn.rongcloud.rtc.plugin.FaceBeautifierPlugin;

/**
 * Robolectric supplies the application context and records android.util.Log lines, which reports
 * and engineLogged read back through ShadowLog.
 */
@RunWith(RobolectricTestRunner.class)
public class RCRTCFUBeautifierEngineImplTest {

    /**
     * The auth data from authpack, built once and passed to every register.
     */
    private static final byte[] AUTH = authpack.A();
    private static final float[] IDENTITY = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};

    /**
     * JUnit makes a new instance for each test, so each test gets a fresh plug-in from create,
     * while the engine and renderer are shared.
     */
    private final FaceBeautifierPlugin plugin = RCRTCFUBeautifierEngineImpl.create();
    private final RCRTCFUBeautifierEngine engine = RCRTCFUBeautifierEngine.getInstance();
    private final FURenderEngine renderer = FURenderEngine.getInstance();

    @After
    public void endSession() {
        // unInit runs first so the renderer is released; beauty is then turned off because the
        // shared engine would otherwise carry it into the next test.
        plugin.unInit();
        engine.setBeautyEnable(false);
    }

    /** The host's init, then the app's register and beauty on. */
    private void startSession() {
        plugin.init(RuntimeEnvironment.getApplication());
        engine.register(new byte[0], AUTH);
        engine.setBeautyEnable(true);
    }

    /**
     * A 640x480 OES frame with the identity transform and no bytes; its id shows whether the frame
     * was moved to another texture.
     */
    private static RCRTCVideoFrame textureFrame(int textureId) {
        return new RCRTCVideoFrame(640, 480, textureId, RCRTCVideoFrame.Type.OES, IDENTITY, null);
    }

    /**
     * Processes one frame with camera id 1 and returns the renderer's last input; when the plug-in
     * skips the frame this is the same object as before the call, which tests check with
     * assertSame.
     */
    private FURenderInputData process(RCRTCVideoFrame frame, RCRTCVideoFrameType type) {
        plugin.processFrame(frame, type, 1);
        return renderer.getLastInput();
    }

    /** How many lines of the given report were written. */
    private static int reports(String line) {
        // Counts the lines under the report helper's tag that start with the given text; a line
        // starts with the kind, then the tag, then key=value pairs, so a prefix such as "libStatus
        // FU_FACE_BEAUTY_INIT init=" picks out one kind and tag.
        return (int) ShadowLog.getLogsForTag("ReportUtil").stream().filter(log -> log.msg.startsWith(line)).count();
    }

    /**
     * True once the engine has written any line under its own tag that starts with the given text.
     */
    private static boolean engineLogged(String start) {
        return ShadowLog.getLogsForTag("FUBeautifierEngineImpl").stream().anyMatch(log -> log.msg.startsWith(start));
    }

    @Test
    public void initReportsEveryCallAndTurnsOnFpsMarking() {
        plugin.init(RuntimeEnvironment.getApplication());
        plugin.init(RuntimeEnvironment.getApplication());
        // Two init calls give two reports: every call is reported, not only the first.
        assertEquals(2, reports("libStatus FU_FACE_BEAUTY_INIT init="));

        engine.register(new byte[0], AUTH);
        engine.setBeautyEnable(true);
        // Nine frames fall short of FURenderer's ten-frame FPS window, so no onFpsChanged line
        // yet; the tenth completes it, which shows init turned FPS marking on without the test
        // asking.
        for (int i = 0; i < 9; i++) {
            process(textureFrame(5), RCRTCVideoFrameType.OES);
        }
        assertFalse(engineLogged("onFpsChanged"));
        process(textureFrame(5), RCRTCVideoFrameType.OES);
        assertTrue(engineLogged("onFpsChanged FPS: "));
    }

    @Test
    public void startReportsTheLoad() {
        plugin.start();
        assertEquals(1, reports("libStatus FACE_BEAUTY_LOAD start="));
    }

    @Test
    public void textureFramesAreDrawnThroughTheFilterAndKeptWithoutOutput() {
        startSession();
        // Both texture types go through the OES-to-RGB filter, so the renderer gets the filter's
        // texture, not the frame's id 7, flagged as a common texture.
        for (RCRTCVideoFrameType type : new RCRTCVideoFrameType[]{RCRTCVideoFrameType.TEXTURE2D, RCRTCVideoFrameType.OES}) {
            RCRTCVideoFrame frame = textureFrame(7);
            FURenderInputData input = process(frame, type);

            assertNotEquals("the filter's output texture", 7, input.texId);
            // The filter numbers its textures from 1, so any filter that was made gives a positive
            // id.
            assertTrue(input.texId > 0);
            assertEquals(FUInputTextureEnum.FU_ADM_FLAG_COMMON_TEXTURE, input.textureType);
            assertEquals(640, input.width);
            assertEquals(480, input.height);
            // The unlicensed renderer gives no output: the frame stays as it was.
            assertEquals(7, frame.getTextureId());
            assertEquals(RCRTCVideoFrame.Type.OES, frame.getTextureType());
        }
        // Prepared on the first frame: the default beauty model is bound to the renderer.
        assertSame(FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty, renderer.getFaceBeauty());
        // One process report for two frames: it is written when the session is prepared on its
        // first frame, not for each frame.
        assertEquals(1, reports("libStatus FU_FACE_BEAUTY_PROCESS"));
    }

    @Test
    public void nv21FrameHandsItsBytesToTheRendererAndKeepsThemWithoutOutput() {
        startSession();
        // Six bytes is the NV21 size for 2x2: four luma bytes plus two chroma.
        byte[] nv21 = {1, 2, 3, 4, 5, 6};
        RCRTCVideoFrame frame = new RCRTCVideoFrame(2, 2, 0, null, null, nv21);
        FURenderInputData input = process(frame, RCRTCVideoFrameType.NV21);

        // The same array, not a copy, reaches the renderer, and the frame keeps that array with
        // its bytes unchanged.
        assertSame(nv21, input.buffer);
        assertEquals(FUInputBufferEnum.FU_FORMAT_NV21_BUFFER, input.bufferType);
        assertEquals(2, input.width);
        assertSame(nv21, frame.getData());
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5, 6}, frame.getData());
    }

    @Test
    public void processFrameLeavesTheFrameAloneUntilEnabledInitedAndRegistered() {
        // The renderer's last input before any processing; each skipped frame below leaves this
        // same object in place.
        FURenderInputData last = renderer.getLastInput();
        engine.setBeautyEnable(true);
        // Beauty is on but there was no init, so the frame is skipped.
        assertSame("before init", last, process(textureFrame(3), RCRTCVideoFrameType.OES));
        plugin.init(RuntimeEnvironment.getApplication());
        // Init without register still skips the frame.
        assertSame("before register", last, process(textureFrame(3), RCRTCVideoFrameType.OES));
        engine.register(new byte[0], AUTH);
        engine.setBeautyEnable(false);
        // Registered but with beauty off: skipped as well.
        assertSame("beauty off", last, process(textureFrame(3), RCRTCVideoFrameType.OES));
        // No process report either, so preparing also waits for all three conditions.
        assertEquals(0, reports("libStatus FU_FACE_BEAUTY_PROCESS"));

        engine.setBeautyEnable(true);
        // With init, register and beauty on, the frame reaches the renderer and yields a new input
        // object.
        assertNotSame(last, process(textureFrame(3), RCRTCVideoFrameType.OES));
    }

    @Test
    public void stopNeitherReleasesNorStopsProcessingAndSkipsAPrepareNotYetDone() {
        startSession();
        // stop does not end processing: the next frame still reaches the renderer and the face
        // processor stays loaded.
        plugin.stop();
        FURenderInputData last = renderer.getLastInput();
        assertNotSame(last, process(textureFrame(3), RCRTCVideoFrameType.OES));
        // firstFrame was cleared, so the renderer is not prepared and no beauty is bound.
        assertEquals(0, reports("libStatus FU_FACE_BEAUTY_PROCESS"));
        // Without the prepare the beauty model is never bound, although beauty is on.
        assertNull(renderer.getFaceBeauty());
        assertTrue(renderer.isAIProcessorLoaded(FUAIProcessorEnum.FACE_PROCESSOR));
    }

    @Test
    public void unInitReleasesEverythingAndLetsInitAndRegisterStartAgain() {
        startSession();
        // The filter's texture id in the first session, to compare with the one made after the
        // restart.
        int firstTexture = process(textureFrame(3), RCRTCVideoFrameType.OES).texId;
        FaceUnityDataFactory factory = FaceUnityDataFactory.getInstance();

        // unInit releases the renderer, unbinds the beauty model and drops the data-factory
        // singleton, so getInstance then builds a new one with default data.
        plugin.unInit();
        assertEquals(1, reports("libStatus FU_FACE_BEAUTY_UNINIT"));
        assertFalse(renderer.isAIProcessorLoaded(FUAIProcessorEnum.FACE_PROCESSOR));
        assertNull(renderer.getFaceBeauty());
        assertNotSame(factory, FaceUnityDataFactory.getInstance());

        plugin.init(RuntimeEnvironment.getApplication());
        FURenderInputData last = renderer.getLastInput();
        // Init alone does not restore registration: frames stay skipped until register is called
        // again.
        assertSame("not registered again yet", last, process(textureFrame(3), RCRTCVideoFrameType.OES));
        assertEquals(0, engine.register(new byte[0], AUTH));
        // The new session's register checks the licence again, so two register results have been
        // logged across both sessions.
        assertEquals(2, reports("appRes FU_FACE_BEAUTY_REGISTER"));

        int secondTexture = process(textureFrame(3), RCRTCVideoFrameType.OES).texId;
        // Each session makes its own filter, so its output texture differs from the first
        // session's.
        assertNotEquals("a new filter", firstTexture, secondTexture);
        // Prepare runs again on the new session's first frame and binds the new factory's default
        // model.
        assertEquals(2, reports("libStatus FU_FACE_BEAUTY_PROCESS"));
        assertSame(FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty, renderer.getFaceBeauty());
    }

    @Test
    public void registerChecksTheLicenceOnceAfterInit() {
        // Before init, register returns 0 but checks nothing; it logs an error carrying auth=0
        // registered=false inited=false instead of a result.
        assertEquals(0, engine.register(new byte[0], AUTH));
        assertEquals("no check before init", 0, reports("appRes FU_FACE_BEAUTY_REGISTER"));
        assertEquals(1, reports("appError FU_FACE_BEAUTY_REGISTER auth=0 registered=false inited=false"));

        plugin.init(RuntimeEnvironment.getApplication());
        // After init, register checks the licence and logs one result.
        assertEquals("the licence refuses", 0, engine.register(new byte[0], AUTH));
        assertEquals(1, reports("appRes FU_FACE_BEAUTY_REGISTER auth=0"));

        // A second register after that check logs an error with registered=true and inited=true
        // and checks nothing new.
        assertEquals(0, engine.register(new byte[0], AUTH));
        assertEquals("no new check", 1, reports("appRes FU_FACE_BEAUTY_REGISTER"));
        assertEquals(1, reports("appError FU_FACE_BEAUTY_REGISTER auth=0 registered=true inited=true"));
    }

    @Test
    public void resetBringsTheDefaultBeautyBackOnlyWhileInitedAndRegistered() {
        plugin.init(RuntimeEnvironment.getApplication());
        engine.setSkinBlurLevel(0.5f);
        engine.reset();
        FaceBeauty model = FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty;
        // The blur level set after init is kept: before registration, reset leaves the model
        // alone.
        assertEquals("not registered: nothing reset", 0.5, model.getParam("blurIntensity"));

        engine.register(new byte[0], AUTH);
        // Once registered, reset replaces the default model with a new one where blurIntensity has
        // no value, and binds it to the renderer.
        engine.reset();
        FaceBeauty reloaded = FaceUnityDataFactory.getInstance().mFaceBeautyDataFactory.defaultFaceBeauty;
        assertNotSame(model, reloaded);
        assertNull(reloaded.getParam("blurIntensity"));
        assertSame("bound again", reloaded, renderer.getFaceBeauty());
    }

    @Test
    public void setBeautyEnableLoadsTheFaceProcessorOnceAndAgainAfterUnInit() {
        plugin.init(RuntimeEnvironment.getApplication());
        // Turning beauty off loads no face processor; turning it on twice loads it just once.
        engine.setBeautyEnable(false);
        assertFalse(renderer.isAIProcessorLoaded(FUAIProcessorEnum.FACE_PROCESSOR));
        engine.setBeautyEnable(true);
        engine.setBeautyEnable(true);
        assertEquals(1, renderer.getAIProcessorLoadCount(FUAIProcessorEnum.FACE_PROCESSOR));

        // After unInit, whose release makes the processor need loading again, the next enable
        // counts one load for the new session.
        plugin.unInit();
        plugin.init(RuntimeEnvironment.getApplication());
        engine.setBeautyEnable(true);
        assertEquals(1, renderer.getAIProcessorLoadCount(FUAIProcessorEnum.FACE_PROCESSOR));
    }

    @Test
    public void setDisplayOrientationIsSkippedWhileInitedAndNotRegistered() {
        // 270, set before init, is kept; 180, set after init but before register, is dropped, so
        // the frame carries 270.
        engine.setDisplayOrientation(270);
        plugin.init(RuntimeEnvironment.getApplication());
        engine.setDisplayOrientation(180);
        engine.register(new byte[0], AUTH);
        engine.setBeautyEnable(true);
        assertEquals(270, process(textureFrame(3), RCRTCVideoFrameType.OES).deviceOrientation);

        // Once registered, a new orientation reaches the next frame.
        engine.setDisplayOrientation(0);
        assertEquals(0, process(textureFrame(3), RCRTCVideoFrameType.OES).deviceOrientation);
    }

    @Test
    public void setIsFrontCameraPicksTheCameraFacing() {
        startSession();
        // false maps to the back camera and true to the front one, read on the next frame.
        engine.setIsFrontCamera(false);
        assertEquals(CameraFacingEnum.CAMERA_BACK, process(textureFrame(3), RCRTCVideoFrameType.OES).cameraFacing);
        engine.setIsFrontCamera(true);
        assertEquals(CameraFacingEnum.CAMERA_FRONT, process(textureFrame(3), RCRTCVideoFrameType.OES).cameraFacing);
    }

    @Test
    public void everySetterWritesItsOwnParameterOfTheBoundModel() {
        startSession();
        // One frame first, so the prepare binds the model and the values can be read back through
        // the renderer.
        process(textureFrame(3), RCRTCVideoFrameType.OES);
        // Each level is a different multiple of 1/64, which floats hold exactly, so each assertion
        // shows that a setter wrote its own key and no other.
        engine.setFilter("ziran1", 1 / 64f);
        engine.setSkinWhitenLevel(2 / 64f);
        engine.setSkinRedLevel(3 / 64f);
        engine.setFaceShapeLevel(4 / 64f);
        engine.setSharpenLevel(5 / 64f);
        engine.setSkinBlurOption(2, true, 6 / 64f);
        engine.setSkinBlurLevel(7 / 64f);
        engine.setEyeBrightLevel(8 / 64f);
        engine.setToothWhitenLevel(9 / 64f);
        engine.setRemovePouchIntensity(10 / 64f);
        engine.setRemoveNasalLinesIntensity(11 / 64f);
        engine.setEyeEnlargingLevel(12 / 64f);
        engine.setEyeCircleLevel(13 / 64f);
        engine.setCheekThinningLevel(14 / 64f);
        engine.setCheekVLevel(15 / 64f);
        engine.setCheekNarrowLevel(16 / 64f);
        engine.setCheekSmallLevel(17 / 64f);
        engine.setNoseIntensity(18 / 64f);
        engine.setForeheadIntensity(19 / 64f);
        engine.setMouthIntensity(20 / 64f);
        engine.setChinIntensity(21 / 64f);
        engine.setEpicanthoplastyIntensity(22 / 64f);
        engine.setSmileIntensity(23 / 64f);
        engine.setPhiltrumIntensity(24 / 64f);
        engine.setNoseLengthIntensity(25 / 64f);
        engine.setEyeSpaceIntensity(26 / 64f);
        engine.setEyeRotateIntensity(27 / 64f);
        engine.setJawThinningLevel(28 / 64f);
        engine.setCheekbonesThinningLevel(29 / 64f);
        engine.setFaceShape(3);
        engine.setFaceShapeChangeFrames(30);

        // In the order of the setters above: index i holds the key written with (i+1)/64, so
        // setSkinBlurOption's level lands in nonSkinBlurIntensity at 6/64.
        String[] levels = {"filterIntensity", "colorIntensity", "redIntensity", "faceShapeIntensity", "sharpenIntensity",
                "nonSkinBlurIntensity", "blurIntensity", "eyeBrightIntensity", "toothIntensity", "removePouchIntensity",
                "removeLawPatternIntensity", "eyeEnlargingIntensity", "eyeCircleIntensity", "cheekThinningIntensity",
                "cheekVIntensity", "cheekNarrowIntensity", "cheekSmallIntensity", "noseIntensity", "forHeadIntensity",
                "mouthIntensity", "chinIntensity", "canthusIntensity", "smileIntensity", "philtrumIntensity",
                "longNoseIntensity", "eyeSpaceIntensity", "eyeRotateIntensity", "lowerJawIntensity", "cheekBonesIntensity"};
        FaceBeauty model = renderer.getFaceBeauty();
        for (int i = 0; i < levels.length; i++) {
            assertEquals(levels[i], (i + 1) / 64.0, model.getParam(levels[i]));
        }
        assertEquals("ziran1", model.getParam("filterName"));
        // The non-level arguments: blur type 2, skin detection on, face shape 3 and 30 change
        // frames.
        assertEquals(2, model.getParam("blurType"));
        assertEquals(true, model.getParam("enableSkinDetect"));
        assertEquals(3, model.getParam("faceShape"));
        assertEquals(30, model.getParam("changeFramesIntensity"));
    }
}

/*
 * Tests how FURenderer reports to its listener: the frame rate once per ten frames while marking
 * is on, the face count only when it changes, and release. The listener records each callback as a
 * string, and the face count is set directly on the render engine to drive the tracking reports.
 * The @After step resets the engine's face count, the FPS counter and marking so that no test
 * leaks state into the next.
 */
package com.faceunity.nama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.faceunity.core.enumeration.FUAIProcessorEnum;
import com.faceunity.core.renderer.FURenderEngine;
import com.faceunity.nama.listener.FURendererListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class FURendererTest {

    private final FURenderer renderer = FURenderer.getInstance();
    private final List<String> calls = new ArrayList<>();

    @Before
    public void prepare() {
        renderer.prepareRenderer(new FURendererListener() {
            @Override
            public void onPrepare() {
                calls.add("prepare");
            }

            @Override
            public void onTrackStatusChanged(FUAIProcessorEnum type, int status) {
                calls.add(type + " " + status);
            }

            @Override
            public void onFpsChanged(double fps, double callTime) {
                calls.add(fps > 0 && callTime >= 0 ? "fps" : "bad fps " + fps + " " + callTime);
            }

            @Override
            public void onRelease() {
                calls.add("release");
            }
        });
        // prepareRenderer calls onPrepare at once; that entry is cleared because it is not under
        // test.
        calls.clear();
    }

    @After
    public void release() {
        // The face count is zeroed before release, so the next test's first frame matches
        // FURenderer's stored zero and reports nothing.
        FURenderEngine.getInstance().setTrackedFaceCount(0);
        renderer.release();
        renderer.setMarkFPSEnable(false);
    }

    private void drawFrames(int count) {
        for (int i = 0; i < count; i++) {
            renderer.onDrawFrameInputWithReturn(1, 8, 8);
        }
    }

    @Test
    public void fpsIsReportedOncePerTenFramesOnlyWhileMarked() {
        // With marking off, ten frames report nothing.
        drawFrames(10);
        assertEquals(List.of(), calls);

        renderer.setMarkFPSEnable(true);
        drawFrames(9);
        assertEquals(List.of(), calls);
        // The tenth frame is a buffer frame, 8*8*3/2 = 96 bytes, since both draw paths feed the
        // same counter.
        renderer.onDrawFrameInputWithReturn(new byte[96], 8, 8);
        assertEquals(List.of("fps"), calls);
        // The counter restarted at zero, so ten more frames complete the next window.
        drawFrames(10);
        assertEquals(List.of("fps", "fps"), calls);
    }

    @Test
    public void faceCountIsReportedOnlyWhenItChanges() {
        // The first frame sees 0, the same as the stored count, so no report; the change to 2 is
        // reported once across three frames, and the change back to 0 once.
        drawFrames(1);
        FURenderEngine.getInstance().setTrackedFaceCount(2);
        drawFrames(3);
        FURenderEngine.getInstance().setTrackedFaceCount(0);
        drawFrames(1);
        assertEquals(List.of("FACE_PROCESSOR 2", "FACE_PROCESSOR 0"), calls);
    }

    @Test
    public void releaseLetsTheFaceProcessorLoadAgainAndTellsTheListener() {
        renderer.loadAIProcessor();
        assertFalse(renderer.isLoadAiProcess());
        renderer.release();
        assertTrue(renderer.isLoadAiProcess());
        assertEquals(List.of("release"), calls);
    }
}

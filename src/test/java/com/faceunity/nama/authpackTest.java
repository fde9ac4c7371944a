/*
 * Tests authpack's 32-bit digest helper and the length of its auth data.
 */
package com.faceunity.nama;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

public class authpackTest {

    /**
     * 0xa9993e36 is a negative int in Java, so the four digest bytes are compared as a signed
     * big-endian int.
     */
    @Test
    public void sha1_32IsTheDigestsFirstFourBytesBigEndianAndZeroOnError() {
        // SHA-1("abc") starts a9 99 3e 36.
        assertEquals(0xa9993e36, authpack.sha1_32("abc".getBytes(StandardCharsets.US_ASCII)));
        // A null input gives 0 rather than an exception.
        assertEquals(0, authpack.sha1_32(null));
    }

    @Test
    public void authDataHasItsFixedLength() {
        assertEquals(1243, authpack.A().length);
    }
}

/*
 * Captures standard output while MixinHost.main runs, then checks the two printed lines against
 * the results both woven fixes should produce.
 */
package com.sybevia.mixins.fixes;

import static org.junit.Assert.assertEquals;

import java.io.*;

import org.junit.Test;

import standin.MixinHost;

public class MixinHostTest {

    @Test
    public void bothFixesAreWovenIntoTheGamesCalls() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        MixinHost.main(null);
        assertEquals("slot 0, can switch true\nLevitate ignored true\n", out.toString());
    }
}

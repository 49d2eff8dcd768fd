/*
 * Asserts fixed constant values: MagicFilterType.NONE is 0, BROOKLYN is 22 with FILTER_COUNT one
 * above it, and com.facebook.ads.R.attr.adSize keeps the id 2130903074.
 */
package com.garrotra;

import static org.junit.Assert.assertEquals;

import com.mellatec.free.best.editor.sketch.pencil.sketchphotomaker.MagicFilterType;

import org.junit.Test;

/** The constant tables keep their numbers. */
public class ConstantTablesTest {

    @Test
    public void tablesKeepTheirNumbers() {
        assertEquals(0, MagicFilterType.NONE);
        assertEquals(22, MagicFilterType.BROOKLYN);
        assertEquals(MagicFilterType.BROOKLYN + 1, MagicFilterType.FILTER_COUNT);
        assertEquals(2130903074, com.facebook.ads.R.attr.adSize);
    }
}

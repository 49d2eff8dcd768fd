package com.parse;

/**
 * Test helper: Parse keeps static state in the JVM, so it is reset after each test for the next
 * test's Application to initialize it again.
 */
public final class ParseReset {

    public static void reset() {
        Parse.destroy();
    }
}

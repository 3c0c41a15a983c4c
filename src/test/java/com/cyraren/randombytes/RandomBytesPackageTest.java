/*
 * Tests the package's module registration while passing a null React context.
 */
package com.cyraren.randombytes;

import static org.junit.Assert.*;

import org.junit.Test;

public class RandomBytesPackageTest {
    @Test
    public void registersRandomBytes() {
        assertEquals("RandomBytes", new RandomBytesPackage().createNativeModules(null).get(0).getName());
        // Without a context, install is expected to report false.
        assertFalse(new RandomBytesModule(null).install());
    }
}

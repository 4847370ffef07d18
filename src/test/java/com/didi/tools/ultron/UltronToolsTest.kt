/*
 * Tests UltronUtils' async-init switch, which reads a cached value and then updates the cache from
 * the "ultron_lazy_init" toggle. Also tests DigestUtils.md5Hex on a stream, including an empty
 * one. tearDown resets toggles so the next test starts with the toggle off.
 */
package com.didi.tools.ultron

import com.didi.sdk.tools.utils.ktx.initAppContext
import com.didi.tools.ultron.integration.UltronUtils
import com.didi.tools.ultron.loader.util.DigestUtils
import com.didichuxing.apollo.sdk.Apollo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UltronToolsTest {

    @After
    fun tearDown() {
        Apollo.reset()
    }

    @Test
    fun asyncInitFollowsCachedToggleOneCallLate() {
        initAppContext(RuntimeEnvironment.getApplication())
        // Nothing cached yet: async; the cache then takes the toggle's "off".
        assertTrue(UltronUtils.ultronIsAsyncInit())
        assertFalse(UltronUtils.ultronIsAsyncInit())
        Apollo.setToggle("ultron_lazy_init", true, null)
        // Once the toggle is on, the next call reports async init again.
        assertTrue(UltronUtils.ultronIsAsyncInit())
    }

    @Test
    fun md5HexOfStream() {
        // The expected hex digests are for the bytes of "abc" and for an empty stream. Empty input
        // still yields a full 32-character digest.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", DigestUtils.md5Hex("abc".byteInputStream()))
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", DigestUtils.md5Hex("".byteInputStream()))
    }
}

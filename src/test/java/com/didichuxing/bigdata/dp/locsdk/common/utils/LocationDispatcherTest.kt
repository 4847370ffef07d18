/*
 * Tests the location worker threads: the registry of named dispatchers, delayed and token-tagged
 * posts, restart after stop, reporting of uncaught exceptions as tracked events, and the runDsl
 * helper. onThread posts a block and waits on a latch, so every assertion after it sees the
 * block's effects.
 */
package com.didichuxing.bigdata.dp.locsdk.common.utils

import com.didi.flp.v3.downWorkThreadDispatcher
import com.didi.flp.v3.flpWorkThreadDispatcher
import com.didichuxing.omega.sdk.init.OmegaSDK
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class LocationDispatcherTest {
    /**
     * Posts block to the dispatcher and fails the test if it has not run within five seconds.
     */
    private fun onThread(dispatcher: IThreadDispatcher, block: () -> Unit) {
        val latch = CountDownLatch(1)
        dispatcher.post { block(); latch.countDown() }
        assertTrue(latch.await(5, TimeUnit.SECONDS))
    }

    @Test
    fun namedWorkersAreRegisteredOnceAndRunWorkOnTheirThread() {
        assertSame(logWorkThreadDispatcher, DispatcherRegistry.find("Log"))
        assertSame(ordinaryWorkThreadDispatcher, DispatcherRegistry.find("Ordinary"))
        assertSame(flpWorkThreadDispatcher, DispatcherRegistry.find("FLP_V3"))
        var name = ""
        // Work posted to a named dispatcher runs on a thread with that same name.
        onThread(ordinaryWorkThreadDispatcher) { name = Thread.currentThread().name }
        assertEquals("Ordinary", name)
    }

    @Test
    fun delayedPostFromTheWorkerItselfWaitsAndCanBeCancelledByToken() {
        val dispatcher = DLocationThreadDispatcher("delay")
        var ran = 0
        val plain = Runnable { ran++ }
        val withToken = Runnable { ran++ }
        // Both delayed runnables are queued from inside the worker. removeCallbacks(7) then drops
        // only the one tagged with token 7.
        onThread(dispatcher) {
            dispatcher.postDelayed(plain, 60_000)
            dispatcher.postDelayed(7, withToken, 60_000)
            dispatcher.removeCallbacks(7)
        }
        // The 60 000 ms delay has not passed, so neither runnable has run.
        assertEquals(0, ran)
        assertTrue(dispatcher.getHandler()!!.hasCallbacks(plain))
        assertFalse(dispatcher.getHandler()!!.hasCallbacks(withToken))
    }

    @Test
    fun stoppedWorkerStartsAFreshThreadOnTheNextPost() {
        val dispatcher = DLocationThreadDispatcher("restart")
        var first: Thread? = null
        onThread(dispatcher) { first = Thread.currentThread() }
        // After stop, the next post starts a new thread instead of failing, so the two threads
        // differ and the dispatcher is alive again.
        dispatcher.stop()
        var second: Thread? = null
        onThread(dispatcher) { second = Thread.currentThread() }
        assertNotSame(first, second)
        assertTrue(dispatcher.isAlive())
    }

    @Test
    fun uncaughtWorkerExceptionIsReportedAsAnEvent() {
        OmegaSDK.clearTrackedEvents()
        // The exception is thrown on the worker thread, so the test polls every 10 ms, for up to
        // five seconds, until a "DownEph" event appears.
        downWorkThreadDispatcher.post { throw IllegalStateException("boom") }
        val deadline = System.currentTimeMillis() + 5000
        while (OmegaSDK.getTrackedEvents().none { it.eventId == "DownEph" } && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
        }
        val event = OmegaSDK.getTrackedEvents().single { it.eventId == "DownEph" }
        // The event's msg attribute carries the exception's text.
        assertTrue((event.attrs["msg"] as String).contains("boom"))
    }

    @Test
    fun dslRunsOnTheWorkerAndMainThreadIsTheMainLooper() {
        val latch = CountDownLatch(1)
        var name = ""
        logWorkThreadDispatcher.runDsl { name = Thread.currentThread().name; latch.countDown() }
        assertTrue(latch.await(5, TimeUnit.SECONDS))
        assertEquals("Log", name)
        // mainThread wraps the main looper.
        assertSame(Looper.getMainLooper(), mainThread.looper)
    }
}

/*
 * Checks that GlideWrapper passes loads to Glide, whether started from a view or a context.
 * Results come back to an ImageView or to a TargetWrapper callback. It also checks that pause and
 * resume reach Glide's request manager for the same context.
 */
package com.didi.nav.driving.glidewrapper

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.didi.nav.driving.glidewrapper.target.TargetWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GlideWrapperLoadTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Polls for up to 10 seconds and idles the main looper between checks, so results posted to
     * the main thread get delivered. It then asserts the condition once more, failing the test if
     * time ran out.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    @Test
    fun loadsReachAnImageViewAndATargetThroughTheRegisteredProvider() {
        // The fixed 20 by 20 layout params give the view a size to load for without a layout pass.
        val imageView = ImageView(context).apply { layoutParams = ViewGroup.LayoutParams(20, 20) }
        GlideWrapper.with(imageView).load(ColorDrawable(Color.RED)).into(imageView)
        var loaded: Drawable? = null
        // Each load uses a different colour, so the assertions can tell which result reached which
        // target.
        GlideWrapper.with(context).load(ColorDrawable(Color.BLUE)).into(object : TargetWrapper<Drawable> {
            override fun onResourceReady(resource: Drawable) { loaded = resource }
            override fun onLoadFailed() {}
        })
        // Both loads finish asynchronously, so the test waits until the ImageView has a drawable
        // and the callback has fired.
        waitFor { imageView.drawable != null && loaded != null }
        assertEquals(Color.RED, (imageView.drawable as ColorDrawable).color)
        assertEquals(Color.BLUE, (loaded as ColorDrawable).color)
    }

    @Test
    fun pauseAndResumeReachTheOwnersRequests() {
        val builder = GlideWrapper.with(context)
        builder.pauseRequests()
        // Glide.with(context) returns a manager that reports paused, so the wrapper paused Glide's
        // request manager for this context.
        assertTrue(Glide.with(context).isPaused)
        builder.resumeRequests()
        assertFalse(Glide.with(context).isPaused)
    }
}

/*
 * Keeps two process-wide listener lists and forwards app events (active, background) and container
 * events (appear, disappear) to them in the order they were registered. Listeners are added
 * through the two add methods, and this object offers no way to remove them. Each dispatch catches
 * exceptions, so a listener that throws skips the remaining listeners in that list, and the
 * exception never reaches the caller.
 */
package com.didi.drn.lifecycle

object DRNState {
    private val appStateListeners = mutableListOf<DRNAppStateListener>()

    private val containerStateListeners = mutableListOf<DRNContainerStateListener>()

    fun addAppObserver(listener: DRNAppStateListener) {
        appStateListeners.add(listener)
    }

    fun addDRNContainerObserver(listener: DRNContainerStateListener) {
        containerStateListeners.add(listener)
    }

    fun onActive() {
        try {
            // map is used only to iterate, and the list it builds is thrown away.
            appStateListeners.map {
                it.onActive()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onBackground() {
        try {
            appStateListeners.map {
                it.onBackground()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onAppear() {
        try {
            containerStateListeners.map {
                it.onAppear()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun onDisAppear() {
        try {
            containerStateListeners.map {
                it.onDisAppear()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    interface DRNAppStateListener {
        fun onActive()
        fun onBackground()
    }

    interface DRNContainerStateListener {
        fun onAppear()
        fun onDisAppear()
    }
}

package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * A listener type of the trip audio recorder (kept in the listener sets of this package).
 */
interface AudioRecordErrorListener

/*
 * Passes progress reports to the callback that the owning TsmServiceClient registered under the
 * current request key, then removes that entry.
 */
package com.unionpay.tsmservice.mi;

import android.os.Bundle;

public final class ProgressCallbackProxy extends BaseProgressCallback {
	/**
	 * Selects which of the owner's callback maps holds the progress callbacks; both the lookup and
	 * the removal use this key.
	 */
	private int mapKey = 1000;

	public ProgressCallbackProxy(TsmServiceClient parent) {
		this.owner = parent;
	}

	@Override
	public final void onProgress(String code,
			String message, int progress, Bundle bundle) {
		// Deliver to the registered callback, then drop it from the map.
		ProgressCallback cb = (ProgressCallback) TsmServiceClient.getCallbackMap(owner,
				mapKey).get(TsmServiceClient.getRequestKey(owner));
		TsmServiceClient.notifyProgress(cb,
				code, message, progress, bundle);
		TsmServiceClient.getCallbackMap(owner, mapKey)
				.remove(TsmServiceClient.getRequestKey(owner));
	}
	
	final TsmServiceClient owner;	
}

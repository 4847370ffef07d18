package com.unionpay.tsmservice.mi;

import android.os.Bundle;

public final class ProgressCallbackProxy extends BaseProgressCallback {
	/**
	 * Fixed key passed to the owner accessor to pick the callback map.
	 */
	private int mapKey = 1000;

	public ProgressCallbackProxy(TsmServiceClient parent) {
		this.owner = parent;
	}

	/**
	 * If the callback throws, the remove below never runs and the entry stays in the map.
	 */
	@Override
	public final void onProgress(String code,
			String message, int progress, Bundle bundle) {
		// Deliver to the registered callback, then drop it from the map.
		ProgressCallback cb = (ProgressCallback) TsmServiceClient.access$105500(owner,
				mapKey).get(TsmServiceClient.access$100300(owner));
		TsmServiceClient.access$92900(cb,
				code, message, progress, bundle);
		TsmServiceClient.access$105500(owner, mapKey)
				.remove(TsmServiceClient.access$100300(owner));
	}
	
	final TsmServiceClient owner;	
}

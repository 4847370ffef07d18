/*
 * Sits between a remote result callback and the caller's ResultCallback and decodes the result
 * text before passing it on. onResult unwraps and Base64-decodes the "result" string in place,
 * stamps the bundle with the interface id given at construction, and forwards it. onError passes
 * its arguments through unchanged. Nothing is delivered when no delegate was given.
 */
package com.unionpay.tsmservice.mi;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;

final class DecodingCallbackProxy extends BaseResultCallback {
	
	
	private ResultCallback delegate = null;

	private int interfaceId = 0;

	/**
	 * The interfaceId key is added to the same Bundle instance, so the delegate sees it next to
	 * the original entries.
	 */
	private void forwardToDelegate(Bundle bundle) throws RemoteException {
		if (this.delegate != null) {
			bundle.putInt("interfaceId", this.interfaceId);
			this.delegate.onResult(bundle);
		}
	}

	@Override
	public final void onResult(Bundle bundle)
			throws RemoteException {
		String res = bundle.getString("result");
		// An empty or missing result skips decoding but is still forwarded with the interface id.
		if (TextUtils.isEmpty(res)) {
			forwardToDelegate(bundle);
			return;
		}
		// The result arrives wrapped and Base64-encoded; restore the plain text before forwarding.
		res = TsmServiceClient.unwrapResult(res);
		byte[] resArray = Base64.decode(res, Base64.DEFAULT);
		String resStr = new String(resArray,
				com.unionpay.tsmservice.mi.data.Constants.CHARSET);
		bundle.putString("result", resStr);
		forwardToDelegate(bundle);
	}

	@Override
	public final void onError(String errorCode,
			String errorMessage) throws RemoteException {
		if (this.delegate != null)
			this.delegate.onError(errorCode, errorMessage);
	}
	
	private DecodingCallbackProxy(TsmServiceClient parent, ResultCallback delegate, int interfaceId) {
		this.owner = parent;
		this.delegate = delegate;
		this.interfaceId = interfaceId;
	}

	// Constructor reachable from other classes; the last argument is unused.
	DecodingCallbackProxy(TsmServiceClient parent, ResultCallback delegate, int interfaceId, byte accessMarker) {
		this(parent, delegate, interfaceId);
	}
	
	final TsmServiceClient owner;		
}

/*
 * Fetches avatar image bytes through Volley and adds an OAuth bearer token when the avatar URL
 * belongs to an account. The constructor gets the token right away, before the request is queued,
 * and getHeaders later sends it. Parsing runs under a global lock and caches the response with
 * maximal TTLs. Delivery hands the raw bytes to the listener without decoding them.
 */
package com.google.android.apps.babel.api;

import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.android.apps.babel.network.ApiaryAuthDataFactory;
import com.google.android.apps.babel.util.AccountsUtil;
import com.google.android.apps.babel.util.AvatarUrl;
import com.google.android.apps.babel.util.LogUtil;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class AvatarVolleyRequest extends Request<byte[]> {
	 
	 /** Lock to make sure only one decode operation is running at a time **/
	 private static final Object sDecodeLock = new Object();

	 private final Response.Listener<byte[]> mListener;

	 /**
	  * Stays null when the URL has no account or the token fetch fails; then no Authorization
	  * header is sent and mAuthTime also stays null.
	  */
	 public String mAuthToken;
	 public Long mAuthTime = null;
	 public final AvatarUrl mAvatarUrl;

	 public AvatarVolleyRequest(AvatarUrl avatarUrl, Response.Listener<byte[]> listener,
	 		Response.ErrorListener errorListener) {
		 super(avatarUrl.getLoadUrl(), errorListener);

		 // Volley's policy starts with a 1000 ms timeout and allows 2 retries with multiplier 2.0,
		 // so the timeout grows from 1000 ms to 3000 ms and then to 9000 ms.
		 setRetryPolicy(new DefaultRetryPolicy(1000, 2, 2.0F));
		 mListener = listener;
		 mAvatarUrl = avatarUrl;
		 mAuthToken = null;
		 // Only requests tied to an account carry an OAuth token.
		 if (mAvatarUrl.getAccount() != null) {
			 ApiaryAuthDataFactory.ApiaryAuthData authData = ApiaryAuthDataFactory.getAuthData(
			 		 "oauth2:https://www.googleapis.com/auth/chat https://www.googleapis.com/auth/plus.me https://www.googleapis.com/auth/hangouts https://www.googleapis.com/auth/chat.native");
			 // Each failure type is logged and swallowed, leaving mAuthToken null, so the request
			 // still goes out without authentication.
			 try {
				 mAuthToken = authData.getAuthToken(mAvatarUrl.getContext(), mAvatarUrl.getAccount()
			         .getName());
			 } catch (AuthenticatorException ex) {
				 LogUtil.e("Babel", "Error getting auth token", ex);
			 } catch (OperationCanceledException ex) {
				 LogUtil.e("Babel", "Error getting auth token", ex);
			 } catch (IOException ex) {
				 LogUtil.e("Babel", "Error getting auth token", ex);
			 } catch (AccountsUtil.BabelAuthException ex) {
				 LogUtil.e("Babel", "Error getting auth token", ex);
			 }
			 if (mAuthToken != null) {
				 // Records when this token was issued, paired with the token it was derived from.
				 mAuthTime = authData.getAuthTime(mAuthToken);
			 }
		 }
	 }

	 @Override public Priority getPriority() {
		 // LOW priority lets avatar fetches wait behind more urgent requests in the same queue.
		 return Priority.LOW;
	 }

	 @Override public Map<String, String> getHeaders() throws AuthFailureError {
		 final Map<String, String> headers;
		 if (mAuthToken != null) {
			 headers = new HashMap<String, String>();
			 headers.put("Authorization", "Bearer " + mAuthToken);
		 } else {
			 // The empty map is immutable, which is enough here because nothing is added to it.
			 headers = Collections.emptyMap();
		 }

		 return headers;
	 }

	 @Override protected Response<byte[]> parseNetworkResponse(NetworkResponse response) {
		 // Serialize all decodes on a global lock.
		 synchronized (sDecodeLock) {
			 try {
				 // An OutOfMemoryError becomes a ParseError, so only this request fails and the
				 // log records the size of the image and its URL.
				 return doParse(response);
			 } catch (OutOfMemoryError e) {
				 LogUtil.e("Babel", "Caught OOM for " + response.data.length + " byte image, url=" + getUrl());
				 return Response.error(new ParseError(e));
			 }
		 }
	 }

	 /**
 	 * The real guts of parseNetworkResponse.
 	 */
	 private Response<byte[]> doParse(NetworkResponse response) {
		 byte[] data = response.data;
		 // Volley returns null when the response headers forbid caching; such a response is
		 // delivered but not stored.
		 Cache.Entry entry = HttpHeaderParser.parseCacheHeaders(response);
		 // When the server allows caching, both TTLs are maxed, so the cached avatar never expires
		 // and is never soft-refreshed.
		 if (entry != null) {
			 entry.ttl = Long.MAX_VALUE;
			 entry.softTtl = Long.MAX_VALUE;
		 }

		 return Response.success(data, entry);
	 }

	 @Override protected void deliverResponse(byte[] response) {
		 // The listener gets the undecoded bytes exactly as they were stored in the cache or
		 // returned by the network.
		 mListener.onResponse(response);
	 }
}

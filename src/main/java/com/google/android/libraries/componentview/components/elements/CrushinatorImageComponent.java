/*
 * Loads an image and shows it in an ImageView as a BitmapAnimationDrawable, using the URL from the
 * component's args. applyArgs takes one of three paths. An empty URL, or a data:image/ URL without
 * base64 content, is wrapped in an IllegalArgumentException and passed to muo.c. A base64
 * data:image/ URL is decoded in place, and any other URL is fetched through the Fetcher, with the
 * bitmap decoded from the response body. When a non-null bitmap arrives, the callback builds the
 * drawable from the args' frame count and frame duration, starts it, and signals readiness.
 */
package com.google.android.libraries.componentview.components.elements;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import com.google.android.libraries.componentview.annotations.AutoComponentFactory;
import com.google.android.libraries.componentview.annotations.Provided;
import com.google.android.libraries.componentview.api.external.Readyable$ReadyInfo;
import com.google.android.libraries.componentview.components.base.StaticViewComponent;
import com.google.android.libraries.componentview.components.elements.api.nano.CrushinatorImageArgsProto$CrushinatorImageArgs;
import com.google.android.libraries.componentview.core.Utils;
import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.application.Fetcher;
import com.google.android.libraries.componentview.services.application.Fetcher$Response;

import java.net.URI;

import unnamed.BitmapAnimationDrawable;
import unnamed.ComponentArgs;
import unnamed.ResponseMapper;
import unnamed.mun;
import unnamed.muo;

/**
 * Show an animated GIF via ImageView.
 */
public class CrushinatorImageComponent extends StaticViewComponent {
	private final Fetcher fetcher;

	@Override
  protected View createView(Context context) {
		// Delegates to createImageView so that the imageView field is assigned whenever the view
		// is created.
		return createImageView(context);
	}

	/**
	 * Assigned by createImageView; the bitmap callback sets its drawable.
	 */
	ImageView imageView;

	@AutoComponentFactory
	public CrushinatorImageComponent(@Provided Context context, ComponentArgs componentArgs,
			@Provided Fetcher fetcher, @Provided L logger) {
		super(context, componentArgs, false, logger);
		this.fetcher = fetcher;
	}

	protected ImageView createImageView(Context context) {
		imageView = new ImageView(context);
		return imageView;
	}

	@Override
	protected void applyArgs(ComponentArgs args) {
		if (args.hasExtension(CrushinatorImageArgsProto$CrushinatorImageArgs.extension)) {
			final CrushinatorImageArgsProto$CrushinatorImageArgs imageArgs =
					args.getExtension(CrushinatorImageArgsProto$CrushinatorImageArgs.extension);
			if (imageArgs.attributes != null) {
				applyAttributes(imageArgs.attributes);
			}
			// The empty check comes first, so URI.create is never handed an empty string. For a
			// data URL the payload starts 7 characters after "base64,", the length of that marker;
			// for example, "data:image/png;base64,AAAA" decodes "AAAA". A non-data URL that is
			// malformed makes URI.create throw IllegalArgumentException right here.
			String url = imageArgs.getUrl();
			// Inline data URLs are decoded locally, anything else is fetched.
			muo.a(url.isEmpty()
					? muo.c(new IllegalArgumentException("Invalid empty url"))
					: url.startsWith("data:image/")
							? url.contains("base64,")
									? muo.N(Utils.decodeBitmap(
											Base64.decode(url.substring(url.indexOf("base64,") + 7), 0), 1.0f))
									: muo.c(new IllegalArgumentException("Unsupported data url"))
							: muo.a(fetcher.fetch(URI.create(url), null, null, true),
									new ResponseMapper<Fetcher$Response, Bitmap>() {
										@Override
										public Bitmap apply(Fetcher$Response response) {
											// A null or unsuccessful response maps to a null
											// bitmap, which the callback ignores.
											if (response != null && response.success) {
												return Utils.decodeBitmap(response.body, 1.0f);
											}
											return null;
										}
									}),
					new mun<Bitmap>() {
						@Override
						public void a(Bitmap bitmap) {
							// A null bitmap from a failed fetch or decode leaves the view
							// unchanged and readiness unsignalled.
							if (bitmap != null) {
								BitmapAnimationDrawable drawable = new BitmapAnimationDrawable(bitmap,
										imageArgs.frameCount, imageArgs.getFrameDuration());
								imageView.setImageDrawable(drawable);
								drawable.start();
								// Readiness is reported only after the drawable is installed and
								// running.
								readyNotifier.notifyReady(new Readyable$ReadyInfo());
							}
						}

						@Override
						public void a(Throwable t) {
						}
					});
		}
	}
}

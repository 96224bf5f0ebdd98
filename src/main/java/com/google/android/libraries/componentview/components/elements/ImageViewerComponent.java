/*
 * Action component backed by the image-viewer extension of its component args. createArgs parses
 * that extension, falling back to empty args. getContentArgs exposes the parsed args' nested item
 * as content args, and performAction opens the injected image viewer. bindView attaches nothing to
 * the view.
 */
package com.google.android.libraries.componentview.components.elements;

import android.view.View;

import com.google.android.libraries.componentview.components.base.AbstractActionComponent;
import com.google.android.libraries.componentview.components.elements.api.nano.ImageViewerProto$ImageViewerArgs;
import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.application.ImageViewer;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import unnamed.ActionArgs;
import unnamed.ComponentArgs;

public class ImageViewerComponent extends AbstractActionComponent {
	private ImageViewer imageViewer;

	@Override
	protected ActionArgs createArgs(ComponentArgs args) {
		// Returns the result of parseArgs, so createArgs yields only ImageViewerArgs instances.
		return parseArgs(args);
	}

	public ImageViewerComponent(ComponentArgs args, ImageViewer imageViewer,
			ComponentInflator inflator, L l) {
		super(args, inflator, l);
		this.imageViewer = imageViewer;
	}

	@Override
  protected void bindView(View view) {}

	@Override
  protected ComponentArgs getContentArgs() {
		// Casts to ImageViewerArgs, the only type createArgs produces.
		return ((ImageViewerProto$ImageViewerArgs) actionArgs).item;
	}

	protected ImageViewerProto$ImageViewerArgs parseArgs(ComponentArgs componentArgs) {
		if (componentArgs.hasExtension(ImageViewerProto$ImageViewerArgs.extension)) {
			return componentArgs.getExtension(ImageViewerProto$ImageViewerArgs.extension);
		} else {
			// Missing extension: empty args are returned instead of null.
			return new ImageViewerProto$ImageViewerArgs();
		}
	}

	@Override
	public void performAction() {
		((ImageViewerProto$ImageViewerArgs) actionArgs).getImageUrl();
		imageViewer.open();
	}
}

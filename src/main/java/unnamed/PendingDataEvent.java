package unnamed;

import android.net.Uri;

/**
 * Holds the uri and data of a data event for the handler.
 */
public final class PendingDataEvent {

	/** The Uri the event originates from. */
	Uri uri;
	
	/** The data entries provided with the event. */
	DataMap data;
	
	/**
	 * Creates a new pending data event.
	 */
	public PendingDataEvent(final Uri uri, final DataMap data) {
		// Used as the obj of handler messages 4 and 7. Its uri path is matched against the
		// conversation prefix.
		this.uri = uri;
		this.data = data;
	}
}

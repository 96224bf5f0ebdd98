// Stand-in for google-http-client's GsonFactory: the JsonFactory the app creates; the work is done by JsonFactory over the platform's org.json.
package com.google.api.client.json.gson;

import com.google.api.client.json.JsonFactory;

public class GsonFactory extends JsonFactory {
}

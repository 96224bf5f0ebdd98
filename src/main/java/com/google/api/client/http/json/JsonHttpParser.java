package com.google.api.client.http.json;

import com.google.api.client.http.HttpParser;
import com.google.api.client.http.HttpResponse;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.JsonParser;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.io.InputStream;

/**
 * JSON data format parser that parses an HTTP response.
 *
 */
public class JsonHttpParser implements HttpParser {

  /** JSON Factory. */
  private final JsonFactory jsonFactory;

  /** Content type. */
  private final String contentType;

  /**
   * @param jsonFactory JSON factory
   */
  public JsonHttpParser(JsonFactory jsonFactory) {
    // Defaults the content type to JSON. Subclasses pass another type through the protected
    // constructor.
    this(jsonFactory, "application/json");
  }

  /**
   * @param jsonFactory JSON factory
   * @param contentType content type
   */
  protected JsonHttpParser(JsonFactory jsonFactory, String contentType) {
    // A null factory fails here, including one that reaches this constructor through
    // Builder.build().
    this.jsonFactory = Preconditions.checkNotNull(jsonFactory);
    this.contentType = contentType;
  }

  @Override
  public final String getContentType() {
    return contentType;
  }

  @Override
  public <T> T parse(HttpResponse response, Class<T> dataClass) throws IOException {
    // parseAndClose consumes the parser, so the response content is closed once parsing ends.
    return parserForResponse(jsonFactory, response).parseAndClose(dataClass, null);
  }

  /** Returns the JSON factory to use with this JSON parser. */
  public final JsonFactory getJsonFactory() {
    return jsonFactory;
  }

  /**
   * Returns the JSON parser to use for the given subject HTTP response.
   *
   * @param jsonFactory JSON factory
   * @param response subject HTTP response
   */
  public static JsonParser parserForResponse(JsonFactory jsonFactory, HttpResponse response)
      throws IOException {
    InputStream content = response.getContent();
    // Records whether the stream has been handed to the returned parser.
    boolean successfullyCreatedParser = false;
    try {
      JsonParser parser = jsonFactory.createJsonParser(content);
      // Moves to the first token so the caller gets a parser already positioned at the value. A
      // failure here still closes the stream.
      parser.nextToken();
      successfullyCreatedParser = true;
      return parser;
    } finally {
      // On success the caller owns the stream through the parser. On any failure it is closed here
      // so it does not leak. The content may be null.
      if (!successfullyCreatedParser && content != null) {
        content.close();
      }
    }
  }

  /**
   * Returns a new instance of a builder for a JSON Parser.
   *
   * @param jsonFactory JSON factory
   */
  public static Builder builder(JsonFactory jsonFactory) {
    return new Builder(jsonFactory);
  }

  /**
   * Builder for a JSON parser.
   * <p>
   * Implementation is not thread-safe.
   * </p>
   */
  public static class Builder {

    /** JSON Factory. */
    private final JsonFactory jsonFactory;

    /** Content type. */
    private String contentType = "application/json";

    /**
     * @param jsonFactory JSON factory
     */
    protected Builder(JsonFactory jsonFactory) {
      // No null check here. A null factory is rejected only when build() calls the constructor.
      this.jsonFactory = jsonFactory;
    }

    /** Returns an instance of a new JSON Parser. */
    public JsonHttpParser build() {
      return new JsonHttpParser(jsonFactory, contentType);
    }

    /**
     * Returns the content type of the HTTP request or HTTP response (for example,
     * {@code "application/json"}).
     */
    public final String getContentType() {
      return contentType;
    }

    /**
     * Sets the content type of the HTTP request or HTTP response (for example,
     * {@code "application/json"}).
     */
    public Builder setContentType(String contentType) {
      // Rejects null, unlike the protected constructor, which accepts any content type.
      this.contentType = Preconditions.checkNotNull(contentType);
      return this;
    }

    /** Returns the JSON factory to use with this JSON parser. */
    public final JsonFactory getJsonFactory() {
      return jsonFactory;
    }
  }
}

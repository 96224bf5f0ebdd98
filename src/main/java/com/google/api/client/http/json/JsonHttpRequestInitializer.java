package com.google.api.client.http.json;

/**
 * Interface to initialize the JSON HTTP request before executing it.
 * 
 */
public interface JsonHttpRequestInitializer {
  
  /** Use this method to initialize the JSON HTTP request before executing it. */
  void initialize(JsonHttpRequest request);
}

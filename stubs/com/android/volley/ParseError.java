// Stand-in for Volley's ParseError: the reply could not be turned into a result.
package com.android.volley;

public class ParseError extends VolleyError {

    public ParseError(Throwable cause) {
        super(cause);
    }
}

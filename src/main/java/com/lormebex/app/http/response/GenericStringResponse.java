/*
 * Response envelope whose data payload is typed as a plain String.
 */
package com.lormebex.app.http.response;

public class GenericStringResponse extends HttpResponse<String> {
}

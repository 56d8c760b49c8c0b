/*
 * Response envelope whose data type declares no fields of its own.
 */
package com.lormebex.app.http.response;

public class GenericResponse extends HttpResponse<GenericResponse.GenericData> {

    public class GenericData implements HttpResponse.Data {}

}

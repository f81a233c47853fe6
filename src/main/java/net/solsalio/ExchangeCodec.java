/*
 * Declares how one HTTP exchange is encoded and decoded: the request goes out as headers and a
 * BodySink, and the response comes back as a ResponseBuilder and a BodySource.
 */
package net.solsalio;

import connection.HttpConnection;

import http.HttpRequest;
import http.HttpResponse;
import http.ResponseBuilder;

import stream.BodySink;
import stream.BodySource;

/**
 * Encodes HTTP requests and decodes HTTP responses.
 */
public interface ExchangeCodec {
  BodySink createRequestBody(HttpRequest request, long contentLength);

  void writeRequestHeaders(HttpRequest request);

  void finishRequest();

  void cancel();

  void flushRequest();

  long reportedContentLength(HttpResponse response);

  ResponseBuilder readResponseHeaders(boolean expectContinue);

  BodySource openResponseBodySource(HttpResponse response);

  HttpConnection getConnection();
}

/*
 * Collects common HTTP status codes as plain int constants, so they compare directly with numeric
 * response codes.
 */
package com.dalrenix.json.wireless.common;

/**
 * Only static constants, so no instance is ever needed.
 */
public class HttpStatus {

  // 2xx
  public static final int OK = 200;
  public static final int CREATED = 201;
  // 3xx
  public static final int MOVED_PERMANTLY = 301;
  public static final int SEE_OTHER = 303;
  public static final int NOT_MODIFIED = 304;
  // 4xx
  public static final int BAD_REQUEST = 400;
  public static final int UNAUTHORIZED = 401;
  public static final int FORBIDDEN = 403;
  public static final int NOT_FOUND = 404;
  public static final int METHOD_NOT_ALLOWED = 405;
  /**
   * Declaration order is not numeric here: GONE (410) comes before CONFLICT (409).
   */
  public static final int GONE = 410;
  public static final int CONFLICT = 409;
  public static final int UNSUPPORTED_MEDIA_TYPE = 415;
  public static final int UNPROCESSABLE_ENTITY = 422;
  public static final int TOO_MANY_REQUEST = 429;
  //5xx
  public static final int SERVER_ERROR = 500;
  public static final int SERVICE_UNAVAILABLE = 503;
}

/*
 * Runtime error raised when a config request fails, with constructors for a fixed, custom or
 * cause-based message.
 */
package com.obrinex.acsconfig.exception;

import com.obrinex.rxbase.exceptions.EcoRuntimeException;
import com.mirorix.rest.HttpException;

public class ACSConfigRequestException extends EcoRuntimeException {
  public ACSConfigRequestException() {
    super("Config request failed. Exception caused by unknown http error");
  }

  public ACSConfigRequestException(String message) {
    super(message);
  }

  public ACSConfigRequestException(String message, Throwable cause) {
    super(message, cause);
  }

  public ACSConfigRequestException(Throwable cause) {
    super("Config request failed", cause);
  }

  /**
   * The flag picks the label, giving for example "Config request for reserve_acs_domain:'d'
   * failed".
   */
  public ACSConfigRequestException(boolean isMainDomain, String domain, Throwable cause) {
    super(String.format("Config request for %s:'%s' failed",
        isMainDomain ? "main_acs_domain" : "reserve_acs_domain",
        domain),
        cause);
  }

  /**
   * Puts the HTTP status code and message into the text rather than passing the exception on as
   * the cause.
   */
  public ACSConfigRequestException(boolean isMainDomain, String domain, HttpException cause) {
    super(String.format("Config request for %s:'%s' failed. ERR_CODE%s:%s",
        isMainDomain ? "main_acs_domain" : "reserve_acs_domain",
        domain, cause.code(), cause.message()));
  }
}

/*
 * Runtime exception that copies a failure's message and cause and carries the providers whose
 * config failed, either one provider or a whole list.
 */
package com.obrinex.acsconfig.exception;

import com.obrinex.acsconfig.ACSProvider;

import java.util.ArrayList;
import java.util.List;

public class AcsConfigOnErrorException extends RuntimeException {

  List<ACSProvider> errorAcsProviderConfig = new ArrayList<>();

  AcsConfigOnErrorException(Throwable throwable, ACSProvider acsProvider) {
    super(throwable.getMessage(), throwable);
    errorAcsProviderConfig.add(acsProvider);
  }

  AcsConfigOnErrorException(Throwable throwable, List<ACSProvider> acsProviders) {
    super(throwable.getMessage(), throwable);
    // Replaces the default list with the caller's list itself, so later changes to that list show
    // through the getter.
    errorAcsProviderConfig = acsProviders;
  }

  public List<ACSProvider> getErrorAcsProviderConfig() {
    return errorAcsProviderConfig;
  }
}

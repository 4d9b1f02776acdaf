package com.obrinex.crosspromovideo.options.parser;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

import java.util.Map;

/**
 * Filter that accept serialized json progress options.
 */
final class ProgressOptionsPredicate implements Predicate<Map<String, Object>> {

  /**
   * Shared instance
   */
  private static final ProgressOptionsPredicate instance = new ProgressOptionsPredicate();

  /**
   * Private so the shared instance below is the only one. It holds no state, so one object can
   * serve every stream that filters progress options.
   */
  private ProgressOptionsPredicate() {
    //do nothing
  }

  /**
   * Create instance.
   *
   * @return shared instance
   */
  @NonNull
  public static Predicate<Map<String, Object>> getInstance() {
    return instance;
  }

  @Override
  public boolean test(@NonNull final Map<String, Object> options) throws Exception {
    // The rule that decides which maps count as progress options lives in CPVOptionsParser.
    return CPVOptionsParser.filterProgressOptions(options);
  }
}

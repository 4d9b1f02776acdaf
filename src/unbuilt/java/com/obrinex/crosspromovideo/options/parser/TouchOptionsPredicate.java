package com.obrinex.crosspromovideo.options.parser;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

import java.util.Map;

/**
 * Filter that accept serialized json touch options.
 */
final class TouchOptionsPredicate implements Predicate<Map<String, Object>> {

  /**
   * Shared instance
   */
  private static final TouchOptionsPredicate instance = new TouchOptionsPredicate();

  /**
   * Private so the shared instance below is the only one. It holds no state, so one object can
   * serve every stream that filters touch options.
   */
  private TouchOptionsPredicate() {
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
    // The check itself lives in CPVOptionsParser; this class only adapts that static method to the
    // RxJava Predicate type.
    return CPVOptionsParser.filterTouchOptions(options);
  }
}

package com.obrinex.analytics;

/** The app's session counters (SessionManager). */
public interface SessionInfoApi {
}

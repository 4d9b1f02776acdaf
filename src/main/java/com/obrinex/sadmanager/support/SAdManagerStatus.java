/*
 * Maps each level of what the smart ads may show to the string code it is stored under, and back
 * again.
 */
package com.obrinex.sadmanager.support;

/** What the app lets the smart ads show. */
public enum SAdManagerStatus {
    AllElemets("all"),
    RewardsAndOffers("rewards_and_offers"),
    RewardsOnly("rewards_only"),
    OffersOnly("offers_only"),
    Nothing("nothing");

    private final String code;

    SAdManagerStatus(String code) {
        this.code = code;
    }

    /** The stored code. */
    public String get() {
        return code;
    }

    /** The status of a stored code; an unknown one is AllElemets. */
    public static SAdManagerStatus get(String code) {
        // A linear scan over the five values; a null code or an unknown one such as "none" matches
        // nothing and falls through to AllElemets, so reading never throws.
        for (SAdManagerStatus status : values()) {
            if (status.code.equals(code)) {
                return status;
            }
        }
        return AllElemets;
    }
}

package com.obrinex.adfactory.options;

import java.io.Serializable;

/** One group of an ad's options, parsed from its config and settings. */
public abstract class AdOption implements Serializable {
}

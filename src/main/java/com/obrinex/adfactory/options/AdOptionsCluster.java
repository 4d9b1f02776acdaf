package com.obrinex.adfactory.options;

import java.io.Serializable;

/** All the option groups of one ad, handed to the view that shows it. */
public abstract class AdOptionsCluster implements Serializable {
}

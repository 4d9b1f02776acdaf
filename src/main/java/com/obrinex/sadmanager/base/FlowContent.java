package com.obrinex.sadmanager.base;

/** The content of a flow item. */
public class FlowContent extends BaseContent {
}

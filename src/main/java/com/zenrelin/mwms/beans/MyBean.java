package com.zenrelin.mwms.beans;

/**
 * User info for the personal tab. MyModel only constructs it, and nothing is read from it.
 */
public class MyBean {
}

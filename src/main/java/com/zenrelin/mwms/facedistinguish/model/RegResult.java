package com.zenrelin.mwms.facedistinguish.model;

/**
 * The answer to a face registration; a successful one carries nothing more.
 */
public class RegResult {
}

package com.zenrelin.mwms.beans;

/**
 * Reply type of NewMeetingPlanListener. Nothing reads a field of it.
 */
public class NewMeetingPlanBean {
}

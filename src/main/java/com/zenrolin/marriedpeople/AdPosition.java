/*
 * NONE is the only value, so no other placement can be named.
 */
package com.zenrolin.marriedpeople;

/**
 * Where a screen wants its ad.
 */
public enum AdPosition {
	NONE
}

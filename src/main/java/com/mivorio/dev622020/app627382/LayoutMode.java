/*
 * Passed to a panel's showIn to choose how it leaves.
 */
package com.mivorio.dev622020.app627382;

/**
 * Where a panel slides off to: NONE keeps it in place.
 */
public enum LayoutMode {
	NONE,
	DOWN,
	UP
}

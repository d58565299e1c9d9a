/*
 * Stateless class; other code constructs it through the package-private byte constructor.
 */
package com.mivorio.dev622020.app627382;

public final class Marker
{
	private Marker() {}

	Marker(byte unused) {
		this();
	}
}

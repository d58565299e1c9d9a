/*
 * Holds one shared Marker instance, created when the class initializes.
 */
package com.mivorio.dev622020.app627382;

/*package-private*/ final class MarkerHolder
{
    public static final Marker marker = new Marker((byte) 0);
}

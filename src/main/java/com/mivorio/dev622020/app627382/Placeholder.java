/*
 * Public final class with no members beyond the default constructor.
 */
package com.mivorio.dev622020.app627382;

public final class Placeholder
{

}

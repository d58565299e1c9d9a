package com.mivorio.dev622020.app627382;

/**
 * Declares no members; the type of SlidePanel.host.
 */
public final class PanelHost
{

}

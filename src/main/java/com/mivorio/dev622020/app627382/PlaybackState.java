/*
 * Package-private set of four playback states: stopped, preparing, playing, paused.
 */
package com.mivorio.dev622020.app627382;

/*package-private*/ enum PlaybackState {
    Stopped,
    Preparing,
    Playing,
    Paused
}

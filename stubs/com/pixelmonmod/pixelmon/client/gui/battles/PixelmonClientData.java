// Stand-in for the host mod's class.
package com.pixelmonmod.pixelmon.client.gui.battles;

import java.util.UUID;

public class PixelmonClientData {
    public UUID pokemonUUID = UUID.randomUUID();
    public boolean isSwitchingIn, isSwitchingOut;
}

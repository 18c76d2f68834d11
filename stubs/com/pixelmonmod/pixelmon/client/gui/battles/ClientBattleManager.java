// Stand-in for the host mod's class.
package com.pixelmonmod.pixelmon.client.gui.battles;

import com.pixelmonmod.pixelmon.api.battles.BattleMode;

import java.util.*;

public class ClientBattleManager {
    private int ticksSincePicked;
    private List<Boolean> canSwitchList;
    public boolean isSpectating, canFlee, canSwitch, hasDynamaxed;
    public ArrayList<UUID> pokemonToChoose;
    public UUID[] teamPokemon;
    public List<PixelmonClientData> fullOurPokemon;
    public int currentPokemon, dynamaxTurnsLeft;
    public PixelmonClientData[] displayedOurPokemon;

    protected boolean hasTurn(UUID pokemonUUID) { return pokemonToChoose.contains(pokemonUUID); }
    public void setMode(BattleMode mode, BattleMode fullScreenStyle) {}
    public void setCameraToPlayer() {}
    /**
     * Empty in this stub; Pixelmon's method stores these choices and starts picking.
     */
    public void startPicking(List<Boolean> canSwitch, boolean canFlee, ArrayList<UUID> pokemonToChoose) {}
}
